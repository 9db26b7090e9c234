/*
 * Shows the stored user's nickname in a single TextView built in code; jump2UserInfoActivity
 * starts it with no extras.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.fsy.FSYApp;

public class UserInfoActivity extends AppCompatActivity {
    public static void jump2UserInfoActivity(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        // Expects a stored user: getUserInfo's result is used without a null check, so this screen
        // is for logged-in users.
        name.setText(FSYApp.getInstance().getUserInfo().getNick_name());
        setContentView(name);
    }
}
