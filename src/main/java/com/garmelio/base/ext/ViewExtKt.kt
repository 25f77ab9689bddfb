/*
 * Kotlin extensions for common view chores: debounced clicks, built colored text, compound
 * drawables, an IME search action, RecyclerView setup, and lookups of colors, strings and toasts.
 * RecyclerView setup goes through one private helper. That helper configures a list only when the
 * list has no adapter yet or a refresh is forced. Later calls only tell the existing adapter that
 * its data changed. Color and string lookups use the application context from Utils.getApp(), so
 * they need no Activity.
 */
@file:JvmName("ViewExtKt")

package com.garmelio.base.ext

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garmelio.base.ext.util.CenterGridItemDecoration
import com.garmelio.base.utils.ColoredTextBuilder
import unnamed.KeyboardHelper
import unnamed.ToastUtil

fun View.click(onClick: (View) -> Unit) {
    // Repeated taps inside the debounce window of ClickUtils are dropped, so onClick runs once per
    // burst.
    ClickUtils.applySingleDebouncing(this, onClick)
}

fun TextView.setColoredText(block: ColoredTextBuilder.() -> Unit) {
    val builder = ColoredTextBuilder()
    builder.block()
    text = builder.build()
}

/**
 * A resource id of 0 maps to null, which clears that drawable slot in the setters below.
 */
private fun TextView.getDrawableOrNull(@DrawableRes drawableResId: Int): Drawable? {
    return if (drawableResId != 0) ContextCompat.getDrawable(context, drawableResId) else null
}

fun TextView.setDrawableStart(@DrawableRes drawableResId: Int) {
    // compoundDrawables is ordered left, top, right, bottom; each setter replaces one slot and
    // passes the other three back unchanged.
    setCompoundDrawablesWithIntrinsicBounds(getDrawableOrNull(drawableResId), compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
}

fun TextView.setDrawableTop(@DrawableRes drawableResId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], getDrawableOrNull(drawableResId), compoundDrawables[2], compoundDrawables[3])
}

fun TextView.setDrawableEnd(@DrawableRes drawableResId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], getDrawableOrNull(drawableResId), compoundDrawables[3])
}

fun TextView.setDrawableBottom(@DrawableRes drawableResId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], getDrawableOrNull(drawableResId))
}

fun EditText.setOnSearchAction(onSearch: (String) -> Unit) {
    imeOptions = EditorInfo.IME_ACTION_SEARCH
    // Search and Enter-down events are consumed even when the trimmed query is empty; in that case
    // onSearch is not called and the keyboard stays open.
    setOnEditorActionListener { _, actionId, event ->
        if (isSearchAction(actionId, event)) handleSearchAction(onSearch) else false
    }
}

private fun EditText.isSearchAction(actionId: Int, event: KeyEvent?): Boolean {
    // Also matches a hardware Enter key on ACTION_DOWN only, so the matching ACTION_UP falls
    // through as unhandled.
    return actionId == EditorInfo.IME_ACTION_SEARCH ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
}

private fun EditText.handleSearchAction(onSearch: (String) -> Unit): Boolean {
    val query = text.toString().trim()
    if (query.isNotEmpty()) {
        onSearch(query)
        KeyboardHelper.hide(this)
    }
    return true
}

@SuppressLint("NotifyDataSetChanged")
private fun RecyclerView.initRecyclerView(
    needRefresh: Boolean = false,
    configuration: RecyclerView.() -> Unit
) {
    overScrollMode = View.OVER_SCROLL_NEVER
    // With an adapter already set and no forced refresh, configuration is skipped entirely, so a
    // different adapter passed on a repeat call is not installed; only the current adapter is
    // notified.
    if (adapter == null || needRefresh) {
        isNestedScrollingEnabled = false
        // Nested scrolling and item animations are switched off only during this first setup.
        itemAnimator = null
        this.configuration()
    } else {
        adapter?.notifyDataSetChanged()
    }
}

fun BaseQuickAdapter<*, *>.addEmptyView(@LayoutRes emptyViewId: Int = 0) {
    if (emptyViewId != 0) {
        setEmptyView(LayoutInflater.from(context).inflate(emptyViewId, null))
    }
}

fun RecyclerView.initLinear(
    adapter: BaseQuickAdapter<*, *>,
    orientation: Int = RecyclerView.VERTICAL
) {
    initLinear(adapter, orientation, false)
}

fun RecyclerView.initLinear(
    adapter: BaseQuickAdapter<*, *>,
    orientation: Int = RecyclerView.VERTICAL,
    needRefresh: Boolean = false
) {
    initRecyclerView(needRefresh) {
        layoutManager = LinearLayoutManager(context, orientation, false)
        this.adapter = adapter
        // Called with the default id 0, so no empty view is attached here.
        adapter.addEmptyView()
    }
}

fun RecyclerView.initGrid(
    spanCount: Int,
    adapter: BaseQuickAdapter<*, *>,
    spacing: Int = 0
) {
    initRecyclerView {
        layoutManager = GridLayoutManager(context, spanCount)
        this.adapter = adapter
        adapter.addEmptyView()
        // Runs only inside first-time setup, so repeat calls never stack a second spacing
        // decoration.
        if (spacing > 0) addItemDecoration(CenterGridItemDecoration(spanCount, spacing))
    }
}

fun color(@ColorRes colorRes: Int) = ContextCompat.getColor(Utils.getApp().applicationContext, colorRes)

/**
 * args fill the string's format placeholders, for example a "%1$s items" resource with "3" gives
 * "3 items".
 */
fun string(@StringRes id: Int, vararg args: String): String = Utils.getApp().applicationContext.getString(id, *args)

fun string(@StringRes id: Int): String = Utils.getApp().applicationContext.getString(id)

fun toast(s: CharSequence) {
    ToastUtil.show(s)
}

fun toast(@StringRes stringId: Int) {
    ToastUtil.show(stringId)
}

// Falls back to 0 (transparent) when the string is not a parsable color
fun String.color(): Int = try {
            // Accepts #RRGGBB, #AARRGGBB or a named color; "#FF0000" yields 0xFFFF0000 because the
            // six-digit form gets full alpha.
            Color.parseColor(this)
        } catch (e: Exception) {
            Color.TRANSPARENT;
        }
