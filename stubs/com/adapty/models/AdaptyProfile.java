// Stand-in for the Adapty SDK's user profile, which no registry here serves. It holds nothing.
package com.adapty.models;

public class AdaptyProfile {
}
