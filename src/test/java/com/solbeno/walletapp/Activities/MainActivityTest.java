/*
 * Tests for the home screen MainActivity, whose card and ticket stacks are filled from CardsDB and
 * TicketsDB. They also cover the add bottom sheet, the free-tier limits that divert to
 * PurchaseView, swiping and rewinding the card stack, the launch-token guard and the review offer
 * dialog. open() starts the activity with a freshly issued token in the "authorized" extra. Other
 * test classes reuse open() and click(). store() and prefs write to the Robolectric application
 * before open() reads them.
 */
package com.solbeno.walletapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solbeno.iconbutton.IconButton;
import com.solbeno.walletapp.Models.CardModel;
import com.solbeno.walletapp.Models.TicketModel;
import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.CardsDB;
import com.solbeno.walletapp.Utils.SharePrefs;
import com.solbeno.walletapp.Utils.TicketsDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final SharePrefs prefs = new SharePrefs(RuntimeEnvironment.getApplication());

    /**
     * Field values carry the loop index so rows differ; store(2, 0) gives numbers ending in 0 and
     * 1 and adds no tickets.
     */
    private void store(int cards, int tickets) {
        CardsDB cardsDB = new CardsDB(RuntimeEnvironment.getApplication());
        for (int i = 0; i < cards; i++) {
            cardsDB.addCard(new CardModel("", "Owner " + i, "4111 1111 1111 111" + i, "123", "12 / 28", R.drawable.card_bg, 4));
        }
        TicketsDB ticketsDB = new TicketsDB(RuntimeEnvironment.getApplication());
        for (int i = 0; i < tickets; i++) {
            ticketsDB.addTicket(new TicketModel("", 0, "LH" + i, "Bav", "Bavaria, Germany", "Lon", "London, UK",
                    "10.00 AM", "12A", "03.07.2027", "10.30 AM"));
        }
    }

    /**
     * The token is issued just before building, so this activity holds the newest one; the guard
     * test shows that an older token fails once its activity restarts.
     */
    static MainActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("authorized", MainActivity.issueAuthToken());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clearing first makes getNextStartedActivity return only what this click started; if the
     * click starts nothing, getComponent throws on the null intent.
     */
    private static String clickAndNext(MainActivity activity, View view) {
        shadowOf(activity).clearNextStartedActivities();
        view.performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Each call reopens the sheet with addBT, because choosing an option dismisses it.
     */
    private static String pickFromSheet(MainActivity activity, int id) {
        click(activity.binding.addBT);
        return clickAndNext(activity, ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** What a process restart leaves behind: no home screen has been created yet. */
    static void forgetInstance() throws ReflectiveOperationException {
        // The private static field is looked up by its name, so renaming it in MainActivity makes
        // this throw NoSuchFieldException.
        Field instance = MainActivity.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void click(IconButton button) {
        // The click goes to the IconButton's inner iconCard view, not to the outer button view.
        button.findViewById(com.solbeno.iconbutton.R.id.iconCard).performClick();
    }

    /**
     * Sends down, two moves and up, 10 ms apart, through the view's centre; a negative dy drags
     * upward. With a height of 1000 and dy -800, y goes 500, 100, -300, -300.
     */
    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void homeShowsStacksAndAddSelector() {
        store(1, 2);
        MainActivity activity = open();

        assertEquals(1, activity.binding.cardsStack.getAdapter().getItemCount());
        assertEquals(2, activity.binding.ticketsStack.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.binding.cardsCard.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.ticketCard.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.premiumBT.getVisibility());
        assertEquals(PurchaseView.class.getName(), clickAndNext(activity, activity.binding.premiumBT));

        click(activity.binding.addBT);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertEquals(AddCardActivity.class.getName(), clickAndNext(activity, sheet.findViewById(R.id.addCardSBT)));
        assertFalse(sheet.isShowing());
        assertEquals(AddTicketActivity.class.getName(), pickFromSheet(activity, R.id.addTicketSBT));
        assertEquals(AddBusinessCardActivity.class.getName(), pickFromSheet(activity, R.id.addBCardSBT));
    }

    @Test
    public void emptyHomeShowsPlaceholders() {
        prefs.putBoolean("premium", true);
        MainActivity activity = open();

        assertEquals(View.VISIBLE, activity.binding.cardsCard.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.ticketCard.getVisibility());
        assertEquals(View.GONE, activity.binding.premiumBT.getVisibility());
        assertEquals(AddCardActivity.class.getName(), clickAndNext(activity, activity.binding.addCardBT));
        assertEquals(AddTicketActivity.class.getName(), clickAndNext(activity, activity.binding.addTicketBT));
    }

    @Test
    public void swipeAndRewindMoveTopCard() {
        prefs.putBoolean("premium", true);
        store(2, 0);
        MainActivity activity = open();
        View stack = activity.binding.cardsStack;
        assertEquals(View.GONE, activity.binding.rewindBT.getVisibility());

        // A drag of 20% of the height stays below the swipe threshold, so nothing moves; 80%
        // throws the top card off, leaving one child and revealing rewind.
        drag(stack, -stack.getHeight() * 0.2f);
        assertEquals(View.GONE, activity.binding.rewindBT.getVisibility());
        drag(stack, -stack.getHeight() * 0.8f);
        assertEquals(View.VISIBLE, activity.binding.rewindBT.getVisibility());
        assertEquals(1, activity.binding.cardsStack.getChildCount());

        // Rewind puts the thrown card back (two children again) and hides itself.
        click(activity.binding.rewindBT);
        assertEquals(View.GONE, activity.binding.rewindBT.getVisibility());
        assertEquals(2, activity.binding.cardsStack.getChildCount());

        drag(stack, -stack.getHeight() * 0.8f);
        // Throwing the top card up and the last one down empties the stack; one card returns only
        // after 200 ms of looper time, so that return is posted with a delay.
        drag(stack, stack.getHeight() * 0.8f);
        assertEquals(0, activity.binding.cardsStack.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, activity.binding.cardsStack.getChildCount());
    }

    @Test
    public void freeLimitsOpenPurchaseView() {
        // With two cards and three tickets, a free user is sent to PurchaseView from both the
        // sheet and the placeholder buttons, while premium opens the editors.
        store(2, 3);
        MainActivity free = open();
        assertEquals(PurchaseView.class.getName(), pickFromSheet(free, R.id.addCardSBT));
        assertEquals(PurchaseView.class.getName(), pickFromSheet(free, R.id.addTicketSBT));
        assertEquals(PurchaseView.class.getName(), clickAndNext(free, free.binding.addCardBT));
        assertEquals(PurchaseView.class.getName(), clickAndNext(free, free.binding.addTicketBT));

        prefs.putBoolean("premium", true);
        MainActivity premium = open();
        assertEquals(AddCardActivity.class.getName(), pickFromSheet(premium, R.id.addCardSBT));
        assertEquals(AddTicketActivity.class.getName(), pickFromSheet(premium, R.id.addTicketSBT));
    }

    @Test
    public void tokenGuardSendsMissingAndStaleTokensToPassActivity() {
        prefs.putBoolean("premium", true);
        // Without the "authorized" extra the activity finishes and sends the user to PassActivity.
        MainActivity missing = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(missing.isFinishing());
        assertEquals(PassActivity.class.getName(), shadowOf(missing).getNextStartedActivity().getComponent().getClassName());

        // stale holds an older token because open() then issues a newer one; stale keeps running
        // until a stop and start makes it recheck the token, and only then does it finish.
        ActivityController<MainActivity> stale = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("authorized", MainActivity.issueAuthToken())).setup();
        MainActivity current = open();
        assertFalse(current.isFinishing());
        assertFalse(stale.get().isFinishing());
        stale.pause().stop().start();
        assertTrue(stale.get().isFinishing());
    }

    /**
     * The offer appears only on some launches, so this relaunches up to 40 times. Each round
     * resets ShadowDialog so the latest dialog belongs to that launch, and finishes the activity
     * when the dialog is not there.
     */
    private Dialog reviewOffer() {
        for (int i = 0; i < 40; i++) {
            ShadowDialog.reset();
            MainActivity activity = open();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.findViewById(R.id.askPositive) != null) {
                return dialog;
            }
            activity.finish();
        }
        throw new AssertionError("the review offer never showed");
    }

    @Test
    public void rateGiftsPremiumForConfiguredHours() {
        long before = System.currentTimeMillis();
        Dialog dialog = reviewOffer();
        dialog.findViewById(R.id.askPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("premium"));
        assertTrue(prefs.getBoolean("giftedPremium"));
        // premiumTime must fall between the start time plus 24 hours and the current time plus 24
        // hours, which pins it to the click time plus 24 hours.
        long hours24 = 24 * 60 * 60 * 1000L;
        long time = prefs.getLong("premiumTime");
        assertTrue(time >= before + hours24 && time <= System.currentTimeMillis() + hours24);
    }

    @Test
    public void otherAnswersStoreOnlyDontAskAgain() {
        Dialog dialog = reviewOffer();
        dialog.findViewById(R.id.askNegative).performClick();
        assertFalse(dialog.isShowing());
        // The negative answer only closes the dialog, while askOther also stores dontAskReview;
        // neither grants premium.
        assertFalse(prefs.getBoolean("dontAskReview"));

        dialog = reviewOffer();
        dialog.findViewById(R.id.askOther).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("dontAskReview"));
        assertFalse(prefs.getBoolean("premium"));
    }
}
