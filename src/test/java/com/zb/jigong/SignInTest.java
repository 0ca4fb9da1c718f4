/*
 * Drives the sign-in screens end to end under Robolectric, using the helpers from ScreenTestBase.
 * Each test launches LoginActivity, types into fields and clicks, then follows the activities the
 * app starts with next and waits for network replies with waitUntil. State passes between app and
 * test through SPStaticUtils keys such as USER_ID, USER_TYPE and IS_SHENGMING, which resetState
 * clears before every test. BackendServer.smsCode supplies the code the app would receive. Most
 * flows end by checking that the screen finished, checking the stored keys and finding
 * MainActivity with next.
 */
package com.zb.jigong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.jigong.activity.ForgetPwdActivity;
import com.zb.jigong.activity.GuanLianPhoneActivity;
import com.zb.jigong.activity.LoginActivity;
import com.zb.jigong.activity.RegisterActivity;
import com.zb.jigong.fragment.my.WebActivity;
import com.zb.jigong.wxapi.WXEntryActivity;

import org.junit.Test;

import java.time.Duration;

import backend.BackendServer;

public class SignInTest extends ScreenTestBase {

    @Test
    public void storedUserGoesStraightToTheMainScreen() {
        // A stored USER_ID alone makes LoginActivity finish at once and start MainActivity; next
        // throws if no such start was recorded.
        SPStaticUtils.put("USER_ID", "7");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        assertTrue(login.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void consentIsAskedOnceAndItsLinksOpenTheAgreements() {
        // IS_SHENGMING is unset because resetState cleared preferences, so this launch shows the
        // dialog that dialogView reads from.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        TextView statement = dialogView(R.id.tv_shengming);
        Spanned text = (Spanned) statement.getText();
        // The order of the spans matters: the first must lead to fuwuxieyi.html and the second to
        // yinsi.html.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(statement);
        assertEquals("http://app.example/fuwuxieyi.html", next(WebActivity.class).getIntent().getStringExtra("url"));
        links[1].onClick(statement);
        assertEquals("http://app.example/yinsi.html", next(WebActivity.class).getIntent().getStringExtra("url"));
        // Pressing btn_tongyi stores IS_SHENGMING as true and keeps the login screen open.
        click(dialogView(R.id.btn_tongyi));
        assertTrue(SPStaticUtils.getBoolean("IS_SHENGMING", false));
        assertFalse(login.isFinishing());

        // With the flag now stored, a fresh launch shows the form with tv_login visible.
        LoginActivity again = launch(LoginActivity.class, new Intent());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_login).getVisibility());
        // Clearing preferences brings the dialog back, and btn_tuichu then finishes the activity.
        SPStaticUtils.clear();
        LoginActivity refused = launch(LoginActivity.class, new Intent());
        click(dialogView(R.id.btn_tuichu));
        assertTrue(refused.isFinishing());
    }

    @Test
    public void agreementPageLoadsInTheWebView() {
        // Setting the flag up front skips the dialog, so the click reaches the form.
        SPStaticUtils.put("IS_SHENGMING", true);
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.tv_yinsi));
        WebActivity web = next(WebActivity.class);
        // The view with id webview may contain the WebView rather than be one, hence the search.
        WebView webView = findWebView(web.findViewById(R.id.webview));
        assertEquals("http://app.example/yinsi.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensTheMainScreen() throws Exception {
        // Registering through api first gives the backend a user whose password login can succeed;
        // the returned ID must equal the USER_ID the app stores.
        String id = registerUser("13800000001", "secret", 2);
        LoginActivity login = loginForm("13800000001", "secret");
        click(login.findViewById(R.id.tv_login));
        // The login request is asynchronous; waitUntil idles the main looper until the activity
        // finishes, or fails after ten seconds and reports the last toast.
        waitUntil(login::isFinishing);
        assertEquals(id, SPStaticUtils.getString("USER_ID"));
        assertEquals("13800000001", SPStaticUtils.getString("USER_PHONE"));
        assertEquals("2", SPStaticUtils.getString("USER_TYPE"));
        next(MainActivity.class);
        assertFalse(BackendServer.sentInClear("LoginPassApp"));
    }

    @Test
    public void loginChecksTheFormAndShowsTheServersRefusal() throws Exception {
        registerUser("13800000001", "secret", 2);
        // Checks are tried in order. The seven-digit phone "1380000" is refused with a toast that
        // is asserted right after the click, with no wait. The unchecked box is refused next, and
        // the server's refusal of a wrong password comes last.
        LoginActivity login = loginForm("1380000", "secret");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请填写正确的手机号", toast());
        type(login.findViewById(R.id.et_phone), "13800000001");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(false);
        click(login.findViewById(R.id.tv_login));
        assertEquals("请仔细阅读并同意勾选《服务协议》《隐私政策》", toast());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        type(login.findViewById(R.id.et_pwd), "wrong");
        click(login.findViewById(R.id.tv_login));
        waitUntil(() -> "手机号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        // After the refused login USER_ID is still the empty default.
        assertEquals("", SPStaticUtils.getString("USER_ID"));
    }

    @Test
    public void registerWithRoleAndSmsCodeSignsTheNewUserIn() {
        LoginActivity login = loginForm("", "");
        click(login.findViewById(R.id.tv_zhuce));
        RegisterActivity register = next(RegisterActivity.class);
        // Submitting before a role is chosen is refused first.
        click(register.findViewById(R.id.tv_login));
        assertEquals("请选择角色", toast());
        click(register.findViewById(R.id.tv_jiaose));
        // dialogView(4) finds the view with id 4 in the latest dialog; that choice later appears
        // as USER_TYPE "4".
        click(dialogView(4));
        assertEquals("建筑公司", ((TextView) register.findViewById(R.id.tv_jiaose)).getText().toString());
        type(register.findViewById(R.id.et_phone), "13900000002");
        TextView getCode = register.findViewById(R.id.tv_yanzhengma);
        click(getCode);
        // The code button stops being clickable once the countdown starts; the label reads 60s or
        // 59s depending on whether one tick has run.
        waitUntil(() -> !getCode.isClickable());
        assertTrue(getCode.getText().toString().matches("(59|60)s"));
        // Advancing the main looper's clock by 61 seconds runs out the whole countdown, so the
        // button is reset and clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isClickable());
        // The test relies on "000000" differing from the code BackendServer issued, so the
        // backend's refusal is shown before the real code is typed.
        type(register.findViewById(R.id.et_yanzhengma), "000000");
        type(register.findViewById(R.id.et_pwd), "pass1");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        click(register.findViewById(R.id.tv_login));
        waitUntil(() -> "验证码错误".equals(toast()));
        type(register.findViewById(R.id.et_yanzhengma), BackendServer.smsCode("13900000002"));
        click(register.findViewById(R.id.tv_login));
        waitUntil(register::isFinishing);
        assertEquals("4", SPStaticUtils.getString("USER_TYPE"));
        // Finishing registration also finishes the login screen beneath it.
        assertTrue(login.isFinishing());
        next(MainActivity.class);
        assertFalse(BackendServer.sentInClear("Register"));
        assertFalse(BackendServer.sentInClear("Sms"));
    }

    @Test
    public void forgottenPasswordIsReplacedThroughAnSmsCode() throws Exception {
        registerUser("13800000003", "old", 1);
        // The form is prefilled with the new password, so once the reset succeeds the same login
        // click signs in.
        LoginActivity login = loginForm("13800000003", "new");
        click(login.findViewById(R.id.tv_find));
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        type(forget.findViewById(R.id.et_phone), "13800000003");
        click(forget.findViewById(R.id.tv_yanzhengma));
        // Both conditions are awaited because the issued code must exist before it is typed.
        waitUntil(() -> BackendServer.smsCode("13800000003") != null && "验证码发送成功".equals(toast()));
        type(forget.findViewById(R.id.et_yanzhengma), BackendServer.smsCode("13800000003"));
        type(forget.findViewById(R.id.et_pwd), "new");
        click(forget.findViewById(R.id.tv_change));
        waitUntil(forget::isFinishing);
        assertEquals("找回成功", toast());
        assertFalse(BackendServer.sentInClear("FindPass"));
        click(login.findViewById(R.id.tv_login));
        waitUntil(login::isFinishing);
        next(MainActivity.class);
    }

    @Test
    public void weChatSignInLinksAPhoneOnceThenSignsStraightIn() {
        LoginActivity login = loginForm("", "");
        click(login.findViewById(R.id.weixin_login));
        // With no phone linked yet, the WeChat flow leads from WXEntryActivity to
        // GuanLianPhoneActivity.
        WXEntryActivity entry = next(WXEntryActivity.class);
        waitUntil(entry::isFinishing);
        GuanLianPhoneActivity link = next(GuanLianPhoneActivity.class);
        click(link.findViewById(R.id.tv_jiaose));
        click(dialogView(1));
        type(link.findViewById(R.id.et_phone), "13700000004");
        click(link.findViewById(R.id.tv_yanzhengma));
        waitUntil(() -> BackendServer.smsCode("13700000004") != null);
        type(link.findViewById(R.id.et_yanzhengma), BackendServer.smsCode("13700000004"));
        ((CheckBox) link.findViewById(R.id.checkbox)).setChecked(true);
        click(link.findViewById(R.id.tv_bangding));
        waitUntil(link::isFinishing);
        // The openid stored after binding is the one BackendServer returns for this sign-in.
        assertEquals("wx-openid-1", SPStaticUtils.getString("USER_OPENID"));
        String id = SPStaticUtils.getString("USER_ID");
        assertTrue(login.isFinishing());
        next(MainActivity.class);
        assertFalse(BackendServer.sentInClear("Register"));
        assertFalse(BackendServer.sentInClear("Sms"));

        // Clearing preferences ends the session but not the backend's link, so the same sign-in
        // now restores the earlier USER_ID and goes straight to MainActivity.
        SPStaticUtils.clear();
        LoginActivity again = loginForm("", "");
        click(again.findViewById(R.id.weixin_login));
        WXEntryActivity bound = next(WXEntryActivity.class);
        waitUntil(bound::isFinishing);
        assertEquals(id, SPStaticUtils.getString("USER_ID"));
        assertTrue(again.isFinishing());
        next(MainActivity.class);
    }

    /**
     * Sets IS_SHENGMING to skip the dialog, fills both fields and ticks the box, so each caller
     * only has to click.
     */
    private static LoginActivity loginForm(String phone, String pass) {
        SPStaticUtils.put("IS_SHENGMING", true);
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login.findViewById(R.id.et_phone), phone);
        type(login.findViewById(R.id.et_pwd), pass);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        return login;
    }

    /**
     * Depth-first search that returns the view itself or the first WebView among its descendants
     * in child order, and null when there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
