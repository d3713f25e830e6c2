/*
 * Robolectric tests that drive LauncherActivity through setup, drain the main looper, and then
 * check three things: which view shows, what the config fetch leaves in SharePrefs, and which
 * activity starts next. On a first run the onboarding view is shown and the offer texts are
 * cached. Once "onboard" is set, onboarding is skipped, PassActivity opens and "premium" is
 * rewritten from the entitlement check. PaidQonversion.install makes that check answer paid, and
 * the @After hook uninstalls it so every later test starts unpaid.
 */
package com.solbeno.walletapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.qonversion.android.sdk.PaidQonversion;
import com.solbeno.walletapp.Utils.SharePrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Built on the same Application the activity uses, so values written here before launch are
     * seen by the activity, and its writes can be read back.
     */
    private final SharePrefs prefs = new SharePrefs(RuntimeEnvironment.getApplication());

    @After
    public void unpaid() {
        PaidQonversion.uninstall();
    }

    private LauncherActivity launch() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Draining the main looper lets posted callbacks, such as the config result, run before
        // the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstRunCachesConfigAndShowsOnboarding() {
        LauncherActivity activity = launch();

        assertEquals(View.VISIBLE, activity.binding.mainView.getVisibility());
        assertEquals(View.GONE, activity.binding.iconView.getVisibility());
        assertTrue(prefs.getBoolean("tryForFreeActive"));
        assertEquals(30, prefs.getInt("chanceOfDiscount"));
        assertEquals("3 days free trial", prefs.getString("trialText"));
        assertEquals("$9.99 / year", prefs.getString("priceText"));
        assertEquals("Continue", prefs.getString("buyText"));

        activity.binding.nextBT.performClick();
        assertTrue(prefs.getBoolean("onboard"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassCreatorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedFetchStillShowsOnboarding() {
        // With no active network the fetch fails; the test requires a "Fetch failed" toast while
        // onboarding still appears.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LauncherActivity activity = launch();

        assertEquals("Fetch failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.mainView.getVisibility());
    }

    @Test
    public void laterRunOpensPassActivityUnpaid() {
        prefs.putBoolean("onboard", true);
        // Without the paid stub the launch must turn this true value into false, which shows the
        // flag is recomputed on every launch rather than kept.
        prefs.putBoolean("premium", true);
        LauncherActivity activity = launch();

        assertEquals(View.GONE, activity.binding.mainView.getVisibility());
        assertEquals(PassActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getBoolean("premium"));
    }

    @Test
    public void activePremiumEntitlementIsStored() {
        // Installed before launch so the entitlement check made during setup already sees a paid
        // answer and stores premium as true.
        PaidQonversion.install();
        prefs.putBoolean("onboard", true);
        LauncherActivity activity = launch();

        assertEquals(PassActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getBoolean("premium"));
    }
}
