/*
 * Exercises NetCheckDetailAdapter in two ways: directly, by calling reset, addError and
 * finishAndAdvance on a two-row list and laying out the RecyclerView after each step, and end to
 * end, by running the check screen while a proxy cannot reach its host. Both tests read each row's
 * state and error list back through getItemAt, so they depend on the adapter keeping per-row
 * results in its entities. The manual layout helper makes rows bind between steps, as a real
 * screen would.
 */
package com.garmelio.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dradario.network.proxy.ProxyManager;
import com.garmelio.base.R;
import com.garmelio.base.activity.NetCheckActivity;
import com.garmelio.base.entity.NetCheckItemEntity;
import com.garmelio.base.ext.ViewExtKt;
import com.garmelio.redpack.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class NetCheckDetailAdapterTest {

    @Test
    public void checkRunsRowByRowAndListsEachRowsResults() {
        // A bare Robolectric activity gives the RecyclerView a window, so findViewByPosition can
        // return bound rows after layout.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        NetCheckDetailAdapter adapter = new NetCheckDetailAdapter();
        ViewExtKt.initLinear(list, adapter, RecyclerView.VERTICAL);
        // The rows go in as a mutable ArrayList, and both start in state 0 with no errors.
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(
                row("network"), row("dns"))));

        // Binding the rows before reset means the later steps update rows that already have view
        // holders.
        layout(list);

        adapter.reset();
        layout(list);
        adapter.addError(true, "no network");
        layout(list);
        adapter.finishAndAdvance();
        layout(list);
        adapter.addError(false, "dns ok");
        adapter.finishAndAdvance();
        layout(list);

        // Traced: row 0 got an error flagged true and ends in state 3, row 1 got one flagged false
        // and ends in state 2, and two calls to finishAndAdvance leave the index at 1, the last
        // row of two.
        assertEquals(3, adapter.getItemAt(0).getCheckState());
        assertEquals(2, adapter.getItemAt(1).getCheckState());
        assertEquals(1, adapter.getCheckIndex());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("network", ((TextView) row.findViewById(R.id.tv_detail)).getText().toString());

        // A tap on the row's name opens its result list.
        row.findViewById(R.id.tv_detail).performClick();
        // Idling the main looper runs anything the click posted before the nested result list is
        // laid out and read.
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
        RecyclerView errors = row.findViewById(R.id.recycler_error);
        assertEquals(View.VISIBLE, errors.getVisibility());
        // Row 0 received exactly one addError call, so its nested list holds one entry.
        assertEquals(1, errors.getAdapter().getItemCount());
    }

    @Test
    public void theCheckScreenListsEachStepsResultsUnderThatStep() throws Exception {
        // no server saved: the DNS and navigation steps read it, and earlier classes' saved ones differ
        SPUtils.getInstance().clear();
        // the reachability probe goes through a proxy on a closed loopback port: its host is unreachable
        int closed;
        // Port 0 picks a free loopback port, and closing the socket at the end of the try leaves
        // that port with no listener, so connections through the proxy cannot succeed.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        // The proxy gets empty credentials and is then made active; the finally block switches
        // back to NONE so later tests in the same JVM are not routed through it.
        ProxyManager.getInstance().updateConfig(ProxyManager.ProxyType.HTTP, "127.0.0.1", closed, "", "");
        ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.HTTP);
        AppSettings.getInstance().clearLoginInfo();
        try {
            NetCheckActivity check = AppScreens.open(NetCheckActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    NetCheckActivity.class).putExtra("ACTION_NET_CHECK_ENTERPRISE", ""));
            check.mBinding.tvStartCheckNet.performClick();
            String retry = check.getString(R.string.network_detection_retry);
            // The run is over once the start button shows the retry string; the wait polls with a
            // limit of 60.
            assertTrue(AppScreens.await(() -> retry.contentEquals(check.mBinding.tvStartCheckNet.getText()), 60));

            NetCheckDetailAdapter adapter = (NetCheckDetailAdapter) check.mBinding.recyclerView.getAdapter();
            // network status: permission, device network, the probe (failed); the DNS row: its one lookup
            assertEquals(3, adapter.getItemAt(0).getErrorList().size());
            // The failing probe leaves row 0 in state 3, the same state the first test reaches
            // with addError(true, ...).
            assertEquals(3, adapter.getItemAt(0).getCheckState());
            assertEquals(1, adapter.getItemAt(1).getErrorList().size());
            // The third row only has to report some result, whatever its count.
            assertTrue(adapter.getItemAt(2).getErrorList().size() > 0);
            assertNotEquals(check.getString(R.string.network_detection_good), check.mBinding.tvCheckState.getText().toString());
        } finally {
            ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.NONE);
        }
    }

    /**
     * Each row starts in state 0 with a false flag and its own empty ArrayList of errors.
     */
    private static NetCheckItemEntity row(String name) {
        return new NetCheckItemEntity(name, 0, 0, false, new ArrayList<>());
    }

    /**
     * A manual measure and layout with exact 1080 by 1920 specs makes the RecyclerView create and
     * bind view holders, so rows can be found by position.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
