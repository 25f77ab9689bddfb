/*
 * Supplies the ViewPager2 pages of the group red-packet screen: the number of titles sets the page
 * count, and each page is a new EnvelopeGroupPrivateFragment for the chat. FragmentStateAdapter
 * creates pages on demand and saves their state.
 */
package com.garmelio.redpack.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garmelio.redpack.fragment.EnvelopeGroupPrivateFragment;

/**
 * The pages of the group red-packet screen, one per title: the exclusive packet to one member.
 */
public class GroupEnvelopeAdapter extends FragmentStateAdapter {
    private final String[] titles;
    private final String chatId;
    private final String memberCount;

    public GroupEnvelopeAdapter(@NonNull FragmentActivity activity, String[] titles, String chatId, String memberCount) {
        super(activity);
        this.titles = titles;
        this.chatId = chatId;
        this.memberCount = memberCount;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every position yields the same kind of page, built from chatId.
        return EnvelopeGroupPrivateFragment.newInstance(chatId);
    }

    @Override
    public int getItemCount() {
        // titles must be non-null, and an empty array gives no pages.
        return titles.length;
    }
}
