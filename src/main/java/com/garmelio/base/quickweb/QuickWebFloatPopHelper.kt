/*
 * Keeps one overlay window at a time, built lazily on the application context so it outlives the
 * activity that opened it. showFloat caches a page and its WebView in QuickWebManager, then shows
 * or refreshes the window, and hideFloatPop removes it. The window holds a toggle button above a
 * hidden list, and both use one shared adapter fed from the manager's cached pages.
 */
package com.garmelio.base.quickweb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.garmelio.base.R
import com.garmelio.base.adapter.PopQuickWebFloatListRvAdapter
import com.garmelio.base.view.web.ChatLinkActivity
import com.garmelio.base.view.web.MyWebView

/**
 * The floating quick-web button: a small window over every screen (it needs the permission to
 * draw over other apps) listing the pages QuickWebManager keeps floating. A tap on the button
 * opens or closes the list; a tap on a page opens it again in ChatLinkActivity, with the WebView
 * it was left in.
 */
object QuickWebFloatPopHelper {
    /**
     * The window root while it is shown, null otherwise; hideFloatPop resets it so the next
     * showFloat adds a new window.
     */
    private var floatView: View? = null
    /**
     * One adapter for the object's lifetime, so a recreated window shows the same list.
     */
    private val adapter = PopQuickWebFloatListRvAdapter()

    /** onGranted runs when the app may draw over other apps; otherwise its settings page opens. */
    fun checkFloatPermission(activity: Activity, onGranted: () -> Unit, onDenied: (() -> Unit)?) {
        if (Settings.canDrawOverlays(activity)) {
            onGranted()
            return
        }
        // onDenied runs right after the settings page opens, not after the user has decided.
        activity.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
        onDenied?.invoke()
    }

    /**
     * With entity, that page is kept floating (with its webView) and its screen closes; isInit
     * shows the pages kept from before (after login) without a page of its own.
     */
    fun showFloat(activity: Activity?, entity: QuickWebEntity?, webView: MyWebView?, isInit: Boolean) {
        if (activity == null) {
            return
        }
        val manager = QuickWebManager.getInstance()
        if (entity != null) {
            // Cached first; the WebView then leaves its current parent, since a View can have only
            // one, before the manager keeps it with the page.
            manager.addQuickWeb2CacheList(entity)
            (webView?.parent as? ViewGroup)?.removeView(webView)
            manager.bindWebView2QuickWeb(entity, webView)
            if (!isInit) {
                // The page's screen closes only on a user request to float it; the init call keeps
                // the activity.
                activity.finish()
            }
        }
        // Without the permission the page is still cached above, but no window appears.
        if (manager.cacheQuickWebList.isEmpty() || !Settings.canDrawOverlays(activity)) {
            return
        }
        if (floatView == null) {
            // The application context is used because the window outlives the activity.
            floatView = createFloatView(activity.applicationContext)
        }
        // Refreshed on every call, including when the window already exists.
        adapter.setList(manager.cacheQuickWebList)
    }

    /** Takes the button away; release also destroys the WebViews the pages were kept in. */
    fun hideFloatPop(release: Boolean) {
        // The view's own context reaches the WindowManager it was added to.
        floatView?.let {
            (it.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it)
        }
        floatView = null
        if (release) {
            QuickWebManager.getInstance().clearQuickWebMap()
        }
    }

    private fun createFloatView(context: Context): View {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.visibility = View.GONE
        // Picking a page folds the list back up before opening the page.
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.getItem(position)
            list.visibility = View.GONE
            // Prefers the top activity; with none, the application context starts
            // ChatLinkActivity.
            ChatLinkActivity.startFull(ActivityUtils.getTopActivity() ?: context, 1, entity.qaAppUrl,
                entity.qaName, entity.qaAppPic, entity.qaUuid)
        }
        val button = ImageView(context)
        button.setImageResource(R.drawable.ic_pop_quick)
        button.setOnClickListener { list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundResource(R.color.color_ffffff)
        root.addView(button)
        root.addView(list)
        // The overlay window type needs the draw-over permission; FLAG_NOT_FOCUSABLE leaves key
        // input with the app below.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        // Pinned to the right edge, centred vertically.
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(root, params)
        return root
    }
}
