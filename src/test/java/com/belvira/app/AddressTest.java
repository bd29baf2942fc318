/*
 * Robolectric tests of the delivery address screens, for the seeded user wangwu and for a new user
 * whose address list is null. addresses() takes a copy of wangwu's list under the server's
 * monitor, so tests compare sizes and read fields straight from the server's records. add() fills
 * the form and walks the three-level area picker. The add, edit and delete test trims wangwu's
 * list back in finally, so the other tests see only the earlier addresses.
 */
package com.belvira.app;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import server.Seed;

import static org.junit.Assert.assertEquals;

/** Delivery addresses, added with the area picker, edited and deleted; the form's input checks. */
public class AddressTest extends AppTest {

    private List<Seed.Address> addresses() {
        synchronized (server) {
            // Returns a new list, so a snapshot such as was keeps its size after the server's list
            // grows.
            return new ArrayList<>(server.db.user("wangwu").addresses);
        }
    }

    /** On the Mine tab's address list, adds an address in 上海市 上海市 (the county given by its row). */
    private void add(String name, int county, boolean isDefault) {
        // Picker rows 1, then 0, then county choose 上海市, 上海市 and the district. County 0 gives 黄浦区
        // (area 310101) and county 1 gives 徐汇区 (area 310104), as the assertions below check. The
        // detail address embeds the same index.
        steps("click title_right_tv", "type et_recieve_name " + name, "type et_recieve_phone 13700000003",
                "type et_detail_address 人民路" + county + "号", "click tv_choose_address", "row address_selector_list 1",
                "row address_selector_list 0", "row address_selector_list " + county);
        if (isDefault) steps("click is_default_iv");
        steps("click tv_save");
        // Gives the save reply time to arrive before the next step or assertion.
        phone.waitFor(500);
    }

    @Test
    public void addTwoEditOneDeleteOne() {
        List<Seed.Address> was = addresses();
        try {
            startLoggedIn("wangwu", "ww1234");
            steps("click address_ll");
            add("王五", 0, true);
            assertEquals("保存成功!", toast());
            add("王小五", 1, true);
            List<Seed.Address> now = addresses();
            assertEquals(was.size() + 2, now.size());
            // The two newest entries are the ones just added: a with county 0 and b with county 1.
            Seed.Address a = now.get(now.size() - 2), b = now.get(now.size() - 1);
            assertEquals("上海市 上海市 徐汇区", b.area_info);
            assertEquals(310100, b.city_id);
            assertEquals(310104, b.area_id);
            // one default: the newer default takes it from the older
            assertEquals(0, a.is_default);
            assertEquals(1, b.is_default);
            assertEquals("AddressManageActivity", phone.top().getClass().getSimpleName());
            RecyclerView list = (RecyclerView) phone.view("recyclerview", 0);
            assertEquals(now.size(), list.getAdapter().getItemCount());
            assertEquals("王小五", ((TextView) phone.view("tv_name", now.size() - 1)).getText().toString());

            // edit_ll rows follow the server's order, as the tv_name check above confirms, so
            // index size - 2 opens address a.
            steps("click edit_ll " + (now.size() - 2));
            assertEquals("编辑地址", text("title_tv"));
            assertEquals("上海市 上海市 黄浦区", text("tv_choose_address"));
            steps("type et_recieve_name 王大五", "click tv_save");
            phone.waitFor(500);
            synchronized (server) {
                assertEquals("王大五", a.true_name);
                // Editing only the name leaves a's district at 黄浦区, 310101.
                assertEquals(310101, a.area_id);
            }

            // Deletes b. a remains, so both the server list and the screen end one longer than
            // before the test.
            steps("click edit_ll " + (now.size() - 1), "click tv_delete");
            phone.waitFor(500);
            assertEquals("删除成功!", toast());
            assertEquals(was.size() + 1, addresses().size());
            assertEquals(was.size() + 1, list.getAdapter().getItemCount());
        } finally {
            synchronized (server) {
                // Drops whatever this test added from wangwu's list, even when an assertion failed
                // midway.
                server.db.user("wangwu").addresses.retainAll(was);
            }
        }
    }

    @Test
    public void noAddressListShowsEmptyList() {
        // The new user gets an id past every existing one and a null address list. The screen must
        // show zero rows instead of failing.
        Seed.User u = new Seed.User();
        synchronized (server) {
            for (Seed.User o : server.db.users) u.userid = Math.max(u.userid, o.userid + 1);
            u.user_name = "addr_none";
            u.password = "pass123";
            u.addresses = null;
            server.db.users.add(u);
        }
        startLoggedIn("addr_none", "pass123");
        steps("click address_ll");
        phone.waitFor(500);
        assertEquals("AddressManageActivity", phone.top().getClass().getSimpleName());
        assertEquals(0, ((RecyclerView) phone.view("recyclerview", 0)).getAdapter().getItemCount());
    }

    @Test
    public void formChecksEachFieldBeforeSending() {
        int was = addresses().size();
        startLoggedIn("wangwu", "ww1234");
        steps("click address_ll", "click title_right_tv", "click tv_save");
        assertEquals("请输入收货人!", toast());
        steps("type et_recieve_name 王五", "click tv_save");
        assertEquals("请输入收货人电话!", toast());
        steps("type et_recieve_phone 1370000000", "click tv_save");
        assertEquals("请输入正确的手机号码!", toast());
        steps("type et_recieve_phone 13700000003", "click tv_save");
        assertEquals("请输入详细地址!", toast());
        steps("type et_detail_address 人民路8号", "click tv_save");
        assertEquals("请选择单位地址!", toast());
        // Picks the first row at all three levels, then fills the detail address with 51 copies of
        // 路, built from a char array of 51 zero chars. The form rejects this as too long.
        steps("click tv_choose_address", "row address_selector_list 0", "row address_selector_list 0", "row address_selector_list 0",
                "type et_detail_address " + new String(new char[51]).replace('\0', '路'), "click tv_save");
        assertEquals("地址信息太长请重新输入!", toast());
        // None of the rejected attempts reached the server: wangwu's address count is unchanged
        // and the form is still open.
        assertEquals(was, addresses().size());
        assertEquals("AddressInfoActivity", phone.top().getClass().getSimpleName());
    }
}
