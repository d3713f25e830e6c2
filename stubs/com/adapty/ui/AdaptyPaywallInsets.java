// Stand-in for the Adapty UI insets, which no registry here serves: top and bottom in pixels.
package com.adapty.ui;

public class AdaptyPaywallInsets {
    private final int top;
    private final int bottom;

    private AdaptyPaywallInsets(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public static AdaptyPaywallInsets of(int top, int bottom) {
        return new AdaptyPaywallInsets(top, bottom);
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }
}
