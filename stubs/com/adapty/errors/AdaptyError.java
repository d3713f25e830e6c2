// Stand-in for the Adapty SDK's error, which no registry here serves: an exception with a message.
package com.adapty.errors;

public class AdaptyError extends Exception {
    public AdaptyError(String message) {
        super(message);
    }
}
