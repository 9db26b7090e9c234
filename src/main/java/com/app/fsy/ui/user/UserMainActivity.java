/*
 * Home for users of type 1, chosen by the splash; its static helper starts it with no extras.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class UserMainActivity extends AppCompatActivity {
    public static void jump2MainActivity(Context context) {
        context.startActivity(new Intent(context, UserMainActivity.class));
    }
}
