/*
 * Drives the settings screens for the identity check, the VIP application and bank cards. Tests
 * that change a user's state create a fresh user with user(), so state left by one test does not
 * reach another. The VIP test uses the seeded wangwu instead and resets its flag in finally. Each
 * test checks the app's toasts and screens, then the user's stored fields in server.db under the
 * server lock.
 */
package com.belvira.app;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Identity check with three photos, VIP, bank cards; each state change on a user of its own. */
public class MemberTest extends AppTest {

    /**
     * The new id is one above the largest existing id. The mobile number is 135 followed by
     * 10000000 plus the id, so id 42 gives 13510000042, and each id gets its own number.
     */
    private Seed.User user(String name, String paypwd) {
        synchronized (server) {
            Seed.User u = new Seed.User();
            for (Seed.User o : server.db.users) u.userid = Math.max(u.userid, o.userid + 1);
            u.user_name = name;
            u.password = "pass123";
            u.mobile = "135" + (10000000 + u.userid);
            u.paypwd = paypwd;
            server.db.users.add(u);
            return u;
        }
    }

    private String top() {
        return phone.top().getClass().getSimpleName();
    }

    /** Takes a photo for a slot (camera or gallery) and lets the upload arrive. */
    private void photo(String slot, String source) {
        // Taps the photo slot, then the chosen source in the picker that opens, and waits for the
        // success toast.
        steps("click " + slot, "click " + source);
        phone.waitFor(1000);
        assertEquals("上传成功!", toast());
    }

    @Test
    public void identityCheckUploadsThreePhotosAndIsSaved() {
        Seed.User u = user("auth_u", "");
        startLoggedIn(u.user_name, "pass123");
        steps("click setting_iv", "click certification_ll");
        phone.waitFor(500);
        assertEquals("AuthenticateActivity", top());
        // Submitting a blank form is refused with the name prompt first.
        steps("click login_bt");
        assertEquals("请输入您的身份证姓名", toast());
        steps("type username_et 赵六", "type code_et 110101199001011234");
        photo("identity1_ll", "camera_tv");
        // The second photo comes from the gallery, the other two from the camera.
        photo("identity2_ll", "photo_tv");
        steps("click login_bt");
        // Two photos are not enough; the hand-held one is required before submitting.
        assertEquals("请上传手持身份证", toast());
        photo("identity3_ll", "camera_tv");
        steps("click login_bt");
        phone.waitFor(500);
        assertEquals("实名认证提交成功!", toast());
        assertEquals("SettingActivity", top());
        synchronized (server) {
            assertEquals("赵六", u.truename);
            assertEquals(2, u.auth_status);
            String[] urls = {u.idcard_just, u.idcard_back, u.idcard_hold};
            // Markers expected in each stored path: front _2_, back _1_, hand-held _3_.
            String[] types = {"_2_", "_1_", "_3_"};
            for (int i = 0; i < 3; i++) {
                // The URL's host prefix is cut off to get the key under which the server keeps the
                // uploaded bytes, which must not be empty.
                String path = urls[i].substring("http://www.mall.example".length());
                assertTrue(path.contains(types[i]));
                assertTrue(server.files.get(path).length > 0);
            }
        }
        steps("click certification_ll");
        phone.waitFor(500);
        // After submitting, the certification entry opens a status screen showing the pending text
        // and the id number.
        assertEquals("AuthenticateOneActivity", top());
        assertEquals("审核中 ......", text("type_tv"));
        assertEquals("110101199001011234", text("code_tv"));
    }

    @Test
    public void vipApplicationMakesRankedMemberVip() {
        Seed.User u;
        synchronized (server) {
            // wangwu is a seeded user shared with other tests, so its vip flag is reset in
            // finally.
            u = server.db.user("wangwu");
        }
        try {
            startLoggedIn("wangwu", "ww1234");
            steps("click setting_iv", "click member_ll", "click pay_tv");
            phone.waitFor(500);
            assertEquals("申请成为高级会员成功!", toast());
            synchronized (server) {
                assertEquals(1, u.vip);
            }
            steps("click member_ll");
            // Reopening the member entry shows the already-VIP text, and the ewm_iv view becomes
            // visible.
            assertEquals("您已经是高级会员", text("pay_tv"));
            assertTrue(phone.view("ewm_iv", 0).isShown());
        } finally {
            synchronized (server) {
                u.vip = 0;
            }
        }
    }

    @Test
    public void cardAddedAfterPayPasswordIsListedMasked() {
        Seed.User u = user("card_u", "112233");
        startLoggedIn(u.user_name, "pass123");
        steps("click setting_iv", "click bank_ll", "click login_bt");
        // A blank pay password is refused, and so is the wrong one, 000000.
        assertEquals("请输入资金密码！", toast());
        steps("type username_et 000000", "click login_bt");
        assertEquals("资金密码错误", toast());
        // The correct password opens the card list, and the title's right button opens the form.
        steps("type username_et 112233", "click login_bt", "click title_right_tv");
        assertEquals("BankInfoActivity", top());
        steps("type number_et 6225880012345678", "click login_bt");
        // The form checks the bank first and the real name after it.
        assertEquals("请选择银行!", toast());
        steps("click bank_code_ll", "row recyclerview 1", "type kfh_et 杭州文三支行", "click login_bt");
        assertEquals("请输入您的真实姓名!", toast());
        steps("type user_name_et 张三", "click login_bt");
        assertEquals("添加银行卡成功!", toast());
        assertEquals("BankListActivity", top());
        assertEquals(1, ((RecyclerView) phone.view("recyclerview", 0)).getAdapter().getItemCount());
        // The list shows the first four and last four digits with eight stars between.
        assertEquals("6225********5678", text("bank_code_tv"));
        assertEquals("农业银行", text("bank_name_tv"));
        synchronized (server) {
            // The server keeps the full number and the branch as typed.
            assertEquals("6225880012345678", u.cards.get(0).card_number);
            assertEquals("杭州文三支行", u.cards.get(0).opening_bank);
        }
    }

    @Test
    public void settingChecksPayPasswordAndVipRank() {
        Seed.User u = user("plain_u", "");
        startLoggedIn(u.user_name, "pass123");
        steps("click setting_iv", "click bank_ll");
        // With no pay password set, the bank entry is blocked.
        assertEquals("请先设置资金密码!", toast());
        steps("click member_ll", "click pay_tv");
        // The VIP application is refused for a user with no orders: the permission screen stays on
        // top and the server's vip flag stays 0.
        assertEquals("混合支付订单已累计消费≥200元可申请成为高级会员！", toast());
        assertEquals("PermissionActivity", top());
        synchronized (server) {
            assertEquals(0, u.vip);
        }
    }
}
