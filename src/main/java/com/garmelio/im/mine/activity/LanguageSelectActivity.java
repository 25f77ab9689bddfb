/*
 * Lists languages from mine_language_array as single-choice rows, with the row index used directly
 * as the language type. Opening the page checks the saved type's row. A click passes its position
 * to LanguageHelper and closes the page.
 */
package com.garmelio.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.garmelio.base.activity.BaseActivity;
import com.garmelio.im.mine.R;
import com.garmelio.im.mine.databinding.ActivityLanguageSelectBinding;

import unnamed.LanguageHelper;

/**
 * Language list: row n is LanguageHelper's language type n (0 follows the system). Picking one
 * saves and applies it and closes the page.
 */
public class LanguageSelectActivity extends BaseActivity<ActivityLanguageSelectBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageSelectActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_multilingual));
        mBinding.languageLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.mine_language_array)));
        // Checks the row whose index equals the saved type. This relies on the array order
        // matching the type numbers: type 2 checks the third row, and a click on that row sets
        // type 2 again.
        mBinding.languageLv.setItemChecked(LanguageHelper.getInstance().getLanguageType(), true);
    }

    @Override
    public void onEvent() {
        mBinding.languageLv.setOnItemClickListener((parent, view, position, id) -> {
            LanguageHelper.getInstance().setLanguage(this, position);
            // The page closes right after setLanguage returns; applying the change is left to
            // LanguageHelper.
            finish();
        });
    }
}
