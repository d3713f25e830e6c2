// Stand-in for the Adapty UI SDK's types, which no registry here serves: the paywall's actions.
package com.adapty.ui;

import com.adapty.models.AdaptyPaywallProduct;

public class AdaptyUI {

    /** Something the user did on the paywall. */
    public abstract static class Action {

        /** The user asked to close the paywall. */
        public static final class Close extends Action {
        }
    }

    /** A yes/no question per product, passed along with the paywall. No product is shown here, so it is never asked. */
    public interface ProductCheck {
        boolean test(AdaptyPaywallProduct product);
    }
}
