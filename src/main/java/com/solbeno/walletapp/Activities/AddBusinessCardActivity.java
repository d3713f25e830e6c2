/*
 * Lets the user type company, name, address, mail and phone, shows them live on two card layouts,
 * renders the chosen layout to a PNG and sends it to WhatsApp. Text watchers copy each field into
 * both previews. The create button checks the name, snapshots the selected preview into a bitmap
 * and opens a confirmation panel; its positive button saves and shares the image. When the share
 * activity returns, non-premium users see an interstitial that began loading when the screen was
 * created, and the screen closes after the ad or its retries. The model built on create is shared
 * state: saveFile sets its path and the ad callbacks read it.
 */
package com.solbeno.walletapp.Activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.solbeno.walletapp.Models.BusinessCardModel;
import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.SharePrefs;
import com.solbeno.walletapp.Utils.Utils;
import com.solbeno.walletapp.databinding.ActivityAddBussinessCardBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddBusinessCardActivity extends AppCompatActivity {
    ActivityAddBussinessCardBinding binding;
    Dialog progress;
    private final String TAG = "ADD-BUSINESS-CARD";
    /**
     * Built only when the name is non-empty; saveFile and the ad callbacks dereference it, so they
     * rely on a successful create first.
     */
    BusinessCardModel businessCardModel;
    /**
     * Null until the load callback delivers an ad, and set back to null when loading fails;
     * showInterstitial branches on it.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Counts failed show attempts across both branches of showInterstitial and is never reset.
     */
    int showTry = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate();
    }

    private void inflate() {
        binding = ActivityAddBussinessCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Loading starts at creation and completes asynchronously into mInterstitialAd; if no ad
        // has arrived when the share returns, showInterstitial finds null.
        buildInterstitial();
        init();
    }

    private void init() {
        // The two previews act as a pair of options: the first starts checked, and each click
        // handler below checks its own card and unchecks the other.
        binding.cCard.checkModel.setChecked(true);

        binding.cCard.getRoot().setOnClickListener(view -> {
            if (!binding.cCard.checkModel.isChecked()) {
                binding.cCard.checkModel.setChecked(true);
                binding.cCard1.checkModel.setChecked(false);
            }
        });

        binding.cCard1.getRoot().setOnClickListener(view -> {
            if (!binding.cCard1.checkModel.isChecked()) {
                binding.cCard.checkModel.setChecked(false);
                binding.cCard1.checkModel.setChecked(true);
            }
        });

        binding.backBT.setOnButonClickListener(this::finish);

        binding.createBT.setOnClickListener(view -> {
            checkInputs();
        });

        // Each watcher mirrors its field into the same slot of both previews, so the snapshot
        // matches whichever layout is chosen.
        binding.company.addTextChangedListener(companyWatcher);
        binding.name.addTextChangedListener(nameWatcher);
        binding.address.addTextChangedListener(addressWatcher);
        binding.mail.addTextChangedListener(mailWatcher);
        binding.phone.addTextChangedListener(phoneWatcher);
    }

    private void checkInputs() {
        // The dialog is kept in a field so both branches below and createCard can cancel it.
        progress = Utils.setProgress(this);

        // Only the name is required; the other fields may go into the model as empty strings. An
        // empty name only marks the field with an error.
        if (!binding.name.getText().toString().isEmpty()) {
            businessCardModel = new BusinessCardModel(
                    binding.company.getText().toString(),
                    binding.name.getText().toString(),
                    binding.address.getText().toString(),
                    binding.mail.getText().toString(),
                    binding.phone.getText().toString()
            );

            // Whichever preview is checked is the view that gets rendered to the image.
            createCard(binding.cCard.checkModel.isChecked() ? binding.cCard.getRoot() : binding.cCard1.getRoot());
        } else {
            binding.name.setError(getString(R.string.cannot_empty));
            if (progress != null) {
                progress.cancel();
            }
        }
    }

    private void createCard(View view) {
        if (progress != null) {
            progress.cancel();
        }
        
        // The check boxes are hidden before the snapshot so they are not drawn into the bitmap;
        // the cancel button and the failure branch make them visible again.
        binding.cCard.checkModel.setVisibility(View.GONE);
        binding.cCard1.checkModel.setVisibility(View.GONE);

        binding.askBG.setVisibility(View.VISIBLE);

        binding.askTitle.setText(getString(R.string.save_business_card));
        binding.askContain.setText(getString(R.string.save_business_card_1));
        binding.askPositive.setText(getString(R.string.share_with_whatsapp));
        binding.askNegative.setText(getString(R.string.cancel));

        Bitmap bitmap = viewToBitmap(view);

        if (bitmap != null) {
            binding.businessCardImage.setImageBitmap(bitmap);
        } else {
            binding.askBG.setVisibility(View.GONE);

            binding.cCard.checkModel.setVisibility(View.VISIBLE);
            binding.cCard1.checkModel.setVisibility(View.VISIBLE);

            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
        }

        // Listeners are reassigned on every create, so each one captures the bitmap of the latest
        // snapshot.
        binding.askPositive.setOnClickListener(v -> {
            if (bitmap != null) {
                saveFile(bitmap);
            } else {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        });

        // Cancel restores the check boxes and hides the panel; the model stays and is replaced on
        // the next create.
        binding.askNegative.setOnClickListener(v -> {
            binding.cCard.checkModel.setVisibility(View.VISIBLE);
            binding.cCard1.checkModel.setVisibility(View.VISIBLE);
            binding.askBG.setVisibility(View.GONE);
        });
    }

    /**
     * Sends the PNG with a greeting text to the WhatsApp package only, and the read flag lets that
     * app open the content Uri. Going through resultLauncher makes its callback run when the user
     * comes back. If the app is missing, launch throws ActivityNotFoundException and only a toast
     * appears, with no ad and no finish.
     */
    private void shareFile(String outputPath) {
        // A content Uri from the app's FileProvider, so the receiving app can read the private file.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(outputPath));

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, save my Business Card.");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setType("image/png");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            resultLauncher.launch(sendIntent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The file is named after the card holder in app-private storage, so two cards with the same
     * name write to the same file. PNG is lossless, so the quality of 100 has no effect. The path
     * is stored before sharing because the ad callbacks show it in their toast. If the file cannot
     * be opened, an error toast replaces the share.
     */
    private void saveFile(Bitmap bitmap) {
        File file = new File(getFilesDir(), businessCardModel.getName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            businessCardModel.setPath(file.getAbsolutePath());
            shareFile(file.getAbsolutePath());
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs for any result of the share activity, including cancellation: premium users leave at
     * once, others go through the interstitial first.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (!SharePrefs.getInstance(AddBusinessCardActivity.this).getBoolean("premium")) {
            showInterstitial();
        } else {
            finish();
        }
    });


    private void buildInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * A loaded ad gets a callback before it is shown. A failed show counts a try and retries, and
     * after the third it takes the dismiss path, which toasts the saved path and closes the
     * screen. Without an ad it recurses synchronously, so the load callback cannot arrive in
     * between: showTry goes 0→1→2→3, then the same toast and finish.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    showTry++;
                    if (showTry < 3) {
                        showInterstitial();
                    } else {
                        // Reuses the dismiss handler so a failing ad ends the same way as one the
                        // user closed.
                        onAdDismissedFullScreenContent();
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Toast.makeText(AddBusinessCardActivity.this, "File saved to: " + businessCardModel.getPath(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
            mInterstitialAd.show(AddBusinessCardActivity.this);
        } else {
            showTry++;
            if (showTry < 3) {
                showInterstitial();
            } else {
                Toast.makeText(AddBusinessCardActivity.this, "File saved to: " + businessCardModel.getPath(), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private final TextWatcher companyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Empty text is skipped, so clearing a field leaves its last value on both previews;
            // the other watchers follow the same rule.
            if (!TextUtils.isEmpty(charSequence)) {
                binding.cCard.logoTitle.setText(charSequence.toString());
                binding.cCard1.logoTitle.setText(charSequence.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The name goes into the subtitle slot of both previews.
     */
    private final TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence)) {
                binding.cCard.logoSubtitle.setText(charSequence.toString());
                binding.cCard1.logoSubtitle.setText(charSequence.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private final TextWatcher addressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence)) {
                binding.cCard.logoAddress.setText(charSequence.toString());
                binding.cCard1.logoAddress.setText(charSequence.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private final TextWatcher mailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence)) {
                binding.cCard.logoMail.setText(charSequence.toString());
                binding.cCard1.logoMail.setText(charSequence.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The phone number is shown in the slot named logoOther.
     */
    private final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!TextUtils.isEmpty(charSequence)) {
                binding.cCard.logoOther.setText(charSequence.toString());
                binding.cCard1.logoOther.setText(charSequence.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Draws the view at its current laid-out size onto an ARGB_8888 bitmap, so the view must
     * already be measured. Bitmap.createBitmap throws IllegalArgumentException when the width or
     * height is zero.
     */
    public Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
