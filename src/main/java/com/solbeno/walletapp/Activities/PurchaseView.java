/*
 * Runs a paywall screen. It first honours a stored, time-limited gifted premium, then shows the
 * trial label and texts read from shared preferences, and lets the user buy a product from the
 * main Qonversion offering. Every exit goes through onBackPressed, which saves isPremium and then
 * either finishes, shows an interstitial ad, or offers a discounted product once. The close button
 * only appears after a five-second countdown.
 */
package com.solbeno.walletapp.Activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.SharePrefs;
import com.solbeno.walletapp.databinding.ActivityPurchaseViewBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.entitlements.QEntitlement;
import com.qonversion.android.sdk.dto.offerings.QOfferings;
import com.qonversion.android.sdk.dto.products.QProduct;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;
import com.qonversion.android.sdk.listeners.QonversionOfferingsCallback;

import java.util.Date;
import java.util.Map;
import java.util.Random;

public class PurchaseView extends AppCompatActivity {
  private static final String TAG = "PURCHASE-FLOW";
  ActivityPurchaseViewBinding binding;
  String offer = "weekly";
  InterstitialAd mInterstitialAd;
  /**
   * When true, the discount offer is skipped on back press. getConfig rolls it at random and
   * showDiscount sets it, so the offer is shown at most once per screen.
   */
  boolean discounted = false;
  boolean isPremium;
  /**
   * Counts five seconds in one-second ticks. It touches binding, so inflate starts it only after
   * the layout is bound.
   */
  private final CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
      // Integer division shows whole seconds left, e.g. 3400 ms shows 3.
      binding.closeCounter.setText(String.valueOf(millisUntilFinished/1000));
    }
    @Override
    public void onFinish() {
      binding.closeCounter.setVisibility(View.GONE);
      binding.closeBT.setVisibility(View.VISIBLE);
    }
  };
  SharePrefs sharePrefs;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inflate();
  }

  private void inflate() {
    binding = ActivityPurchaseViewBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // The ad is requested only when the caller set fromLaunch, the same extra that later decides
    // whether the ad is shown.
    if(getIntent().getBooleanExtra("fromLaunch",false)) {
      buildInterstitial();
    }
    sharePrefs = SharePrefs.getInstance(this);
    countDownTimer.start();
    checkGifted();
    getConfig();
    init();
  }

  /**
   * Gifted premium stores its expiry in premiumTime as epoch milliseconds. Once that time has
   * passed, the three keys are reset and the store entitlement decides instead; otherwise the
   * screen exits at once as premium.
   */
  private void checkGifted() {
    if(sharePrefs.getBoolean("giftedPremium")) {
      long time = sharePrefs.getLong("premiumTime");
      Date dateToDeactivate = new Date();
      dateToDeactivate.setTime(time);
      Date currentDate = new Date();
      if (currentDate.after(dateToDeactivate)) {
        sharePrefs.putBoolean("premium",false);
        sharePrefs.putBoolean("giftedPremium",false);
        sharePrefs.putLong("premiumTime",0);
        checkPremium();
      }else {
        isPremium = true;
        // Exits through onBackPressed so the premium flag is written to preferences before finish.
        onBackPressed();
      }
    }
  }

  /**
   * Asks Qonversion for the user's entitlements. Only an active premium entitlement closes the
   * screen; an error or a missing entitlement leaves the user here with isPremium false.
   */
  private void checkPremium(){
    Qonversion.getSharedInstance().checkEntitlements(new QonversionEntitlementsCallback() {
      @Override
      public void onSuccess(@NonNull Map<String, QEntitlement> entitlements) {
        QEntitlement entitlement = entitlements.get("premium");
        if (entitlement != null && entitlement.isActive()) {
          isPremium = true;
          onBackPressed();
        } else {
          isPremium = false;
        }
      }

      @Override
      public void onError(@NonNull QonversionError error) {
        isPremium = false;
      }
    });
  }

  private void init() {
    binding.closeBT.setOnButonClickListener(this::onBackPressed);
    binding.buyBT.setOnClickListener(v -> getProducts());
  }

  private void getConfig() {
    if(sharePrefs.getBoolean("tryForFreeActive")) {
      binding.trialText.setVisibility(View.VISIBLE);
    }else {
      binding.trialText.setVisibility(View.GONE);
    }
    int tryForFreeChance = sharePrefs.getInt("chanceOfDiscount");
    // A roll from 0 to 99 that is above the stored chance skips the discount offer. For example,
    // with chanceOfDiscount 30, rolls 31 to 99 (69 of 100) set discounted true.
    discounted = new Random().nextInt(100) > tryForFreeChance;
    binding.trialText.setText(sharePrefs.getString("trialText"));
    binding.priceText.setText(sharePrefs.getString("priceText"));
    binding.buyBT.setText(sharePrefs.getString("buyText"));
  }

  /**
   * Fetches offerings on each buy tap and buys the yearly product of the main offering. If that
   * offering or product is missing, nothing happens, and errors are only logged.
   */
  private void getProducts() {
    Qonversion.getSharedInstance().offerings(new QonversionOfferingsCallback() {
      @Override
      public void onSuccess(@NonNull QOfferings offerings) {
        if (offerings.getMain() != null && !offerings.getMain().getProducts().isEmpty()) { //check if we have main offering and it has non-empty products list
          QProduct yearly = offerings.getMain().productForID("yearly");
          if (yearly != null) {
            startPurchaseFlow(yearly);
          }
        }
      }

      @Override
      public void onError(@NonNull QonversionError error) {
        Log.d(TAG, "onError: " + error);
      }
    });
  }

  /**
   * Shared by the regular and discount buys. An active premium entitlement after purchase exits
   * via onBackPressed, which saves the flag; any other outcome keeps the screen open.
   */
  private void startPurchaseFlow(final QProduct product) { //start purchase flow in current activity for product
    Qonversion.getSharedInstance().purchase(this, product, new QonversionEntitlementsCallback() {
      @Override
      public void onSuccess(@NonNull Map<String, QEntitlement> entitlements) {
        QEntitlement entitlement = entitlements.get("premium");
        if (entitlement != null && entitlement.isActive()) {
          isPremium = true;
          product.getSkuDetail();
          onBackPressed();
        } else {
          isPremium = false;
        }
      }

      @Override
      public void onError(@NonNull QonversionError error) {
        Log.d(TAG, "onError1: " + error);
      }
    });
  }

  @Override
  public void onBackPressed() {
    // Saved first on every exit path, so a non-premium exit also overwrites any premium flag
    // stored earlier with false.
    SharePrefs.getInstance(this).putBoolean("premium",isPremium);
    if(isPremium) {
      finish();
    }else if(discounted) {
      if(getIntent().getBooleanExtra("fromLaunch",false)) {
        showInterstitial();
      }else {
        finish();
      }
    }else {
      // The first back press by a user not yet offered the discount shows it instead of leaving.
      showDiscount();
    }
  }

  /**
   * Loads asynchronously, so mInterstitialAd stays null until onAdLoaded runs, and
   * showInterstitial checks for that.
   */
  private void buildInterstitial() {
    AdRequest adRequest = new AdRequest.Builder().build();

    InterstitialAd.load(this,getString(R.string.interstitial_id), adRequest,
        new InterstitialAdLoadCallback() {
          @Override
          public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // The mInterstitialAd reference will be null until
            // an ad is loaded.
            mInterstitialAd = interstitialAd;
            Log.i(TAG, "onAdLoaded");
          }

          @Override
          public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Handle the error
            Log.d(TAG, loadAdError.toString());
            mInterstitialAd = null;
          }
        });
  }

  /**
   * Counts failed show attempts across both paths below; at three the screen finishes without the
   * ad.
   */
  int showTry = 0;
  private void showInterstitial() {
    if (mInterstitialAd != null) {
      mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
          super.onAdFailedToShowFullScreenContent(adError);
          showTry++;
          if(showTry < 3) {
            showInterstitial();
          }else {
            finish();
          }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
          super.onAdDismissedFullScreenContent();
          finish();
        }
      });
      mInterstitialAd.show(PurchaseView.this);
    } else {
      // With no ad loaded, the retries run back to back in the same call, so all three tries pass
      // at once and the screen finishes.
      showTry++;
      if(showTry < 3) {
        showInterstitial();
      }else {
        finish();
      }
    }
  }

  private void showDiscount() {
    binding.discount.getRoot().setVisibility(View.VISIBLE);
    // Set before the buttons are wired so that askNegative's onBackPressed exits instead of
    // reopening this offer.
    discounted = true;
    binding.discount.askPositive.setOnClickListener(v -> getDiscount());
    binding.discount.askNegative.setOnClickListener(v-> onBackPressed());
  }

  /**
   * Same lookup as getProducts, but buys the weekly-discount product.
   */
  private void getDiscount() {
    Qonversion.getSharedInstance().offerings(new QonversionOfferingsCallback() {
      @Override
      public void onSuccess(@NonNull QOfferings offerings) {
        if (offerings.getMain() != null && !offerings.getMain().getProducts().isEmpty()) { //check if we have main offering and it has non-empty products list
          QProduct discount = offerings.getMain().productForID("weekly-discount");
          if (discount != null) {
            startPurchaseFlow(discount);
          }
        }
      }

      @Override
      public void onError(@NonNull QonversionError error) {
        Log.d(TAG, "onError: " + error);
      }
    });
  }

}
