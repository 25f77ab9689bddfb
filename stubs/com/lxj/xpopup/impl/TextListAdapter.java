// Stand-in for XPopup (com.lxj.xpopup): rows of the list popups. A row layout of the app's is used
// when given; its views are found by the names tv_text and iv_image.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.interfaces.OnSelectListener;

class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    interface Clicks {
        void onRow(int position);
    }

    private final String[] data;
    private final int[] iconIds;
    private final int itemLayoutId;
    private final Clicks clicks;

    TextListAdapter(String[] data, int[] iconIds, int itemLayoutId, Clicks clicks) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.itemLayoutId = itemLayoutId;
        this.clicks = clicks;
    }

    static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    static void select(OnSelectListener listener, String[] data, int position) {
        if (listener != null && data != null && position >= 0 && position < data.length) {
            listener.onSelect(position, data[position]);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row;
        if (itemLayoutId != 0) {
            row = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        } else {
            TextView text = new TextView(parent.getContext());
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
            text.setPadding(pad, pad, pad, pad);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row = text;
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        Context context = row.getContext();
        View text = row instanceof TextView ? row : row.findViewById(id(context, "tv_text"));
        if (text instanceof TextView) {
            ((TextView) text).setText(data[position]);
        }
        View icon = row.findViewById(id(context, "iv_image"));
        if (icon instanceof ImageView) {
            if (iconIds != null && position < iconIds.length) {
                icon.setVisibility(View.VISIBLE);
                ((ImageView) icon).setImageResource(iconIds[position]);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
        row.setOnClickListener(v -> clicks.onRow(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.length;
    }
}
