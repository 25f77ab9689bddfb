/*
 * Runs a call screen that puts a subclass's own layout inside a shared parent layout and drives
 * both from one call view model. Intent extras decide whether a group or one-to-one view model is
 * built. initView inflates the subclass binding by reflection and fills in the caller's details.
 * onEvent binds the view model's LiveData to the shared views and to the buttons that subclasses
 * expose through abstract properties, and passes room events from the view model's flow to
 * onRoomEvent. The zoom button, home presses and recent-apps presses open a floating window;
 * onRestart and onDestroy remove it.
 */
package com.garmelio.call.activity

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.garmelio.base.activity.BaseActivity
import com.garmelio.call.R
import com.garmelio.call.databinding.ActivityCallParentBinding
import com.garmelio.call.util.FloatPopHelper
import com.garmelio.call.util.HomeWatcher
import com.garmelio.call.util.NotifyHelper
import com.garmelio.call.util.PermissionUtils
import com.garmelio.call.util.viewModelByFactory
import com.garmelio.call.viewmodel.CallViewModel
import com.garmelio.call.viewmodel.GroupCallViewModel
import com.garmelio.call.viewmodel.SingleCallViewModel
import com.garmelio.imsdk.netty.model.call.CallMemberDTO
import io.livekit.android.events.RoomEvent
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.util.ArrayList
import kotlinx.coroutines.launch
import unnamed.AppSettings
import unnamed.ImSdk
import unnamed.ImageLoader
import unnamed.TimeUtil
import unnamed.bo4
import unnamed.e74
import unnamed.h20
import unnamed.hq
import unnamed.n45
import unnamed.o13

/**
 * T is the subclass's own binding and is read at runtime from the generic superclass, so a
 * subclass must give a concrete binding class directly as its type argument.
 */
abstract class CallParentActivity<T : ViewBinding> : BaseActivity<ActivityCallParentBinding>() {
    /**
     * The other party's avatar and nickname come from intent extras in initView, and the self
     * values come from AppSettings.
     */
    var userHead: String? = null
    var userNickName: String? = null
    var selfHead: String? = null
    var selfNickName: String? = null
    /**
     * Stays null if any of the reflection errors caught in initChildViewBinding occurs.
     */
    @JvmField
    protected var mBindingChild: T? = null
    /**
     * Built once from intent extras. A missing chatId or hash becomes an empty string, callMode
     * defaults to 1 and isCallAnswer defaults to true. A group call gets GroupCallViewModel with
     * the member list; otherwise SingleCallViewModel is built and isJoinGroupCall and groupMembers
     * are not used.
     */
    val viewModel: CallViewModel by viewModelByFactory {
        val hash = intent.getStringExtra("hash")
        val chatId = intent.getStringExtra("chatId")
        val callMode = intent.getIntExtra("callMode", 1)
        val isCallAnswer = intent.getBooleanExtra("isCallAnswer", true)
        val isAutoAnswer = intent.getBooleanExtra("isAutoAnswer", false)
        val isGroupCall = intent.getBooleanExtra("isGroupCall", false)
        val isJoinGroupCall = intent.getBooleanExtra("isJoinGroupCall", false)
        @Suppress("UNCHECKED_CAST")
        val groupMembers =
            intent.getParcelableArrayListExtra<CallMemberDTO>("groupMembers") as ArrayList<CallMemberDTO>?

        val id = chatId ?: ""
        val uHash = hash ?: ""
        if (isGroupCall) {
            GroupCallViewModel(id, uHash, callMode, isCallAnswer, isAutoAnswer, isJoinGroupCall, groupMembers, application)
        } else {
            SingleCallViewModel(id, uHash, callMode, isCallAnswer, isAutoAnswer, application)
        }
    }

    /**
     * Created lazily; initView starts watching and onDestroy stops it.
     */
    val homeWatcher by lazy {
        HomeWatcher(applicationContext, object : HomeWatcher.OnHomePressedListener {
            override fun onHomePressed() {
                // Uses the check that does not request permission, so a home press never opens a
                // permission prompt and only shows the float when permission is already granted.
                if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                    showFloatDialog()
                }
            }

            override fun onRecentAppsPressed() {
                if (PermissionUtils.checkFloatPermissionNoRequest(this@CallParentActivity)) {
                    showFloatDialog()
                }
            }
        })
    }

    override fun onRestart() {
        super.onRestart()
        //如果界面重启就隐藏悬浮窗
        FloatPopHelper.hideFloatPop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the notification and removes any floating window, so neither remains after the
        // activity is destroyed.
        NotifyHelper.stopNotify()
        FloatPopHelper.hideFloatPop()
        homeWatcher.stopWatch()
    }
    abstract val btHangUp: TextView?
    abstract val btAnswer: TextView?
    abstract val btAnswerArea: View?
    abstract val btMic: TextView?

    abstract fun createAndRoom(endpoint: String, token: String)

    fun onConfirmCall(hash: String) {
        viewModel.onCallConfirm(hash)
    }

    fun hideUserInfo() {
        mBinding.run {
            tvRequestName.visibility = View.GONE
            ivRequestHead.visibility = View.GONE
        }
    }

    override fun initView() {
        // Keeps the screen on while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        initChildViewBinding()

        // Index 0 puts the child layout beneath every view already in the parent frame, so the
        // shared controls stay on top.
        mBinding?.frameLayoutParent?.addView(mBindingChild?.root, 0)

        userHead = intent.getStringExtra("userHead")
        userNickName = intent.getStringExtra("userNickname")
        selfHead = AppSettings.getInstance().userInfo?.avatar
        selfNickName = AppSettings.getInstance().userInfo?.nickname

        mBinding.run {
            tvRequestName.text = userNickName
            ImageLoader.get().load(userHead)
                .placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                .into(ivRequestHead)
            // resolveAreaBg reads userHead, so it has to run after the extras above are read.
            resolveAreaBg()
            areaGroup.visibility = if (viewModel.isGroupCall) View.VISIBLE else View.GONE
        }
        homeWatcher.startWatch()
    }

    fun onMemberJoin(groupMembers: ArrayList<CallMemberDTO>?) {
        viewModel.onMemberJoin(groupMembers)
    }

    fun onMemberLeave(groupMember: CallMemberDTO?, reason: String) {
        viewModel.onMemberLeave(groupMember, reason)
    }

    override fun onEvent() {
        mBinding.run {
            btZoom.click {
                // This check is passed a callback that shows the float, unlike the home watcher,
                // which uses the check that never requests permission.
                PermissionUtils.checkFloatPermission(this@CallParentActivity, {
                    showFloatDialog()
                })
            }
            viewModel.finish.observe(this@CallParentActivity) {
                if (it) {
                    finishAffinity()
                }
            }
            // Negative durations are ignored. The first non-negative value makes tvDuring visible,
            // and each value is formatted from seconds as an Int, for example 65 passed to
            // formatDuration.
            viewModel.during.observe(this@CallParentActivity) {
                if (it < 0) {
                    return@observe
                }
                if (tvDuring.visibility != View.VISIBLE) {
                    tvDuring.visibility = View.VISIBLE
                }
                tvDuring.text = TimeUtil.formatDuration(it.toInt())
            }
            // When loading turns false, the notification stops and the add button appears only for
            // group calls. The caller's name and avatar stay visible only for a one-to-one voice
            // call.
            viewModel.loadingVisible.observe(this@CallParentActivity) {
                if (!it) {
                    NotifyHelper.stopNotify()
                }
                animationView.visibility = if (it) View.VISIBLE else View.GONE
                tvRequestMode.visibility = if (it) View.VISIBLE else View.GONE
                btAdd.visibility = if (!it && viewModel.isGroupCall) View.VISIBLE else View.GONE
                if (!it) {
                    if (viewModel.isGroupCall || viewModel.isVideo) {
                        hideUserInfo()
                    }
                }
            }

            viewModel.loadingText.observe(this@CallParentActivity) {
                tvRequestMode.text = it
            }
            // The click listener is set again on every emission and answers with the view model's
            // current hash.
            viewModel.answerVisible.observe(this@CallParentActivity) {
                btAnswer.click {
                    viewModel.callAnswer(viewModel.hash)
                }
                btAnswerArea?.visibility = if (it) View.VISIBLE else View.GONE
            }


            viewModel.hangupText.observe(this@CallParentActivity) {
                btHangUp.click {
                    viewModel.callHangup(viewModel.hash)
                }
                btHangUp?.text = it
            }

            viewModel.answerText.observe(this@CallParentActivity) {
                btAnswer?.text = it
            }

            viewModel.micVisible.observe(this@CallParentActivity) {
                btMic?.visibility = if (it) View.VISIBLE else View.GONE
            }

            // The listener captures the emitted value, so a tap asks for the opposite of the last
            // observed state. For example, enabled true makes a tap call setMicEnabled(false),
            // shows icon_mic_on and sets the label to call_mic_off.
            viewModel.micEnabled.observe(this@CallParentActivity) { enabled ->
                btMic.click {
                    viewModel.setMicEnabled(!enabled)
                }

                btMic?.let {
                    val image =
                        if (enabled) R.drawable.icon_mic_on else R.drawable.icon_mic_off
                    val drawable = ResourceUtils.getDrawable(image)
                    // Both bounds use minimumHeight, so the icon is drawn as a square at its
                    // minimum height.
                    drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
                    it.setCompoundDrawables(null, drawable, null, null)
                }

                btMic?.setText(if (enabled) R.string.call_mic_off else R.string.call_mic_on)

            }
        }

        // Collects on lifecycleScope, so collection ends with the activity; null events are
        // skipped.
        lifecycleScope.launch {
            launch {
                viewModel.event.collect {
                    it?.let {
                        onRoomEvent(it)
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Night mode is recorded before super runs, so the field is current during the rest of the
        // configuration handling.
        mCurrentIsNightMod = isNightMode(applicationContext)
        super.onConfigurationChanged(newConfig)
    }

    abstract fun onRoomEvent(event: RoomEvent)

    fun callInvite(hash: String?, groupMembers: ArrayList<CallMemberDTO>?) {
        // A null hash is sent as an empty string.
        viewModel.callInvite(hash ?: "", groupMembers)
    }

    // Inflates the child binding class given as the subclass's type argument.
    @Suppress("UNCHECKED_CAST")
    private fun initChildViewBinding() {
        try {
            // Takes the first type argument of the direct superclass; for example, a subclass
            // declared with FooBinding yields FooBinding's class, whose static
            // inflate(LayoutInflater) is then invoked. Only the three reflection exceptions below
            // are caught, so a failed cast is not caught here.
            val entityClass: Class<T?> =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T?>
            val method = entityClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            mBindingChild = method.invoke(null, layoutInflater) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    // Uses the blurred, darkened avatar as the page background.
    private fun resolveAreaBg() {
        // A null path or one starting with "http" (which includes "https") is used as it is. Any
        // other path is prefixed with the file server URL, for example "a/b.png" becomes
        // fileServerUrl + "a/b.png".
        val avatar = when {
            (userHead == null || userHead?.startsWith("http") == true) -> userHead
            else -> ImSdk.getInstance().config.fileServerUrl + userHead
        }

        // Any exception while building the request is printed, and the background stays unchanged.
        try {
            Glide.with(this).load(avatar).a(
                e74.m0(
                    o13(
                        hq(25, 20),
                        h20(ColorUtils.getColor(R.color.color_99000000))
                    )
                )
            ).x0(object : bo4<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable, transition: n45<in Drawable>?
                ) {
                    // The frame background is replaced only once the image has loaded.
                    mBinding.frameLayoutParent.background = resource
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onHandleOnBackPressed(): Boolean = true

    open fun showFloatDialog() {
        // Returns early while a float is showing, so repeated home or zoom presses do not stack
        // windows.
        if (FloatPopHelper.isFloatPopShowing()) return

        val isVideo = viewModel.isVideo
        val isGroupCall = viewModel.isGroupCall
        val isHandling = viewModel.inOnCalling
        // The duration is formatted only when inOnCalling is false, and a null duration counts as
        // 0; otherwise an empty string is passed.
        val callTime = if (!viewModel.inOnCalling) TimeUtil.formatDuration(viewModel.during.value?.toInt() ?: 0) else ""

        FloatPopHelper.showFloat(this, isVideo, isGroupCall, isHandling, callTime)
    }
}
