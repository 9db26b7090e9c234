/*
 * Gson target for the server's config response: the Android version string, its update notes and
 * the app download address.
 */
package com.app.fsy.bean;

public class ConfigBean {
    private String version_android;
    private String update_android;
    private String app_android;

    public String getVersion_android() {
        return version_android;
    }

    public String getUpdate_android() {
        return update_android;
    }

    public String getApp_android() {
        return app_android;
    }
}
