/*
 * Keeps at most one overlay window alive while the call screen sits in the background. showFloat
 * builds a 96 dp square holding the duration text and, for video calls, the chosen member's
 * renderer. It adds the square through the WindowManager and sends the call task back. The update
 * methods change that window while it is showing. hideFloatPop removes it and clears all three
 * fields together, and isShowing just reports whether floatView is set.
 */
package com.garmelio.call.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.garmelio.base.activity.BaseActivity
import com.garmelio.call.CallManager
import com.garmelio.call.entity.CallMemberExEntity

/**
 * 通话悬浮窗：通话页收起时显示在其他应用之上，显示通话时长（单聊视频时还有对方的画面），
 * 点击回到通话页
 */
object FloatPopHelperEx {
    private var floatView: FrameLayout? = null
    private var duringView: TextView? = null
    private var floatMember: CallMemberExEntity? = null

    val isShowing: Boolean
        get() = floatView != null

    fun showFloat(activity: BaseActivity<*>, formatDuring: String, showMember: CallMemberExEntity?) {
        // Removing any earlier window first prevents stacked overlays and detaches that window's
        // renderer.
        hideFloatPop()
        // The window outlives the activity, so it is built on the application context.
        val context = activity.applicationContext
        val size = ConvertUtils.dp2px(96f)
        val view = FrameLayout(context).apply { setBackgroundColor(Color.parseColor("#CC263238")) }
        floatMember = showMember
        // floatMember must already be set here, because bindMemberVideo reads it.
        bindMemberVideo(view)
        duringView = TextView(context).apply {
            setTextColor(Color.WHITE)
            text = formatDuring
        }
        view.addView(duringView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // 点击悬浮窗回到通话页
        val callPage = activity.javaClass
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        // REORDER_TO_FRONT brings an existing instance of the call page forward.
        view.setOnClickListener {
            hideFloatPop()
            context.startActivity(Intent(context, callPage)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
        // From Android O onward, overlays must use TYPE_APPLICATION_OVERLAY. FLAG_NOT_FOCUSABLE
        // leaves key input to the windows below, and gravity pins the square to the top end
        // corner.
        val params = WindowManager.LayoutParams(
            size, size,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.END }
        windowManager(context).addView(view, params)
        // Set only after addView returns, so isShowing stays false if adding the window throws.
        floatView = view
        // 通话页退到后台，通话继续
        activity.moveTaskToBack(true)
    }

    // 更新悬浮窗通话时长
    fun updateFloatPopDuring(formatDuring: String) {
        duringView?.text = formatDuring
    }

    // 单聊视频开始后，悬浮窗显示对方画面
    fun updateSingleVideoCallStart() {
        floatView?.let { bindMemberVideo(it) }
    }

    // 悬浮窗中成员的视频静音时隐藏画面
    fun updateFloatPopVideoMuted(member: CallMemberExEntity, isMute: Boolean) {
        if (member == floatMember) {
            // INVISIBLE rather than GONE keeps the renderer's layout in place while its picture is
            // hidden.
            floatMember?.videoTextureRenderer?.visibility = if (isMute) View.INVISIBLE else View.VISIBLE
        }
    }

    fun hideFloatPop() {
        val view = floatView ?: return
        windowManager(view.context).removeView(view)
        // A view can have only one parent, so the renderer is detached here and can be added to
        // another container afterwards.
        removeSelfFromParent(floatMember?.videoTextureRenderer)
        floatView = null
        duringView = null
        floatMember = null
    }

    private fun bindMemberVideo(view: FrameLayout) {
        val member = floatMember ?: return
        if (!CallManager.isVideo) return
        val renderer = member.videoTextureRenderer
        // Returns early when the renderer already sits in this window, so
        // updateSingleVideoCallStart may run repeatedly.
        if (renderer.parent === view) return
        removeSelfFromParent(renderer)
        // Index 0 places the video beneath the duration text.
        view.addView(renderer, 0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    private fun windowManager(context: Context) =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
