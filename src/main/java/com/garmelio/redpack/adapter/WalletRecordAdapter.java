/*
 * Binds TradeWaterApi trade records to list rows. The title comes from the static title method,
 * and the time and money are formatted by DateUtils and MoneyUtils.
 */
package com.garmelio.redpack.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.im.readpack.R;
import com.garmelio.redpack.api.TradeWaterApi;
import com.garmelio.redpack.view.MoneyUtils;
import com.luck.picture.lib.utils.DateUtils;

/**
 * Wallet record rows: what the trade was, when, and the amount.
 */
public class WalletRecordAdapter extends BaseQuickAdapter<TradeWaterApi.Result.RecordsDTO, BaseViewHolder> {

    /**
     * Starts with no data; records are handed to the adapter later through BaseQuickAdapter's data
     * methods.
     */
    public WalletRecordAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TradeWaterApi.Result.RecordsDTO item) {
        holder.setText(R.id.tv_record_title, title(item));
        holder.setText(R.id.tv_record_time, DateUtils.getYearDataFormat(item.getTradeTime()));
        holder.setText(R.id.tv_record_money, MoneyUtils.getInstance().formatMoney(item.getMoney()));
    }

    /** The same titles as the record's detail page. */
    public static String title(TradeWaterApi.Result.RecordsDTO item) {
        // For 5 and 6 the string depends on targetType: 0 picks the one-to-one form and any other
        // value picks the group form. The target's nick fills the string's placeholder. Types
        // without a case show the bare target nick as the title.
        switch (item.getBizType()) {
            case 5:
                return StringUtils.getString(item.getTargetType() == 0 ? R.string.mine_wallet_record_send_tips
                        : R.string.mine_wallet_record_send_group_tips, item.getTargetNick());
            case 6:
                return StringUtils.getString(item.getTargetType() == 0 ? R.string.mine_wallet_record_receive_tips
                        : R.string.mine_wallet_record_receive_group_tips, item.getTargetNick());
            case 8:
                return StringUtils.getString(R.string.mine_wallet_record_return_tips);
            case 22:
                return StringUtils.getString(R.string.mine_wallet_point_redemption);
            default:
                return item.getTargetNick();
        }
    }
}
