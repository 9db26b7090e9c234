/*
 * Entry screen that gates startup. On first launch it shows a ProtocolDialog and waits for a
 * button; otherwise it goes straight to the storage permission check. The "isFirst" flag in
 * SPUtils is cleared only when the dialog is accepted, so refusing lets the dialog reappear on the
 * next launch. Every permission outcome, granted or denied, ends in toMain, which waits one second
 * and then routes by login state and user type.
 */
package com.app.fsy.ui.common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.dialog.ProtocolDialog;
import com.app.fsy.ui.constructor.ConstructorMainActivity;
import com.app.fsy.ui.user.UserMainActivity;
import com.base.basemvp.BaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity implements ProtocolDialog.OnProtocolClickListener {

    /**
     * The empty body means the back key does nothing here; the only way out before routing is
     * refusing the dialog.
     */
    @Override
    public void onBackPressed() {
        //屏蔽掉返回键
    }

    private ProtocolDialog mProtocolDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // The null check stops a second dialog from being created if the field is already set.
        if (SPUtils.getInstance().getBoolean("isFirst", true) && mProtocolDialog == null) {
            mProtocolDialog = new ProtocolDialog();
            mProtocolDialog.show(getSupportFragmentManager(), "");

        } else {
            permissionRequest();
        }
    }

    private void permissionRequest() {
        // If READ_EXTERNAL_STORAGE is already held, no system prompt is shown.
        if(XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
            toMain();
        }else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Only one permission is requested, so all is true once it is granted.
                            if (all) {
                                toMain();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予");
                            } else {
                                ToastUtils.showShort("获取存储权限失败");
                            }
                            // Denial is reported by a toast but does not block startup.
                            toMain();
                        }
                    });
        }
    }

    private void toMain() {
        // Posts to the calling thread's looper; the 1000 ms delay keeps the splash visible for
        // about one second before routing.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Type 1 opens the user home screen, and any other type opens the constructor home
                // screen; only the not-logged-in branch calls finish() here.
                if (FSYApp.getInstance().login) {
                    if (FSYApp.getInstance().getUserInfo().getType() == 1) {
                        UserMainActivity.jump2MainActivity(SplashActivity.this);
                    } else {
                        ConstructorMainActivity.jump2MainActivity(SplashActivity.this);
                    }
                } else {
                    IdentitySelectionActivity.jump2IdentitySelectionActivity(SplashActivity.this);
                    finish();
                }
            }
        }, 1000);
    }



    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onProtocolClick(View view) {
        switch (view.getId()) {
            case R.id.tv_accept:
                // False is saved before the permission request, so later launches skip the dialog
                // even if the app closes during the prompt.
                SPUtils.getInstance().put("isFirst", false);
                if (mProtocolDialog != null) {
                    mProtocolDialog.dismiss();
                }
                permissionRequest();
                break;
            case R.id.tv_refuse:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results under request code 1025 re-check the permission and continue to toMain whether
        // or not it was granted, with a toast on failure.
        if (requestCode == 1025) {
            if(XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
                toMain();
            }else {
                ToastUtils.showShort("获取权限失败");
                toMain();
            }
        }
    }
}
