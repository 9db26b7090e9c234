/*
 * Robolectric tests of the constructor home: page switching, the update prompt from a
 * MockWebServer config, double-back exit, and the mine page's header, order shortcuts, menu rows,
 * cache clearing and logout. Every test goes through startHome, which queues one config response
 * and points fsy.api at the server, and stopServer resets preferences, the property and the server
 * afterwards.
 */
package com.app.fsy.ui.constructor;

import static android.os.Looper.getMainLooper;
import static com.app.fsy.ui.common.SplashActivityTest.latestToast;
import static com.app.fsy.ui.common.SplashActivityTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.bean.ConfigBean;
import com.app.fsy.ui.common.FeedbackActivity;
import com.app.fsy.ui.common.IdentitySelectionActivity;
import com.app.fsy.ui.common.MsgActivity;
import com.app.fsy.ui.common.UserInfoActivity;
import com.app.fsy.ui.common.WebViewActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The constructor home and its "mine" page, on a screen tall enough for the whole menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ConstructorMainActivityTest {
    /**
     * %s is the server version: 5 brings the update prompt and 4 or a missing version does not,
     * per the update test; the notes are fixed so the dialog message can be asserted.
     */
    static final String CONFIG = "{\"version_android\":\"%s\",\"update_android\":\"修复已知问题\",\"app_android\":\"http://127.0.0.1/app.apk\"}";
    /**
     * JUnit creates a new instance per test, so each test gets its own server and queue.
     */
    final MockWebServer server = new MockWebServer();
    ConstructorMainActivity activity;

    @After
    public void stopServer() throws Exception {
        // System properties outlive the test, so the API base must be removed here.
        SPUtils.getInstance().clear();
        System.clearProperty("fsy.api");
        server.shutdown();
    }

    /** Starts the home with MockWebServer answering its config request with this version. */
    void startHome(String version) throws Exception {
        server.enqueue(new MockResponse().setBody(String.format(CONFIG, version)));
        // Set before building the activity so its config request uses the server's base URL, which
        // ends with a slash as SplashPresenter's path joining needs.
        System.setProperty("fsy.api", server.url("/").toString());
        activity = Robolectric.buildActivity(ConstructorMainActivity.class).setup().get();
    }

    void showMine() throws Exception {
        startHome("4");
        // Version 4 brings no update dialog, so nothing covers the mine page.
        click(R.id.rb_mine);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posts, such as page changes and dialogs, before any
        // assertion.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The view holder is null for a row that isn't laid out, which is why the class asks for a
     * 1000dp-tall screen.
     */
    void clickItem(int recycler, int position) {
        ((RecyclerView) activity.findViewById(recycler)).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    String nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // null means nothing started since the last read; getNextStartedActivity consumes the
        // intent it returns.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The latest dialog's views that show this text, in layout order. */
    static List<View> inDialog(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Taps the dialog's last "确定", its confirm action. */
    static void confirmDialog() {
        List<View> found = inDialog("确定");
        // In the clear-cache dialog the message 确定清除2.000KB缓存？ also contains 确定 and comes first in
        // layout order, so the last match is the button.
        found.get(found.size() - 1).performClick();
    }

    @Test
    public void navigationSwitchesPages() throws Exception {
        startHome("4");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The home page is index 0 and the mine page index 1.
        assertEquals(0, pager.getCurrentItem());
        click(R.id.rb_mine);
        assertEquals(1, pager.getCurrentItem());
        click(R.id.rb_home);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void newerServerVersionPromptsUpdateAndTheSameOrNoneDoesNot() throws Exception {
        startHome("5");
        // Confirms one request hit the config path before waiting for its answer.
        assertTrue(server.takeRequest().getPath().endsWith("config"));
        // The response arrives on an OkHttp thread, so this polls up to 100 times at 50 ms, five
        // seconds in all, idling the main looper to run the posted callback.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle());
        assertEquals("修复已知问题", shadowOf(dialog).getMessage());

        // Clearing the first dialog lets the two direct calls below be checked alone: the same
        // version 4 and a bean with no version must not prompt.
        ShadowAlertDialog.reset();
        activity.getConfigInfoSuccess(GsonUtils.fromJson(String.format(CONFIG, "4"), ConfigBean.class));
        // A bean built by its constructor has every field null.
        activity.getConfigInfoSuccess(new ConfigBean());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void secondBackWithin1000msExits() throws Exception {
        startHome("4");
        activity.onBackPressed();
        // The first back only warns; the second follows at once, well inside the window.
        assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mineHeaderFollowsLogin() throws Exception {
        showMine();
        // With no stored user the header asks to log in.
        assertEquals("请先登录", ((TextView) activity.findViewById(R.id.tv_name)).getText());
        login(2);
        // Leaving and returning to the page re-reads the user; the empty nickname from login then
        // shows the placeholder.
        click(R.id.rb_home);
        click(R.id.rb_mine);
        assertEquals("未设置昵称", ((TextView) activity.findViewById(R.id.tv_name)).getText());
    }

    @Test
    public void mineOrderShortcutsOpenTheirStatus() throws Exception {
        login(2);
        showMine();
        clickItem(R.id.recycler_order, 0);
        // Shortcut 0 opens status 1, one past its index, and tv_all_order opens status 0.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("status", -1));
        click(R.id.tv_all_order);
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("status", -1));
    }

    @Test
    public void mineMenuOpensItsScreens() throws Exception {
        showMine();
        // Menu rows used here: 0 wallet, 1 clear cache, 2 help center, 6 feedback, 7 logout.
        clickItem(R.id.recycler_mine, 0);
        assertEquals(WalletActivity.class.getName(), nextStarted());
        clickItem(R.id.recycler_mine, 2);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The help link keeps the default host even though fsy.api points at the server, so it
        // doesn't follow that property.
        assertEquals("https://portal.example/app/h5/article_show?id=4", web.getStringExtra("url"));
        assertEquals("帮助中心", web.getStringExtra("title"));
        clickItem(R.id.recycler_mine, 6);
        assertEquals(FeedbackActivity.class.getName(), nextStarted());
    }

    @Test
    public void mineClearCacheEmptiesIt() throws Exception {
        showMine();
        // 2048 zero bytes make the prompt read 2.000KB.
        Files.write(new File(activity.getCacheDir(), "cached").toPath(), new byte[2048]);
        clickItem(R.id.recycler_mine, 1);
        assertEquals(1, inDialog("确定清除2.000KB缓存？").size());
        confirmDialog();
        // The folder itself stays, so list() gives an empty array rather than null.
        assertEquals(0, activity.getCacheDir().list().length);
        assertEquals("清除成功", latestToast());
    }

    @Test
    public void mineLogOutClearsLoginAndLeaves() throws Exception {
        login(2);
        showMine();
        // Confirming logout must clear both the flag and the stored user before routing to
        // identity selection.
        clickItem(R.id.recycler_mine, 7);
        confirmDialog();
        assertFalse(FSYApp.getInstance().login);
        assertNull(FSYApp.getInstance().getUserInfo());
        assertEquals(IdentitySelectionActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mineTapsOpenUserInfoWhenLoggedInAndMessagesAlways() throws Exception {
        showMine();
        click(R.id.tv_modify);
        // While logged out, tv_modify starts nothing; the message icon works either way.
        assertNull(nextStarted());
        click(R.id.iv_msg);
        assertEquals(MsgActivity.class.getName(), nextStarted());
        login(2);
        click(R.id.tv_modify);
        assertEquals(UserInfoActivity.class.getName(), nextStarted());
        // Once logged in, tv_name opens the same screen as tv_modify.
        click(R.id.tv_name);
        assertEquals(UserInfoActivity.class.getName(), nextStarted());
    }
}
