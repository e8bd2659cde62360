/*
 * Drives the login, registration and password-reset screens with a fresh shop per test. Fields are
 * filled by view id and buttons clicked, then the test checks toasts, started intents, saved
 * preferences and the rows the shop holds. Local form checks answer at once. Anything that goes to
 * the shop waits with ShopRule.idleUntil, either through next() for a started screen or through a
 * toast check. The tests rely on accounts the shop starts with: a password account, one under
 * review, and one bound to WeChat.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.map.MapActivity;
import com.cq1080.caiyi.utils.SPUtil;
import com.cq1080.caiyi.wxapi.WeChatApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** A2-A5: log in with a password or WeChat, register a business account, reset the password by SMS. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit needs a rule field to be public. A new shop per test keeps users, codes and uploads
     * written by one test out of the next.
     */
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * setText still fires the field's TextWatchers, which the name counter check relies on.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // performClick runs the view's click listener at once, on the test thread.
        activity.findViewById(id).performClick();
    }

    /** The next screen the activity starts, waiting for the network answer that leads to it. */
    private static Intent next(Activity activity) {
        // A one-element array lets the lambda store a result, since it can only capture
        // effectively final locals. The intent is stored while it is polled because
        // getNextStartedActivity removes it from the queue.
        Intent[] started = new Intent[1];
        ShopRule.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Asks the shop for an SMS code through the screen's button and reads the code the phone got. */
    private String smsCode(Activity activity, int button, String phone) {
        // The shop keeps the code it sent in its smsCodes row for the phone, so the test reads it
        // there once the sent toast shows.
        click(activity, button);
        ShopRule.idleUntil(() -> ShadowToast.showedToast("已发送验证码"));
        return shopRule.shop.row("smsCodes", "phone", phone).get("code").getAsString();
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        // A missing field and a JSON null both give null, so one assertNull covers both.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    @Test
    public void logInWithPhoneAndPassword() {
        loginActivity login = Robolectric.buildActivity(loginActivity.class).setup().get();
        type(login, R.id.login_et_ac, "13800000002");
        type(login, R.id.login_et_pw, "abc123");
        click(login, R.id.login_bt_login);

        Intent home = next(login);
        assertEquals(HomeAcitvity.class.getName(), home.getComponent().getClassName());
        assertEquals("SPECIAL_ORDINARY", home.getStringExtra("identity"));
        assertTrue(login.isFinishing());
        assertEquals("13800000002", SPUtil.getString("phone"));
        // Only the phone number is kept after login; the saved password is empty.
        assertEquals("", SPUtil.getString("password"));
        assertEquals("SPECIAL_ORDINARY", SPUtil.getString("identity"));
        assertFalse(SPUtil.getString("token").isEmpty());

        // The next launch finds the phone filled in; the password is not kept.
        loginActivity again = Robolectric.buildActivity(loginActivity.class).setup().get();
        // The kept phone number fills the field when a new login screen opens.
        assertEquals("13800000002", ((TextView) again.findViewById(R.id.login_et_ac)).getText().toString());
        assertEquals("", ((TextView) again.findViewById(R.id.login_et_pw)).getText().toString());
    }

    @Test
    public void logInRefusesBadInputWrongPasswordsAndUnreviewedAccounts() {
        loginActivity login = Robolectric.buildActivity(loginActivity.class).setup().get();
        // Each click stops at the first failing local check, in order: empty phone, then the
        // ten-digit number, then the letters-only password.
        click(login, R.id.login_bt_login);
        assertEquals("请输入手机号码", latestToastText());
        type(login, R.id.login_et_ac, "1380000000");
        click(login, R.id.login_bt_login);
        assertEquals("请输入正确的手机号码", latestToastText());
        type(login, R.id.login_et_ac, "13800000001");
        type(login, R.id.login_et_pw, "abcdef");
        click(login, R.id.login_bt_login);
        assertEquals("请输入符合格式的密码", latestToastText());

        // A well-formed but wrong password can only be refused by the shop, so the test waits for
        // the toast.
        type(login, R.id.login_et_pw, "abc124");
        click(login, R.id.login_bt_login);
        ShopRule.idleUntil(() -> ShadowToast.showedToast("密码错误"));

        // An account still under review gets a token but stays on the login screen.
        type(login, R.id.login_et_ac, "13800000003");
        type(login, R.id.login_et_pw, "abc123");
        click(login, R.id.login_bt_login);
        // Waits until the latest dialog, expected here to be the request's loading dialog, is
        // gone; no screen has been started and the token is not saved.
        ShopRule.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SPUtil.getString("token"));
        assertEquals("账号未通过审核，暂不能登录", latestToastText());
    }

    /** The text of the latest toast, plain or the login screen's own. */
    private static String latestToastText() {
        // The login screen shows toasts with its own layout; the text comes from toast_text when
        // there is such a view, otherwise from the plain toast.
        TextView custom = ShadowToast.getLatestToast().getView() == null ? null
                : ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void logInWithWeChat() throws Exception {
        WeChatApp.freshEventBus();
        loginActivity login = Robolectric.buildActivity(loginActivity.class).setup().get();
        // Before install, the tap only shows the not-installed toast.
        click(login, R.id.login_iv_wx);
        assertTrue(ShadowToast.showedToast("您还未安装微信客户端"));

        WeChatApp.install();
        click(login, R.id.login_iv_wx);
        // The authorisation is given after the tap, with a code the shop knows, and leads to the
        // home screen.
        WeChatApp.authorise("wx-code-1");
        Intent home = next(login);
        assertEquals(HomeAcitvity.class.getName(), home.getComponent().getClassName());
        assertEquals("ORDINARY", SPUtil.getString("identity"));

        // A WeChat account that no shop account has goes on to registration with its id.
        loginActivity second = Robolectric.buildActivity(loginActivity.class).setup().get();
        click(second, R.id.login_iv_wx);
        // A code no account is bound to sends the user to registration, carrying the same value as
        // openId.
        WeChatApp.authorise("wx-code-new");
        Intent regist = next(second);
        assertEquals(registActivity.class.getName(), regist.getComponent().getClassName());
        assertEquals("wx-code-new", regist.getStringExtra("openId"));
        assertTrue(ShadowToast.showedToast("该微信未绑定账号，请先注册"));
    }

    @Test
    public void registerABusinessAccount() throws Exception {
        loginActivity login = Robolectric.buildActivity(loginActivity.class).setup().get();
        click(login, R.id.login_tx_reg);
        // The registration screen is built from the intent the login link started, as the system
        // would build it.
        registActivity regist = Robolectric.buildActivity(registActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();

        ((CheckBox) regist.findViewById(R.id.cb)).setChecked(true);
        type(regist, R.id.regist_ed_name, "江北鲜果批发部");
        // The counter shows characters typed against the limit: the name has 7 characters, so
        // "7/12".
        assertEquals("7/12", ((TextView) regist.findViewById(R.id.regist_tv_count_name)).getText().toString());

        click(regist, R.id.rl_address);
        Intent map = shadowOf(regist).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("city", map.getStringExtra("mode"));
        // The address shows one copy of the city, then district and street. Province and city are
        // the same here, so this test cannot tell which of the two is used.
        shadowOf(regist).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("mMProvince", "重庆市")
                .putExtra("mCity", "重庆市").putExtra("mDistrict", "江北区").putExtra("address", "观音桥步行街"));
        assertEquals("重庆市江北区观音桥步行街", ((TextView) regist.findViewById(R.id.regist_tv_myaddress)).getText().toString());

        click(regist, R.id.rl_business);
        // The business choices only appear once their bottom sheet opens, so the test waits for a
        // list. Position 2, the third item, must be the scope checked at the end.
        ShopRule.idleUntil(() -> sheetList() != null);
        shadowOf(sheetList()).performItemClick(2);
        assertEquals("酒店", ((TextView) regist.findViewById(R.id.regist_tv_mybusiness)).getText().toString());

        type(regist, R.id.regist_et_phone, "13900000009");
        // The code is fetched through the screen's own button, so the shop holds it for this
        // phone.
        type(regist, R.id.regist_et_code, smsCode(regist, R.id.regist_tv_get_verification, "13900000009"));
        type(regist, R.id.regist_et_password, "fresh2024");

        // The licence is picked and uploaded at once. (The picker ignores a tap within 800 ms of the
        // last one by its clock, an earlier test's included.)
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        // set(null, ...) writes a static field; setAccessible lets reflection write it whatever
        // its access is.
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
        click(regist, R.id.regist_ic_choose_license);
        Intent picker = shadowOf(regist).getNextStartedActivity();
        // Three bytes are enough for a file that exists. The temp file's name is how the upload
        // row is found later.
        File photo = File.createTempFile("licence", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // putIntentResult builds the result intent the picker would return with the chosen media.
        shadowOf(regist).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The cancel icon is shown only once the licence is in place, so waiting for it means the
        // upload has finished.
        ShopRule.idleUntil(() -> regist.findViewById(R.id.iv_cancel_license).isShown());

        click(regist, R.id.tv_regist_apply);
        Intent success = next(regist);
        assertEquals(RegistSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("注册成功，请等待审核"));
        JsonObject user = shopRule.shop.row("users", "phone", "13900000009");
        assertEquals("江北鲜果批发部", text(user, "name"));
        assertEquals("重庆市江北区观音桥步行街", text(user, "address"));
        assertEquals("酒店", text(user, "businessScopeName"));
        assertEquals("UN_REVIEWED", text(user, "certification"));
        // The licence field holds the URL of the upload row made for this file. weChatId stays
        // null because this registration came from the login link, without an openId.
        assertEquals(text(shopRule.shop.row("uploads", "fileName", photo.getName()), "url"), text(user, "businessLicense"));
        assertNull(text(user, "weChatId"));

        RegistSuccessActivity done = Robolectric.buildActivity(RegistSuccessActivity.class, success).setup().get();
        click(done, R.id.ic_return);
        // The return icon on the success screen leads back to the login screen.
        assertEquals(loginActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list of the bottom sheet on top, if one is showing. */
    private static ListView sheetList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null while no dialog is showing, so idleUntil keeps polling until the sheet appears.
        return dialog == null || !dialog.isShowing() ? null : findList(dialog.getWindow().getDecorView());
    }

    private static ListView findList(View view) {
        // Depth-first search that returns the first ListView in the tree.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void registrationChecksTheFormInOrderAndTheShopChecksCodeAndPhone() {
        // Built with an openId extra, as the WeChat path starts it; the created account must keep
        // it.
        registActivity regist = Robolectric.buildActivity(registActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), registActivity.class).putExtra("openId", "wx-code-9"))
                .setup().get();
        // Each apply click fails the first unmet check, in order: agreement, name, address,
        // business, phone, phone format, code, password, password format.
        click(regist, R.id.tv_regist_apply);
        assertEquals("您未阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) regist.findViewById(R.id.cb)).setChecked(true);
        click(regist, R.id.tv_regist_apply);
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.regist_ed_name, "南岸粮油店");
        click(regist, R.id.tv_regist_apply);
        assertEquals("请定位", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.regist_tv_myaddress, "重庆市南岸区南坪正街1号");
        click(regist, R.id.tv_regist_apply);
        assertEquals("选择业务范围", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.regist_tv_mybusiness, "零售");
        click(regist, R.id.tv_regist_apply);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.regist_et_phone, "139000000");
        click(regist, R.id.tv_regist_apply);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The get-code button makes the same phone-format check before any request.
        click(regist, R.id.regist_tv_get_verification);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.regist_et_phone, "13800000001");
        click(regist, R.id.tv_regist_apply);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.regist_et_code, "000000");
        click(regist, R.id.tv_regist_apply);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.regist_et_password, "123456");
        click(regist, R.id.tv_regist_apply);
        // A digits-only password fails the format check here; the letters-and-digits one accepted
        // next passes it.
        assertEquals("请输入正确的格式的密码", ShadowToast.getTextOfLatestToast());

        // The shop refuses a phone that has an account, then a wrong code.
        type(regist, R.id.regist_et_password, "nanan88");
        click(regist, R.id.tv_regist_apply);
        // A phone that already has an account is refused by the shop, not by the form.
        ShopRule.idleUntil(() -> ShadowToast.showedToast("该手机号已注册"));
        type(regist, R.id.regist_et_phone, "13900000010");
        click(regist, R.id.tv_regist_apply);
        ShopRule.idleUntil(() -> ShadowToast.showedToast("验证码错误"));
        // A refused code creates no user row.
        assertNull(shopRule.shop.row("users", "phone", "13900000010"));

        // With the code sent to the phone, the account is made and keeps the WeChat id it came with.
        type(regist, R.id.regist_et_code, smsCode(regist, R.id.regist_tv_get_verification, "13900000010"));
        click(regist, R.id.tv_regist_apply);
        // The shop checks the code it sent to the phone and creates the account; registration then
        // moves on to the success screen.
        assertEquals(RegistSuccessActivity.class.getName(), next(regist).getComponent().getClassName());
        assertEquals("wx-code-9", text(shopRule.shop.row("users", "phone", "13900000010"), "weChatId"));
    }

    @Test
    public void resetThePasswordBySmsCode() {
        loginActivity login = Robolectric.buildActivity(loginActivity.class).setup().get();
        // The forgot-password link closes the login screen as it starts the reset screen.
        click(login, R.id.login_tx_forgrt);
        assertTrue(login.isFinishing());
        forgetPwActivity forget = Robolectric.buildActivity(forgetPwActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();

        type(forget, R.id.forget_et_phone, "13800000001");
        String code = smsCode(forget, R.id.forget_tv_get_vf, "13800000001");
        // After a code has been sent, the get-code button stays disabled.
        assertFalse(forget.findViewById(R.id.forget_tv_get_vf).isEnabled());
        type(forget, R.id.forget_et_code, code);
        type(forget, R.id.forget_et_pw, "newpass9");
        click(forget, R.id.forgetpw_button_login);

        Intent home = next(forget);
        assertEquals(HomeAcitvity.class.getName(), home.getComponent().getClassName());
        // The new password is written to user 1's row. The used code is removed, so it cannot be
        // used a second time.
        assertEquals("newpass9", text(shopRule.shop.row("users", "id", 1), "loginPassword"));
        assertEquals("", SPUtil.getString("password"));
        assertNull(shopRule.shop.row("smsCodes", "phone", "13800000001"));
    }

    @Test
    public void showingThePasswordKeepsATextField() {
        // Each screen is given with its eye icon's id and its password field's id.
        togglePassword(Robolectric.buildActivity(loginActivity.class).setup().get(), R.id.login_ic_pw, R.id.login_et_pw);
        togglePassword(Robolectric.buildActivity(forgetPwActivity.class).setup().get(), R.id.forget_ic_pw, R.id.forget_et_pw);
        togglePassword(Robolectric.buildActivity(registActivity.class).setup().get(), R.id.regist_iv_check, R.id.regist_et_password);
    }

    /** Taps the eye twice: the password shows, then hides, and the field stays a text field. */
    private static void togglePassword(Activity screen, int eye, int field) {
        TextView password = screen.findViewById(field);
        // The first tap shows the password, the second hides it again.
        for (boolean shown : new boolean[]{true, false}) {
            click(screen, eye);
            // TYPE_MASK_CLASS keeps only the input class, so switching the password variation
            // never stops the field being a text field.
            assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType() & InputType.TYPE_MASK_CLASS);
            assertEquals(shown, !(password.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }

    @Test
    public void resetChecksTheFormAndTheCode() {
        forgetPwActivity forget = Robolectric.buildActivity(forgetPwActivity.class).setup().get();
        click(forget, R.id.forgetpw_button_login);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_et_phone, "1380000000");
        click(forget, R.id.forgetpw_button_login);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_et_phone, "13800000002");
        // A three-digit code fails the local check; six digits pass it and the shop judges the
        // rest.
        type(forget, R.id.forget_et_code, "123");
        click(forget, R.id.forgetpw_button_login);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_et_code, "123456");
        type(forget, R.id.forget_et_pw, "onlyletters");
        click(forget, R.id.forgetpw_button_login);
        assertEquals("请输入正确的格式的密码", ShadowToast.getTextOfLatestToast());

        // A code that was never sent changes nothing.
        type(forget, R.id.forget_et_pw, "other777");
        click(forget, R.id.forgetpw_button_login);
        ShopRule.idleUntil(() -> ShadowToast.showedToast("验证码错误"));
        // User 2's password is unchanged and no screen started, so the wrong code changed nothing.
        assertEquals("abc123", text(shopRule.shop.row("users", "id", 2), "loginPassword"));
        assertNull(shadowOf(forget).getNextStartedActivity());
    }
}
