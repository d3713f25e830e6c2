/*
 * Tests for the passcode screens. PassCreatorActivity first opens PurchaseView with fromLaunch
 * set, then stores a typed code under "key" and opens MainActivity. PassActivity compares typed
 * digits with that key and then opens MainActivity, shows a toast and clears the input, or sends
 * the user to PassCreatorActivity when no key is stored; it also accepts biometric unlock. type()
 * presses keyboard keys for digit characters and the erase key for '<'. unlockScreen() seeds
 * premium and the key "1234".
 */
package com.solbeno.walletapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;

import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.SharePrefs;
import com.solbeno.walletapp.databinding.KeyboardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PassActivityTest {
    private final SharePrefs prefs = new SharePrefs(RuntimeEnvironment.getApplication());

    /**
     * Only '0'-'9' and '<' are allowed; any other character indexes outside keys and throws.
     */
    private static void type(KeyboardBinding kb, String digits) {
        View[] keys = {kb.k0, kb.k1, kb.k2, kb.k3, kb.k4, kb.k5, kb.k6, kb.k7, kb.k8, kb.k9};
        for (char c : digits.toCharArray()) {
            if (c == '<') kb.ke.performClick();
            else keys[c - '0'].performClick();
        }
    }

    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private PassActivity unlockScreen() {
        prefs.putBoolean("premium", true);
        prefs.putString("key", "1234");
        return Robolectric.buildActivity(PassActivity.class).setup().get();
    }

    @Test
    public void creatingPasscodeStoresKeyAndOpensMain() {
        PassCreatorActivity activity = Robolectric.buildActivity(PassCreatorActivity.class).setup().get();
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseView.class.getName(), purchase.getComponent().getClassName());
        assertTrue(purchase.getBooleanExtra("fromLaunch", false));

        // Erasing on empty input does nothing, "12<" leaves "1", and 3, 4, 5 complete "1345"; the
        // stored key shows the trailing 6 does not change the code.
        type(activity.binding.kb, "<12<3456");
        assertEquals("1345", prefs.getString("key"));
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
        // removeLastChar returns null for null and an empty string for an empty string.
        assertNull(activity.removeLastChar(null));
        assertEquals("", activity.removeLastChar(""));
    }

    @Test
    public void typedAndDeletedDigitsStayOutOfTheLog() {
        PassCreatorActivity activity = Robolectric.buildActivity(PassCreatorActivity.class).setup().get();
        type(activity.binding.kb, "123<");
        // No message under KEY-PASS-CREATOR may contain "12", the digits typed before the erase.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("KEY-PASS-CREATOR")) {
            assertFalse(item.msg, item.msg.contains("12"));
        }
    }

    @Test
    public void rightPinOpensMainWithCurrentToken() {
        PassActivity activity = unlockScreen();
        type(activity.binding.kb, "1234");

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // MainActivity built from this intent stays open, so the intent carries a token the guard
        // accepts.
        assertFalse(Robolectric.buildActivity(MainActivity.class, main).setup().get().isFinishing());
    }

    @Test
    public void wrongPinToastsAndClears() {
        PassActivity activity = unlockScreen();
        type(activity.binding.kb, "1243");

        // A wrong code shows the wrong_password toast, empties the typed key and starts nothing.
        assertEquals(activity.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.key);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noStoredPinOpensPassCreator() {
        prefs.putBoolean("premium", true);
        PassActivity activity = Robolectric.buildActivity(PassActivity.class).setup().get();
        assertEquals(PassCreatorActivity.class.getName(), next(activity));
    }

    @Test
    public void biometricSuccessOpensMain() {
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(manager)).setCanAuthenticate(true);
        PassActivity activity = unlockScreen();
        assertEquals(View.VISIBLE, activity.binding.kb.kf.getVisibility());

        activity.binding.kb.kf.performClick();
        // The first drain lets the prompt start before success is simulated; the second delivers
        // the callback that opens MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }
}
