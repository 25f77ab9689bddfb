/*
 * Fills item_boot_connect_error rows from BootErrorInfo: the labelled address goes in one text
 * view, and the joined details go in the other.
 */
package com.garmelio.login.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.base.racing.models.BootErrorInfo;
import com.garmelio.login.R;

/**
 * One row per server tried while connecting: its address, then code, time and message.
 */
public class BootConnectErrorAdapter extends BaseQuickAdapter<BootErrorInfo, BaseViewHolder> {

    public BootConnectErrorAdapter() {
        super(R.layout.item_boot_connect_error);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BootErrorInfo item) {
        // Any type other than BootErrorInfo.TCP is labelled HTTP.
        String type = BootErrorInfo.TCP.equals(item.getType()) ? "TCP" : "HTTP";
        holder.setText(R.id.tv_error_url, type + " " + item.getUrl());
        // For example, code 502, 180 ms and server message "bad gateway" give "502  180 ms  bad
        // gateway". A null code or message drops that part along with its two-space gap. The
        // elapsed time is always shown.
        StringBuilder detail = new StringBuilder();
        if (item.getCode() != null) {
            detail.append(item.getCode()).append("  ");
        }
        detail.append(item.getElapsedTime()).append(" ms");
        if (item.getServerMsg() != null) {
            detail.append("  ").append(item.getServerMsg());
        }
        holder.setText(R.id.tv_error_msg, detail.toString());
    }
}
