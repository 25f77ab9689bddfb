/*
 * Lists the boot connection errors handed in by the caller. initView sets up a vertical
 * RecyclerView with BootConnectErrorAdapter, then parses the intent's "info" extra as a JSON array
 * of BootErrorInfo with Gson and gives the result to the adapter.
 */
package com.garmelio.login.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.base.racing.models.BootErrorInfo;
import com.garmelio.login.R;
import com.garmelio.login.adapter.BootConnectErrorAdapter;
import com.garmelio.login.databinding.ActivityUrlCheckBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

/**
 * 启动连接错误页：
 * 把 intent 中传入的 {@link BootErrorInfo} 列表用 {@link BootConnectErrorAdapter} 展示。
 */
public class UrlCheckActivity extends BaseActivity<ActivityUrlCheckBinding> {

    public BootConnectErrorAdapter errorAdapter;

    /**
     * Starts empty so the field holds a list when the extra is missing or cannot be parsed.
     */
    public List<BootErrorInfo> errorList = new ArrayList<>();

    @Override
    public void initView() {
        setTitle(getString(R.string.boot_im_connect_title));

        errorAdapter = new BootConnectErrorAdapter();
        mBinding.recView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recView.setAdapter(errorAdapter);
        mBinding.recView.setNestedScrollingEnabled(false);

        // 从intent中读取错误信息列表
        try {
            String infoStr = getIntent().getStringExtra("info");
            // A missing or empty extra leaves the adapter without data.
            if (!TextUtils.isEmpty(infoStr)) {
                errorList = new Gson().fromJson(infoStr, new TypeToken<List<BootErrorInfo>>() {}.getType());
                errorAdapter.setList(errorList);
            }
        } catch (Exception e) {
            // Malformed JSON is only logged; errorList keeps its empty starting value and the list
            // shows nothing.
            Logger2.error(e.getMessage());
        }
    }

    @Override
    public void onEvent() {}
}
