/*
 * Shows a list of dialing prefixes, lets the user narrow it by typing, and returns the picked
 * prefix to the caller as the activity result. initView creates the adapter and loads allPrefixes
 * for the current language type. onEvent then wires the clear button, item clicks and the search
 * box, and it dereferences the adapter that initView created. The text watcher switches the
 * adapter between allPrefixes and filteredPrefixes. Both lists are reused objects, cleared and
 * refilled in place.
 */
package com.garmelio.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmelio.base.activity.BaseActivity;
import com.garmelio.login.R;
import com.garmelio.login.adapter.CountryCodeAdapter;
import com.garmelio.login.bean.Prefix;
import com.garmelio.login.databinding.ActivityCountryCodeBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountryCodeUtil;
import unnamed.LanguageHelper;
import unnamed.PinyinMatcher;

public class CountryCodeActivity extends BaseActivity<ActivityCountryCodeBinding> {
    public CountryCodeAdapter adapter;

    /**
     * Language type from LanguageHelper: types 1 and 2 try text matching before pinyin matching in
     * filter, while other types use pinyin matching only.
     */
    public int countryType;
    /**
     * Master copy: filter reads from it, and an empty search box puts it back on the adapter.
     */
    public List<Prefix> allPrefixes = new ArrayList<>();  // 原始数据
    public List<Prefix> filteredPrefixes = new ArrayList<>();

    @Override
    public void initView() {
        mTvCenterTitle.setText(R.string.country_code_page_title);
        countryType = LanguageHelper.getInstance().getRealLanguageType();
        adapter = new CountryCodeAdapter(R.layout.item_country);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        loadPrefixes();
    }

    @Override
    public void onEvent() {
        // 清除按钮
        click(mBinding.btClear, this::clearSearch);

        // RecyclerView Item 点击
        adapter.setOnItemClickListener(this::onItemClick);

        // 搜索框监听
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {
                // 更新清除按钮显隐
                mBinding.btClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // An empty box restores the full list directly, because filter with an empty
                // keyword would produce an empty list.
                if (s.length() == 0) {
                    adapter.setList(allPrefixes);
                } else {
                    filter(s.toString());
                }
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

    /**
     * 加载区号数据
     */
    public final void loadPrefixes() {
        List<Prefix> list = CountryCodeUtil.getPrefixList(countryType);
        // Clearing and refilling keeps the same list object that the adapter was given.
        allPrefixes.clear();
        allPrefixes.addAll(list);
        adapter.setList(allPrefixes);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current data, so during a search the position indexes the
        // filtered list, not allPrefixes.
        Prefix item = this.adapter.getData().get(position);
        if (item == null) return;

        Intent intent = new Intent();
        // "code" carries the bare number and "show" adds a plus sign; for example, prefix 86 gives
        // "86" and "+86".
        intent.putExtra("code", item.getPrefix() + "");
        intent.putExtra("show", "+" + item.getPrefix());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 清除搜索
     */
    private void clearSearch(View v) {
        // Setting empty text fires afterTextChanged, which hides this button and restores the full
        // list.
        mBinding.etSearch.setText("");
    }

    /**
     * 过滤搜索
     */
    public final void filter(String keyword) {
        // The same list is cleared on every call and handed to the adapter again.
        filteredPrefixes.clear();
        // A keyword of only spaces passes the length check in the watcher but is rejected here, so
        // an empty list is shown.
        if (!StringUtils.isTrimEmpty(keyword)) {
            for (Prefix p : allPrefixes) {
                // Numbers match by substring; for example, keyword "4" matches prefixes 44 and 49.
                // The else-if chain adds each prefix at most once.
                if ((p.getPrefix() + "").contains(keyword)) {
                    filteredPrefixes.add(p);
                } else if (countryType == 1 && PinyinMatcher.matchesText(p.getEsName(), keyword)) {
                    filteredPrefixes.add(p);
                } else if (countryType == 2 && PinyinMatcher.matchesText(p.getEsName(), keyword)) {
                    filteredPrefixes.add(p);
                } else if (PinyinMatcher.matchesPinyin(p.getEsName(), keyword)) {
                    filteredPrefixes.add(p);
                }
            }
        }
        adapter.setList(filteredPrefixes);
    }
}
