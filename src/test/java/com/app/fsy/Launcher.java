/*
 * Robolectric run that finds the launcher activity through the package manager rather than naming
 * it, builds it through setup with the launcher Intent, advances the main looper 1500 ms, then
 * prints the activity class and, if a dialog is showing, the text of every TextView in it.
 */
package com.app.fsy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start, left out of the plain test run: plays the host's part. It starts the manifest's
 * launcher activity, lets the splash run past its 1000 ms and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.app.fsy");
        // Takes the first match; if the manifest declares no launcher activity for the package,
        // get(0) throws.
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
        // 1500 ms passes the splash's 1000 ms delay with margin, so any route it posts has already
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        System.out.println("activity: " + activity.getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("dialog: " + ((TextView) view).getText());
        }
        // The loop condition doubles as the type check, so leaf views end the recursion; texts
        // print depth-first in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
