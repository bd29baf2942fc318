/*
 * Feeds hand-built JSON replies to a ResultCallback and checks the outcome it reports:
 * reqBackSuccess puts the parsed model in got, and backFailure puts the error in error. Every
 * reply is an HTTP 200, so only the body's "code" and "datas" vary between cases. For a 401, the
 * request URL decides whether the user is logged out.
 */
package com.belvira.app;

import com.belvira.app.model.AppVersionVO;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.UserServer;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** How a reply is judged: "200" with datas, an error with datas.error, "401", a broken reply. */
public class ResultCallbackTest extends AppTest {
    private AppVersionVO got;
    private ResultCallback.BackError error;

    private void reply(String url, String body) throws Exception {
        ResultCallback<AppVersionVO, ResultEntity<AppVersionVO>> cb = new ResultCallback<AppVersionVO, ResultEntity<AppVersionVO>>() {
            @Override
            public void reqBackSuccess(AppVersionVO v) {
                got = v;
            }

            @Override
            public void backFailure(BackError e) {
                error = e;
            }
        };
        Response response = new Response.Builder().request(new Request.Builder().url(url).build()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        // The Call is null, so the outcome is judged from the response alone; settling afterwards
        // lets the app finish its work before the fields are read.
        cb.onResponse(null, response);
        phone.settle();
    }

    @Test
    public void successParsesDatasIntoTheModel() throws Exception {
        reply("https://www.mall.example/mobile/index.php?act=app&op=public_versions", "{\"code\":\"200\",\"datas\":{\"version_code\":7,\"version_name\":\"1.7\"}}");
        assertEquals(7, got.getVersion_code());
        assertNull(error);
    }

    @Test
    public void errorCarriesTheServersMessage() throws Exception {
        reply("https://www.mall.example/mobile/index.php?act=app&op=public_versions", "{\"code\":\"400\",\"datas\":{\"error\":\"密码错误\"}}");
        assertEquals("400", error.getErrorCode());
        assertEquals("密码错误", error.getError());
    }

    @Test
    public void code401LogsOutAndOpensLoginExceptForCartCount() throws Exception {
        startLoggedIn("zhangsan", "abc123");
        // A 401 on the cart_count URL is reported as an error but keeps the user logged in. The
        // same reply on order_info logs out and opens LoginActivity.
        reply("https://www.mall.example/mobile/index.php?act=member_cart&op=cart_count", "{\"code\":\"401\",\"datas\":{\"error\":\"请登录\"}}");
        assertEquals("401", error.getErrorCode());
        assertEquals(true, UserServer.getInstance().isLogined());
        reply("https://www.mall.example/mobile/index.php?act=member_order&op=order_info", "{\"code\":\"401\",\"datas\":{\"error\":\"请登录\"}}");
        assertEquals(false, UserServer.getInstance().isLogined());
        assertEquals("LoginActivity", phone.top().getClass().getSimpleName());
    }

    @Test
    public void brokenReplyIsAParseError() throws Exception {
        // "datas" is a string where an object is expected, so parsing fails and is reported as
        // code -1000 rather than as the reply's 400.
        reply("https://www.mall.example/mobile/index.php?act=app&op=public_versions", "{\"code\":\"400\",\"datas\":\"x\"}");
        assertEquals("-1000", error.getErrorCode());
        assertEquals("数据解析错误", error.getError());
    }
}
