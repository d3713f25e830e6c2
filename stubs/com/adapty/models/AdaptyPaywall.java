// Stand-in for the Adapty SDK's paywall, which no registry here serves: its id only.
package com.adapty.models;

public class AdaptyPaywall {
    private final String id;

    public AdaptyPaywall(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
