/*
 * Shows a remotely configured Adapty paywall and records whether the user bought premium. onCreate
 * starts a chain of three asynchronous Adapty calls: paywall, then products, then view
 * configuration. Each result is stored in paywallHolder, and any error goes to onCompleteListener,
 * which finishes the activity. When all three succeed, init renders the paywall inside a
 * window-insets listener and shows a close button after five seconds. Every exit goes through
 * onBackPressed, which saves the premium flag and, for a launch-time visit without a purchase,
 * tries to show an interstitial ad first.
 */
package com.solbeno.walletapp.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.adapty.Adapty;
import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyProfile;
import com.adapty.models.AdaptyViewConfiguration;
import com.adapty.ui.AdaptyPaywallInsets;
import com.adapty.ui.AdaptyPaywallView;
import com.adapty.ui.AdaptyUI;
import com.adapty.ui.listeners.AdaptyUiEventListener;
import com.adapty.utils.AdaptyResult;
import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.SharePrefs;
import com.solbeno.walletapp.databinding.ActivityPaywallBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class PaywallActivity extends AppCompatActivity {
    public String TAG="PAY_VIEW";

    ActivityPaywallBinding binding;
    OnCompleteListener onCompleteListener;
    InterstitialAd mInterstitialAd;
    SharePrefs sharePrefs;
    /**
     * Counts interstitial attempts in showInterstitial. The first and second failures retry, and
     * the third finishes the activity without an ad.
     */
    int showTry = 0;
    /**
     * Set by the purchase callbacks and written to SharePrefs as "premium" each time onBackPressed
     * runs.
     */
    boolean premium = false;
    /**
     * Collects the three Adapty results. init draws the paywall only when none of them is null.
     */
    public PaywallModel paywallHolder = new PaywallModel();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the fetch chain with the paywall id "pid". Results are reported through
        // onCompleteListener, which inflate assigns.
        setPaywallView("pid");
        inflate();
    }

    @Override
    public void onBackPressed() {
        sharePrefs.putBoolean("premium", premium);
        if(premium) finish();
        else {
            if(getIntent().getBooleanExtra("fromLaunch", false))
                showInterstitial();
            else
                finish();
        }
        super.onBackPressed();
    }

    private void inflate() {
        binding = ActivityPaywallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Lets content draw behind the system bars. The insets listener in init then passes the
        // bar heights to the paywall.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        sharePrefs = new SharePrefs(this);
        // The ad is preloaded only when fromLaunch is set, the one case in which onBackPressed
        // shows it.
        if(getIntent().getBooleanExtra("fromLaunch", false)) buildInterstitial();
        onCompleteListener = new OnCompleteListener() {
            @Override
            public void onComplete() {
                init();
            }

            @Override
            public void onError(String from, String error) {
                Log.d(TAG, "onError: from: "+ from+" error: "+error);
                finish();
            }
        };

    }


    /**
     * Runs once all three Adapty results are stored. The paywall is shown from the insets callback
     * so it gets the real status and navigation bar sizes, and requestApplyInsets triggers the
     * first pass.
     */
    private void init() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets statusBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
            Insets navigationBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
            int top = statusBarsInsets.top;
            int bottom = navigationBarsInsets.bottom;
            // Adds 20dp below the navigation bar inset. For example, a 48px bar at density 2.0
            // gives a bottom inset of 48 + 40 = 88px.
            int dimension20dp = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20,
                    getResources().getDisplayMetrics()
            );

            if (paywallHolder.getAdaptyPaywall() != null & paywallHolder.getProducts() != null
                    & paywallHolder.getViewConfiguration() != null ) {
                binding.paywallView.setEventListener(eventListener);
                binding.paywallView.showPaywall(paywallHolder.getAdaptyPaywall(), paywallHolder.getProducts(),
                        paywallHolder.getViewConfiguration(), AdaptyPaywallInsets.of(top, bottom+dimension20dp),
                        adaptyPaywallProduct -> false);
            }

            // Consuming the insets stops them from reaching child views, since the paywall
            // receives them explicitly.
            return WindowInsetsCompat.CONSUMED;
        });
        ViewCompat.requestApplyInsets(binding.getRoot());

        // The close button stays hidden for five seconds. Tapping it follows the same exit path as
        // Back.
        new Handler().postDelayed(() -> binding.closeBT.setVisibility(View.VISIBLE), 5000);

        binding.closeBT.setOnButonClickListener(this::onBackPressed);
    }


    /**
     * First step of the chain: loads paywall PID in English, stores it and continues with
     * getProducts. An error ends the activity through onCompleteListener.
     */
    public void setPaywallView(String PID) {
        Adapty.getPaywall(PID, "en", result -> {
           if(result instanceof AdaptyResult.Success) {
                AdaptyPaywall paywall = ((AdaptyResult.Success<AdaptyPaywall>) result).getValue();
                paywallHolder.setAdaptyPaywall(paywall);
                getProducts(paywall);
            } else if (result instanceof AdaptyResult.Error) {
                AdaptyError error = ((AdaptyResult.Error<AdaptyPaywall>) result).getError();
                Log.d(TAG, "setPaywallViewError: "+error);
                onCompleteListener.onError("getPaywall", String.valueOf(error));
            }

        });


    }

    /**
     * Second step: loads the products for the paywall, stores them and continues with
     * getViewConfigurations. An error ends the activity.
     */
    private void getProducts(AdaptyPaywall paywall){
        Adapty.getPaywallProducts(paywall, result -> {
            if(result instanceof AdaptyResult.Success) {
                 List<AdaptyPaywallProduct> products = ((AdaptyResult.Success<List<AdaptyPaywallProduct>>) result).getValue();
                 paywallHolder.setProducts(products);
                 getViewConfigurations(paywall);
            } else if (result instanceof AdaptyResult.Error) {
                 AdaptyError error = ((AdaptyResult.Error<List<AdaptyPaywallProduct>>) result).getError();
                 Log.d(TAG, "getProductsError: "+error);
                 onCompleteListener.onError("getPaywallProducts", String.valueOf(error));
            }

        });
    }

    /**
     * Third step: loads the English view configuration. Success completes the chain, which calls
     * init.
     */
    public void getViewConfigurations(AdaptyPaywall paywall){
          Adapty.getViewConfiguration(paywall,"en", result -> {
              if(result instanceof AdaptyResult.Success) {
                   AdaptyViewConfiguration viewConfiguration = ((AdaptyResult.Success<AdaptyViewConfiguration>) result).getValue();
                   paywallHolder.setViewConfiguration(viewConfiguration);
                   onCompleteListener.onComplete();
              } else if (result instanceof AdaptyResult.Error) {
                   AdaptyError error = ((AdaptyResult.Error<AdaptyViewConfiguration>) result).getError();
                   Log.d(TAG, "getViewConfigurationsError: "+error);
                   onCompleteListener.onError("getViewConfiguration", String.valueOf(error));
              }
          });
    }


    /**
     * Close, a successful purchase, a rendering error and a product loading failure all leave
     * through onBackPressed. A failed or cancelled purchase only clears premium and keeps the
     * paywall open.
     */
    private final AdaptyUiEventListener eventListener = new AdaptyUiEventListener() {
        @Override
        public void onActionPerformed(@NonNull AdaptyUI.Action action, @NonNull AdaptyPaywallView adaptyPaywallView) {
            if (action instanceof AdaptyUI.Action.Close) {
                onBackPressed();
            }
        }

        @Override
        public void onPurchaseStarted(@NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView adaptyPaywallView) {
        }

        @Override
        public void onPurchaseSuccess(@NonNull AdaptyProfile profile, @NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView adaptyPaywallView) {
            premium = true;
            onBackPressed();
        }

        @Override
        public void onPurchaseFailure(@NonNull AdaptyError adaptyError, @NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView adaptyPaywallView) {
            premium = false;

        }

        @Override
        public void onPurchaseCanceled(@NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView adaptyPaywallView) {
            premium = false;
        }

        @Override
        public void onRestoreSuccess(@NonNull AdaptyProfile profile, @NonNull AdaptyPaywallView adaptyPaywallView) {
        }

        @Override
        public void onRestoreFailure(@NonNull AdaptyError adaptyError, @NonNull AdaptyPaywallView adaptyPaywallView) {

        }

        @Override
        public void onRenderingError(@NonNull AdaptyError adaptyError, @NonNull AdaptyPaywallView adaptyPaywallView) {
            onBackPressed();
        }

        @Override
        public boolean onLoadingProductsFailure(@NonNull AdaptyError adaptyError, @NonNull AdaptyPaywallView adaptyPaywallView) {
            onBackPressed();
            return false;
        }

        @Override
        public void onProductSelected(@NonNull AdaptyPaywallProduct adaptyPaywallProduct, @NonNull AdaptyPaywallView adaptyPaywallView) {
        }
    };

    /**
     * Preloads an interstitial for the ad unit in R.string.interstitial_id. mInterstitialAd stays
     * null until the ad loads and is set back to null if loading fails.
     */
    private void buildInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Shows the loaded ad and finishes when it is dismissed. If no ad is loaded or showing fails,
     * it retries at once, up to three attempts counted by showTry, then finishes.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    showTry++;
                    if(showTry<3) showInterstitial();
                    else finish();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    finish();
                }
            });

            mInterstitialAd.show(this);
        } else {
            showTry++;
            if(showTry<3) showInterstitial();
            else finish();
        }
    }

        /**
         * Receives the outcome of the three-step Adapty fetch: onComplete after the last step
         * succeeds, or onError with the failing step's name and the error text.
         */
        interface OnCompleteListener{
        void onComplete();
        void onError(String from, String e);
    }

    /**
     * Plain holder for the results of the fetch chain, filled step by step and read by init.
     */
    static class PaywallModel{
        AdaptyPaywall adaptyPaywall;
        AdaptyViewConfiguration viewConfiguration;
        AdaptyPaywallView adaptyPaywallView;
        List<AdaptyPaywallProduct> products;

        public AdaptyPaywall getAdaptyPaywall() {
            return adaptyPaywall;
        }

        public void setAdaptyPaywall(AdaptyPaywall adaptyPaywall) {
            this.adaptyPaywall = adaptyPaywall;
        }

        public AdaptyViewConfiguration getViewConfiguration() {
            return viewConfiguration;
        }

        public void setViewConfiguration(AdaptyViewConfiguration viewConfiguration) {
            this.viewConfiguration = viewConfiguration;
        }

        public AdaptyPaywallView getAdaptyPaywallView() {
            return adaptyPaywallView;
        }

        public void setAdaptyPaywallView(AdaptyPaywallView adaptyPaywallView) {
            this.adaptyPaywallView = adaptyPaywallView;
        }

        public List<AdaptyPaywallProduct> getProducts() {
            return products;
        }

        public void setProducts(List<AdaptyPaywallProduct> products) {
            this.products = products;
        }
    }
}
