/*
 * Collects a payment card's holder name, number, expiry and CVV, shows them live on a card preview
 * and stores the card in CardsDB. Each text watcher sets a flag telling whether its field is
 * non-empty, and the add button checks all four flags before saving. Two input filters insert
 * separators while typing. The number watcher also picks a network icon and code from the leading
 * digits. After saving, the home screen reloads its list and non-premium users are sent to
 * PurchaseView.
 */
package com.solbeno.walletapp.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.solbeno.walletapp.Models.CardModel;
import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.CardsDB;
import com.solbeno.walletapp.Utils.SharePrefs;
import com.solbeno.walletapp.databinding.ActivityAddCardBinding;

import java.util.Random;

public class AddCardActivity extends AppCompatActivity {
    ActivityAddCardBinding binding;
    CardsDB cardsDB;
    /**
     * Set by the watchers to whether each field is non-empty; all default to false, so an
     * untouched field fails validation.
     */
    boolean bOwner, bNumber, bDate;
    boolean bCvv = false;
    /**
     * Network code stored with the card: 4, 5 or 6 for those leading digits, 37 for that prefix,
     * otherwise 0.
     */
    int system = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate();
    }

    private void inflate() {
        binding = ActivityAddCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        cardsDB = new CardsDB(this);

        binding.backBT.setOnButonClickListener(this::finish);
        binding.number.addTextChangedListener(numberWatcher);
        // Sixteen digits plus the three added spaces make 19 characters, the cap set here. Filters
        // run in order, so the cap sees the typed character before its space is prepended.
        binding.number.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(19),
                new CreditCardInputFilter()
        });
        binding.name.addTextChangedListener(nameWatcher);
        binding.date.addTextChangedListener(dateWatcher);
        // Two digits, " / " and two digits make seven characters, the cap set here.
        binding.date.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(7),
                new DateInputFilter()
        });
        binding.cvv.addTextChangedListener(cvvWatcher);

        binding.addCBT.setOnClickListener(view -> {
            addCardToDB();
        });
    }

    private void addCardToDB() {
        if (bNumber & bOwner & bDate & bCvv) {
            // Each new card gets one of these four drawables at random.
            int[] bgs = {R.drawable.card_bg, R.drawable.card_bg2, R.drawable.card_bg1, R.drawable.card_bg3};

            cardsDB.addCard(new CardModel("", binding.name.getText().toString(), binding.number.getText().toString(), binding.cvv.getText().toString(), binding.date.getText().toString(), bgs[new Random().nextInt(bgs.length)], system));
            // No home screen exists yet after a process restart; it reads the database when created.
            if (MainActivity.GetInstance() != null) MainActivity.GetInstance().loadCards();

            // Only non-premium users are sent to PurchaseView, with fromLaunch false, and this
            // screen is closed; for premium users the activity stays open after saving.
            if (!SharePrefs.getInstance(AddCardActivity.this).getBoolean("premium")) {
                Intent intent = new Intent(AddCardActivity.this, PurchaseView.class);
                intent.putExtra("fromLaunch", false);
                startActivity(intent);

                finish();
            }
        } else {
            // Every empty field gets its error at once, not just the first one.
            if(!bOwner) {
                binding.name.setError(getString(R.string.cannot_empty));
            }
            if(!bNumber) {
                binding.number.setError(getString(R.string.cannot_empty));
            }
            if(!bDate) {
                binding.date.setError(getString(R.string.cannot_empty));
            }
            if(!bCvv) {
                binding.cvv.setError(getString(R.string.cannot_empty));
            }
        }
    }

    /**
     * A single character typed at offset 4, 9 or 14 gets a space prepended: with "1234" entered,
     * typing 5 gives "1234 5". Multi-character input such as a paste passes unchanged, and
     * returning null keeps the source as typed.
     */
    public static class CreditCardInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest != null && dest.toString().trim().length() > 24) {
                return null;
            } else {
                return source.length() == 1 && (dstart == 4 || dstart == 9 || dstart == 14) ? " " + source : null;
            }
        }
    }

    public static class DateInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest != null && dest.toString().trim().length() > 24) {
                return null;
            } else {
                // Typing 1, 2, 2, 5 gives "12 / 25", because the third character, at offset 2, is
                // preceded by " / ".
                return source.length() == 1 && dstart == 2 ? " / " + source : null;
            }
        }
    }

    private final TextWatcher cvvWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Unlike the other watchers, this one leaves the preview alone and only sets the flag.
            bCvv = charSequence.length() > 0;
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private final TextWatcher dateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.cCard.cDate.setText(charSequence);
            bDate = charSequence.length() > 0;
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private final TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.cCard.cOwner.setText(charSequence);
            bOwner = charSequence.length() > 0;
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private final TextWatcher numberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String cardNumber = charSequence.toString();
            binding.cCard.cNumber.setText(cardNumber);

            // Prefixes are tested in this order, and since 37 starts with 3, none of the
            // single-digit tests can hide it. Any other start, including empty text, clears the
            // icon with resource 0.
            if (cardNumber.startsWith("4")) {
                binding.cCard.cCardSystem.setImageResource(R.drawable.ic_visa_fa_24);
                system = 4;
            } else if (cardNumber.startsWith("5")) {
                binding.cCard.cCardSystem.setImageResource(R.drawable.ic_mastercard_fa_24);
                system = 5;
            } else if (cardNumber.startsWith("6")) {
                binding.cCard.cCardSystem.setImageResource(R.drawable.ic_discover_fa_24);
                system = 6;
            } else if (cardNumber.startsWith("37")) {
                binding.cCard.cCardSystem.setImageResource(R.drawable.ic_amex_fa_24);
                system = 37;
            } else {
                binding.cCard.cCardSystem.setImageResource(0);
                system = 0;
            }

            bNumber = charSequence.length() > 0;
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
