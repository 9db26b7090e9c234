/*
 * Titles an order list from the status extra set by jump2OrderActivity; a missing extra counts as
 * 0.
 */
package com.app.fsy.ui.constructor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.fsy.ui.common.IconManager;

/**
 * Orders of one status: 0 is all orders, 1 to 5 the entries of getConstructorOrderIcon.
 */
public class ConstructorOrderActivity extends AppCompatActivity {
    public static void jump2OrderActivity(Context context, int status) {
        context.startActivity(new Intent(context, ConstructorOrderActivity.class).putExtra("status", status));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int status = getIntent().getIntExtra("status", 0);
        // Status n takes the name of icon n-1, so status 1 shows the first shortcut's label; a
        // status past the end of the icon list throws here.
        setTitle(status == 0 ? "全部订单" : IconManager.getConstructorOrderIcon().get(status - 1).getName());
    }
}
