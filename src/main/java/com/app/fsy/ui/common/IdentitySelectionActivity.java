/*
 * Destination of the splash when no user is stored and of logout; its static helper starts it from
 * any Context with no extras.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class IdentitySelectionActivity extends AppCompatActivity {
    public static void jump2IdentitySelectionActivity(Context context) {
        context.startActivity(new Intent(context, IdentitySelectionActivity.class));
    }
}
