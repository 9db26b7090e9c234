/*
 * Constructor home screen, which SplashActivity opens for logged-in users whose type is not 1. A
 * bottom RadioGroup switches a two-page ViewPager, and a config request may prompt an app update.
 * initData builds the pages and calls presenter.config(), and the injected SplashPresenter answers
 * through getConfigInfoSuccess or onError. Exiting takes a second back press within one second.
 */
package com.app.fsy.ui.constructor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.app.fsy.BuildConfig;
import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.adapter.ViewPagerAdapter;
import com.app.fsy.bean.ConfigBean;
import com.app.fsy.databinding.ActivityContrustorMainBinding;
import com.app.fsy.ui.presenter.SplashPresenter;
import com.app.fsy.ui.view.SplashView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.Date;

public class ConstructorMainActivity extends BaseActivity implements SplashView {
    private ActivityContrustorMainBinding binding;
    private ArrayList<Fragment> fragments;
    private final String[] mTitles = {"服务进程", "我的"};
    @InjectPresenter
    private SplashPresenter presenter;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing instance in the task to the front and removes the
     * activities above it, instead of stacking a second home screen.
     */
    public static void jump2MainActivity(Context context) {
        Intent intent = new Intent(context, ConstructorMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        binding.rgNavigation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Passing false switches pages without the scroll animation; any other checked id
                // is ignored.
                switch (checkedId) {
                    case R.id.rb_home:
                        binding.viewpager.setCurrentItem(0, false);
                        break;
                    case R.id.rb_mine:
                        binding.viewpager.setCurrentItem(1, false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        fragments.add(0, ConstructorServiceProcessFragment.newInstance());
        fragments.add(1, ConstructorMineFragment.newInstance());
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitles, fragments));
        // A limit equal to the page count (2) keeps both fragments alive while the other tab is
        // shown.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setCurrentItem(0);
        // Checking the home tab keeps the RadioGroup in step with page 0.
        binding.rbHome.setChecked(true);
        binding.viewpager.setCurrentItem(0);
        presenter.config();
    }

    /**
     * Holds the epoch millis of the last back press; because it starts at 0, the first press
     * always takes the toast branch.
     */
    private double lastPressTime = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at time t stores t and shows the toast; a second press at t+800 ms
        // gives 800 < 1000 and exits, while one at t+1200 ms starts the window again.
        if (new Date().getTime() - lastPressTime < 1000.0) {
            FSYApp.exit();
        } else {
            lastPressTime = new Date().getTime();
            Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so it already exists
        // if the base class runs initData or initListener during that call.
        binding = ActivityContrustorMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }


    @Override
    public void getConfigInfoSuccess(ConfigBean configBean) {
        // The server value is compared with VERSION_CODE (4), not VERSION_NAME. "5" prompts an
        // update and "4" does not, nor does an empty, missing or non-numeric value.
        int version;
        try {
            version = Integer.parseInt(configBean.getVersion_android());
        } catch (NumberFormatException e) {
            return;
        }
        if (version > BuildConfig.VERSION_CODE) {
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create()
                                    .setTitle("发现新版本")
                                    .setContent(configBean.getUpdate_android())
                                    .setDownloadUrl(configBean.getApp_android())
                    );
            // Hides the download progress dialog, so only the update prompt built above is shown.
            builder.setShowDownloadingDialog(false);
            builder.executeMission(this);
        }
    }

    /**
     * A failed config request is ignored and no update check runs.
     */
    @Override
    public void onError(String msg) {

    }
}
