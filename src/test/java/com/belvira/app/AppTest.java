package com.belvira.app;

import com.belvira.app.server.UserServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;
import server.ShopServer;

import static org.junit.Assert.assertEquals;

/**
 * Base of the tests: the app runs from its launcher on the phone stand-in against the shop server
 * stand-in, which starts once in this JVM and keeps its state from test to test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final ShopServer server = ShopServer.start();
    protected final Phone phone = new Phone();

    @Before
    public void loggedOut() {
        UserServer.getInstance().clearUserData();
    }

    @After
    public void closeApp() {
        // replies still on their way land now, not in the next test
        phone.waitFor(1000);
        phone.close();
    }

    /** Starts the app as Android does and lets the welcome screen lead to the home tab. */
    protected Phone start() {
        phone.start();
        phone.waitFor(3000);
        return phone;
    }

    /** Starts the app and logs in through the Mine tab's login screen. */
    protected Phone startLoggedIn(String name, String password) {
        start();
        steps("click main_my_ll", "click login_tv", "type username_et " + name, "type password_et " + password, "click login_bt");
        phone.waitFor(1000);
        assertEquals("MainActivity", phone.top().getClass().getSimpleName());
        return phone;
    }

    /** Takes the user's steps one after another, as the start command does. */
    protected void steps(String... steps) {
        for (String s : steps) {
            phone.step(s);
            if (s.startsWith("click") || s.startsWith("row") || s.startsWith("pull") || s.startsWith("scroll")) {
                phone.waitFor(500);
            }
        }
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String text(String id) {
        return ((android.widget.TextView) phone.view(id, 0)).getText().toString();
    }
}
