/*
 * Lists the user's wallet transaction records for one month, page by page, with an optional income
 * or payment filter. initView builds the month picker, whose setup selects the current month and
 * requests the first page, then wires the list and the pull-to-refresh callbacks. Choosing a month
 * or a type, or refreshing, resets pageNumber to 1, while loading more increments it. Every path
 * ends in loadRecords, which builds the request from the shared fields pageNumber, pageSize, year,
 * month and incomeType. A first-page response replaces the list and later pages are appended, and
 * tapping a record opens its detail page for most business types.
 */
package com.garmelio.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.http.HttpData;
import com.garmelio.im.readpack.R;
import com.garmelio.im.readpack.databinding.ActivityPayRecordBinding;
import com.garmelio.redpack.adapter.WalletRecordAdapter;
import com.garmelio.redpack.api.TradeWaterApi;

import java.util.Calendar;

import me.jessyan.autosize.utils.AutoSizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import unnamed.CallbackHelper;
import unnamed.DateDialogs;
import unnamed.DatePicker;
import unnamed.HttpCallback;
import unnamed.HttpRequester;
import unnamed.ImSdk;
import unnamed.ItemClickListener;
import unnamed.PickedDate;

import unnamed.TimeHelper;
import unnamed.TypePopup;
import unnamed.ToastUtil;

public class PayRecordActivity extends BaseActivity<ActivityPayRecordBinding> {

    private WalletRecordAdapter adapter;
    /**
     * One-based page counter shared by every load path; onSucceed reads it again to choose between
     * replacing and appending.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private DatePicker datePicker;
    private TypePopup typePopup;
    /**
     * Time of the chosen month in milliseconds; month and year are derived from it, and month is
     * one-based, as showDatePicker subtracts one for Calendar.
     */
    private long selectedTime;
    private int month;
    private int year;
    /**
     * Null or empty means all records, "1" means income and "2" means payments; it is set only by
     * the type popup.
     */
    private String incomeType;
    private String monthLabel;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PayRecordActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_record));
        initDatePicker();
        adapter = new WalletRecordAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null));
        mBinding.recWalletRecord.setAdapter(adapter);
        // pull down reloads the first page, pull up loads the next one
        mBinding.refreshLayout.K(this::onRefresh);
        mBinding.refreshLayout.I(this::onLoadMore);
    }


    private void initDatePicker() {
        datePicker = DatePicker.builder(this)
                .setCancelColor(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setTitleColor(ColorUtils.getColor(R.color.color_333333))
                .setSubmitColor(ColorUtils.getColor(R.color.color_ffffff))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setTextColor(ColorUtils.getColor(R.color.color_333333))
                .setTextSize(AutoSizeUtils.sp2px(this, 16F))
                .setCancelText(StringUtils.getString(R.string.cancel))
                .setSubmitText(StringUtils.getString(R.string.sure))
                .setVisibleItems(6)
                .setRange(100)
                .setOffset(0)
                .build();
        // Starting from the current time makes the first load cover the current month.
        selectedTime = System.currentTimeMillis();
        month = TimeHelper.getMonth(selectedTime);
        year = TimeHelper.getYear(selectedTime);
        applyMonthFilter();

    }

    private void onCalendarClick(View view) {
        showDatePicker();
    }

    private void showDatePicker() {
        Calendar instance = Calendar.getInstance();
        // Calendar months are zero-based, so stored month 3 becomes index 2; day 1 of that month
        // is the picker's starting date.
        instance.set(year, month - 1, 1);
        DateDialogs.show(this, instance.getTime(), datePicker, this::onDateSelected);
    }

    private void onDateSelected(PickedDate pickedDate) {
        selectedTime = pickedDate.getTime();
        month = TimeHelper.getMonth(selectedTime);
        year = TimeHelper.getYear(selectedTime);
        applyMonthFilter();
    }


    private void applyMonthFilter() {
        // Formats selectedTime as year and month for the calendar label.
        monthLabel = TimeUtils.millis2String(selectedTime, "yyyy-MM");
        mBinding.tvCalendar.setText(monthLabel);
        // A new month starts from the first page, so its response replaces the list instead of
        // appending to it.
        pageNumber = 1;
        loadRecords();
    }

    private void onRefresh(RefreshLayout layout) {
        pageNumber = 1;
        loadRecords();
    }

    private void onLoadMore(RefreshLayout layout) {
        // Incremented before the request, so loadRecords sends the new page and onSucceed compares
        // that same value against 1.
        pageNumber++;
        loadRecords();
    }

    private void loadRecords() {
        // pageStart is the zero-based offset of the page's first record; with pageSize 10, page 3
        // gives 10 * (3 - 1) = 20.
        TradeWaterApi tradeWaterApi = new TradeWaterApi()
                .setPageNumber(pageNumber)
                .setPageSize(pageSize)
                .setPageStart(pageSize * (pageNumber - 1))
                .setUserUid(ImSdk.getInstance().getConfig().getUserUid())
                .setYear(year)
                .setMonth(month);
        // With no type chosen, isIncoming is not set and records in both directions are requested;
        // "1" sends "true" and any other non-empty value, here "2", sends "false".
        if (!TextUtils.isEmpty(incomeType)) {
            tradeWaterApi.setIsIncoming(incomeType.equals("1") ? "true" : "false");
        }
        HttpRequester.request(this, tradeWaterApi, new HttpCallback<HttpData<TradeWaterApi.Result>>(new CallbackHelper<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Appending "" turns a null message into the text "null" instead of passing null.
                ToastUtil.showOffsetCenterText(e.getMessage() + "");
                // end both the refresh and the load-more state
                ((ActivityPayRecordBinding) mBinding).refreshLayout.w();
                ((ActivityPayRecordBinding) mBinding).refreshLayout.r();
            }

            @Override
            public void onSucceed(HttpData<TradeWaterApi.Result> data) {
                // An empty response leaves the list unchanged and skips the calls below.
                if (data == null || data.getData() == null) {
                    return;
                }
                // pageNumber is read when the response arrives, not when the request was sent.
                if (pageNumber == 1) {
                    adapter.setList(data.getData().getRecords());
                } else {
                    adapter.addData(data.getData().getRecords());
                }
                ((ActivityPayRecordBinding) mBinding).refreshLayout.w();
                ((ActivityPayRecordBinding) mBinding).refreshLayout.r();
            }
        });
    }

    private void showTypePopup(View view) {
        // The popup and its listener are built on the first tap and reused afterwards.
        if (typePopup == null) {
            typePopup = new TypePopup(this);
            typePopup.setListener(new TypePopup.Listener() {
                @Override
                public void onTypeSelected(int type) {
                    // Type 0 clears incomeType so that no direction is sent, and 1 and 2 set it;
                    // any other value changes nothing here but still reloads page 1.
                    switch (type) {
                        case 0: {
                            mBinding.tvType.setText(getString(R.string.mine_wallet_record_all));
                            incomeType = "";
                            break;
                        }

                        case 1: {
                            mBinding.tvType.setText(getString(R.string.mine_wallet_record_income));
                            incomeType = "1";
                            break;
                        }

                        case 2: {
                            mBinding.tvType.setText(getString(R.string.mine_wallet_record_pay));
                            incomeType = "2";
                            break;
                        }
                    }
                    pageNumber = 1;
                    loadRecords();
                }
            });
        }
        int[] location = new int[2];
        // The popup's top-left corner is placed at the title row's position on screen, so it opens
        // over that row.
        mBinding.llTitle.getLocationOnScreen(location);
        typePopup.showAtLocation(mBinding.llTitle, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    @Override
    public void onEvent() {
        click(mBinding.llTitle, this::showTypePopup);
        click(mBinding.btCalendar, this::onCalendarClick);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TradeWaterApi.Result.RecordsDTO item = PayRecordActivity.this.adapter.getItem(position);
                // A null item is ignored and opens nothing.
                if (item == null) {
                    return;
                }
                // these business types have no detail page
                if (item.getBizType() != 1 && item.getBizType() != 2 && item.getBizType() != 22) {
                    PayRecordDetailActivity.start(PayRecordActivity.this, item.getOrderId());
                }
            }
        });
    }
}
