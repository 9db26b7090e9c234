/*
 * Binds a list of IconBean into a BaseQuickAdapter: each row's layout must contain iv_icon and
 * tv_title, which convert fills from the bean's drawable id and name.
 */
package com.app.fsy.adapter;

import androidx.annotation.NonNull;

import com.app.fsy.R;
import com.app.fsy.bean.IconBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class IconAdapter extends BaseQuickAdapter<IconBean, BaseViewHolder> {
    public IconAdapter(int layoutResId, List<IconBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IconBean item) {
        holder.setImageResource(R.id.iv_icon, item.getIcon()).setText(R.id.tv_title, item.getName());
    }
}
