/*
 * Launch screen that runs two asynchronous tasks at once: a Qonversion entitlement check that sets
 * isPremium, and a Firebase Remote Config fetch. When the fetch completes, its values are copied
 * into SharePrefs. Then onboarded users go on to PassActivity, and everyone else sees the
 * onboarding view. openApp stores whatever isPremium holds at that moment under "premium", which
 * AddTicketActivity reads later.
 */
package com.solbeno.walletapp.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.SharePrefs;
import com.solbeno.walletapp.databinding.ActivityLauncherBinding;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.entitlements.QEntitlement;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;

import java.util.Map;

public class LauncherActivity extends AppCompatActivity {
    // UI
    ActivityLauncherBinding binding;

    // CLASSES
    SharePrefs sharePrefs;

    // Android Firebase
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    // VARIABLES
    boolean isPremium = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate();
    }

    private void inflate() {
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sharePrefs = new SharePrefs(this);
        // Both calls return at once. Their results arrive later in callbacks.
        checkPremium();
        getConfig();
    }

    /**
     * isPremium becomes true only when the "premium" entitlement exists and is active. A missing
     * or inactive entitlement, or an error, leaves it false.
     */
    private void checkPremium() {
        Qonversion.getSharedInstance().checkEntitlements(new QonversionEntitlementsCallback() {
            public void onSuccess(@NonNull Map<String, QEntitlement> map) {
                QEntitlement fromMap = map.get("premium");
                if (fromMap != null && fromMap.isActive()) {
                    isPremium = true;
                } else {
                    isPremium = false;
                }
            }

            public void onError(@NonNull QonversionError qonversionError) {
                isPremium = false;
            }
        });
    }

    /**
     * Defaults come from the XML resource, so the getters have values before any fetch succeeds.
     * Registering the listener with this activity scopes it to the activity's lifecycle.
     */
    private void getConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        sharePrefs.putBoolean("tryForFreeActive", mFirebaseRemoteConfig.getBoolean("tryForFreeActive"));
                        // Remote Config stores numbers as long, so the value is narrowed to int
                        // for SharePrefs.
                        sharePrefs.putInt("chanceOfDiscount", (int) mFirebaseRemoteConfig.getLong("chanceOfDiscount"));
                        sharePrefs.putString("trialText", mFirebaseRemoteConfig.getString("trialText"));
                        sharePrefs.putString("priceText", mFirebaseRemoteConfig.getString("priceText"));
                        sharePrefs.putString("buyText", mFirebaseRemoteConfig.getString("buyText"));
                    } else {
                        // If the fetch fails, the app still opens, with the values cached on an
                        // earlier run.
                        Toast.makeText(this, "Fetch failed", Toast.LENGTH_SHORT).show();
                    }
                    // Runs whether or not the fetch succeeded, so routing never waits on the
                    // network result.
                    if (sharePrefs.getBoolean("onboard")) {
                        openApp();
                    } else {
                        init();
                    }
                });
    }

    /**
     * Replaces the icon view with the onboarding view and renders its two HTML strings.
     */
    private void init() {
        binding.mainView.setVisibility(View.VISIBLE);
        binding.iconView.setVisibility(View.GONE);

        binding.appInfo.setText(HtmlCompat.fromHtml(getString(R.string.onboard_text), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.appTerms.setText(HtmlCompat.fromHtml(getString(R.string.accept_privacy_policy), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.nextBT.setOnClickListener(v -> {
            // Setting "onboard" first means the next launch takes the openApp path.
            sharePrefs.putBoolean("onboard", true);
            startActivity(new Intent(this, PassCreatorActivity.class));
            finish();
        });
    }

    private void openApp() {
        sharePrefs.putBoolean("premium", isPremium);
        startActivity(new Intent(this, PassActivity.class));
    }
}
