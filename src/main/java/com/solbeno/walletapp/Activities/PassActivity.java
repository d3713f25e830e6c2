/*
 * Lock screen that opens MainActivity after a four-digit PIN is typed on an on-screen keypad or
 * after a strong biometric check. On creation it stops the worker, builds the biometric prompt,
 * shows the fingerprint key only when strong biometrics are available, opens the purchase screen
 * for non-premium users and binds every key to one listener. onStart loads the stored PIN from
 * "key" and opens PassCreatorActivity when it is empty. Both unlock paths get a fresh token from
 * MainActivity.issueAuthToken, pass it as the "authorized" extra and finish this screen. Typed
 * digits are mirrored by four dot views that grow to 34 dp for the next slot and shrink to 28 dp
 * otherwise.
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
import com.solbeno.walletapp.Utils.Utils;
import com.solbeno.walletapp.databinding.ActivityPassBinding;

import java.util.concurrent.Executor;

public class PassActivity extends AppCompatActivity {
    ActivityPassBinding binding;

    /**
     * Digits typed so far, from 0 to 4 characters; writeKeyToUI never lets it grow past 4.
     */
    String key = "";
    /**
     * Stored PIN, loaded in onStart; while it is null, checkPass does nothing.
     */
    String pass;

    private static final String TAG = "KEY-PASS";
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    SharePrefs sharePrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflate();
    }

    private void inflate() {

        binding = ActivityPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Utils.stopWorker(this);
        checkBiometric();
        init();
    }

    /**
     * Only BIOMETRIC_SUCCESS shows the fingerprint key; every other listed result hides it with
     * INVISIBLE, which keeps the keypad layout in place. The prompt itself is built either way.
     */
    private void checkBiometric() {
        BiometricManager biometricManager = BiometricManager.from(this);
        int canAuthenticate = biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG);
        switch (canAuthenticate) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                Log.d(TAG, "App can authenticate using biometrics.");
                binding.kb.kf.setVisibility(View.VISIBLE);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Log.e(TAG, "No biometric features available on this device.");
                binding.kb.kf.setVisibility(View.INVISIBLE);
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e(TAG, "Biometric features are currently unavailable.");
                binding.kb.kf.setVisibility(View.INVISIBLE);
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
            case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
            case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
                binding.kb.kf.setVisibility(View.INVISIBLE);
                break;
        }

        Executor executor = ContextCompat.getMainExecutor(this);
        // Callbacks run on the main thread through the main executor. Errors and failed attempts
        // only show a toast, and success unlocks the same way as a correct PIN.
        biometricPrompt = new BiometricPrompt(PassActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Toast.makeText(getApplicationContext(), "Authentication error: " + errString, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Intent go = new Intent(PassActivity.this, MainActivity.class);
                go.putExtra("authorized", MainActivity.issueAuthToken());
                startActivity(go);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Toast.makeText(getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT).show();
            }
        });

        // BiometricPrompt requires a negative button text when device credentials are not allowed.
        // Tapping that button arrives as onAuthenticationError, so it only shows a toast.
        promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.biometric_security)).setSubtitle(getString(R.string.log_in_using_your_biometric)).setNegativeButtonText(getString(R.string.use_account_password)).build();

    }

    private void init() {
        // This must be set before onStart reads the PIN; because init runs from onCreate, that
        // order holds.
        sharePrefs = new SharePrefs(this);
        boolean premium = sharePrefs.getBoolean("premium");
        // fromLaunch true tells the purchase screen it was opened from the lock screen, while
        // MainActivity sends false.
        if (!premium) {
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

    /**
     * Maps the tapped view id to a digit, the biometric prompt (kf) or delete (ke). This field is
     * initialized when the activity is constructed, before init passes it to the keys.
     */
    private final View.OnClickListener clickListener = v -> {
        int k = v.getId();
        if (k == R.id.k0) {
            writeKeyToUI("0");
        } else if (k == R.id.k1) {
            writeKeyToUI("1");
        } else if (k == R.id.k2) {
            writeKeyToUI("2");
        } else if (k == R.id.k3) {
            writeKeyToUI("3");
        } else if (k == R.id.k4) {
            writeKeyToUI("4");
        } else if (k == R.id.k5) {
            writeKeyToUI("5");
        } else if (k == R.id.k6) {
            writeKeyToUI("6");
        } else if (k == R.id.k7) {
            writeKeyToUI("7");
        } else if (k == R.id.k8) {
            writeKeyToUI("8");
        } else if (k == R.id.k9) {
            writeKeyToUI("9");
        } else if (k == R.id.kf) {
            biometricPrompt.authenticate(promptInfo);
        } else if (k == R.id.ke) {
            deleteKeyToUI();
        }
    };

    /**
     * Removes the last digit if there is one, shrinks every dot, then resets and enlarges the dot
     * at the new length, which is the slot the next digit fills. For example, "12" becomes "1", so
     * pass2 turns back to secondary and is enlarged.
     */
    private void deleteKeyToUI() {

        if (key.length() > 0) {
            key = removeLastChar(key);
        }
        decreaseView(binding.pass1);
        decreaseView(binding.pass2);
        decreaseView(binding.pass3);
        decreaseView(binding.pass4);
        switch (key.length()) {
            case 0: {
                binding.pass1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
                increaseView(binding.pass1);
            }
            break;
            case 1: {
                binding.pass2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
                increaseView(binding.pass2);
            }
            break;
            case 2: {
                binding.pass3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
                increaseView(binding.pass3);
            }
            break;
            case 3: {
                binding.pass4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
                increaseView(binding.pass4);
            }
            break;
        }

        Log.d(TAG, "deleteKeyToUI: size: " + key.length());
    }


    private void increaseView(CardView view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        // Converts 34 dp to pixels with the display density; at density 2.0 that is 68 px, against
        // 56 px for the 28 dp used in decreaseView.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, getResources().getDisplayMetrics());
        p.width = px;
        p.height = px;
        view.setLayoutParams(p);
    }

    private void decreaseView(CardView view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        p.width = px;
        p.height = px;
        view.setLayoutParams(p);
    }

    /**
     * Null and empty strings are returned unchanged, so deleting on an empty key cannot fail.
     */
    public String removeLastChar(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        return s.substring(0, s.length() - 1);
    }

    /**
     * Digits beyond the fourth are dropped, but the length-4 branch still runs checkPass again.
     * Each new digit turns its own dot white and enlarges the next one; for example, typing "4"
     * after "123" fills pass4 and triggers the check.
     */
    private void writeKeyToUI(String digit) {

        if (key.length() < 4) {
            key += digit;
        }

        decreaseView(binding.pass1);
        decreaseView(binding.pass2);
        decreaseView(binding.pass3);
        decreaseView(binding.pass4);
        switch (key.length()) {
            case 1: {
                binding.pass1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                increaseView(binding.pass2);
            }
            break;
            case 2: {
                binding.pass2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                increaseView(binding.pass3);
            }
            break;
            case 3: {
                binding.pass3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                increaseView(binding.pass4);
            }
            break;
            case 4: {
                binding.pass4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white));
                increaseView(binding.pass4);
                checkPass();
            }
            break;
        }

        Log.d(TAG, "writeKeyToUI: size: " + key.length());
    }

    /**
     * Uses exact string equality, so a stored "0123" needs all four digits, including the leading
     * zero. On a mismatch the key is cleared and every dot goes back to secondary, with pass1
     * enlarged for a new attempt.
     */
    private void checkPass() {
        if (pass != null) {
            if (key.equals(pass)) {
                Intent go = new Intent(this, MainActivity.class);
                go.putExtra("authorized", MainActivity.issueAuthToken());
                startActivity(go);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            } else {
                key = "";
                Toast.makeText(this, getString(R.string.wrong_password), Toast.LENGTH_SHORT).show();
                decreaseView(binding.pass1);
                decreaseView(binding.pass2);
                decreaseView(binding.pass3);
                decreaseView(binding.pass4);
                increaseView(binding.pass1);
                binding.pass1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
                binding.pass2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
                binding.pass3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
                binding.pass4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.secondary));
            }
        }
    }

    /**
     * The PIN is read on every start, so a PIN created in PassCreatorActivity is picked up when
     * the user comes back, because this screen is not finished when the creator opens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        pass = sharePrefs.getString("key");
        if (pass.isEmpty()) {
            startActivity(new Intent(this, PassCreatorActivity.class));
        }
    }

}
