/*
 * Opened from the first row of the constructor mine menu; its static helper starts it with no
 * extras.
 */
package com.app.fsy.ui.constructor;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class WalletActivity extends AppCompatActivity {
    public static void jump2WalletActivity(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }
}
