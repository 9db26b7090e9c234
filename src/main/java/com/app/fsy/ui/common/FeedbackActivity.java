/*
 * Its static helper launches it from the given Context with no extras; the mine menu's row 6
 * reaches it.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {
    public static void Jump2FeedbackActivity(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }
}
