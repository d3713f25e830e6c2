/*
 * Robolectric tests for the add-ticket screen. A shadow Geocoder returns a chosen address (or
 * none) and records which thread asked. A map tap starts a lookup on a worker thread, and the test
 * polls until the loading animation hides. Pickers are driven through their dialogs, then the
 * tests check the saved TicketsDB row, the main screen's ticket stack, PurchaseView being opened
 * and the field checks.
 */
package com.solbeno.walletapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.solbeno.walletapp.Models.TicketModel;
import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.TicketsDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddTicketActivityTest.FixedGeocoder.class)
public class AddTicketActivityTest {
    /** The activity makes a new Geocoder per tap, so the answer is shared by all instances. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * A null answer makes the lookup return an empty list, which the screen reports as
         * location not found.
         */
        static Address answer;
        static boolean onMainThread;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            // Recording the calling thread lets the first test assert that the lookup ran off the
            // main thread.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            List<Address> list = new ArrayList<>();
            if (answer != null) list.add(answer);
            return list;
        }
    }

    private MainActivity main;
    private AddTicketActivity activity;

    @Before
    public void open() {
        // The answer is static, so it is reset before each test to keep one test's address out of
        // the next.
        FixedGeocoder.answer = null;
        main = MainActivityTest.open();
        activity = Robolectric.buildActivity(AddTicketActivity.class).setup().get();
        idle(0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static void idle(long ms) {
        // Advancing the main looper's clock by ms runs every task that falls due in that time,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits for the lookup's worker thread to hand its answer to the main thread. */
    private void awaitLookup() throws InterruptedException {
        // The animation's visibility is the signal that a lookup is still pending. Polling up to
        // 500 times, 10 ms apart, gives the worker thread about five seconds to post its answer.
        idle(300);
        for (int i = 0; i < 500 && activity.binding.animationView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            idle(0);
        }
    }

    private void tap(String area, String country) throws InterruptedException {
        Address a = new Address(Locale.US);
        a.setAdminArea(area);
        a.setCountryName(country);
        FixedGeocoder.answer = a;
        // The map point does not matter, since the shadow returns the same address for any
        // coordinates.
        activity.singleTapConfirmedHelper(new GeoPoint(48.1, 11.5));
        awaitLookup();
    }

    private void pickTime(EditText et, int hour, int minute) {
        et.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        // Pressing the positive button delivers the chosen time to the field; idling then runs
        // anything the listener posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private List<TicketModel> stored() {
        try (TicketsDB db = new TicketsDB(RuntimeEnvironment.getApplication())) {
            return db.readTickets();
        }
    }

    private void fillAll() throws InterruptedException {
        // The first tap fills the departure place. Pressing toBT makes the next tap fill the
        // destination.
        tap("Bavaria", "Germany");
        activity.binding.dtOverlay.toBT.performClick();
        tap("Lazio", "Italy");
        activity.binding.date.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2 means March, and the field shows "03.07.2025", month
        // first.
        date.updateDate(2025, 2, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // 14:05 is shown as "14.05 PM" and 9:30 as "09.30 AM", per the assertions below.
        pickTime(activity.binding.gate, 14, 5);
        pickTime(activity.binding.departs, 9, 30);
        AddCardActivityTest.type(activity.binding.flCode, "lh123");
        AddCardActivityTest.type(activity.binding.seat, "12a");
    }

    @Test
    public void savingTicketStoresItAndOpensPurchase() throws InterruptedException {
        fillAll();
        // The test fails if the shadow geocoder was called on the main thread.
        assertFalse("the map lookup ran on the main thread", FixedGeocoder.onMainThread);
        assertEquals("Bavaria, Germany", activity.binding.fromTxt.getText().toString());
        assertEquals("Lazio, Italy", activity.binding.toTxt.getText().toString());
        assertEquals("03.07.2025", activity.binding.date.getText().toString());
        assertEquals("14.05 PM", activity.binding.gate.getText().toString());
        assertEquals("09.30 AM", activity.binding.departs.getText().toString());

        activity.binding.addTBT.performClick();
        idle(0);

        List<TicketModel> tickets = stored();
        assertEquals(1, tickets.size());
        TicketModel t = tickets.get(0);
        assertEquals("LH123", t.getCode());
        // The short place is the first three letters of the area, so "Bavaria" is stored as "Bav".
        // The full "Area, Country" text goes to the Ext field.
        assertEquals("Bav", t.getFrom());
        assertEquals("Bavaria, Germany", t.getFromExt());
        assertEquals("Laz", t.getTo());
        assertEquals("Lazio, Italy", t.getToExt());
        assertEquals("03.07.2025", t.getDate());
        assertEquals("14.05 PM", t.getGate());
        assertEquals("09.30 AM", t.getDeparts());
        // Code and seat are stored upper-cased, as the input fields already showed them.
        assertEquals("12A", t.getSeat());
        // The main screen's ticket stack now holds the one saved ticket.
        assertEquals(1, main.binding.ticketsStack.getAdapter().getItemCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseView.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingAfterProcessRestartStillStores() throws Exception {
        // With the main screen's handle dropped by forgetInstance, as after a process restart, the
        // ticket must still be stored and the activity must still finish.
        MainActivityTest.forgetInstance();
        fillAll();
        activity.binding.addTBT.performClick();
        assertEquals(1, stored().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void swapExchangesFromAndToAfterRotation() throws InterruptedException {
        tap("Bavaria", "Germany");
        activity.binding.dtOverlay.toBT.performClick();
        tap("Lazio", "Italy");
        MainActivityTest.click(activity.binding.dtOverlay.swapBT);
        // The exchange is checked only after 400 ms of main-looper time have run.
        idle(400);
        assertEquals("Lazio, Italy", activity.binding.fromTxt.getText().toString());
        assertEquals("Bavaria, Germany", activity.binding.toTxt.getText().toString());
    }

    @Test
    public void codeAndSeatAreUpperCased() {
        AddCardActivityTest.type(activity.binding.flCode, "ab12");
        AddCardActivityTest.type(activity.binding.seat, "ab12");
        assertEquals("AB12", activity.binding.flCode.getText().toString());
        assertEquals("AB12", activity.binding.seat.getText().toString());
    }

    @Test
    public void emptyFieldsAreFlaggedAndUnknownPlaceIsReported() throws InterruptedException {
        activity.binding.addTBT.performClick();
        String error = activity.getString(R.string.cannot_empty);
        for (EditText et : new EditText[]{activity.binding.fromTxt, activity.binding.toTxt, activity.binding.date,
                activity.binding.gate, activity.binding.departs, activity.binding.seat, activity.binding.flCode}) {
            assertEquals(error, String.valueOf(et.getError()));
        }
        assertTrue(stored().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // No answer is set, so this lookup finds nothing, a toast reports it and the from field
        // stays empty.
        activity.singleTapConfirmedHelper(new GeoPoint(0.0, 0.0));
        awaitLookup();
        assertEquals(activity.getString(R.string.location_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.binding.fromTxt.getText().toString());
    }

    @Test
    public void correctedFieldDoesNotBlockSaving() throws InterruptedException {
        fillAll();
        EditText code = activity.binding.flCode;
        // After the last character is deleted, the shorter code "LH12" must still be saved.
        code.getText().delete(code.length() - 1, code.length());
        activity.binding.addTBT.performClick();
        assertEquals("LH12", stored().get(0).getCode());
    }

    @Test
    public void typedShortPlaceIsKeptWhole() throws InterruptedException {
        fillAll();
        // A place typed shorter than three characters is stored as typed, not cut.
        activity.binding.toTxt.setText("NY");
        activity.binding.addTBT.performClick();
        assertEquals("NY", stored().get(0).getTo());
    }
}
