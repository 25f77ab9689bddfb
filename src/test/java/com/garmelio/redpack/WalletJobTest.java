/*
 * Robolectric test of the wallet's pay-password screens against a local ImServer where alice has
 * no pay password yet. Each step starts again from the wallet settings' change link, and
 * firstPasswordPage checks that it opens a SettingPswActivity. Typing six digits on a page either
 * opens the next page, finishes the flow or shows a toast. The page's pageType (0, 1, 2, 20, 21)
 * shows which step the app chose.
 */
package com.garmelio.redpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garmelio.redpack.activity.PaySettingActivity;
import com.garmelio.redpack.activity.SettingPswActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import imserver.ImServer;
import imserver.Store;

/**
 * The wallet's jobs from its screens against the server stand-in: the pay password set the first
 * time and then changed (a wrong old one refused).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {
    /**
     * Started fresh for each test, so the account has no pay password when the test begins.
     */
    private ImServer server;

    @Before
    public void startServer() throws Exception {
        Store store = new Store();
        store.addAccount("alice", "token-a");
        server = new ImServer(store);
        // Port 0 lets the server pick a free port, which connect reads back.
        server.start(0);
        AppScreens.connect(server.getHttpPort());
        AppScreens.loginAs("alice", "token-a");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Each digit is clicked by its label on the page's own keyboard.
     */
    private static void type(SettingPswActivity page, String digits) {
        for (char digit : digits.toCharArray()) {
            AppScreens.clickText(page.mBinding.keyboardView, String.valueOf(digit));
        }
    }

    /** From the wallet settings' "change" to the first pay-password page it opens. */
    private static SettingPswActivity firstPasswordPage() throws InterruptedException {
        // A new settings screen is built on every call, so it asks the server afresh whether a pay
        // password exists.
        PaySettingActivity settings = AppScreens.open(PaySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaySettingActivity.class));
        settings.mBinding.tvChangePsw.performClick();
        // peek leaves the intent in the queue for openNext, which takes it out and checks its
        // class.
        assertTrue(AppScreens.await(() -> shadowOf(settings).peekNextStartedActivity() != null, 20));
        return AppScreens.openNext(settings, SettingPswActivity.class);
    }

    @Test
    public void payPasswordIsSetThenChangedAndAWrongOneIsRefused() throws Exception {
        // no pay password yet: set (0), confirm (1)
        SettingPswActivity set = firstPasswordPage();
        assertEquals(0, set.pageType);
        type(set, "123456");
        SettingPswActivity confirm = AppScreens.openNext(set, SettingPswActivity.class);
        assertEquals(1, confirm.pageType);
        type(confirm, "123456");
        // The confirm page finishing is the sign that the password was saved.
        assertTrue(AppScreens.await(confirm::isFinishing, 20));

        // now it is changed: the old one is checked first (2); a wrong one goes no further
        SettingPswActivity verify = firstPasswordPage();
        assertEquals(2, verify.pageType);
        // The toast count is reset so that only a toast from this attempt counts.
        ShadowToast.reset();
        type(verify, "654321");
        assertTrue(AppScreens.await(() -> ShadowToast.shownToastCount() > 0, 20));
        // A wrong old password opens no further page.
        assertNull(shadowOf(verify).getNextStartedActivity());

        SettingPswActivity verifyAgain = firstPasswordPage();
        type(verifyAgain, "123456");
        assertTrue(AppScreens.await(() -> shadowOf(verifyAgain).peekNextStartedActivity() != null, 20));
        SettingPswActivity newPassword = AppScreens.openNext(verifyAgain, SettingPswActivity.class);
        // After the old password is checked, the page for entering the new one has type 20.
        assertEquals(20, newPassword.pageType);
        type(newPassword, "888888");
        SettingPswActivity update = AppScreens.openNext(newPassword, SettingPswActivity.class);
        // Retyping the new password happens on a page of type 21, which finishes once the change
        // is saved.
        assertEquals(21, update.pageType);
        type(update, "888888");
        assertTrue(AppScreens.await(update::isFinishing, 20));

        // the new one passes the check, the old one no longer does
        SettingPswActivity withNew = firstPasswordPage();
        type(withNew, "888888");
        assertTrue(AppScreens.await(() -> shadowOf(withNew).peekNextStartedActivity() != null, 20));
        // Reading the extra from the started intent checks the next page's type without opening
        // it. getNextStartedActivity also takes the intent out of the queue.
        assertEquals(20, shadowOf(withNew).getNextStartedActivity().getIntExtra("pageType", -1));
        SettingPswActivity withOld = firstPasswordPage();
        ShadowToast.reset();
        type(withOld, "123456");
        assertTrue(AppScreens.await(() -> ShadowToast.shownToastCount() > 0, 20));
        assertNull(shadowOf(withOld).getNextStartedActivity());
    }
}
