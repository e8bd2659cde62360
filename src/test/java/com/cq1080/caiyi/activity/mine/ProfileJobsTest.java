/*
 * Robolectric tests drive the profile and settings screens of this package, each against the user
 * row that shopRule.signIn returns and the tables and request log in shopRule.shop. A test starts
 * a screen with open, or reaches one by tapping through follow. It then types and taps, and waits
 * with ShopRule.idleUntil for asynchronous replies. Finally it checks toasts, on-screen text and
 * the stored row. The answer and sheetList helpers work through ShadowDialog.getLatestDialog, and
 * pickPhoto works through the picture library's static result listener, so each of them acts on
 * whatever the current screen showed last.
 */
package com.cq1080.caiyi.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.loginActivity;
import com.cq1080.caiyi.activity.map.MapActivity;
import com.cq1080.caiyi.utils.SPUtil;
import com.cq1080.caiyi.wxapi.WeChatApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.umeng.message.PushAgent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Collections;

/** L2-L10: personal data, cache, push switch, logout, WeChat binding, password, phone, feedback, agreements. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Signed-in users, server-side rows and the request log all come from this rule, so assertions
     * on a returned user JsonObject see what a save stored.
     */
    @Rule
    public ShopRule shopRule = new ShopRule();

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() carries the activity through create, start, resume and visible, so views are
        // inflated and the first requests have been sent when this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps the view and opens the screen it starts. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        // getNextStartedActivity removes the Intent it returns, so a later call only sees screens
        // started after this tap.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the recorded Intent passes its extras to the new screen, as the real
        // launch would.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        // The cast also covers EditText fields, because EditText is a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String field(JsonObject row, String name) {
        JsonElement value = row.get(name);
        // An absent key and a JSON null both give null, so assertNull covers a cleared field
        // either way; numbers and booleans come back as their string form.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Answers the app's centre dialog, checking its question. */
    private static void answer(String question, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is checked before the click, so a different dialog on top makes the test fail
        // instead of pressing the wrong button.
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_centre_title)).getText().toString());
        dialog.findViewById(button).performClick();
    }

    /**
     * The user taps to open the picture picker and picks one photo; the app uploads it. The picker
     * ignores a tap within 800 ms of the last one, as its clock says: an earlier test's tap is forgotten.
     */
    private static void pickPhoto(Runnable tap, String name) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // lastClickTime is static, so it outlives the previous test; setting it to 0 puts the last
        // click far in the past.
        last.set(null, 0L);
        // Clearing the listener first means the assertNotNull below proves that this tap, not an
        // earlier one, opened the picker.
        PictureSelectionConfig.listener = null;
        tap.run();
        File photo = File.createTempFile(name, ".jpg");
        // Three bytes are enough to give the upload a real, readable file at the media path.
        Files.write(photo.toPath(), new byte[]{7, 7, 7});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        assertNotNull(PictureSelectionConfig.listener);
        // Handing back a one-item list behaves as if the user picked exactly this photo and
        // confirmed.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Cleared again so no later tap can answer this picker's listener.
        PictureSelectionConfig.listener = null;
    }

    private static ListView sheetList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returning null, instead of failing, lets idleUntil poll this until the sheet appears.
        if (dialog == null || !dialog.isShowing()) return null;
        ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
        // The list is expected as the second child of the content root's first child; any other
        // layout gives null.
        View list = ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        return list instanceof ListView ? (ListView) list : null;
    }

    @Test
    public void editPersonalData() throws Exception {
        // User 2 is used; after the save, the asserts read back name, business scope, address and
        // avatar from this row.
        JsonObject user = shopRule.signIn(2);
        PersonaDataActivity screen = open(PersonaDataActivity.class);
        // The form fills from a request, so the test waits for the loaded name before typing;
        // typing earlier would race the screen's own fill-in.
        ShopRule.idleUntil(() -> "成都好味道食品店".equals(text(screen, R.id.et_name)));
        assertEquals("成都市锦江区春熙路12号", text(screen, R.id.tv_location));

        type(screen, R.id.et_name, "成都好味道食品总店");
        screen.findViewById(R.id.tv_business).performClick();
        ShopRule.idleUntil(() -> sheetList() != null);
        // The first sheet entry is the one whose label the business field then shows.
        shadowOf(sheetList()).performItemClick(0);
        assertEquals("餐饮", text(screen, R.id.tv_business));

        screen.findViewById(R.id.tv_location).performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // receiveResult delivers the map's reply to onActivityResult; the four extras joined in
        // order give the address asserted on the next line.
        shadowOf(screen).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("mMProvince", "四川省")
                .putExtra("mCity", "成都市").putExtra("mDistrict", "锦江区").putExtra("address", "红星路三段1号"));
        assertEquals("四川省成都市锦江区红星路三段1号", text(screen, R.id.tv_location));

        pickPhoto(() -> screen.findViewById(R.id.ll_head).performClick(), "avatar");
        // The upload shows a dialog while it runs; saving only after it closes makes sure the
        // avatar URL is already known to the screen.
        ShopRule.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        screen.findViewById(R.id.tv_save).performClick();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("保存成功"));
        assertTrue(screen.isFinishing());
        assertEquals("成都好味道食品总店", field(user, "name"));
        assertEquals("餐饮", field(user, "businessScopeName"));
        assertEquals("四川省成都市锦江区红星路三段1号", field(user, "address"));
        // Upload row 1 is the only upload in this test, so its url must be the one saved as the
        // avatar.
        assertEquals(field(shopRule.shop.row("uploads", "id", 1), "url"), field(user, "avatar"));
        assertNull(field(user, "idCarSurface"));
    }

    @Test
    public void personalDataNeedsANameAndBothIdSidesOrNeither() {
        // User 1 starts with both ID-card sides set, which is why the cancel icon on the front
        // side becomes visible once loading ends.
        JsonObject user = shopRule.signIn(1);
        PersonaDataActivity screen = open(PersonaDataActivity.class);
        ShopRule.idleUntil(() -> screen.findViewById(R.id.iv_cancel_positive).getVisibility() == View.VISIBLE);

        // A name of spaces counts as empty, so the save is refused with the same toast as missing
        // data.
        type(screen, R.id.et_name, "  ");
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("请完善信息！", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_name, "重庆鲜达餐饮");
        screen.findViewById(R.id.iv_cancel_positive).performClick();
        // Removing only the front side leaves one side set, so the save is refused and the server
        // row keeps its old name.
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("请完善信息！", ShadowToast.getTextOfLatestToast());
        assertEquals("重庆鲜达餐饮有限公司", field(user, "name"));

        screen.findViewById(R.id.iv_cancel_back).performClick();
        // With both sides removed the save passes; both ID fields become null, while the business
        // licence stays unchanged.
        screen.findViewById(R.id.tv_save).performClick();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("保存成功"));
        assertEquals("重庆鲜达餐饮", field(user, "name"));
        assertNull(field(user, "idCarSurface"));
        assertNull(field(user, "idCarObverse"));
        assertEquals("http://shop-api.example/static/licence1.png", field(user, "businessLicense"));
    }

    @Test
    public void settingsClearTheCacheSwitchPushAndLogOut() throws Exception {
        // A true payPassword makes the settings screen label the password entry for changing the
        // pay password.
        shopRule.signIn(1).addProperty("payPassword", true);
        SPUtil.setString("phone", "13800000001");
        SPUtil.setString("password", "abc123");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "glide/photo.bin");
        cached.getParentFile().mkdirs();
        // 300 × 1024 = 307200 bytes under cache/glide makes the size shown on screen end in KB.
        Files.write(cached.toPath(), new byte[300 * 1024]);
        SettingActivity settings = open(SettingActivity.class);
        // The screen loads its data behind a dialog; the checks wait until it closes.
        ShopRule.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("支付密码修改", text(settings, R.id.tv_modify_pwd));
        assertTrue(text(settings, R.id.tv_cache).endsWith("KB"));

        settings.findViewById(R.id.tv_cache).performClick();
        // The negative button must leave the cache alone, which the next assert proves with the
        // file still there.
        answer("确定要清除缓存吗", R.id.tv_centre_negative);
        assertTrue(cached.exists());
        settings.findViewById(R.id.tv_cache).performClick();
        answer("确定要清除缓存吗", R.id.tv_centre_positive);
        assertFalse(cached.exists());
        assertEquals("0K", text(settings, R.id.tv_cache));

        PushAgent push = PushAgent.getInstance(settings);
        settings.findViewById(R.id.sc_notify).performClick();
        // Each tap on the switch flips push delivery; the first one turns it off, the second turns
        // it back on.
        ShopRule.idleUntil(() -> !push.isEnabled());
        settings.findViewById(R.id.sc_notify).performClick();
        ShopRule.idleUntil(push::isEnabled);

        settings.findViewById(R.id.tv_exit).performClick();
        answer("是否确认退出", R.id.tv_centre_negative);
        // Cancelling logout keeps the token, so the session stays.
        assertFalse(SPUtil.getString("token").isEmpty());
        settings.findViewById(R.id.tv_exit).performClick();
        answer("是否确认退出", R.id.tv_centre_positive);
        // A confirmed logout opens the login screen and finishes settings; only token and identity
        // are cleared, while the saved phone and password stay for the next login.
        assertEquals(loginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertEquals("", SPUtil.getString("token"));
        assertEquals("", SPUtil.getString("identity"));
        assertEquals("13800000001", SPUtil.getString("phone"));
        assertEquals("abc123", SPUtil.getString("password"));
    }

    @Test
    public void bindAndUnbindWeChat() throws Exception {
        WeChatApp.freshEventBus();
        JsonObject user = shopRule.signIn(2);
        WeChatApp.install();
        AccountSetActivity account = follow(open(SettingActivity.class), R.id.tv_account_set, AccountSetActivity.class);
        // The account screen's bind label depends on this user info request, so the test waits for
        // its logged 200 reply.
        ShopRule.idleUntil(() -> shopRule.shop.log.contains("GET app/user/info -> 200"));
        assertEquals("去绑定", text(account, R.id.tv_bind));

        // A WeChat account that another shop account holds is refused.
        account.findViewById(R.id.rl_bind).performClick();
        // The bind tap starts some outside activity for authorisation; the code is only handed
        // back once that start is recorded.
        ShopRule.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // This code belongs to a WeChat account held elsewhere, so binding is refused and the
        // label keeps its unbound text.
        WeChatApp.authorise("wx-code-1");
        ShopRule.idleUntil(() -> ShadowToast.showedToast("该微信已绑定其他账号"));
        assertEquals("去绑定", text(account, R.id.tv_bind));

        account.findViewById(R.id.rl_bind).performClick();
        ShopRule.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WeChatApp.authorise("wx-code-2");
        ShopRule.idleUntil(() -> ShadowToast.showedToast("绑定成功"));
        assertEquals("已绑定", text(account, R.id.tv_bind));
        // The bound code is stored as the user's weChatId.
        assertEquals("wx-code-2", field(user, "weChatId"));

        // A tap while bound unbinds directly, with no authorisation step, and clears weChatId.
        account.findViewById(R.id.rl_bind).performClick();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("解绑成功"));
        assertEquals("去绑定", text(account, R.id.tv_bind));
        assertNull(field(user, "weChatId"));
    }

    @Test
    public void changeTheLoginPassword() {
        JsonObject user = shopRule.signIn(1);
        ModifyPwdActivity screen = follow(open(AccountSetActivity.class), R.id.tv_modify_pwd, ModifyPwdActivity.class);
        // The checks run in order: empty old password, then empty new password, then the new
        // password's format, which rejects an all-digit 8-character value.
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_old, "abc999");
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_new, "12345678");
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("新密码格式不正确", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_new, "veg2025ok");
        screen.findViewById(R.id.tv_save).performClick();
        // A wrong old password still reaches the server after confirmation; the change fails and
        // loginPassword keeps abc123.
        answer("您确认修改密码吗?", R.id.tv_centre_positive);
        ShopRule.idleUntil(() -> ShadowToast.showedToast("修改失败"));
        assertEquals("abc123", field(user, "loginPassword"));

        type(screen, R.id.et_old, "abc123");
        screen.findViewById(R.id.tv_save).performClick();
        answer("您确认修改密码吗?", R.id.tv_centre_positive);
        ShopRule.idleUntil(() -> ShadowToast.showedToast("修改成功"));
        // Success finishes the screen and stores the new password.
        assertTrue(screen.isFinishing());
        assertEquals("veg2025ok", field(user, "loginPassword"));
    }

    @Test
    public void changeThePhoneNumber() {
        JsonObject user = shopRule.signIn(2);
        ModifyAccountActivity screen = follow(open(AccountSetActivity.class), R.id.tv_account_set, ModifyAccountActivity.class);
        // User 2's phone 13800000002 is shown masked as 1380****0002 once user info has loaded.
        ShopRule.idleUntil(() -> "当前账号：1380****0002".equals(text(screen, R.id.tv_now_phone)));
        screen.findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the format check, which runs when a code is requested.
        type(screen, R.id.et_phone, "1390000002");
        screen.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_phone, "13900000022");
        screen.findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tv_get_code).performClick();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("已发送验证码"));
        // After the code is sent, the button shows a seconds countdown and stays disabled until it
        // ends.
        assertTrue(text(screen, R.id.tv_get_code).matches("\\d+s"));
        assertFalse(screen.findViewById(R.id.tv_get_code).isEnabled());
        // The real code is read from the shop's smsCodes table for the new phone.
        String code = field(shopRule.shop.row("smsCodes", "phone", "13900000022"), "code");

        // Picks a code that differs from the real one in every case: 000001 if the real code is
        // 000000, else 000000.
        type(screen, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        screen.findViewById(R.id.tv_finish).performClick();
        answer("您确认修改账号吗?", R.id.tv_centre_positive);
        ShopRule.idleUntil(() -> ShadowToast.showedToast("修改失败"));
        // A wrong code leaves the stored phone unchanged.
        assertEquals("13800000002", field(user, "phone"));

        type(screen, R.id.et_code, code);
        screen.findViewById(R.id.tv_finish).performClick();
        answer("您确认修改账号吗?", R.id.tv_centre_positive);
        ShopRule.idleUntil(() -> ShadowToast.showedToast("修改成功"));
        assertEquals("13900000022", field(user, "phone"));
    }

    @Test
    public void theAccountScreenStopsLoadingWhenItsUserInfoFails() {
        // No one is signed in, so the user info request fails; the test checks the expired-login
        // toast and that the loading dialog still closes.
        open(ModifyAccountActivity.class);
        ShopRule.idleUntil(() -> ShadowToast.showedToast("登录已失效，请重新登录"));
        ShopRule.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sendFeedbackWithAPicture() throws Exception {
        shopRule.signIn(1);
        FeedBackActivity screen = follow(open(SettingActivity.class), R.id.tv_feed_back, FeedBackActivity.class);
        screen.findViewById(R.id.tv_commit).performClick();
        // Empty feedback is refused before any request is sent.
        assertEquals("反馈和建议不能为空哦！", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_content, "希望增加晚间配送时段");
        // The counter shows typed characters over the 500 limit; the ten-character text gives
        // 10/500.
        assertEquals("10/500", text(screen, R.id.tv_num));
        GridView pictures = screen.findViewById(R.id.gv_pic);
        // Grid item 0 is the add-picture cell that opens the picker.
        pickPhoto(() -> pictures.performItemClick(null, 0, 0), "feedback");
        // The hint beside the grid hides once a picture has been added.
        ShopRule.idleUntil(() -> screen.findViewById(R.id.tv_pic).getVisibility() == View.GONE);

        screen.findViewById(R.id.tv_commit).performClick();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("感谢您的反馈与建议"));
        JsonObject opinion = shopRule.shop.row("opinions", "userId", 1);
        assertEquals("希望增加晚间配送时段", field(opinion, "note"));
        // The opinion saved for user 1 carries the note and the first upload's url as its picture.
        assertEquals(field(shopRule.shop.row("uploads", "id", 1), "url"), field(opinion, "picture"));
    }

    @Test
    public void readAboutUsAndTheAgreements() {
        AboutUsActivity about = open(AboutUsActivity.class);
        assertTrue(text(about, R.id.tv_edition).startsWith("版本号："));
        int[] links = {R.id.use_agreement, R.id.pay_agreement, R.id.buy_agreement, R.id.credit_agreement,
                R.id.loan_agreement, R.id.privacy_agreement};
        // Each agreement link starts a screen whose type extra is the entry at the same index
        // here, for example the privacy link with 9.
        String[] types = {"5", "6", "7", "3", "4", "9"};
        for (int i = 0; i < links.length; i++) {
            about.findViewById(links[i]).performClick();
            assertEquals(types[i], shadowOf(about).getNextStartedActivity().getStringExtra("type"));
        }

        about.findViewById(R.id.privacy_agreement).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        assertEquals("隐私政策", text(web, R.id.title));
        WebView page = web.findViewById(R.id.web_view);
        ShopRule.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // The privacy text is loaded as HTML through loadDataWithBaseURL, with the page title
        // shown on the bar above it.
        assertEquals("<p>您的个人信息仅用于订单配送与账户服务。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);

        // A link whose address redirects is followed.
        WebActivity link = Robolectric.buildActivity(WebActivity.class, new Intent(about, WebActivity.class)
                .putExtra("mode", "LINK").putExtra("data", "http://shop-api.example/static/old.png")).setup().get();
        WebView linkPage = link.findViewById(R.id.web_view);
        // The proxy answers every call with whether it is isRedirect, so the request reports a
        // redirect.
        WebResourceRequest redirect = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isRedirect"));
        // false means the WebView loads the redirected address itself instead of the client taking
        // over.
        assertFalse(shadowOf(linkPage).getWebViewClient().shouldOverrideUrlLoading(linkPage, redirect));

        // A text the shop doesn't have.
        WebActivity.actionStart(about, false, "", "帮助", 8);
        Robolectric.buildActivity(WebActivity.class, shadowOf(about).getNextStartedActivity()).setup();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("获取内容失败"));
    }
}
