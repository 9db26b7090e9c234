/*
 * Hand-written view binding for fragment_mine: inflate builds the layout, adds it to the parent on
 * request, and the constructor resolves the header views and the two lists once. Any id absent
 * from the layout leaves its field null instead of failing here.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fsy.R;

/**
 * View binding for layout fragment_mine.
 */
public final class FragmentMineBinding {
    private final View rootView;
    public final TextView ivMsg;
    public final ImageView ivHead;
    public final TextView tvName;
    public final TextView tvModify;
    public final TextView tvAllOrder;
    public final RecyclerView recyclerOrder;
    public final RecyclerView recyclerMine;

    private FragmentMineBinding(View rootView) {
        this.rootView = rootView;
        ivMsg = rootView.findViewById(R.id.iv_msg);
        ivHead = rootView.findViewById(R.id.iv_head);
        tvName = rootView.findViewById(R.id.tv_name);
        tvModify = rootView.findViewById(R.id.tv_modify);
        tvAllOrder = rootView.findViewById(R.id.tv_all_order);
        recyclerOrder = rootView.findViewById(R.id.recycler_order);
        recyclerMine = rootView.findViewById(R.id.recycler_mine);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the parent supply the root's layout params;
        // a fragment's onCreateView should pass false so the fragment manager attaches the view,
        // while true adds it here by hand.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMineBinding(root);
    }
}
