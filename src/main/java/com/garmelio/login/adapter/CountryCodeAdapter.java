/*
 * Turns each Prefix into one row of the list; BaseQuickAdapter creates the holders and calls
 * convert once for each bound item.
 */
package com.garmelio.login.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garmelio.login.R;
import com.garmelio.login.bean.Prefix;

/**
 * Calling-code rows: the country name and "+code".
 */
public class CountryCodeAdapter extends BaseQuickAdapter<Prefix, BaseViewHolder> {

    public CountryCodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Prefix item) {
        holder.setText(R.id.tv_country_name, item.getEsName());
        // The int is joined straight onto "+", so a code of 86 shows as "+86", with no padding and
        // no leading zero.
        holder.setText(R.id.tv_country_code, "+" + item.getPrefix());
    }
}
