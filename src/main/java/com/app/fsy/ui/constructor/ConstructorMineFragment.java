/*
 * Profile page for the constructor home screen: a header with nickname and avatar, a row of
 * order-status icons and a menu list, both rows built from IconManager. The header is refreshed
 * each time the page becomes visible, so edits made elsewhere appear when the user returns. Icon
 * clicks are dispatched purely by adapter position, so the handlers depend on the exact order of
 * getConstructorOrderIcon and getConstructorMineIcon. Several actions check FSYApp's login flag
 * first, and logout clears it and hands control back to identity selection.
 */
package com.app.fsy.ui.constructor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.adapter.IconAdapter;
import com.app.fsy.bean.UserBean;
import com.app.fsy.databinding.FragmentMineBinding;
import com.app.fsy.ui.common.FeedbackActivity;
import com.app.fsy.ui.common.IconManager;
import com.app.fsy.ui.common.IdentitySelectionActivity;
import com.app.fsy.ui.common.MsgActivity;
import com.app.fsy.ui.common.UserInfoActivity;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.utils.GlideUtils;
import com.base.basemvp.BaseFragment;
import com.base.util.DataCleanManager;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class ConstructorMineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and set back to null in onDestroy.
     */
    private FragmentMineBinding binding;
    private IconAdapter orderAdapter;
    private IconAdapter mineAdapter;

    public static ConstructorMineFragment newInstance() {
        return new ConstructorMineFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pushes the message icon down by the status bar height, because the host activity makes
        // the status bar transparent.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivMsg);
        // initListener dereferences both adapters, so it must run after this method.
        orderAdapter = new IconAdapter(R.layout.item_recycler_icon, IconManager.getConstructorOrderIcon());
        binding.recyclerOrder.setAdapter(orderAdapter);
        mineAdapter = new IconAdapter(R.layout.item_recycler_mine, IconManager.getConstructorMineIcon());
        binding.recyclerMine.setAdapter(mineAdapter);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // Returns early while isViewInitiated is false, so the header is filled only once that
        // flag is set.
        if (!isViewInitiated) return;
        if (isVisibleToUser) {
            if (FSYApp.getInstance().login) {
                UserBean info = FSYApp.getInstance().getUserInfo();
                // An empty nickname shows placeholder text; the d_a drawable passed here is also
                // what the logged-out branch shows.
                binding.tvName.setText(info.getNick_name().equals("") ? "未设置昵称" : info.getNick_name());
                GlideUtils.loadNormalImg(getActivity(), info.getHead_pic(), binding.ivHead, R.drawable.d_a);
            } else {
                binding.tvName.setText("请先登录");
                binding.ivHead.setImageResource(R.drawable.d_a);
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.tvName.setOnClickListener(this);
        binding.tvAllOrder.setOnClickListener(this);
        binding.ivMsg.setOnClickListener(this);
        binding.tvModify.setOnClickListener(this);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Order filters are shifted by one. Tapping the first icon (position 0) opens the
                // list with 1, and the fifth (position 4) opens it with 5, leaving 0 for the
                // all-orders link.
                ConstructorOrderActivity.jump2OrderActivity(getContext(), position + 1);
            }
        });
        mineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Cases 0 to 7 follow the eight entries of getConstructorMineIcon in order, so
                // adding or moving an entry there changes which action each row triggers.
                switch (position) {
                    case 0:
                        //我的钱包
                        WalletActivity.jump2WalletActivity(getContext());
                        break;
                    case 1:
                        //清除缓存
                        try {
                            // The cache size is computed when the message is built, so the dialog
                            // shows the size at the moment of the tap; any exception while
                            // building or showing it is caught and only logged, and no dialog
                            // appears.
                            new QMUIDialog.MessageDialogBuilder(getContext())
                                    .setMessage("确定清除" + DataCleanManager.getTotalCacheSize(getActivity()) + "缓存？")
                                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .addAction(0, "确定", 0, new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            // Clearing runs only on confirm; cancel just dismisses
                                            // the dialog.
                                            DataCleanManager.clearAllCache(getActivity());
                                            ToastUtils.showShort("清除成功");
                                            dialog.dismiss();
                                        }
                                    })
                                    .create(R.style.DialogTheme2).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        //帮助中心
                        WebViewActivity.Jump2WebViewActivity(getContext(), "https://portal.example/app/h5/article_show?id=4", "帮助中心");
                        break;
                    case 3:
                        //平台介绍
                        WebViewActivity.Jump2WebViewActivity(getContext(), "https://portal.example/app/h5/article_show?id=5", "平台介绍");
                        break;
                    case 4:
                        //隐私政策
                        WebViewActivity.Jump2WebViewActivity(getContext(), "https://portal.example/app/h5/article_show?id=2", "隐私政策");
                        break;
                    case 5:
                        //用户协议
                        WebViewActivity.Jump2WebViewActivity(getContext(), "https://portal.example/app/h5/article_show?id=1", "用户协议");
                        break;
                    case 6:
                        //意见反馈
                        FeedbackActivity.Jump2FeedbackActivity(getContext());
                        break;
                    case 7:
                        //退出登录
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setMessage("确定退出当前账号？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "确定", 0, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // Login info is cleared before identity selection starts,
                                        // and then the host activity finishes, so back cannot
                                        // return to this screen.
                                        dialog.dismiss();
                                        FSYApp.getInstance().cleanLoginInfo();
                                        IdentitySelectionActivity.jump2IdentitySelectionActivity(getActivity());
                                        getActivity().finish();
                                    }
                                })
                                .create(R.style.DialogTheme2).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // tv_name has no break and falls through to tv_modify, so both open the profile editor,
        // and only when logged in.
        switch (v.getId()) {
            case R.id.tv_name:
                //点击名字 或 设置
            case R.id.tv_modify:
                if (FSYApp.getInstance().login) {
                    UserInfoActivity.jump2UserInfoActivity(getContext());
                }
                break;
            case R.id.tv_all_order:
                if (FSYApp.getInstance().login) {
                    // Passes 0, a value the per-status icons never use because they pass position
                    // + 1.
                    ConstructorOrderActivity.jump2OrderActivity(getContext(), 0);
                }
                break;
            case R.id.iv_msg:
                // Unlike the other header actions, the message screen opens without a login check.
                MsgActivity.jump2MsgActivity(getActivity());
                break;
            default:
                break;
        }
    }
}
