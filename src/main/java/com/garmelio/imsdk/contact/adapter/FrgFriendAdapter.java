/*
 * Turns each string item into a row holding a ViewPager2 with three fragment pages and a TabLayout
 * whose titles come from TAB_TITLES; the string itself is never shown. convert builds the pager
 * adapter only the first time a row's pager is bound, then links tabs to pages through
 * TabLayoutMediator. The pager adapter is tied to the hosting FragmentActivity, so the adapter's
 * context must be one.
 */
package com.garmelio.imsdk.contact.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.imsdk.contact.R;
import com.garmelio.imsdk.contact.fragment.ContactTabFriendFragment;
import com.garmelio.imsdk.contact.fragment.ContactTabGroupFragment;
import com.garmelio.imsdk.contact.fragment.ContactTabSubsetFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * The contacts home below its header rows: one row holding the friend, group and subset tabs.
 */
public class FrgFriendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Order matters: position 0 is friend, 1 group, 2 subset, matching createFragment, and the
     * array length sets the page count.
     */
    private static final int[] TAB_TITLES = {R.string.contact_tab_friend, R.string.contact_tab_group, R.string.contact_tab_subset};

    public FrgFriendAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ViewPager2 viewPager = holder.getView(R.id.view_pager);
        // The tabs are built once; a rebind of the row keeps the pages it already has.
        if (viewPager.getAdapter() != null) {
            return;
        }
        // The cast throws ClassCastException if the adapter's context is not a FragmentActivity.
        viewPager.setAdapter(new FragmentStateAdapter((FragmentActivity) getContext()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 1 or 2 falls through to the friend page, and the
                // position is passed into each fragment's newInstance.
                if (position == 1) {
                    return ContactTabGroupFragment.newInstance(position);
                } else if (position == 2) {
                    return ContactTabSubsetFragment.newInstance(position);
                }
                return ContactTabFriendFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        TabLayout tabLayout = holder.getView(R.id.tab_layout);
        // attach must come after setAdapter, since the mediator reads the pager's adapter to make
        // one tab per page; position indexes TAB_TITLES, so position 2 gets the subset title.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }
}
