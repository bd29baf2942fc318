/*
 * Checks the network layer and the amount helpers mostly without screens. One test sends a login
 * and a balance payment through RequestAPI, records the request of each finished call from either
 * callback, and asserts both URLs are HTTPS. Another runs a second intercept inside the first so
 * the logger sees overlapping requests. The rest check the PiceUtils and StringUtils formatting
 * and the pay-amount filter on a bare EditText. FakeChain is the smallest Interceptor.Chain that
 * answers every proceed with an empty 200.
 */
package com.belvira.app;

import android.widget.EditText;

import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.YYTLoggerInterceptor;
import com.belvira.app.net.callback.BaseResultCallback;
import com.belvira.app.util.EditTextUtils;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.StringUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The network layer and the helpers that the app's amounts rest on. */
public class NetAndHelpersTest extends AppTest {

    @Test
    public void passwordsTravelOverTls() {
        // Synchronized because the callbacks can run off the test thread while this thread reads
        // the list after the wait.
        final List<Request> sent = Collections.synchronizedList(new ArrayList<Request>());
        BaseResultCallback callback = new BaseResultCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are recorded too, because the check is on the URL that was sent, not on
                // any reply.
                sent.add(call.request());
            }

            @Override
            public void onResponse(Call call, Response response) {
                sent.add(call.request());
                response.close();
            }
        };
        // Both calls carry a password, the login one and the pay password "123456", which is why
        // both must go over HTTPS.
        RequestAPI.login("zhangsan", "abc123", callback);
        RequestAPI.pay_requests("1", "predeposit", "123456", callback);
        phone.waitFor(1000);
        // After one second both calls must have ended one way or the other; fewer than 2 means a
        // call is still pending.
        assertEquals(2, sent.size());
        for (Request r : sent) assertTrue(r.url().toString(), r.url().isHttps());
    }

    @Test
    public void loggerTakesAnUntaggedRequestWhileAnotherIsInFlight() throws IOException {
        final YYTLoggerInterceptor logger = new YYTLoggerInterceptor();
        // The outer and inner calls share this one request, which carries no tag.
        final Request request = new Request.Builder().url("https://www.mall.example/").build();
        // the first request's answer comes only after a second untagged request has gone through
        Response outer = logger.intercept(new FakeChain(request) {
            @Override
            public Response proceed(Request r) throws IOException {
                // The inner intercept finishes before the outer proceed returns, so a second
                // request starts and ends while the first is still open.
                logger.intercept(new FakeChain(request));
                return super.proceed(r);
            }
        });
        assertEquals(200, outer.code());
    }

    /**
     * Every proceed answers 200 "OK" with no body. connection and call are null, the timeouts are
     * 0, and each with* method returns this same chain, so the code under test must not depend on
     * them.
     */
    private static class FakeChain implements Interceptor.Chain {
        private final Request request;

        FakeChain(Request request) {
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Response proceed(Request r) throws IOException {
            return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        }

        @Override
        public okhttp3.Connection connection() {
            return null;
        }

        @Override
        public Call call() {
            return null;
        }

        @Override
        public int connectTimeoutMillis() {
            return 0;
        }

        @Override
        public Interceptor.Chain withConnectTimeout(int timeout, java.util.concurrent.TimeUnit unit) {
            return this;
        }

        @Override
        public int readTimeoutMillis() {
            return 0;
        }

        @Override
        public Interceptor.Chain withReadTimeout(int timeout, java.util.concurrent.TimeUnit unit) {
            return this;
        }

        @Override
        public int writeTimeoutMillis() {
            return 0;
        }

        @Override
        public Interceptor.Chain withWriteTimeout(int timeout, java.util.concurrent.TimeUnit unit) {
            return this;
        }
    }

    @Test
    public void amounts() {
        assertEquals("7.50", PiceUtils.getSubtractionPice("10.00", "2.50"));
        // strTwoMenoy pads to two decimals ("1.5" becomes "1.50") and cuts a longer fraction
        // instead of rounding it: "123.456" gives "123.45", where rounding would give "123.46".
        assertEquals("1.50", StringUtils.strTwoMenoy("1.5", 2));
        assertEquals("123.50", StringUtils.strTwoMenoy("123.5", 2));
        assertEquals("123.45", StringUtils.strTwoMenoy("123.456", 2));
    }

    @Test
    public void amountFieldKeepsItsIntegerPartEditable() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(EditTextUtils.getEditPayNumberInputFilter(field));
        // Added one character at a time so the filter sees each edit as if typed, which leaves
        // "12.34".
        for (char c : "12.34".toCharArray()) field.getText().append(c);
        // A digit put in front must still be accepted after two decimals exist. The later "6" must
        // be refused because the fraction is full, which gives "512.34".
        field.getText().insert(0, "5");
        field.getText().append("6");
        assertEquals("512.34", field.getText().toString());
    }
}
