/*
 * Robolectric tests of the splash flow: first launch shows the protocol dialog, refusing finishes
 * without saving isFirst, accepting saves it and, with storage denied, toasts then routes to
 * identity selection after exactly 1000 ms, and a stored user is routed by type. login and
 * latestToast are shared with other test classes.
 */
package com.app.fsy.ui.common;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.ui.constructor.ConstructorMainActivity;
import com.app.fsy.ui.user.UserMainActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Logs in a user of this type with an empty nickname. */
    public static void login(int type) {
        // Writes the key FSYApp reads and sets the flag directly, since FSYApp derives it only in
        // onCreate.
        SPUtils.getInstance().put("userInfo", "{\"type\":" + type + ",\"nick_name\":\"\"}");
        FSYApp.getInstance().login = true;
    }

    /** SPUtils keeps its SharedPreferences across the tests' applications: each test starts empty. */
    @After
    public void clearPreferences() {
        SPUtils.getInstance().clear();
    }

    public static String latestToast() {
        // Reads the toast's standard message TextView; with no toast shown this throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void firstLaunchShowsProtocolThatBackIgnoresAndRefuseFinishesStoringNothing() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no isFirst stored, setup alone brings up the dialog.
        assertTrue(dialog.isShowing());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.tv_refuse).performClick();
        assertTrue(activity.isFinishing());
        // Leaving isFirst unset means the protocol appears again next launch.
        assertFalse(SPUtils.getInstance().contains("isFirst"));
    }

    @Test
    public void acceptStoresItAndDeniedStorageStillRoutesToIdentitySelectionAfter1000ms() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_accept).performClick();
        // The default true makes this pass only if false was actually stored.
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));
        assertFalse(dialog.isShowing());
        // Robolectric denies permissions unless granted, so this path shows the failure toast.
        assertEquals("获取存储权限失败", latestToast());

        // 999 ms starts nothing and one more millisecond does, pinning the delay to exactly 1000
        // ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(IdentitySelectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedInRoutesByUserType() {
        SPUtils.getInstance().put("isFirst", false);
        // Granting storage avoids the failure toast, which the loop checks stays absent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Class<?>[] homes = {UserMainActivity.class, ConstructorMainActivity.class};
        // Type 1 maps to homes[0] and type 2 to homes[1]; each pass logs in again and builds a new
        // splash.
        for (int type = 1; type <= 2; type++) {
            login(type);
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(homes[type - 1].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertNull(ShadowToast.getLatestToast());
        }
    }
}
