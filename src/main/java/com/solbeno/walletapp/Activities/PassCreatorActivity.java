/*
 * Lets the user enter a four-digit passcode on a custom keypad and stores it. Each digit or delete
 * tap goes through one click listener into writeKeyToUI or deleteKeyToUI. Both edit the shared key
 * string and redraw four indicator cards: every card is first shrunk to 28dp, then the card for
 * the current position is enlarged to 34dp, and entered positions turn white. When the fourth
 * digit arrives, savePass writes the key to SharePrefs under "key" and opens MainActivity with an
 * authorized flag.
 */
package com.solbeno.walletapp.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.SharePrefs;
import com.solbeno.walletapp.databinding.ActivityPassCreatorBinding;

import java.util.concurrent.Executor;

public class PassCreatorActivity extends AppCompatActivity {
    ActivityPassCreatorBinding binding;
    private static final String TAG="KEY-PASS-CREATOR";
    SharePrefs sharePrefs;
    /**
     * Digits entered so far. It holds at most four characters, and its length decides which
     * indicator card is highlighted.
     */
    String key = "";
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate();
    }

    private void inflate(){
        binding = ActivityPassCreatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // checkBiometric runs before init, so biometricPrompt and promptInfo exist before the kf
        // key's listener is attached. Both steps need the binding set just above.
        checkBiometric();
        init();
    }

    /**
     * One handler for all twelve keypad buttons, chosen by view id: k0 to k9 append that digit, kf
     * opens the biometric prompt and ke deletes the last digit. Any other id is ignored.
     */
    private final View.OnClickListener clickListener=v -> {
        if (v.getId() == R.id.k0) {
            writeKeyToUI("0");
        } else if (v.getId() == R.id.k1) {
            writeKeyToUI("1");
        } else if (v.getId() == R.id.k2) {
            writeKeyToUI("2");
        } else if (v.getId() == R.id.k3) {
            writeKeyToUI("3");
        } else if (v.getId() == R.id.k4) {
            writeKeyToUI("4");
        } else if (v.getId() == R.id.k5) {
            writeKeyToUI("5");
        } else if (v.getId() == R.id.k6) {
            writeKeyToUI("6");
        } else if (v.getId() == R.id.k7) {
            writeKeyToUI("7");
        } else if (v.getId() == R.id.k8) {
            writeKeyToUI("8");
        } else if (v.getId() == R.id.k9) {
            writeKeyToUI("9");
        } else if (v.getId() == R.id.kf) {
            biometricPrompt.authenticate(promptInfo);
        } else if (v.getId() == R.id.ke) {
            deleteKeyToUI();
        }

    };

    private void init(){
        sharePrefs = new SharePrefs(this);

        // Without the premium flag, PurchaseView is opened on top with fromLaunch set. This
        // activity is not finished, and the keypad is still wired below.
        if (!sharePrefs.getBoolean("premium")){
            Intent i = new Intent(this, PurchaseView.class);
            i.putExtra("fromLaunch", true);
            startActivity(i);
        }

        binding.kb.k0.setOnClickListener(clickListener);
        binding.kb.k1.setOnClickListener(clickListener);
        binding.kb.k2.setOnClickListener(clickListener);
        binding.kb.k3.setOnClickListener(clickListener);
        binding.kb.k4.setOnClickListener(clickListener);
        binding.kb.k5.setOnClickListener(clickListener);
        binding.kb.k6.setOnClickListener(clickListener);
        binding.kb.k7.setOnClickListener(clickListener);
        binding.kb.k8.setOnClickListener(clickListener);
        binding.kb.k9.setOnClickListener(clickListener);
        binding.kb.ke.setOnClickListener(clickListener);
        binding.kb.kf.setOnClickListener(clickListener);

    }

    private void checkBiometric(){
        BiometricManager biometricManager = BiometricManager.from(this);
        // Only BIOMETRIC_SUCCESS shows the kf key. Every other status listed hides it with
        // INVISIBLE, which keeps its space in the layout.
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                Log.d(TAG, "App can authenticate using biometrics.");
                binding.kb.kf.setVisibility(View.VISIBLE);
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e(TAG, "Biometric features are currently unavailable.");
                binding.kb.kf.setVisibility(View.INVISIBLE);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Log.e(TAG, "No biometric features available on this device.");
                binding.kb.kf.setVisibility(View.INVISIBLE);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
            case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
            case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                binding.kb.kf.setVisibility(View.INVISIBLE);
                break;
        }

        // Authentication callbacks are delivered on the main thread, so the Toasts below can be
        // shown directly from them.
        Executor executor = ContextCompat.getMainExecutor(this);

        biometricPrompt = new BiometricPrompt(PassCreatorActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Toast.makeText(getApplicationContext(), "Authentication error: " + errString, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Toast.makeText(getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT).show();
            }


        });

        // BiometricPrompt requires negative button text when device credentials are not allowed,
        // and build() throws without it.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_security))
                .setSubtitle(getString(R.string.log_in_using_your_biometric))
                .setNegativeButtonText(getString(R.string.use_account_password))
                .build();

    }

    /**
     * Removes the last digit, if there is one, and moves the highlight back to the slot now being
     * typed, recolouring it with the secondary colour. Example: a delete on key "123" leaves "12",
     * so pass3 turns secondary and grows to 34dp. On an empty key nothing is removed and pass1 is
     * highlighted again.
     */
    private void deleteKeyToUI(){
        if(key.length()>0)  key = removeLastChar(key);

        decreaseView(binding.pass1);
        decreaseView(binding.pass2);
        decreaseView(binding.pass3);
        decreaseView(binding.pass4);

        switch (key.length()){
            case 0: binding.pass1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
                increaseView(binding.pass1);
                break;
            case 1: binding.pass2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
                increaseView(binding.pass2);
                break;
            case 2: binding.pass3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
                increaseView(binding.pass3);
                break;
            case 3: binding.pass4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
                increaseView(binding.pass4);
                break;

        }

        Log.d(TAG, "deleteKeyToUI: size: "+key.length());
    }

    /**
     * Converts 34dp to pixels for the current display density, truncated by the int cast, and uses
     * it for both width and height. For example, at density 2.0 this gives 68px.
     */
    private void increaseView(CardView view){
        int dimension34dp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                34,
                getResources().getDisplayMetrics()
        );

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = dimension34dp;
        layoutParams.height = dimension34dp;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same as increaseView but with 28dp, the resting size of an indicator card. The card must
     * already have layout params.
     */
    private void decreaseView(CardView view){
        int dimension28dp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                28,
                getResources().getDisplayMetrics()
        );

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = dimension28dp;
        layoutParams.height = dimension28dp;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Returns null or empty input unchanged. Otherwise it drops the final character, so "12"
     * becomes "1".
     */
    public String removeLastChar(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        return s.substring(0, s.length()-1);
    }

    /**
     * Appends the digit only while fewer than four are stored, then shrinks all cards and repaints
     * by the new length: the card for the digit just entered turns white and the next card grows.
     * Example: "1" plus "7" gives "17", so pass2 turns white and pass3 is enlarged. The fourth
     * digit saves the key and leaves the screen.
     */
    private void writeKeyToUI(String digit){
        if(key.length()<4) key = key + digit;

        decreaseView(binding.pass1);
        decreaseView(binding.pass2);
        decreaseView(binding.pass3);
        decreaseView(binding.pass4);

        switch (key.length()){

            case 1: binding.pass1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    increaseView(binding.pass2);
                    break;
            case 2: binding.pass2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    increaseView(binding.pass3);
                    break;
            case 3: binding.pass3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    increaseView(binding.pass4);
                    break;
            case 4: binding.pass4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    increaseView(binding.pass4);
                    savePass();

                    break;
        }

        Log.d(TAG, "writeKeyToUI: size: "+key.length());
    }

    /**
     * Stores the passcode under "key" and opens MainActivity with the string extra
     * authorized="true". It then sets a fade transition and finishes, so Back does not return
     * here.
     */
    private void savePass(){
        sharePrefs.putString("key", key);
        Intent mainIntent = new Intent(PassCreatorActivity.this, MainActivity.class);
        mainIntent.putExtra("authorized", "true");
        startActivity(mainIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

}
