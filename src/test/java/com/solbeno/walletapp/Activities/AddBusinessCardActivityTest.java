/*
 * Robolectric tests for the business-card screen. They type into the form and check both preview
 * layouts, pick a layout, and press create and then the positive answer. The saved PNG, the share
 * intent and its content URI are then checked, and the activity result is delivered by hand. The
 * second test covers an empty name and the premium path. Without the premium flag, finishing and
 * the toast wait for the main looper; with it, the activity finishes as soon as the result
 * arrives.
 */
package com.solbeno.walletapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.core.content.FileProvider;

import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.SharePrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddBusinessCardActivityTest {
    /**
     * Writes go to the same preferences the activity reads through its own SharePrefs, so setting
     * "premium" here changes how the activity behaves.
     */
    private final SharePrefs prefs = new SharePrefs(RuntimeEnvironment.getApplication());

    /** FileProvider keeps each authority's root in a static cache; every test has a files dir of its own. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Reflection is needed because the cache is a private static field of FileProvider.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private AddBusinessCardActivity launch() {
        AddBusinessCardActivity activity = Robolectric.buildActivity(AddBusinessCardActivity.class).setup().get();
        // Idling the main looper runs whatever setup posted, so the tests start from a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void typedCardIsCreatedSharedAndSavedBehindAd() {
        AddBusinessCardActivity activity = launch();
        activity.binding.company.setText("Acme");
        activity.binding.name.setText("Ann Lee");
        activity.binding.address.setText("1 Main St");
        activity.binding.mail.setText("ann@acme.com");
        activity.binding.phone.setText("555-0100");
        // Each typed field shows up in the previews. The two layouts split the checks (title,
        // address and phone on cCard; subtitle and mail on cCard1), so both are shown to update.
        assertEquals("Acme", activity.binding.cCard.logoTitle.getText().toString());
        assertEquals("Ann Lee", activity.binding.cCard1.logoSubtitle.getText().toString());
        assertEquals("1 Main St", activity.binding.cCard.logoAddress.getText().toString());
        assertEquals("ann@acme.com", activity.binding.cCard1.logoMail.getText().toString());
        assertEquals("555-0100", activity.binding.cCard.logoOther.getText().toString());

        // Clicking a layout's root selects it and clears the other one's check, so only one layout
        // is chosen.
        activity.binding.cCard1.getRoot().performClick();
        assertTrue(activity.binding.cCard1.checkModel.isChecked());
        assertFalse(activity.binding.cCard.checkModel.isChecked());

        activity.binding.createBT.performClick();
        // The latest dialog is the progress dialog; it is already closed when the click returns,
        // so the image is built synchronously.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertEquals(View.VISIBLE, activity.binding.askBG.getVisibility());
        assertNotNull(activity.binding.businessCardImage.getDrawable());

        activity.binding.askPositive.performClick();
        // The file is named after the typed name plus ".png", in the app's internal files
        // directory.
        File file = new File(activity.getFilesDir(), "Ann Lee.png");
        Bitmap saved = BitmapFactory.decodeFile(file.getAbsolutePath());
        assertNotNull(saved);
        // The share is started for a result, which is why the test has to deliver one before the
        // activity goes on.
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("Ann Lee.png", stream.getLastPathSegment());
        // Querying the content URI shows the provider serves the same file: the reported size
        // equals the file's length on disk.
        try (Cursor c = activity.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(file.length(), c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }

        shadowOf(activity).receiveResult(share, Activity.RESULT_OK, null);
        // Right after the result the activity has not finished yet; the toast and the finish
        // happen only once the main looper runs what was posted.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("File saved to: " + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyNameIsRejectedAndPremiumSkipsAd() {
        // Only the company is filled, so the empty name must stop creation.
        AddBusinessCardActivity activity = launch();
        activity.binding.company.setText("Acme");
        activity.binding.createBT.performClick();
        // The name field carries the cannot_empty error.
        assertEquals(activity.getString(R.string.cannot_empty), activity.binding.name.getError().toString());
        // No dialog is left showing, the question overlay stays hidden and nothing is shared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.binding.askBG.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // With the premium flag set, the same steps finish the activity as soon as the result
        // arrives.
        prefs.putBoolean("premium", true);
        activity.binding.name.setText("Bo");
        activity.binding.createBT.performClick();
        activity.binding.askPositive.performClick();
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(share, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // With premium, idling the looper shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
