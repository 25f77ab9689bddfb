/*
 * Drops down a partial-shadow popup that lists the given link items, each row with edit and delete
 * buttons. onCreate wraps the caller's list in a ChatLinksSettingPopRvAdapter, registers child
 * clicks for the two buttons and adds a thin divider with side padding. A button tap reaches
 * OperateListener only when the row exists and has a link. The popup is measured once, and
 * refreshList re-binds rows after the caller changes the shared list.
 */
package com.garmelio.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.view.custom.xdivider.builder.XLinearBuilder;
import com.garmelio.im.chat.R;
import com.garmelio.im.chat.adapter.ChatLinkRvAdapter;
import com.garmelio.im.chat.adapter.ChatLinksSettingPopRvAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * 链接设置弹窗（编辑、删除）
 */
public class ChatLinksSettingPopup extends PartShadowPopupView {

    /**
     * Held by reference and given to the adapter, so the caller edits this same list and then
     * calls refreshList.
     */
    public List<ChatLinkRvAdapter.LinkItem> items;

    public OperateListener listener;

    public RecyclerView recyclerView;
    public ChatLinksSettingPopRvAdapter adapter;

    public ChatLinksSettingPopup(@NonNull Context context, List<ChatLinkRvAdapter.LinkItem> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_links_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);

        adapter = new ChatLinksSettingPopRvAdapter(items);
        // The adapter reports child clicks only for ids registered here; other views in a row
        // produce no callback.
        adapter.addChildClickViewIds(R.id.bt_edit,R.id.bt_delete);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration divider = new XLinearBuilder(getContext()).setSpacing(1.0F).setColor(ColorUtils.getColor(R.color.color_f6f6f6_333333)).setLeftPadding(6.0F).setRightPadding(6.0F).build();
        recyclerView.addItemDecoration(divider);
    }

    /**
     * Set to false after the first measure, so the popup keeps its first size even if the list
     * later grows or shrinks.
     */
    public boolean needsMeasure = true;

    /**
     * 只在第一次时进行测量
     */
    @Override
    public void doMeasure() {
        if(needsMeasure){
            super.doMeasure();
            needsMeasure = false;
        }
    }

    /**
     * Edit and delete are handled the same way: a null item, a row with no link or a missing
     * listener makes the tap do nothing.
     */
    private void onItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()== R.id.bt_edit){
            ChatLinkRvAdapter.LinkItem item = this.adapter.getItem(position);
            if(item!=null){
                if(item.getLink()!=null){
                    if(listener!=null){
                        listener.onEdit(item);
                    }
                }
            }
        }else if(view.getId()==R.id.bt_delete){
            ChatLinkRvAdapter.LinkItem item = this.adapter.getItem(position);
            if(item!=null){
                if(item.getLink()!=null){
                    if(listener!=null){
                        listener.onDelete(item);
                    }
                }
            }
        }
    }

    public void refreshList(){
        // Before onCreate has run there is no adapter, so the call is ignored.
        if(adapter==null){
            return;
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnOperateListener(OperateListener listener) {
        this.listener = listener;
    }

    /**
     * 操作事件
     */
    public interface OperateListener{
        void onEdit(ChatLinkRvAdapter.LinkItem item);
        void onDelete(ChatLinkRvAdapter.LinkItem item);
    }
}
