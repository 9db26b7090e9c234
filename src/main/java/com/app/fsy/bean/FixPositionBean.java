/*
 * Immutable pair of a name and a selected flag, fixed at construction.
 */
package com.app.fsy.bean;

public class FixPositionBean {
    private final String name;
    private final boolean selected;

    public FixPositionBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
