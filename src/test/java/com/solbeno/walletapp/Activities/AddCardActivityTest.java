/*
 * Robolectric tests for the add-card screen. Before each test the main screen is opened first, so
 * a saved card can be checked in its card stack; then the add screen is built and any earlier
 * activity starts are cleared. Input is typed one character at a time so the field formatting
 * runs. The results are read back from CardsDB and from the network logo's drawable resource id.
 */
package com.solbeno.walletapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.solbeno.walletapp.Models.CardModel;
import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.CardsDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddCardActivityTest {
    private MainActivity main;
    private AddCardActivity activity;

    @Before
    public void open() {
        // The main screen must exist before the save, since the first test checks that its card
        // stack grows to one item.
        main = MainActivityTest.open();
        activity = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing earlier starts means getNextStartedActivity later returns only what the save
        // itself started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Appending one character at a time runs the input filters and text watchers on every
     * keystroke, as real typing does; a single setText would bypass that per-character handling.
     */
    static void type(EditText et, String text) {
        for (char c : text.toCharArray()) et.append(String.valueOf(c));
    }

    private void fill(String number) {
        type(activity.binding.name, "Ann Lee");
        type(activity.binding.number, number);
        // Typed as "1228", the date is formatted into "12 / 28".
        type(activity.binding.date, "1228");
        type(activity.binding.cvv, "123");
    }

    private List<CardModel> stored() {
        // A new helper on the application context reads the same cards.db file. The list is
        // complete before try-with-resources closes it.
        try (CardsDB db = new CardsDB(RuntimeEnvironment.getApplication())) {
            return db.readCards();
        }
    }

    private int logo() {
        Drawable d = activity.binding.cCard.cCardSystem.getDrawable();
        // Zero stands for no logo, matching the zeros in the expected-logo table.
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void savingCardShowsPreviewStoresItAndOpensPurchase() {
        fill("4111111111111111");
        assertEquals("Ann Lee", activity.binding.cCard.cOwner.getText().toString());
        // Sixteen typed digits are grouped in fours, and "1228" becomes "12 / 28"; both are stored
        // in this formatted form.
        assertEquals("4111 1111 1111 1111", activity.binding.cCard.cNumber.getText().toString());
        assertEquals("12 / 28", activity.binding.cCard.cDate.getText().toString());

        activity.binding.addCBT.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<CardModel> cards = stored();
        assertEquals(1, cards.size());
        CardModel card = cards.get(0);
        assertEquals("Ann Lee", card.getOwner());
        assertEquals("4111 1111 1111 1111", card.getNumber());
        assertEquals("12 / 28", card.getDate());
        assertEquals("123", card.getCvv());
        // A number starting with 4 is stored with system code 4.
        assertEquals(4, card.getSystem());
        assertEquals(1, main.binding.cardsStack.getAdapter().getItemCount());
        // After the save, main's card stack holds one card and its cardsCard view is made
        // INVISIBLE.
        assertEquals(View.INVISIBLE, main.binding.cardsCard.getVisibility());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A successful save opens PurchaseView and finishes the add screen.
        assertEquals(PurchaseView.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingAfterProcessRestartStillStores() throws ReflectiveOperationException {
        // With the main screen's handle dropped by forgetInstance, as after a process restart, the
        // card must still be stored and the activity must still finish.
        MainActivityTest.forgetInstance();
        fill("4111111111111111");
        activity.binding.addCBT.performClick();
        assertEquals(1, stored().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inputFiltersFormatNumberAndDate() {
        // The extra seventeenth digit and the fifth date digit are dropped, so the number holds 16
        // digits and the date is cut to "12 / 28".
        type(activity.binding.number, "41111111111111112");
        type(activity.binding.date, "12289");
        assertEquals("4111 1111 1111 1111", activity.binding.number.getText().toString());
        assertEquals("12 / 28", activity.binding.date.getText().toString());
    }

    @Test
    public void networkLogoFollowsLeadingDigits() {
        // The lone "3" gets no logo while "3711" gets amex, so a single 3 is not enough to decide
        // amex; "9111" matches no network.
        String[] numbers = {"4111", "5111", "6011", "3", "3711", "9111"};
        int[] logos = {R.drawable.ic_visa_fa_24, R.drawable.ic_mastercard_fa_24, R.drawable.ic_discover_fa_24,
                0, R.drawable.ic_amex_fa_24, 0};
        for (int k = 0; k < numbers.length; k++) {
            activity.binding.number.setText("");
            type(activity.binding.number, numbers[k]);
            assertEquals(numbers[k], logos[k], logo());
        }
        // the number last typed, 9111, belongs to no network: the stored card must not keep amex
        fill("");
        // fill("") appends nothing to the number, so "9111" is what gets saved, with system 0.
        activity.binding.addCBT.performClick();
        assertEquals(0, stored().get(0).getSystem());
    }

    @Test
    public void emptyFieldsAreFlaggedAndNothingIsStored() {
        activity.binding.addCBT.performClick();
        String error = activity.getString(R.string.cannot_empty);
        // All four empty fields are flagged at once, not just the first.
        for (EditText et : new EditText[]{activity.binding.name, activity.binding.number,
                activity.binding.date, activity.binding.cvv}) {
            // String.valueOf turns a missing error into "null", so the assertion fails with a
            // message instead of throwing.
            assertEquals(error, String.valueOf(et.getError()));
        }
        assertTrue(stored().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void correctedFieldStillCountsAsFilled() {
        fill("5111111111111111");
        EditText name = activity.binding.name;
        name.getText().delete(name.length() - 1, name.length());
        activity.binding.addCBT.performClick();
        assertEquals("Ann Le", stored().get(0).getOwner());
    }
}
