// Stand-in for the Qonversion billing SDK, which no registry here serves: it answers unpaid.
package com.qonversion.android.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.offerings.QOffering;
import com.qonversion.android.sdk.dto.offerings.QOfferings;
import com.qonversion.android.sdk.dto.products.QProduct;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;
import com.qonversion.android.sdk.listeners.QonversionOfferingsCallback;

import java.util.Arrays;
import java.util.Collections;

/**
 * Every answer is posted on the main thread, as a store's answer would come later. Tests in this
 * package may replace sharedInstance with a subclass.
 */
public class Qonversion {
    static Qonversion sharedInstance = new Qonversion();

    public static Qonversion getSharedInstance() {
        return sharedInstance;
    }

    /** No entitlement is ever granted here. */
    public void checkEntitlements(QonversionEntitlementsCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(Collections.emptyMap()));
    }

    public void offerings(QonversionOfferingsCallback callback) {
        QOffering main = new QOffering(Arrays.asList(new QProduct("yearly"), new QProduct("weekly-discount")));
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new QOfferings(main)));
    }

    /** The store sells nothing here, so every purchase fails. */
    public void purchase(Activity activity, QProduct product, QonversionEntitlementsCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new QonversionError("No store here: " + product.getQonversionID() + " cannot be bought")));
    }
}
