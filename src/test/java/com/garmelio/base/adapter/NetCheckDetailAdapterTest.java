package com.garmelio.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmelio.base.R;
import com.garmelio.base.entity.NetCheckItemEntity;
import com.garmelio.base.ext.ViewExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NetCheckDetailAdapterTest {

    @Test
    public void checkRunsRowByRowAndListsEachRowsResults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        NetCheckDetailAdapter adapter = new NetCheckDetailAdapter();
        ViewExtKt.initLinear(list, adapter, RecyclerView.VERTICAL);
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(
                row("network"), row("dns"))));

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

        assertEquals(3, adapter.getItemAt(0).getCheckState());
        assertEquals(2, adapter.getItemAt(1).getCheckState());
        assertEquals(1, adapter.getCheckIndex());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("network", ((TextView) row.findViewById(R.id.tv_detail)).getText().toString());

        // A tap on the row's name opens its result list.
        row.findViewById(R.id.tv_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
        RecyclerView errors = row.findViewById(R.id.recycler_error);
        assertEquals(View.VISIBLE, errors.getVisibility());
        assertEquals(1, errors.getAdapter().getItemCount());
    }

    private static NetCheckItemEntity row(String name) {
        return new NetCheckItemEntity(name, 0, 0, false, new ArrayList<>());
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
