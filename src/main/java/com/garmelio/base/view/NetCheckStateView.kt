/*
 * A horizontal row that reports a network check as waiting text, a spinner, or a normal or error
 * icon, picked by an integer state looked up in STATE_CONFIG. setState stores the state and a
 * result flag, then updateViewState hides all four children and shows only those the config
 * enables. The trailing arrow shows only when a result exists and the state is not 0. Callers flip
 * the arrow between collapsed and expanded with updateArrow.
 */
package com.garmelio.base.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.garmelio.base.R
import com.garmelio.base.ext.string
import unnamed.DeviceUtil

class NetCheckStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Recomputed from the context on every read rather than cached, so each arrow update uses the
     * current layout direction.
     */
    private val layoutRtl: Boolean
        get() {
            return DeviceUtil.isRtl(context)
        }
    /**
     * Gates the arrow only; it has no effect on which text, spinner or icon appears.
     */
    private var hasResult = false

    /**
     * getDimension returns pixels as a float, and toInt truncates it, so a 16.5px value becomes
     * 16.
     */
    private val dp16: Int get() = context.resources.getDimension(R.dimen.dp_16).toInt()
    private val dp12: Int get() = context.resources.getDimension(R.dimen.dp_12).toInt()
    private val dp4: Int get() = context.resources.getDimension(R.dimen.dp_4).toInt()

    private val tvState: TextView by lazy { TextView(context) }
    private val progressBar: ProgressBar by lazy { ProgressBar(context) }
    private val ivState: ImageView by lazy { ImageView(context) }
    private val ivArrow: ImageView by lazy { ImageView(context) }

    /**
     * A key into STATE_CONFIG. An unknown value such as 5 matches no entry, so every child stays
     * hidden except the arrow, which still shows if hasResult is true.
     */
    private var currentState: Int = 0

    fun setState(state: Int, hasResult: Boolean = false) {
        this.currentState = state
        this.hasResult = hasResult
        updateViewState()
    }

    /**
     * The setup calls must come before updateViewState, because the lazy children are first
     * created and added inside setupViews.
     */
    init {
        setupLayout()
        setupViews()
        updateViewState()
    }


    private fun setupLayout() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dp16, 0, dp16, 0)
    }

    private fun setupViews() {
        setupTextView()
        setupProgressBar()
        setupIconView()
        setupArrowView()
        addViews()
    }

    private fun setupTextView() {
        tvState.apply {
            setTextColor(ContextCompat.getColor(context, R.color.color_999999_ffffff))
            textSize = 12f
            gravity = Gravity.CENTER_VERTICAL
            text = string(R.string.network_detection_wait)
        }
    }

    private fun setupProgressBar() {
        progressBar.apply {
            layoutParams = LayoutParams(dp16, dp16)
            indeterminateTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
        }
    }

    private fun setupIconView() {
        ivState.apply {
            layoutParams = LayoutParams(dp16, dp16)
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    private fun setupArrowView() {
        // marginStart rather than a left margin keeps the gap on the text side in both LTR and
        // RTL.
        ivArrow.layoutParams = ViewGroup.MarginLayoutParams(dp12, dp12).apply {
            marginStart = dp4
        }
    }

    private fun addViews() {
        addView(tvState)
        addView(progressBar)
        addView(ivState)
        addView(ivArrow)
    }

    private fun updateViewState() {
        // Clearing everything first stops the previous state's views from staying visible
        // alongside the new ones.
        hideAllViews()
        STATE_CONFIG[currentState]?.let { config ->
            if (config.showText) tvState.visibility = VISIBLE
            if (config.showProgress) progressBar.visibility = VISIBLE
            if (config.showIcon) {
                ivState.visibility = VISIBLE
                ivState.setImageResource(config.iconRes)
                // INVISIBLE keeps the arrow's space beside the icon. updateArrowVisibility may
                // then raise it to VISIBLE.
                ivArrow.visibility = INVISIBLE
            }
        }
        updateArrowVisibility()
    }

    private fun hideAllViews() {
        tvState.visibility = GONE
        progressBar.visibility = GONE
        ivState.visibility = GONE
        ivArrow.visibility = GONE
    }

    fun updateArrow(isExpand: Boolean) {
        ivArrow.setImageResource(
            if (isExpand) R.mipmap.net_check_arrow_down else R.mipmap.net_check_arrow_right
        )
        if (isExpand) {
            ivArrow.rotation = 0f
        } else {
            // Only the collapsed right-pointing arrow is mirrored by 180 degrees in RTL. The
            // expanded down arrow is left unrotated.
            ivArrow.rotation = if (layoutRtl) 180f else 0f
        }
    }

    private fun updateArrowVisibility() {
        // State 0, the waiting text, never gets an arrow, even when hasResult is true.
        if (hasResult && currentState != 0) {
            ivArrow.apply {
                visibility = VISIBLE
                // 重置箭头状态
                setImageResource(R.mipmap.net_check_arrow_right)
                rotation = if (layoutRtl) 180f else 0f
            }
        }
    }

    /**
     * Every field defaults to off or 0, so each map entry names only what it shows.
     */
    data class StateConfig(
        val showText: Boolean = false,
        val showProgress: Boolean = false,
        val showIcon: Boolean = false,
        @DrawableRes val iconRes: Int = 0
    )

    private companion object {
        // 0: waiting text, 1: detecting, 2: normal result, 3: error result
        val STATE_CONFIG = mapOf(
            0 to StateConfig(showText = true),
            1 to StateConfig(showProgress = true),
            2 to StateConfig(showIcon = true, iconRes = R.mipmap.net_check_normal),
            3 to StateConfig(showIcon = true, iconRes = R.mipmap.net_check_error)
        )
    }
}
