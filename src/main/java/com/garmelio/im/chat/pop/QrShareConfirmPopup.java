/*
 * Asks the user to confirm sharing a QR image with the chosen contacts. The nodes are copied into
 * a CopyOnWriteArrayList and listed with the forward-confirm adapter and a divider. A fixed
 * single-line label names the image being shared. Cancel only closes the popup, while confirm
 * closes it and then calls the listener, if one was set.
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

public class QrShareConfirmPopup extends CenterPopupView {

    public List<SecondNode> nodes;
    public MessageForwardConfirmPopup.ForwardRvAdapter forwardAdapter;
    public TextView contentText;
    public TextView cancelButton;
    public TextView confirmButton;
    public RecyclerView recyclerView;
    public QrShareConfirmListener listener;

    public QrShareConfirmPopup(@NonNull Context context, List<SecondNode> nodes) {
        super(context);
        // Copies the caller's list, so later changes to it don't reach the adapter. A null
        // argument would throw on addAll.
        this.nodes = new CopyOnWriteArrayList<>();
        this.nodes.addAll(nodes);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        contentText = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);

        // Reuses the forward-confirm row adapter with the recommend-friend row layout and reads
        // the copied list.
        forwardAdapter = new MessageForwardConfirmPopup.ForwardRvAdapter(
                R.layout.item_pop_recommend_friend_confirm_rv, nodes);
        recyclerView.setAdapter(forwardAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(),
                0,
                R.drawable.divider_recommend_friend_popup,
                false));

        cancelButton.setOnClickListener(this::onCancel);
        confirmButton.setOnClickListener(this::onConfirm);
        // One line keeps the label short however long the quoted text is.
        contentText.setMaxLines(1);
        contentText.setText(StringUtils.getString(R.string.chat_quote_content_image));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_recommend_friend_confirm;
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void onConfirm(View v) {
        // The popup closes before the listener runs, so the listener sees it already dismissed.
        dismiss();
        if (listener != null) {
            listener.onConfirmClick();
        }
    }

    public void setOnConfirmClickListener(QrShareConfirmListener listener) {
        this.listener = listener;
    }

    public interface QrShareConfirmListener {
        public void onConfirmClick();
    }
}
