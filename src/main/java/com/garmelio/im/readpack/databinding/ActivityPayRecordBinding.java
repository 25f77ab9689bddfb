/*
 * Binds the six required views of the wallet record layout under a LinearLayout root: a title row,
 * a type TextView, a calendar row with its TextView, a SmartRefreshLayout and a RecyclerView.
 * inflate builds activity_pay_record and hands it to bind. bind resolves the views in field order
 * and returns a binding only when all six exist, so a caller can configure the refresh layout and
 * the list without null checks.
 */
package com.garmelio.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garmelio.im.readpack.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the wallet records: the type filter, the month picker and the paged list.
 */
public final class ActivityPayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvType;

  /**
   * btCalendar is typed as LinearLayout, so the layout must declare that id on a LinearLayout. Its
   * text is held in a separate field, tvCalendar.
   */
  @NonNull
  public final LinearLayout btCalendar;

  @NonNull
  public final TextView tvCalendar;

  /**
   * The refresh container comes from the SmartRefreshLayout library. The layout must use that
   * exact class, or a subclass, for this id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recWalletRecord;

  private ActivityPayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle,
      @NonNull TextView tvType,
      @NonNull LinearLayout btCalendar,
      @NonNull TextView tvCalendar,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recWalletRecord) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvType = tvType;
    this.btCalendar = btCalendar;
    this.tvCalendar = tvCalendar;
    this.refreshLayout = refreshLayout;
    this.recWalletRecord = recWalletRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent on the next lines rather than by the inflater, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id on the first view not found. For example, without refresh_layout, four
    // lookups succeed, the fifth breaks, and rec_wallet_record is never searched.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.bt_calendar;
      LinearLayout btCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btCalendar == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rec_wallet_record;
      RecyclerView recWalletRecord = ViewBindings.findChildViewById(rootView, id);
      if (recWalletRecord == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new ActivityPayRecordBinding((LinearLayout) rootView, llTitle, tvType, btCalendar, tvCalendar, refreshLayout, recWalletRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
