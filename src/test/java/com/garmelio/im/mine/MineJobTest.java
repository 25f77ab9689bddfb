package com.garmelio.im.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.TimeUtils;
import com.garmelio.im.mine.activity.SignInHelperActivity;
import com.garmelio.im.mine.activity.SystemSettingActivity;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.redpack.AppScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import imserver.ImServer;
import imserver.Store;
import unnamed.AppSettings;

/**
 * The "me" tab's jobs from its screens against the server stand-in: signing in for the day in the
 * sign-in helper, and logging out from the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {
    private ImServer server;
    private Store store;

    @Before
    public void startServer() throws Exception {
        store = new Store();
        store.addAccount("alice", "token-a");
        server = new ImServer(store);
        server.start(0);
        AppScreens.connect(server.getHttpPort());
        AppScreens.loginAs("alice", "token-a");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSignInHelperSignsInForTheDay() throws Exception {
        SignInHelperActivity helper = AppScreens.open(SignInHelperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInHelperActivity.class));
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        assertTrue(AppScreens.await(() -> helper.mBinding.tvSignInRecords.getText().toString().contains(today), 20));
        assertEquals(helper.getString(R.string.mine_sign_in_done), helper.mBinding.tvSignInState.getText().toString());
        assertEquals(helper.getString(R.string.mine_sign_in_summary, "1", "1", "1"), helper.mBinding.tvSignInSummary.getText().toString());
    }

    @Test
    public void loggingOutFromTheSettingsLandsOnTheLoginScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity.class)
                .putExtra("token", "token-a").putExtra("userId", "alice");
        SystemSettingActivity settings = AppScreens.open(SystemSettingActivity.class, intent);
        settings.mBinding.systemSettingLogoutTv.performClick();
        settings.getWindow().getDecorView().findViewById(com.garmelio.base.R.id.tv_confirm).performClick();

        assertTrue(AppScreens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(AppSettings.getInstance().getLoginInfo());
        assertNull(store.userOf("token-a"));
    }
}
