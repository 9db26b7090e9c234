/*
 * Immutable menu entry pairing a label with a drawable resource id, read by IconAdapter.
 */
package com.app.fsy.bean;

public class IconBean {
    private final String name;
    private final int icon;

    public IconBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
