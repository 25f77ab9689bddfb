/*
 * Runs the shared call screen on top of CallManager state. A subclass's own view binding is
 * inflated by reflection and placed at the bottom of the common parent layout, and the subclass
 * supplies its hang-up, answer, mic and answer-area views through abstract properties. initView
 * keeps the screen on, binds the call state, starts the home watcher and starts the keep-alive
 * service. onEvent registers this activity as CallManager's event listener and wires the buttons.
 * CallManager.callStartStatus picks both the waiting texts in freshStartCallStatus and the request
 * sent in executeStartCallAction. onDestroy tears down the notification, the floating pop, the
 * watcher, CallManager and the service.
 */
package com.garmelio.call.activityex

import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garmelio.base.ext.click
import com.garmelio.base.activity.BaseActivity
import com.garmelio.call.CallManager
import com.garmelio.call.CallManagerEvent
import com.garmelio.call.R
import com.garmelio.call.databinding.ActivityCallParentBinding
import com.garmelio.call.service.CallKeepLiveService
import com.garmelio.call.util.FloatPopHelperEx
import com.garmelio.call.util.HomeWatcher
import com.garmelio.call.util.NotifyHelper
import com.garmelio.call.util.PermissionUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import unnamed.AppSettings
import unnamed.ImageLoader
import unnamed.TimeUtil
import unnamed.ToastUtil

abstract class CallParentActivity<T : ViewBinding> : BaseActivity<ActivityCallParentBinding>() , CallManagerEvent {

    /**
     * Holds the subclass binding built in initChildViewBinding; it stays null if the reflective
     * inflate throws one of the caught exceptions.
     */
    @JvmField
    protected var mBindingChild: T? = null
    /**
     * Created lazily on first use in initView. Both the Home key and the recent-apps key open the
     * floating window, but only when overlay permission is already granted; no permission request
     * is made here.
     */
    val homeWatcher by lazy {
        HomeWatcher(applicationContext, object : HomeWatcher.OnHomePressedListener{
            override fun onRecentAppsPressed() {
                if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                    showFloatDialog()
                }
            }

            override fun onHomePressed() {
                if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                    showFloatDialog()
                }
            }
        })
    }

    /**
     * The inherited night-mode flag is refreshed before delegating to super.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        mCurrentIsNightMod = isNightMode(this)
        super.onConfigurationChanged(newConfig)
    }

    fun updateAnswerText(text: String) {
        btAnswer?.text = text
    }

    fun updateHangupText(text: String) {
        btHangUp?.text = text
    }

    fun updateLoadingText(text: String) {
        mBinding.tvRequestMode.text = text
    }

    /**
     * Switches to the connected layout. The mic is shown and enabled and the answer area is
     * hidden. The hang-up label is empty for video calls. Hiding the loading views also stops the
     * notification and may hide the requester info.
     */
    override fun onCallStart() {
        updateMicVisible(true)
        updateMicEnabled(true)
        updateAnswerVisible(false)
        val hangupText = if(CallManager.isVideo) "" else StringUtils.getString(R.string.call_hangup)
        updateHangupText(hangupText)
        updateLoadingVisible(false)
    }

    /**
     * Called from bindCallManger instead of the start flow when a call is already in progress; it
     * has no body here.
     */
    fun freshOnCallStatus() {

    }

    /**
     * Cleanup runs after super, and CallManager is released before the keep-alive service stops.
     */
    override fun onDestroy() {
        super.onDestroy()
        NotifyHelper.stopNotify()
        FloatPopHelperEx.hideFloatPop()
        homeWatcher.stopWatch()
        CallManager.release()
        CallKeepLiveService.stop(this)
    }

    /**
     * Status 1 sends the outgoing request; on success only group calls start at once, while single
     * calls start later via onSingleConfirm. Status 3 answers automatically, and a failure shows
     * the answer area again so the user can retry. Status 4 joins a group call, and a failure
     * closes the screen. Status 2, or any other value, sends nothing here and waits for the answer
     * button.
     */
    private fun executeStartCallAction() {
        when(CallManager.callStartStatus) {
            1 -> {
                CallManager.callRequestApi({ isSuccess, msg ->
                    if(!isSuccess) {
                        ToastUtil.showBottomText(msg)
                        finishPage()
                    }else {
                        if(CallManager.isGroupCall) {
                            CallManager.realStartCall()
                        }
                    }
                })
            }
            3 -> {
                CallManager.callAnswer({ isSuccess, msg ->
                    if(!isSuccess) {
                        ToastUtil.showBottomText(msg)
                        updateAnswerVisible(true)
                    }else {
                        CallManager.realStartCall()
                    }
                })
            }
            4 -> {
                CallManager.callJoinApi({ isSuccess, msg  ->
                    if(!isSuccess) {
                        ToastUtil.showBottomText(msg)
                        finishPage()
                    }else {
                        CallManager.realStartCall()
                    }
                })
            }
        }
    }

    /**
     * The child binding must be inflated before addView. Index 0 places it beneath the parent's
     * own views.
     */
    override fun initView() {
        //设置屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initChildViewBinding()
        mBinding?.frameLayoutParent?.addView(mBindingChild?.root, 0)
        bindCallManger()
        homeWatcher.startWatch()
        CallKeepLiveService.start(this)
    }

    private fun initChildViewBinding() {
        //通过反射调用子类 ViewBinding 的静态 inflate 方法
        val type = javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        try {
            val method: Method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            // The receiver is null because generated binding inflate methods are static.
            mBindingChild = method.invoke(null, layoutInflater) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Peer confirmation of a single call is where the media actually starts, matching status 1
     * leaving single calls waiting.
     */
    override fun onSingleConfirm() {
        CallManager.realStartCall()
    }

    override fun onUpdateDuring(seconds: Long) {
        updateDuring(seconds)
    }

    override fun onRestart() {
        super.onRestart()
        FloatPopHelperEx.hideFloatPop()
    }

    fun hideUserInfo() {
        mBinding.tvRequestName.visibility = View.GONE
        mBinding.ivRequestHead.visibility = View.GONE
    }


    /**
     * finishAffinity closes every activity of this task's affinity beneath this screen too, not
     * just this one.
     */
    fun finishPage() {
        finishAffinity()
    }

    /**
     * Negative values are ignored. The duration view is revealed on the first valid tick and then
     * only has its text updated.
     */
    fun updateDuring(during: Long) {
        if (during < 0) return
        if (mBinding.tvDuring.visibility != View.VISIBLE)  mBinding.tvDuring.visibility = View.VISIBLE
        val text = TimeUtil.formatDuring(during.toInt())
        mBinding.tvDuring.text = text
    }

    fun updateMicEnabled(isEnable: Boolean) {
        btMic?.let {
            val res = if (isEnable) R.drawable.icon_mic_on else R.drawable.icon_mic_off
            val d = ResourceUtils.getDrawable(res)
            // Uses minimumHeight for both width and height, so the icon is drawn square.
            d.setBounds(0, 0, d.minimumHeight, d.minimumHeight)
            it.setCompoundDrawables(null, d, null, null)
        }

        // The label names the action a tap performs: an enabled mic shows the "mic off" text.
        this.btMic?.setText(if (isEnable) R.string.call_mic_off else R.string.call_mic_on)
    }

    abstract val btHangUp: TextView?

    abstract val btAnswer: TextView?

    abstract val btMic: TextView?

    abstract val btAnswerArea: View?

    private fun bindCallManger() {
        // The add button and group area exist only for group calls.
        mBinding.btAdd.isVisible = CallManager.isGroupCall
        mBinding.areaGroup.isGone = !CallManager.isGroupCall
        if (CallManager.isOnCall) {
            freshOnCallStatus()
        }else {
            freshStartCallStatus()
            executeStartCallAction()
        }
    }

    /**
     * Open so subclasses can change the waiting layout; it runs only when no call is in progress
     * yet.
     */
    open fun freshStartCallStatus() {
        // who calls: the peer of a single call, the inviter of a group call (none for its initiator)
        val requester = if (CallManager.isGroupCall) CallManager.callGroupInviterMember else CallManager.callSingleMember
        if (requester != null) {
            // The name and avatar fall back to an empty string when null; the avatar also drives
            // the blurred background.
            mBinding.tvRequestName.text = requester.name ?: ""
            ImageLoader.getInstance()
                .load(requester.avatar ?: "")
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(mBinding.ivRequestHead)
            resolveAreaBg(requester.avatar ?: "")
        }
        updateLoadingVisible(true)
        var loadingText = "";
        // Any status other than 1 to 4 leaves loadingText empty and leaves the button states
        // untouched.
        when(CallManager.callStartStatus) {
            1 -> {
                //主动
                loadingText = if (CallManager.isGroupCall)  "" else StringUtils.getString(R.string.call_wait_for_answer_other)
                updateMicVisible(true)
                updateMicEnabled(true)
                updateAnswerVisible(false)
                // Video calls use empty button labels in every branch; only audio calls get text.
                updateHangupText(if(CallManager.isVideo)  "" else StringUtils.getString(R.string.call_hangup))
            }
            2, 3 -> {
                //被动
                loadingText = when {
                    CallManager.isVideo && CallManager.isGroupCall -> StringUtils.getString(R.string.call_wait_for_answer_self_video_group)
                    CallManager.isVideo -> StringUtils.getString(R.string.call_wait_for_answer_self_video)
                    CallManager.isGroupCall -> StringUtils.getString(R.string.call_wait_for_answer_self_audio_group)
                    else -> StringUtils.getString(R.string.call_wait_for_answer_self_audio)
                }
                updateMicVisible(CallManager.isVideo)
                updateMicEnabled(true)
                // The answer area is shown only for status 2, because status 3 is answered
                // automatically by executeStartCallAction.
                updateAnswerVisible(CallManager.callStartStatus == 2)
                updateAnswerText(
                    if (CallManager.isVideo)  "" else StringUtils.getString(
                        R.string.call_answer
                    )
                )
                updateHangupText(if (CallManager.isVideo)  "" else StringUtils.getString(R.string.call_refuse))
            }
            4 -> {
                //加入群通话
                loadingText = if (CallManager.isVideo)  StringUtils.getString(R.string.call_wait_for_join_video_group) else StringUtils.getString(
                    R.string.call_wait_for_join_audio_group
                )
                updateMicVisible(CallManager.isVideo)
                updateMicEnabled(true)
                updateAnswerVisible(false)
                updateHangupText(if(CallManager.isVideo)  "" else StringUtils.getString(R.string.call_hangup))
            }
        }
        updateLoadingText(loadingText)
    }

    /**
     * Hiding the loading views also stops the notification. For group or video calls it also
     * removes the requester name and avatar, while single audio calls keep them visible.
     */
    fun updateLoadingVisible(isVisible: Boolean) {
        if(!isVisible) {
            NotifyHelper.stopNotify()
        }
        mBinding.animationView.visibility = if (isVisible) View.VISIBLE else View.GONE
        mBinding.tvRequestMode.visibility = if (isVisible) View.VISIBLE else View.GONE
        if(!isVisible && (CallManager.isGroupCall || CallManager.isVideo)) {
            hideUserInfo()
        }
    }

    override fun onHandleOnBackPressed(): Boolean = true

    /**
     * Registers this activity before the click handlers, so CallManager callbacks such as
     * onCallStart reach this screen.
     */
    override fun onEvent() {
        CallManager.bindCallManagerEvent(this)
        mBinding.btZoom.click {
            PermissionUtils.checkFloatPermission(this@CallParentActivity, {
                showFloatDialog()
            })
        }

        btMic?.click {
            // Taps before the call connects are ignored.
            if (!CallManager.isOnCall) return@click
            // A null engine counts as a closed mic, so the else branch runs.
            if (CallManager.mCallEngine?.isMicOpen() == true) {
                CallManager.mCallEngine?.closeMic()
                updateMicEnabled(false)
                ToastUtil.showBottom(R.string.call_tips_mic_off)
            } else {
                CallManager.mCallEngine?.openMic()
                updateMicEnabled(true)
                ToastUtil.showBottom(R.string.call_tips_mic_on)
            }
        }
        // Mirrors status 3 in executeStartCallAction: a failure shows the answer area again, and a
        // success starts the media.
        btAnswer?.click{
            CallManager.callAnswer({ isSuccess, msg ->
                if (!isSuccess) {
                    ToastUtil.showBottomText(msg)
                    updateAnswerVisible(true)
                }else {
                    CallManager.realStartCall()
                }
            })
        }
        btHangUp?.click {
            // The callback is a named class that keeps only an Activity reference.
            CallManager.callDiscard(CallDiscardCallback(this@CallParentActivity))
        }
    }

    /**
     * Only a failed discard is handled here: CallManager is released, the activity finishes and
     * the message is shown. A successful discard triggers nothing in this callback.
     */
    private class CallDiscardCallback(private val activity: Activity) : Function2<Boolean, String?, Unit> {
        override fun invoke(isSuccess: Boolean, msg: String?) {
            if (!isSuccess) {
                CallManager.release()
                activity?.finish()
                ToastUtil.showBottomText(msg)
            }
        }
    }

    /**
     * Open so subclasses can replace the floating window; the default delegates to CallManager.
     */
    open fun showFloatDialog() {
        CallManager.showFloatDialog(this)
    }

    fun updateMicVisible(isVisible: Boolean) {
        btMic?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun updateAnswerVisible(isVisible: Boolean) {
        btAnswerArea?.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    private fun resolveAreaBg(avatar: String?) {
        // Paths that do not start with "http" are treated as relative and prefixed with the base
        // URL, for example "a/b.png" becomes the base URL followed by "a/b.png".
        val res = if(avatar?.startsWith("http") == false) AppSettings.getInstance().getBaseUrl() + avatar else avatar
        try {
            // The image is blurred and darkened by a color filter before being used as the parent
            // layout background.
            Glide.with(this).load(res)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(BlurTransformation(25, 20), ColorFilterTransformation(ColorUtils.getColor(R.color.color_99000000)))))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        mBinding.frameLayoutParent.background = resource
                    }

                    // Left empty, so the background keeps the last loaded image when the target is
                    // cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
