// Stand-in for the Adapty billing SDK, which no registry here serves: it answers unpaid.
package com.adapty;

import android.os.Handler;
import android.os.Looper;

import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyViewConfiguration;
import com.adapty.utils.AdaptyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Every answer is posted on the main thread, never given inline. The paywall is always found, but
 * it has no products, because nothing is for sale here.
 */
public class Adapty {

    public interface ResultCallback<T> {
        void onResult(AdaptyResult<T> result);
    }

    public static void getPaywall(String id, String locale, ResultCallback<AdaptyPaywall> callback) {
        post(callback, new AdaptyPaywall(id));
    }

    public static void getPaywallProducts(AdaptyPaywall paywall, ResultCallback<List<AdaptyPaywallProduct>> callback) {
        post(callback, new ArrayList<>());
    }

    public static void getViewConfiguration(AdaptyPaywall paywall, String locale, ResultCallback<AdaptyViewConfiguration> callback) {
        post(callback, new AdaptyViewConfiguration());
    }

    private static <T> void post(ResultCallback<T> callback, T value) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new AdaptyResult.Success<>(value)));
    }
}
