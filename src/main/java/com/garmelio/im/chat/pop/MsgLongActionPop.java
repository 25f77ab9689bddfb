/*
 * Shows a list of actions attached to a long-pressed message. The constructor stores the action
 * list, and onCreate wraps that same list in MsgLongActionPopRvAdapter and binds it to the list
 * view. A tap reports the position and item to MsgActionListener, then dismisses when
 * popupInfo.autoDismiss is set. The popupInfo theme flag picks the divider style and background
 * color, with corners rounded by popupInfo.borderRadius.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.adapter.MsgLongActionPopRvAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.List;

import unnamed.DeviceUtil;

/**
 * ---------长按某条消息时弹出的操作菜单----------------
 */
public class MsgLongActionPop extends AttachPopupView
{
    public RecyclerView recyclerView;

    public MsgLongActionPopRvAdapter adapter;

    public MsgLongActionPop.MsgActionListener itemClickListener;

    public MsgLongActionPop(@NonNull Context context, List<MsgLongActionPopRvAdapter.ActionItem> actions)
    {
        super(context);

        /**
         * 添加内部内容视图
         */
        addInnerContent();

        // The list is only stored here; onCreate later builds the adapter from it.
        this.actions = actions;
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout._xpopup_attach_impl_list;
    }

    /**
     * 内容单击回调
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position)
    {
        // 回调选中的操作项
        if (this.itemClickListener != null && actions != null)
        {
            // The position indexes actions directly, which matches the adapter because it was
            // built from the same list.
            this.itemClickListener.onActionSelected(position, actions.get(position));
        }

        // 是否点击后关闭弹窗
        if (popupInfo.autoDismiss)
        {
            // Whether to dismiss depends on popupInfo.autoDismiss, and it happens only after the
            // listener has run.
            dismiss();
        }
    }

    /**
     * 操作项列表
     */
    public List<MsgLongActionPopRvAdapter.ActionItem> actions;



    public MsgLongActionPop setItemClickListener(MsgLongActionPop.MsgActionListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;

        return this;
    }

    /**
     * 选择弹窗每一项触发的方法回调
     */
    public interface MsgActionListener
    {
        /**
         *
         * @param position 被点击的位置
         * @param actionItem 被点击的操作项
         */
        void onActionSelected(int position, MsgLongActionPopRvAdapter.ActionItem actionItem);
    }

    /**
     * 初始化列表并应用主题
     */
    @Override
    public void onCreate()
    {
        super.onCreate();

        // 获取视图元素
        recyclerView = findViewById(R.id.recyclerView);

        // 初始化列表并绑定到RV进行显示
        adapter = new MsgLongActionPopRvAdapter(actions);

        adapter.setOnItemClickListener(this::onItemClicked);

        recyclerView.setAdapter(adapter);

        // 应用主题
        applyTheme();
    }

    /**
     * 应用主题
     */
    public void applyTheme() {
        // Each branch calls an override below that casts recyclerView, so this must run after
        // onCreate has looked it up.
        if (popupInfo.darkTheme) applyDarkTheme();
        else applyLightTheme();

        // The background color follows the same darkTheme flag, with corner radius taken from
        // popupInfo.borderRadius.
        d.setBackground(
                DeviceUtil.createDrawable(
                        getResources().getColor(popupInfo.darkTheme ? R.color._xpopup_dark_color : R.color._xpopup_light_color),
                        popupInfo.borderRadius
                )
        );
    }

    @Override
    public void applyLightTheme()
    {
        // The parent's light theme runs first, then the divider is set for the light style.
        super.applyLightTheme();

        // 列表控件为 VerticalRecyclerView，需强转后设置分割线
        ((VerticalRecyclerView) recyclerView).setupDivider(false);
    }


    @Override
    public void applyDarkTheme()
    {
        // Same cast as the light theme, with true selecting the dark-theme divider.
        super.applyDarkTheme();

        ((VerticalRecyclerView) recyclerView).setupDivider(true);
    }
}
