/*
 * Asks the user to confirm recommending a contact card to the chosen contacts. The target nodes
 * are copied into a CopyOnWriteArrayList and shown with the forward-confirm adapter. A single
 * label shows the card prefix followed by friendInfo. Cancel only dismisses, while confirm
 * dismisses and then notifies the listener if one was set.
 */
package com.garmelio.im.chat.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.garmelio.base.view.custom.RecycleViewDivider;
import com.garmelio.im.chat.R;
import com.garmelio.imsdk.contact.bean.SecondNode;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecommendFriendConfirmPopup extends CenterPopupView {

    public List<SecondNode> nodes;
    public MessageForwardConfirmPopup.ForwardRvAdapter forwardAdapter;
    public String friendInfo;

    public TextView contentText;
    public TextView cancelButton;
    public TextView confirmButton;
    public RecyclerView recyclerView;

    public RecommendFriendConfirmListener listener;

    public RecommendFriendConfirmPopup(@NonNull Context context, String friendInfo, List<SecondNode> nodes) {
        super(context);
        this.nodes = new CopyOnWriteArrayList<>();
        this.friendInfo = friendInfo;
        // The copy keeps the adapter's data apart from the caller's list. A null list would throw
        // here.
        this.nodes.addAll(nodes);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_recommend_friend_confirm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        contentText = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);

        forwardAdapter = new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_pop_recommend_friend_confirm_rv, nodes);
        recyclerView.setAdapter(forwardAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), 0, R.drawable.divider_recommend_friend_popup, false));

        cancelButton.setOnClickListener(this::onCancel);
        confirmButton.setOnClickListener(this::onConfirm);
        contentText.setMaxLines(1);
        // The text is built by plain concatenation, so a null friendInfo shows up as the text
        // "null" after the prefix.
        contentText.setText(StringUtils.getString(R.string.chat_quote_content_card) + friendInfo);
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void onConfirm(View v) {
        // Closing comes first, and a missing listener just means the tap only closes the popup.
        dismiss();
        if (listener != null) {
            listener.onConfirmClick();
        }
    }

    public void setOnConfirmClickListener(RecommendFriendConfirmListener listener) {
        this.listener = listener;
    }

    public interface RecommendFriendConfirmListener {
        public void onConfirmClick();
    }
}
