/*
 * Checks BaseFragment with a minimal subclass that counts its initView and initData calls: adding
 * it inflates its data binding as the fragment view, each hook runs once, a visibility change does
 * not reload, and the loading dialog stays up until dismissLoading has been called as often as
 * showLoading.
 */
package com.garmelio.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.garmelio.base.R;
import com.garmelio.base.databinding.FragmentServerComplainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class PageFragment extends BaseFragment<FragmentServerComplainBinding> {
        /**
         * Counters the hooks bump, read by the test to prove each ran exactly once.
         */
        int views;
        int loads;

        @Override
        public int getLayoutId() {
            return R.layout.fragment_server_complain;
        }

        @Override
        public void initView() {
            views++;
        }

        @Override
        public void initData() {
            loads++;
        }
    }

    @Test
    public void inflatesItsDataBindingLoadsOnceAndCountsLoadingCalls() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageFragment fragment = new PageFragment();
        // commitNow runs the transaction synchronously, so the view and both hooks exist by the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(fragment.binding instanceof FragmentServerComplainBinding);
        assertSame(fragment.binding.getRoot(), fragment.getView());
        assertEquals(1, fragment.views);
        assertEquals(1, fragment.loads);
        // Hiding and showing again must not run initData a second time.
        fragment.setUserVisibleHint(false);
        fragment.setUserVisibleHint(true);
        assertEquals(1, fragment.loads);

        // Two shows and one dismiss leave the dialog showing; the second dismiss closes it.
        fragment.showLoading("");
        fragment.showLoading("");
        fragment.dismissLoading();
        assertTrue(fragment.loadingDialog.isShowing());
        fragment.dismissLoading();
        assertFalse(fragment.loadingDialog.isShowing());
    }
}
