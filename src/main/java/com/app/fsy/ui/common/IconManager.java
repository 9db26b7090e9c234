/*
 * Builds the fixed icon and label lists that the screens bind into their adapters: order-status
 * rows and menu rows for each of the two user types, the home shortcuts, and a list of
 * FixPositionBean entries. Each method returns a new ArrayList on every call, so a caller may
 * change its list without affecting later callers. List order is part of the contract, because
 * click handlers map adapter positions straight to actions.
 */
package com.app.fsy.ui.common;

import com.app.fsy.R;
import com.app.fsy.bean.FixPositionBean;
import com.app.fsy.bean.IconBean;

import java.util.ArrayList;
import java.util.List;

public class IconManager {
    public static List<IconBean> getOrderIcon() {
        List<IconBean> items = new ArrayList<>();
        items.add(new IconBean("预约中", R.drawable.c_f));
        items.add(new IconBean("待签约", R.drawable.c_g));
        items.add(new IconBean("运输中", R.drawable.c_h));
        items.add(new IconBean("施工中", R.drawable.c_i));
        items.add(new IconBean("已完成", R.drawable.c_j));
        return items;
    }

    /**
     * Position matters here: ConstructorMineFragment opens ConstructorOrderActivity with position
     * + 1, so the first entry maps to 1 and the last to 5, and reordering or inserting entries
     * shifts those values.
     */
    public static List<IconBean> getConstructorOrderIcon() {
        List<IconBean> items = new ArrayList<>();
        items.add(new IconBean("待上门", R.drawable.c_ff));
        items.add(new IconBean("待报价", R.drawable.c_gg));
        items.add(new IconBean("待签约", R.drawable.c_g));
        items.add(new IconBean("施工中", R.drawable.c_i));
        items.add(new IconBean("已完成", R.drawable.c_j));
        return items;
    }

    public static List<IconBean> getHomeIcon() {
        List<IconBean> items = new ArrayList<>();
        items.add(new IconBean("一键预约", R.drawable.b_e));
        items.add(new IconBean("工程案例", R.drawable.b_f));
        items.add(new IconBean("材料展示", R.drawable.b_g));
        items.add(new IconBean("关于售后", R.drawable.b_h));
        return items;
    }

    public static List<IconBean> getMineIcon() {
        List<IconBean> items = new ArrayList<>();
        items.add(new IconBean("清除缓存", R.drawable.me_icon_b));
        items.add(new IconBean("帮助中心", R.drawable.me_icon_c));
        items.add(new IconBean("平台介绍", R.drawable.me_icon_d));
        items.add(new IconBean("隐私政策", R.drawable.me_icon_g));
        items.add(new IconBean("用户协议", R.drawable.me_icon_h));
        items.add(new IconBean("意见反馈", R.drawable.me_icon_e));
        items.add(new IconBean("退出登录", R.drawable.me_icon_f));
        return items;
    }

    /**
     * Holds the same entries as getMineIcon plus one extra item at index 0, so every later item
     * sits one position higher; ConstructorMineFragment's switch relies on exactly this order from
     * 0 to 7.
     */
    public static List<IconBean> getConstructorMineIcon() {
        List<IconBean> items = new ArrayList<>();
        items.add(new IconBean("我的钱包", R.drawable.me_icon_a));
        items.add(new IconBean("清除缓存", R.drawable.me_icon_b));
        items.add(new IconBean("帮助中心", R.drawable.me_icon_c));
        items.add(new IconBean("平台介绍", R.drawable.me_icon_d));
        items.add(new IconBean("隐私政策", R.drawable.me_icon_g));
        items.add(new IconBean("用户协议", R.drawable.me_icon_h));
        items.add(new IconBean("意见反馈", R.drawable.me_icon_e));
        items.add(new IconBean("退出登录", R.drawable.me_icon_f));
        return items;
    }

    /**
     * All eight entries start with false as their second argument, and since each call builds a
     * new list, a flag set on one list never carries over to the next.
     */
    public static List<FixPositionBean> getFixPositionBean() {
        List<FixPositionBean> items = new ArrayList<>();
        items.add(new FixPositionBean("屋顶", false));
        items.add(new FixPositionBean("墙面", false));
        items.add(new FixPositionBean("地面", false));
        items.add(new FixPositionBean("墙外", false));
        items.add(new FixPositionBean("厕所", false));
        items.add(new FixPositionBean("地下室", false));
        items.add(new FixPositionBean("阳台", false));
        items.add(new FixPositionBean("其它", false));
        return items;
    }
}
