/*
 * Opened from the mine page's iv_msg; its static helper launches it with no extras.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class MsgActivity extends AppCompatActivity {
    public static void jump2MsgActivity(Context context) {
        context.startActivity(new Intent(context, MsgActivity.class));
    }
}
