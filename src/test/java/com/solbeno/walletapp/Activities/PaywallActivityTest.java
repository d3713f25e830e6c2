/*
 * Tests for PaywallActivity. Each launch sets "premium" to true first, so the tests can see every
 * close path turn it back to false. paywallContent expects paywallView to hold one group whose
 * first child is the offer text and whose second is a "Close" button. The fromLaunch extra decides
 * whether an interstitial ad is loaded. closeBT stays hidden until a delay passes.
 */
package com.solbeno.walletapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.solbeno.walletapp.Utils.SharePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PaywallActivityTest {
    private final SharePrefs prefs = new SharePrefs(RuntimeEnvironment.getApplication());

    private PaywallActivity launch(boolean fromLaunch) {
        // Preset to true so each close path must visibly reset it to false.
        prefs.putBoolean("premium", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaywallActivity.class).putExtra("fromLaunch", fromLaunch);
        PaywallActivity activity = Robolectric.buildActivity(PaywallActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ViewGroup paywallContent(PaywallActivity activity) {
        // Exactly one content view is expected inside paywallView.
        assertEquals(1, activity.binding.paywallView.getChildCount());
        return (ViewGroup) activity.binding.paywallView.getChildAt(0);
    }

    @Test
    public void showsPaywallAndDelayedCloseLeavesUnpaid() {
        PaywallActivity activity = launch(false);
        assertNull(activity.mInterstitialAd);
        TextView text = (TextView) paywallContent(activity).getChildAt(0);
        assertTrue(text.getText().toString().contains("pid"));
        assertEquals(View.GONE, activity.binding.closeBT.getVisibility());
        // The close button appears only after five seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, activity.binding.closeBT.getVisibility());

        MainActivityTest.click(activity.binding.closeBT);
        assertFalse(prefs.getBoolean("premium"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchPathLoadsInterstitialAndCloseLeaves() {
        PaywallActivity activity = launch(true);
        assertNotNull(activity.mInterstitialAd);
        MainActivityTest.click(activity.binding.closeBT);
        // On the launch path the drain lets posted work run before the test checks that the
        // activity finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("premium"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paywallCloseActionLeavesUnpaid() {
        PaywallActivity activity = launch(false);
        Button close = (Button) paywallContent(activity).getChildAt(1);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        assertFalse(prefs.getBoolean("premium"));
        assertTrue(activity.isFinishing());
    }
}
