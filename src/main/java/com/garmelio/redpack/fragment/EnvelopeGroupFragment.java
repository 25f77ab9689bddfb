/*
 * Hosts the group red-packet screens as swipeable pages under a tab strip. initView builds a
 * GroupEnvelopeAdapter from the titles array, the chat id and the member count, and binds it to
 * the pager. TabLayoutMediator then links the tabs to the pages. The selected tab is kept bold by
 * rewriting its text with a style span.
 */
package com.garmelio.redpack.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garmelio.base.fragment.BaseFragment;
import com.garmelio.im.readpack.R;
import com.garmelio.im.readpack.databinding.FragmentEnvelopeGroupBinding;
import com.garmelio.redpack.adapter.GroupEnvelopeAdapter;

public class EnvelopeGroupFragment extends BaseFragment<FragmentEnvelopeGroupBinding> {

    public GroupEnvelopeAdapter adapter;

    /**
     * Both values travel as Strings in the arguments; memberCount is passed to the adapter without
     * being parsed.
     */
    public static EnvelopeGroupFragment newInstance(String chatId, String memberCount) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("memberCount", memberCount);
        EnvelopeGroupFragment envelopeGroupFragment = new EnvelopeGroupFragment();
        envelopeGroupFragment.setArguments(bundle);
        return envelopeGroupFragment;
    }

    /**
     * Rebuilds the tab text as a span covering the whole trimmed title. Style 1 is Typeface.BOLD
     * and 0 is Typeface.NORMAL, and flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
     */
    public final void setTabBold(TabLayout.Tab tab, boolean bold) {
        String string = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new StyleSpan(bold ? 1 : 0), 0, string.length(), 18);
        tab.setText(spannableString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_envelope_group;
    }

    @Override
    public void initData() {}

    @Override
    public void initView() {
        // Missing arguments fall back to "" rather than null.
        String chatId = getArguments().getString("chatId", "");
        String memberCount = getArguments().getString("memberCount", "");
        final String[] stringArray = getResources().getStringArray(
            R.array.chat_envelope_group_type
        );
        this.adapter = new GroupEnvelopeAdapter(getActivity(), stringArray, chatId, memberCount);
        ((FragmentEnvelopeGroupBinding) this.binding).envelopeVp.setAdapter(this.adapter);
        // position indexes the same array that was given to the adapter, so the adapter must not
        // report more pages than there are titles.
        new TabLayoutMediator(
            ((FragmentEnvelopeGroupBinding) this.binding).envelopeTypeTab,
            ((FragmentEnvelopeGroupBinding) this.binding).envelopeVp,
            new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(stringArray[position]);
                }
            }
        ).attach();
        ((FragmentEnvelopeGroupBinding) this.binding).envelopeTypeTab
            .addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {}

                // Only selection changes made after this listener is added reach it, which is why
                // the starting tab is styled separately below.
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    EnvelopeGroupFragment.this.setTabBold(tab, true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    EnvelopeGroupFragment.this.setTabBold(tab, false);
                }
            });
        // The first tab starts out selected, so show it bold.
        String str = stringArray[0];
        // Requires a non-empty titles array, since index 0 is read directly.
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new StyleSpan(1), 0, str.length(), 18);
        ((FragmentEnvelopeGroupBinding) this.binding).envelopeTypeTab.getTabAt(0)
            .setText(spannableString);
    }
}
