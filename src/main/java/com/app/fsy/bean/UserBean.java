/*
 * Gson target for the user JSON stored under userInfo; the splash tests route type 1 and type 2 to
 * different homes.
 */
package com.app.fsy.bean;

public class UserBean {
    private int type;
    private String nick_name;
    private String head_pic;

    public int getType() {
        return type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_pic() {
        return head_pic;
    }
}
