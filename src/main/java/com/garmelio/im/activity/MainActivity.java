package com.garmelio.im.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.imsdk.db.greendao.ConversationEntity;

import cn.garmelio.im.databinding.ActivityMainBinding;
import unnamed.ConversationCache;
import unnamed.ConversationListener;
import unnamed.ImSdk;

/**
 * The screen the app lands on after login: three tabs (conversations, contacts, mine) over one page
 * container, and the conversations tab's unread badge, which the pages refresh through
 * refreshUnreadCount.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * The tab pages by class name, in tab order. A page whose class is not in the build shows empty.
     */
    public static final String[] TAB_PAGES = {
            "com.garmelio.im.fragment.ConversationFragment",
            "com.garmelio.imsdk.contact.fragment.FriendFragment",
            "com.garmelio.im.mine.MineFragment",
    };

    public final Fragment[] pages = new Fragment[TAB_PAGES.length];
    public TextView[] tabs;
    public int currentTab = -1;

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mBinding.tabConversation, mBinding.tabContact, mBinding.tabMine};
        selectTab(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImSdk.getInstance().getConversations().remove(unreadListener);
    }

    @Override
    public void onEvent() {
        ImSdk.getInstance().addConversation(unreadListener);
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUnreadCount();
    }

    public void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && pages[currentTab] != null) {
            transaction.hide(pages[currentTab]);
        }
        if (pages[index] == null) {
            pages[index] = createPage(TAB_PAGES[index]);
            transaction.add(mBinding.mainContainer.getId(), pages[index], "tab" + index);
        } else {
            transaction.show(pages[index]);
        }
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        currentTab = index;
    }

    public Fragment createPage(String className) {
        if (className != null) {
            try {
                Class.forName(className, false, getClassLoader());
                return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
            } catch (ClassNotFoundException e) {
                // not in the build yet
            }
        }
        return new Fragment();
    }

    /** The badge follows the conversations' unread counts. */
    public ConversationListener unreadListener = new ConversationListener() {
        @Override
        public void onConversationAdded(ConversationEntity conversation) {
        }

        @Override
        public void onConversationChanged(boolean deleted, boolean contentChanged, boolean messageChanged,
                                          ConversationEntity conversation) {
            refreshUnreadCount();
        }
    };

    /**
     * Shows the unread messages of the conversations that are not muted on the conversations tab.
     */
    public void refreshUnreadCount() {
        int unread = 0;
        for (ConversationEntity conversation : ConversationCache.getInstance().getConversations()) {
            if (!conversation.isDnd()) {
                unread += conversation.getUnReadCount();
            }
        }
        mBinding.tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        mBinding.tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
