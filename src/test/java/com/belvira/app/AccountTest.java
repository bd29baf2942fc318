/*
 * Robolectric tests of the account flows: login and logout, registration through a scanned invite
 * code, password reset and change, pay password, and changing or binding the phone number. Tests
 * that need a fresh account add their own Seed.User to the shared server db through user(), so
 * they don't touch each other's records. send() bridges asynchronous replies by clicking and then
 * polling until a toast or a new top screen appears. smsCode() reads the code the server recorded
 * for a number and types it as a user would. Server data is read and written under the server's
 * monitor.
 */
package com.belvira.app;

import com.belvira.app.server.UserServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in, log out, register with an invite code, passwords, phone; each user of these tests is its own. */
public class AccountTest extends AppTest {

    /**
     * Raises the new id past every existing userid: with ids 1, 2 and 7 it ends at 8, if it
     * started lower. The user gets the fixed password pass123 and is added while the server's
     * monitor is held.
     */
    private Seed.User user(String name, String mobile, String paypwd) {
        synchronized (server) {
            Seed.User u = new Seed.User();
            for (Seed.User o : server.db.users) u.userid = Math.max(u.userid, o.userid + 1);
            u.user_name = name;
            u.password = "pass123";
            u.mobile = mobile;
            u.paypwd = paypwd;
            server.db.users.add(u);
            return u;
        }
    }

    /**
     * Looks up the code the server stored when it sent an SMS to that number. The tests type it
     * into the code field.
     */
    private String sms(String phone) {
        synchronized (server) {
            return server.sms.get(phone);
        }
    }

    private String top() {
        return phone.top().getClass().getSimpleName();
    }

    /** Clicks, then lets the replies arrive until a toast shows or the screen changes (3 s at most). */
    private void send(String id) {
        // Records the toast count and the top screen first, so the loop can tell a new reply from
        // a toast or screen that was already there.
        int toasts = ShadowToast.shownToastCount();
        Object screen = phone.top();
        phone.step("click " + id);
        // Waits in 50 ms steps, at most 60 times, and stops on the first new toast or screen
        // change. After 3 s it returns without failing, and the caller's next assertion reports
        // the problem.
        for (int t = 0; t < 3000 && ShadowToast.shownToastCount() == toasts && phone.top() == screen; t += 50) phone.waitFor(50);
    }

    /** Sends the SMS from the shown screen, then enters the code it got on the code screen. */
    private void smsCode(String mobile) {
        // Both clicks are on login_bt because the sending screen and PutCodeActivity each use that
        // id for their main button. This lets one helper serve registration, reset, password
        // change and phone change.
        send("login_bt");
        assertEquals("获取验证码成功!", toast());
        assertEquals("PutCodeActivity", top());
        steps("type username_et " + sms(mobile));
        send("login_bt");
        assertEquals("验证码校验成功!", toast());
    }

    /**
     * Submits through send, so the toast read next belongs to this submission and not an earlier
     * one.
     */
    private void passwords(String first, String second) {
        steps("type password_et " + first, "type new_password_et " + second);
        send("login_bt");
    }

    @Test
    public void logInFromCartTabShowsUserAndRefreshesOnResume() {
        // Gives the user an order with state 10. The Mine tab's stay_pay_number_mnv counts it, so
        // the badge reads 1 below.
        Seed.User u = user("acct_login", "13710000001", "");
        synchronized (server) {
            Seed.Order o = new Seed.Order();
            o.userid = u.userid;
            o.state = 10;
            server.db.orders.add(o);
        }
        start();
        steps("click main_car_ll");
        assertEquals("LoginActivity", top());
        send("login_bt");
        assertEquals("请输入用户名/手机号！", toast());
        // A plain click is enough here, because steps already waits 500 ms after each click before
        // the toast is read.
        steps("type username_et 13710000001", "click login_bt");
        assertEquals("请输入密码！", toast());
        steps("type password_et wrong1");
        send("login_bt");
        assertEquals("用户名或密码错误", toast());
        steps("type password_et pass123");
        send("login_bt");
        assertEquals("登录成功!", toast());
        assertEquals("MainActivity", top());
        synchronized (server) {
            // Login must have left a session key on the server that maps to this very user object.
            assertTrue(server.keys.containsValue(u));
        }
        steps("click main_my_ll");
        assertEquals("acct_login", text("username_tv"));
        assertEquals("退出", text("login_tv"));
        assertEquals("1", text("stay_pay_number_mnv"));
        // The coupon entry stays hidden while the user is not vip. The lines below set vip on the
        // server record, and resuming the Mine tab must bring the entry up.
        assertFalse(phone.top().findViewById(R.id.bt_coupon_ll).isShown());
        synchronized (server) {
            u.vip = 1;
        }
        // Going to settings and back resumes the Mine tab, whose refresh fetches the changed vip
        // flag. The 1 s wait lets that reply arrive.
        steps("click setting_iv", "back");
        phone.waitFor(1000);
        assertTrue(phone.view("bt_coupon_ll", 0).isShown());
    }

    @Test
    public void logOutAfterConfirmResetsTabs() {
        startLoggedIn("zhangsan", "abc123");
        steps("click main_home_ll", "click login_tv");
        assertEquals("您确定要退出登录吗？", text("content_tv"));
        // Cancelling with close_tv keeps the session; only submit_tv logs out, as the next lines
        // check.
        steps("click close_tv");
        assertTrue(UserServer.getInstance().isLogined());
        steps("click login_tv", "click submit_tv");
        assertFalse(UserServer.getInstance().isLogined());
        assertEquals("登录", text("login_tv"));
        steps("click main_my_ll");
        assertEquals("请登录!", text("username_tv"));
        assertEquals("登录", text("login_tv"));
        // After logout the pending-payment badge is no longer shown.
        assertFalse(phone.top().findViewById(R.id.stay_pay_number_mnv).isShown());
    }

    @Test
    public void registerWithInviteCodeThenLogIn() {
        start();
        steps("click main_my_ll", "click login_tv", "click regist_tv");
        if (!top().equals("CaptureActivity")) steps("click regist_tv"); // after the camera permission prompt
        // The trailing 1 in the invite URL is the inviter id, as the later check u.inviter == 1
        // shows.
        steps("type stub_capture_et http://www.mall.example/invite/1", "click stub_capture_ok");
        phone.waitFor(1000);
        assertEquals("RegistActivity", top());
        steps("type username_et 13710000002");
        smsCode("13710000002");
        assertEquals("PassWordActivity", top());
        steps("type username_et acctnew1");
        passwords("abc123", "abc123");
        assertEquals("注册成功！", toast());
        assertEquals("LoginActivity", top());
        // Registering does not log in; the test logs in separately at its end with the new name.
        assertFalse(UserServer.getInstance().isLogined());
        synchronized (server) {
            Seed.User u = server.db.user("acctnew1");
            assertEquals("13710000002", u.mobile);
            assertEquals(1, u.inviter);
        }
        steps("type username_et acctnew1", "type password_et abc123");
        send("login_bt");
        assertEquals("登录成功!", toast());
    }

    @Test
    public void registrationChecksInviteCodePhoneCodeUserNameAndPasswords() {
        start();
        steps("click main_my_ll", "click login_tv", "click regist_tv");
        if (!top().equals("CaptureActivity")) steps("click regist_tv");
        // A plain number gets the wrong-QR toast. code_999 and code_2 wait for a server reply: the
        // first names no inviter, and the second leads on to the registration form.
        steps("type stub_capture_et 12345", "click stub_capture_ok");
        assertEquals("请扫描正确的二维码!", toast());
        steps("click regist_tv", "type stub_capture_et code_999", "click stub_capture_ok");
        phone.waitFor(1000);
        assertEquals("推荐人不存在", toast());
        steps("click regist_tv", "type stub_capture_et code_2", "click stub_capture_ok");
        phone.waitFor(1000);
        steps("click agree_ll", "type username_et 13710000003", "click login_bt");
        assertEquals("请阅读并同意协议!", toast());
        steps("click agreement_tv", "click login_bt", "type username_et  ", "click login_bt");
        assertEquals("请输入手机号！", toast());
        // A ten-digit number fails the format check. 13800000001 already belongs to a seeded user,
        // so the server refuses it.
        steps("type username_et 2371000000", "click login_bt");
        assertEquals("请正确的手机号！", toast());
        steps("type username_et 13800000001");
        send("login_bt");
        assertEquals("该手机号已注册", toast());
        steps("type username_et 13710000003");
        send("login_bt");
        // The first send requests the code and opens the code screen. The second, with the code
        // field still empty, gets the missing-code toast.
        send("login_bt");
        assertEquals("请输入验证码！", toast());
        steps("type username_et 000000x");
        send("login_bt");
        assertEquals("验证码错误", toast());
        steps("type username_et " + sms("13710000003"));
        send("login_bt");
        // Each row holds a user name, password, confirmation and expected toast. The rows follow
        // the order the form checks: name present, name length 6-20 (abcde has 5), allowed
        // characters (the underscore fails), password present, confirmation present, password
        // length (abc12 has 5), and match.
        String[][] checks = {
                {"", "abc123", "abc123", "请输入用户名！"},
                {"abcde", "abc123", "abc123", "请输入6-20位的用户名！"},
                {"abc_def", "abc123", "abc123", "请输入字母数字汉字的用户名！"},
                {"张三丰abc", "", "abc123", "请输入密码！"},
                {"张三丰abc", "abc123", "", "请输入确认密码！"},
                {"张三丰abc", "abc12", "abc12", "请输入6-20位的密码！"},
                {"张三丰abc", "abc123", "abc124", "输入的两次密码不一致！"}};
        for (String[] c : checks) {
            steps("type username_et " + c[0]);
            passwords(c[1], c[2]);
            assertEquals(c[3], toast());
        }
        // A form that passes every local check is still refused by the server, because the seeded
        // name zhangsan is taken. The screen stays on PassWordActivity.
        steps("type username_et zhangsan");
        passwords("abc123", "abc123");
        assertEquals("用户名已存在", toast());
        assertEquals("PassWordActivity", top());
    }

    @Test
    public void forgottenPasswordIsResetBySms() {
        // The user is identified by name here, yet smsCode reads the code sent to the account's
        // own number 13710000004.
        Seed.User u = user("acct_forget", "13710000004", "");
        start();
        steps("click main_my_ll", "click login_tv", "click forget_password_tv", "click login_bt");
        assertEquals("请输入用户名/手机号！", toast());
        steps("type username_et acct_forget");
        smsCode("13710000004");
        assertEquals("找回密码", text("title_tv"));
        passwords("newpw88", "newpw88");
        assertEquals("找回密码成功！", toast());
        assertEquals("LoginActivity", top());
        synchronized (server) {
            // The new password must be stored on the server's record itself, not only accepted.
            assertEquals("newpw88", u.password);
        }
    }

    @Test
    public void changeLoginPasswordFromSettings() {
        // The SMS check runs against the logged-in account's own number, 13710000005.
        Seed.User u = user("acct_change", "13710000005", "");
        startLoggedIn("acct_change", "pass123");
        steps("click main_my_ll", "click setting_iv");
        send("login_passwrod_ll");
        assertEquals("修改密码", text("title_tv"));
        assertEquals("acct_change", text("username_tv"));
        smsCode("13710000005");
        passwords("pass456", "pass456");
        assertEquals("修改密码成功！", toast());
        assertEquals("SettingActivity", top());
        synchronized (server) {
            assertEquals("pass456", u.password);
        }
    }

    @Test
    public void setThenChangePayPassword() {
        // The user starts with an empty paypwd, so the settings entry opens the set screen. Once
        // the password is set, the same entry opens the change screen.
        Seed.User u = user("acct_pay", "13710000006", "");
        startLoggedIn("acct_pay", "pass123");
        steps("click main_my_ll", "click setting_iv");
        send("pay_passwrod_ll");
        assertEquals("设置资金密码", text("title_tv"));
        smsCode("13710000006");
        passwords("", "112233");
        assertEquals("请输入资金密码！", toast());
        passwords("112233", "");
        assertEquals("请再次输入资金密码！", toast());
        passwords("112233", "112233");
        assertEquals("设置资金密码成功！", toast());
        synchronized (server) {
            assertEquals("112233", u.paypwd);
        }
        send("pay_passwrod_ll");
        assertEquals("修改资金密码", text("title_tv"));
        passwords("112233", "445566");
        // On the change screen, the second field is the new password and new_pay_password_et is
        // its confirmation. Leaving the confirmation empty gives this toast.
        assertEquals("请输入确认新资金密码！", toast());
        steps("type new_pay_password_et 445567", "click login_bt");
        assertEquals("输入的两次资金密码不一致！", toast());
        steps("type new_pay_password_et 445566");
        // The confirmation already matches 445566, so only the wrong old password 999999 is left
        // to fail on the server.
        passwords("999999", "445566");
        assertEquals("原资金密码错误", toast());
        passwords("112233", "445566");
        assertEquals("修改资金密码成功！", toast());
        assertEquals("SettingActivity", top());
        synchronized (server) {
            assertEquals("445566", u.paypwd);
        }
    }

    @Test
    public void changePhoneAfterCheckingTheOldOne() {
        Seed.User u = user("acct_phone", "13710000007", "");
        startLoggedIn("acct_phone", "pass123");
        steps("click main_my_ll", "click setting_iv");
        send("phone_ll");
        assertEquals("13710000007", text("username_tv"));
        // The old number must pass its SMS check before NewPhoneActivity asks for the new one. The
        // new number's code arrives through get_code_tv and is typed into password_et.
        smsCode("13710000007");
        assertEquals("NewPhoneActivity", top());
        assertEquals("修改手机号码", text("title_tv"));
        steps("type username_et 13710000008");
        send("get_code_tv");
        assertEquals("获取验证码成功!", toast());
        steps("type password_et " + sms("13710000008"));
        send("login_bt");
        assertEquals("修改手机号码成功!", toast());
        assertEquals("SettingActivity", top());
        phone.waitFor(1000); // member_index brings the new number
        // The home screen shows the new number with its middle four digits masked, from the
        // member_index reply.
        assertEquals("137****0008", text("home_number_tv"));
        synchronized (server) {
            assertEquals("13710000008", u.mobile);
        }
    }

    @Test
    public void userWithoutPhoneIsSentToBindOne() {
        // An empty mobile makes the settings entry open the bind form instead of the password
        // change.
        Seed.User u = user("acct_bind", "", "");
        startLoggedIn("acct_bind", "pass123");
        steps("click main_my_ll", "click setting_iv");
        send("login_passwrod_ll");
        assertEquals("NewPhoneActivity", top());
        assertEquals("绑定手机号码", text("title_tv"));
        // Asking for a code before typing a number gets the missing-number toast.
        send("get_code_tv");
        assertEquals("请输入新手机号码!", toast());
        steps("type username_et 13710000009");
        send("get_code_tv");
        // The code was sent, but submitting without typing it gets the missing-SMS-code toast.
        send("login_bt");
        assertEquals("请输入短信验证码!", toast());
        steps("type password_et " + sms("13710000009"));
        send("login_bt");
        assertEquals("绑定手机号码成功!", toast());
        synchronized (server) {
            assertEquals("13710000009", u.mobile);
        }
    }
}
