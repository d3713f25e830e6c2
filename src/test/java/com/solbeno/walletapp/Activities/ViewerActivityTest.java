/*
 * Checks the ticket viewer from end to end. A ticket saved in TicketsDB shows at the top of the
 * home stack, and tapping it starts ViewerActivity. Its binding h must show each ticket field, and
 * the QR bitmap is decoded with ZXing to check the encoded text. A second test clears the static
 * ViewerActivity.ticket and expects the viewer to finish at once.
 */
package com.solbeno.walletapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solbeno.walletapp.Models.TicketModel;
import com.solbeno.walletapp.Utils.TicketsDB;
import com.solbeno.walletapp.databinding.TicketItem1Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {

    @Test
    public void tappingTopTicketShowsItWithItsQrCode() throws Exception {
        // Try-with-resources closes the database before the home screen reads it.
        try (TicketsDB db = new TicketsDB(RuntimeEnvironment.getApplication())) {
            db.addTicket(new TicketModel("", 0, "LH123", "Bav", "Bavaria, Germany", "Laz", "Lazio, Italy",
                    "14.05 PM", "12A", "03.07.2025", "09.30 AM"));
        }
        MainActivity main = MainActivityTest.open();
        // Drops intents started while opening the home screen, so the next one comes from the tap.
        shadowOf(main).clearNextStartedActivities();

        // Position 0 of the layout manager is the top ticket of the stack.
        View top = main.binding.ticketsStack.getLayoutManager().findViewByPosition(0);
        top.performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewerActivity.class.getName(), viewer.getComponent().getClassName());

        TicketItem1Binding h = Robolectric.buildActivity(ViewerActivity.class, viewer).setup().get().binding.h;
        assertEquals("LH123", h.tCode.getText().toString());
        assertEquals("Bav", h.tFrom.getText().toString());
        assertEquals("Bavaria, Germany", h.tFromExt.getText().toString());
        assertEquals("Laz", h.tTo.getText().toString());
        assertEquals("Lazio, Italy", h.tToExt.getText().toString());
        // The value passed in the gate position, here a time string, must land in tGate; each
        // constructor argument is checked against its own view.
        assertEquals("14.05 PM", h.tGate.getText().toString());
        assertEquals("12A", h.tSeat.getText().toString());
        assertEquals("03.07.2025", h.tDate.getText().toString());
        assertEquals("09.30 AM", h.tDeparts.getText().toString());

        Bitmap qr = ((BitmapDrawable) h.tQR.getDrawable()).getBitmap();
        // The bitmap's ARGB pixels are copied for RGBLuminanceSource, and HybridBinarizer turns
        // them into the black and white image QRCodeReader needs.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The payload is "Flight" plus the code, then Date, From, To, Gate, Depart and Seat joined
        // by "/", using the short place codes rather than the long names.
        assertEquals("FlightLH123/Date:03.07.2025/From:Bav/To:Laz/Gate:14.05 PM/Depart:09.30 AM/Seat:12A",
                new QRCodeReader().decode(image).getText());
    }

    @Test
    public void viewerRecreatedWithoutItsTicketCloses() {
        // With no ticket in the static field, the viewer finishes during setup.
        ViewerActivity.ticket = null;
        assertTrue(Robolectric.buildActivity(ViewerActivity.class).setup().get().isFinishing());
    }
}
