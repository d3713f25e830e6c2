/*
 * Tests for PurchaseView, which shows offer texts cached in prefs and a countdown before close.
 * Buy attempts are logged under PURCHASE-FLOW and fail against the stub store. chanceOfDiscount
 * decides whether closing first offers a discount. A gifted premium with an expiry time either
 * closes the screen or is cleared. launch() stores the discount chance and the fromLaunch extra.
 * PaidQonversion.install makes the store answer paid, and @After uninstalls it.
 */
package com.solbeno.walletapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PurchaseViewTest {
    private final SharePrefs prefs = new SharePrefs(RuntimeEnvironment.getApplication());

    @After
    public void unpaid() {
        PaidQonversion.uninstall();
    }

    /**
     * The tests use 100 to get the discount offer on close and -1 to skip it.
     */
    private PurchaseView launch(boolean fromLaunch, int chanceOfDiscount) {
        prefs.putInt("chanceOfDiscount", chanceOfDiscount);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseView.class).putExtra("fromLaunch", fromLaunch);
        return Robolectric.buildActivity(PurchaseView.class, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins every PURCHASE-FLOW message, one per line, so assertions can search the text and print
     * it on failure.
     */
    private static String storeLog() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PURCHASE-FLOW")) sb.append(item.msg).append('\n');
        return sb.toString();
    }

    @Test
    public void showsConfiguredOfferAndFailedBuyKeepsScreen() {
        prefs.putBoolean("tryForFreeActive", true);
        prefs.putString("trialText", "3 days free trial");
        prefs.putString("priceText", "$9.99 / year");
        prefs.putString("buyText", "Continue");
        PurchaseView activity = launch(true, 100);
        idle();
        assertEquals(View.GONE, activity.binding.closeBT.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.closeCounter.getVisibility());
        // The counter starts at 4 and drops by one each second; five more seconds replace it with
        // the close button.
        assertEquals("4", activity.binding.closeCounter.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3", activity.binding.closeCounter.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, activity.binding.closeBT.getVisibility());
        assertEquals(View.GONE, activity.binding.closeCounter.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.trialText.getVisibility());
        assertEquals("3 days free trial", activity.binding.trialText.getText().toString());
        assertEquals("$9.99 / year", activity.binding.priceText.getText().toString());
        assertEquals("Continue", activity.binding.buyBT.getText().toString());

        activity.binding.buyBT.performClick();
        idle();
        // A buy against the stub store logs that the yearly product cannot be bought; the screen
        // stays open and premium stays false.
        assertTrue(storeLog(), storeLog().contains("yearly cannot be bought"));
        assertFalse(activity.isFinishing());
        assertFalse(prefs.getBoolean("premium"));
    }

    @Test
    public void closeOffersDiscountOnceThenLeaves() {
        PurchaseView activity = launch(false, 100);
        idle();
        MainActivityTest.click(activity.binding.closeBT);
        // With a chance of 100, the first close shows the discount sheet instead of finishing.
        assertEquals(View.VISIBLE, activity.binding.discount.getRoot().getVisibility());
        assertFalse(activity.isFinishing());

        activity.binding.discount.askPositive.performClick();
        idle();
        // Accepting the discount tries the weekly-discount product, which also fails here, so the
        // screen stays.
        assertTrue(storeLog(), storeLog().contains("weekly-discount cannot be bought"));
        assertFalse(activity.isFinishing());

        // Declining the discount finishes the screen.
        activity.binding.discount.askNegative.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(prefs.getBoolean("premium"));
    }

    @Test
    public void discountedCloseShowsAdOnlyOnLaunchPath() {
        PurchaseView fromLaunch = launch(true, -1);
        idle();
        MainActivityTest.click(fromLaunch.binding.closeBT);
        // On the launch path the close finishes only after the looper is drained, while the later
        // path finishes at once without a discount.
        assertFalse(fromLaunch.isFinishing());
        idle();
        assertTrue(fromLaunch.isFinishing());

        PurchaseView later = launch(false, -1);
        idle();
        MainActivityTest.click(later.binding.closeBT);
        assertTrue(later.isFinishing());
        assertEquals(View.GONE, later.binding.discount.getRoot().getVisibility());
    }

    @Test
    public void giftedPremiumClosesUntilItExpires() {
        prefs.putBoolean("giftedPremium", true);
        // 3_600_000 ms puts expiry one hour ahead; an unexpired gift finishes the screen during
        // setup and keeps premium true.
        prefs.putLong("premiumTime", System.currentTimeMillis() + 3_600_000);
        assertTrue(launch(false, 100).isFinishing());
        assertTrue(prefs.getBoolean("premium"));

        // Expiry one second in the past clears premium and giftedPremium, sets premiumTime to 0
        // and leaves the offer open.
        prefs.putLong("premiumTime", System.currentTimeMillis() - 1000);
        PurchaseView expired = launch(false, 100);
        idle();
        assertFalse(prefs.getBoolean("premium"));
        assertFalse(prefs.getBoolean("giftedPremium"));
        assertEquals(0, prefs.getLong("premiumTime"));
        assertFalse(expired.isFinishing());
    }

    @Test
    public void paidStoreClosesAfterExpiredGift() {
        // With the paid stub, an expired gift is still cleared, but the store entitlement sets
        // premium true and closes the screen.
        PaidQonversion.install();
        prefs.putBoolean("giftedPremium", true);
        prefs.putLong("premiumTime", System.currentTimeMillis() - 1000);
        PurchaseView activity = launch(false, 100);
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(prefs.getBoolean("premium"));
        assertFalse(prefs.getBoolean("giftedPremium"));
    }
}
