/*
 * Test double for the billing SDK. install swaps the shared instance for this subclass, so
 * entitlement checks at once report an active "premium" entitlement. uninstall puts back a plain
 * Qonversion.
 */
package com.qonversion.android.sdk;

import com.qonversion.android.sdk.dto.entitlements.QEntitlement;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;

import java.util.Collections;

/**
 * Test only: a store answer with an active "premium" entitlement.
 */
public class PaidQonversion extends Qonversion {
    public static void install() {
        sharedInstance = new PaidQonversion();
    }

    public static void uninstall() {
        sharedInstance = new Qonversion();
    }

    @Override
    public void checkEntitlements(QonversionEntitlementsCallback callback) {
        // The callback runs synchronously on the caller's thread, so a test needs no looper idling
        // to see the premium result.
        callback.onSuccess(Collections.singletonMap("premium", new QEntitlement(true)));
    }
}
