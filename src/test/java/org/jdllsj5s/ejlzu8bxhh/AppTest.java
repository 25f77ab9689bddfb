/*
 * Robolectric checks of app start-up and the first screens. The running Application must be the
 * app's own class and the same object Utils returns. A saved language choice must reach both the
 * app's resources and a context wrapped by LanguageHelper. The login screen must send a fresh
 * install to server setup, and the setup screen's network-check and scan buttons must start
 * activities that the manifest resolves. SPUtils state lives for the whole process, so the
 * launcher test clears it before it builds its activity.
 */
package org.jdllsj5s.ejlzu8bxhh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.garmelio.base.activity.NetCheckActivity;
import com.garmelio.base.activity.ScanActivity;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.redpack.AppScreens;
import com.garmelio.login.activity.UrlSettingActivity;

import unnamed.LanguageHelper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSetsUpTheAppsStores() {
        Application app = RuntimeEnvironment.getApplication();
        // Utils.getApp returning this same instance shows that start-up registered the app with
        // Utils.
        assertSame(App.class, app.getClass());
        assertSame(app, Utils.getApp());
    }

    @Test
    public void savedLanguageIsAppliedToTheAppsResources() {
        Application app = RuntimeEnvironment.getApplication();
        // The test expects index 6 to select French and checks it three ways: the app's live
        // configuration, a fresh context from attachBaseContext, and the code LanguageHelper
        // reports.
        LanguageHelper.getInstance().setLanguage(app, 6);
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Context localized = LanguageHelper.attachBaseContext(app);
        assertEquals("fr", localized.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", LanguageHelper.getInstance().getLanguageCode());
    }

    @Test
    public void launcherWithNoServerOpensServerSetup() {
        // SPUtils keeps what earlier tests' apps saved (a server, a login)
        SPUtils.getInstance().clear();
        // setup() drives the activity through create, start and resume, so any redirect made in
        // those callbacks is already recorded; getNextStartedActivity removes it from the queue as
        // it reads it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(UrlSettingActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverSetupsNetworkCheckAndScanOpenTheirScreens() {
        UrlSettingActivity setup = Robolectric.buildActivity(UrlSettingActivity.class).setup().get();
        setup.findViewById(com.garmelio.login.R.id.tv_check_net).performClick();
        // peek leaves the intent queued, and a non-null resolveActivity shows the manifest
        // declares its target; the scan button below goes through the same click, peek and resolve
        // steps.
        Intent next = shadowOf(setup).peekNextStartedActivity();
        assertNotNull(setup.getPackageManager().resolveActivity(next, 0));
        AppScreens.openNext(setup, NetCheckActivity.class);

        setup.findViewById(com.garmelio.login.R.id.scan_tv).performClick();
        assertNotNull(setup.getPackageManager().resolveActivity(shadowOf(setup).peekNextStartedActivity(), 0));
        AppScreens.openNext(setup, ScanActivity.class);
    }
}
