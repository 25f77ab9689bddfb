/*
 * Runs whole screens against a local ImServer. Setup stores alice's account and a config for host
 * localhost with storage type 0, fetches boot info through ConfigFetcher as the server-address
 * screen would, saves it, connects and logs alice in. The first test goes from the conversation
 * tab through the quick-web manager and create popups and waits for the new entry to reach the
 * manager's grid; the second keeps a page floating, logs out, logs in with a new token and checks
 * the floating page list survives. Teardown stops the server and clears saved preferences so the
 * next test starts without alice's login.
 */
package com.garmelio.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.garmelio.base.R;
import com.garmelio.base.quickweb.QuickWebEntity;
import com.garmelio.base.quickweb.QuickWebManager;
import com.garmelio.base.racing.models.BootInfo;
import com.garmelio.base.view.web.ChatLinkActivity;
import com.garmelio.im.activity.MainActivity;
import com.garmelio.im.fragment.ConversationFragment;
import com.garmelio.im.mine.activity.SystemSettingActivity;
import com.garmelio.login.activity.LoginActivity;
import com.garmelio.redpack.AppScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import imserver.ImServer;
import imserver.Store;
import unnamed.AppSettings;
import unnamed.ConfigFetcher;
import unnamed.ImSdk;

/**
 * The conversation tab's quick-web button opens the quick-web manager; its add tile opens the
 * create popup, and the entry saved there is kept by the server and listed in the manager.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickWebJobTest {
    private ImServer server;
    private Store store;

    @Before
    public void startServer() throws Exception {
        store = new Store();
        store.addAccount("alice", "token-a");
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setOss_config_type("0");
        store.putConfig("localhost", config);
        server = new ImServer(store);
        server.start(0);
        // server setup as the server-address screen does it
        BootInfo[] got = new BootInfo[1];
        ConfigFetcher.getInstance().getConfig(RuntimeEnvironment.getApplication(), "localhost",
                String.valueOf(server.getHttpPort()), info -> got[0] = info);
        // The fetch is asynchronous, so setup waits with a limit of 20 before saving its result.
        assertTrue(AppScreens.await(() -> got[0] != null, 20));
        AppSettings.getInstance().saveBootInfo(got[0]);
        AppScreens.connect(server.getHttpPort());
        AppScreens.loginAs("alice", "token-a");
    }

    @After
    public void stop() {
        // a start with the saved login sets the SDK up; the next test's login finds it closed
        ImSdk.getInstance().closeConnection();
        server.stop();
        SPUtils.getInstance().clear();
    }

    @Test
    public void anEntryAddedFromTheConversationTabIsListedInTheManager() throws Exception {
        MainActivity main = AppScreens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ConversationFragment) main.pages[0]).binding.btQuickWeb.performClick();
        QuickWebManagerPopup manager = popup(main, QuickWebManagerPopup.class);
        assertNotNull(manager);

        // the add tile, alone while the user has no entries
        RecyclerView grid = manager.findViewById(R.id.rv);
        // The grid fills after an asynchronous load; a count of 1 means only the add tile is
        // there.
        assertTrue(AppScreens.await(() -> grid.getAdapter().getItemCount() == 1, 20));
        // Laying out the grid creates the view holder at position 0, which
        // findViewHolderForAdapterPosition needs.
        layout(grid).findViewHolderForAdapterPosition(0).itemView.performClick();
        QuickWebSetPopup create = popup(main, QuickWebSetPopup.class);
        assertNotNull(create);
        ((EditText) create.findViewById(R.id.et_name)).setText("Docs");
        ((EditText) create.findViewById(R.id.et_url)).setText("https://docs.example.org");
        create.findViewById(R.id.bt_save).performClick();

        // The count goes from 1 to 2 once the entry is stored and the list reloads; the new entry
        // sits at position 0, since the item there must not carry the ICON_ADD uuid.
        assertTrue(AppScreens.await(() -> grid.getAdapter().getItemCount() == 2, 20));
        QuickWebEntity saved = ((com.garmelio.base.adapter.PopQuickWebManagerRvAdapter) grid.getAdapter()).getItem(0);
        assertEquals("Docs", saved.getQaName());
        // startsWith allows the saved URL to gain a suffix after the typed one.
        assertTrue(saved.getQaAppUrl().startsWith("https://docs.example.org"));
        assertTrue(saved.getQaUuid() != null && !"ICON_ADD".equals(saved.getQaUuid()));
    }

    @Test
    public void aPageKeptFloatingIsStillThereAfterLoggingOutAndInAgain() throws Exception {
        // Granting the overlay permission in the shadow lets the floating-window choice go ahead.
        ShadowSettings.setCanDrawOverlays(true);
        // the app starts with alice's saved login, which reads her floating pages
        AppScreens.open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The id "docs-1" is what the floating list must still hold at the end.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatLinkActivity.class)
                .putExtra("content", "https://docs.example.org").putExtra("title", "Docs").putExtra("id", "docs-1");
        ChatLinkActivity page = AppScreens.open(ChatLinkActivity.class, open);
        // More > Floating window, with the permission to draw over other apps granted
        page.mBinding.btMore.performClick();
        String floating = page.getString(R.string.ac_quick_web_tv_float);
        assertTrue(AppScreens.await(() -> AppScreens.find(page.getWindow().getDecorView(), floating) != null, 10));
        AppScreens.clickText(page.getWindow().getDecorView(), floating);
        // Choosing the floating window finishes the page, which the wait confirms.
        assertTrue(AppScreens.await(page::isFinishing, 10));

        // Settings > Log out, confirmed
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity.class)
                .putExtra("token", "token-a").putExtra("userId", "alice");
        SystemSettingActivity settings = AppScreens.open(SystemSettingActivity.class, intent);
        // Logout asks for confirmation, so the dialog's confirm button is clicked in the same
        // window.
        settings.mBinding.systemSettingLogoutTv.performClick();
        settings.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppScreens.await(() -> AppSettings.getInstance().getLoginInfo() == null, 20));

        // alice logs in again (a new token): the start with her saved login
        AppScreens.loginAs("alice", store.issueToken("alice"));
        AppScreens.open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        List<QuickWebEntity> kept = QuickWebManager.getInstance().getCacheQuickWebList();
        // Exactly one floating page survives, the one opened above.
        assertEquals(1, kept.size());
        assertEquals("docs-1", kept.get(0).getQaUuid());
    }

    private static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Scans the decor view's children from last to first, so the most recently added popup of the
     * type wins; await's result is ignored, so the method returns null if none appears and callers
     * check with assertNotNull.
     */
    private static <T extends View> T popup(Activity activity, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        AppScreens.await(() -> {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                if (type.isInstance(decor.getChildAt(i))) {
                    found[0] = decor.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 10);
        return type.cast(found[0]);
    }
}
