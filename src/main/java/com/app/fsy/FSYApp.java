/*
 * Application singleton that owns the login state: onCreate stores the instance, initialises the
 * Blankj utilities and derives login from the stored user, and cleanLoginInfo removes that user
 * and clears the flag.
 */
package com.app.fsy;

import android.app.Application;

import com.app.fsy.bean.UserBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The logged-in user is kept as JSON under "userInfo" in SPUtils; login follows from it.
 */
public class FSYApp extends Application {
    private static FSYApp instance;
    public boolean login;

    public static FSYApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // Utils.init above must run first because this reads SPUtils; a missing key hands Gson
        // null, which yields null, so login starts false on a fresh install.
        login = getUserInfo() != null;
    }

    public UserBean getUserInfo() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString("userInfo", null), UserBean.class);
    }

    public void cleanLoginInfo() {
        SPUtils.getInstance().remove("userInfo");
        login = false;
    }

    public static void exit() {
        ActivityUtils.finishAllActivities();
    }
}
