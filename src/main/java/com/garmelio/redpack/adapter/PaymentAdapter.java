/*
 * Binds payment-notice messages to list rows. convert gets each notice through notice(), which
 * parses the message text once and caches the result on the MsgBean. It then fills the title from
 * title(), the amount formatted by MoneyUtils and the trade time. notice and title are public and
 * static, so they can be used without an adapter instance.
 */
package com.garmelio.redpack.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.im.readpack.R;
import com.garmelio.imsdk.netty.model.MsgBean;
import com.garmelio.imsdk.netty.model.PaymentNoticeMsgContent;
import com.garmelio.imsdk.netty.model.TextMsgContent;
import com.garmelio.redpack.view.MoneyUtils;
import com.luck.picture.lib.utils.DateUtils;

import java.util.List;

/**
 * Payment notice rows: what the trade was, its amount and time. A notice arrives as the text of
 * a message from the payment-notice conversation; its content is read from that text.
 */
public class PaymentAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

    /**
     * The list becomes BaseQuickAdapter's data, and every row uses the item_payment_notice layout.
     */
    public PaymentAdapter(List<MsgBean> messages) {
        super(R.layout.item_payment_notice, messages);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MsgBean item) {
        PaymentNoticeMsgContent notice = notice(item);
        holder.setText(R.id.tv_notice_title, title(notice.getBizType()));
        holder.setText(R.id.tv_notice_money, MoneyUtils.getInstance().formatMoney(notice.getAmount()));
        holder.setText(R.id.tv_notice_time, DateUtils.getYearDataFormat(notice.getTradeTime()));
    }

    /** The notice a message carries, read from its text once. */
    public static PaymentNoticeMsgContent notice(MsgBean item) {
        // A bean that was already parsed keeps its notice, so rebinding a row skips the two-step
        // parse. First the message content is read as a TextMsgContent, then that text is read as
        // the notice JSON.
        PaymentNoticeMsgContent notice = item.getPaymentNoticeMsgContent();
        if (notice == null) {
            notice = PaymentNoticeMsgContent.fromJson(TextMsgContent.from(item.getContent()).getContent());
            item.setPaymentNoticeMsgContent(notice);
        }
        return notice;
    }

    public static String title(int bizType) {
        // Any bizType other than 5, 6 or 8 gets the general payment-notice title.
        switch (bizType) {
            case 5:
                return StringUtils.getString(R.string.payment_notice_red_packet_sent);
            case 6:
                return StringUtils.getString(R.string.payment_notice_red_packet_received);
            case 8:
                return StringUtils.getString(R.string.mine_wallet_record_return_tips);
            default:
                return StringUtils.getString(R.string.chat_payment_notice_title);
        }
    }
}
