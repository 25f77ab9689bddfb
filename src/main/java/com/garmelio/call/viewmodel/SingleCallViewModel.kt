/*
 * Runs a one-to-one audio/video call through HttpHelper by filling in the request, answer, confirm
 * and hang-up hooks of CallViewModel, while the group-member hooks stay empty. Each of the four
 * implemented hooks launches a coroutine on the IO dispatcher, calls the matching endpoint and
 * handles the response in the same order. A code of 99999 shows the server message and stops, a
 * response that is not a success returns with no further action, and only then is the result
 * applied. callRequest stores the returned hash, onCallConfirm connects to the media room, and
 * callHangup closes the screen. Anything thrown goes to mutableError and shows a network-error
 * toast.
 */
package com.garmelio.call.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.garmelio.call.R
import com.garmelio.call.http.HttpHelper
import com.garmelio.imsdk.netty.model.call.CallMemberDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ToastUtil

/**
 * 单聊音视频
 *
 */
class SingleCallViewModel(
    chatId: String,
    hash: String,
    callModel: Int,
    isCallAnswer: Boolean,
    isAutoAnswer: Boolean,
    application: Application,
) : CallViewModel(chatId, hash, callModel, isCallAnswer, isAutoAnswer, false, false, null, application) {

    /**
     * Member join and leave have no effect in a one-to-one call, and the same holds for callJoin
     * and callInvite below.
     */
    override fun onMemberJoin(groupMembers: ArrayList<CallMemberDTO>?) {
        // do nothing
    }

    override fun onMemberLeave(groupMember: CallMemberDTO?, reason: String) {
        // do nothing
    }

    override fun callJoin(hash: String) {
        // do nothing
    }

    /**
     * A successful accept changes no local state here; only failures are handled.
     */
    override fun callAnswer(hash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val acceptSingleCall = HttpHelper.acceptSingleCall(this@SingleCallViewModel, hash)
                if (99999 == acceptSingleCall.code) {
                    ToastUtil.showBottomText(acceptSingleCall.message)
                    return@launch
                }
                if (!HttpHelper.isResponseSuccess(acceptSingleCall)) {
                    return@launch
                }
            } catch (throwable: Throwable) {
                mutableError.value = throwable
                ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_network_error))
                // After a thrown error the answer control is shown again, so the user can try
                // answering once more.
                mutableAnswerVisible.postValue(true)
            }
        }
    }

    override fun callInvite(hash: String, groupMembers: List<CallMemberDTO>?) {
        // do nothing
    }

    override fun onCallConfirm(hash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val confirmSingleCall = HttpHelper.confirmSingleCall(this@SingleCallViewModel, hash)
                if (99999 == confirmSingleCall.code) {
                    ToastUtil.showBottomText(confirmSingleCall.message)
                    return@launch
                }
                if (!HttpHelper.isResponseSuccessWithData(confirmSingleCall)) {
                    return@launch
                }
                // A missing connection gives an empty endpoint and token, the microphone is always
                // enabled and the camera only for video calls.
                connectToRoom(
                    confirmSingleCall.data.connection?.endpoint ?: "",
                    confirmSingleCall.data.connection?.token ?: "",
                    isVideo(),
                    isMicrophoneEnable = true,
                    isCameraEnable = isVideo(),
                    useDefaultVideoEnc = true
                )
            } catch (throwable: Throwable) {
                mutableError.value = throwable
                ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_network_error))
            }
        }
    }

    override fun callHangup(hash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // While inOnCalling is set, the reason is "refused" when isCallAnswer() is true
                // and "cancel" otherwise; outside inOnCalling the reason is left empty.
                val discardSingleCall = HttpHelper.discardSingleCall(
                    this@SingleCallViewModel,
                    hash,
                    if (inOnCalling && isCallAnswer()) {
                        "refused"
                    } else if (inOnCalling) {
                        "cancel"
                    } else {
                        ""
                    }
                )
                if (99999 == discardSingleCall.code) {
                    ToastUtil.showBottomText(discardSingleCall.message)
                    return@launch
                }
                if (!HttpHelper.isResponseSuccess(discardSingleCall)) {
                    return@launch
                }
                // The toast follows the same three cases as the reason above, checked in a
                // different order: not inOnCalling gives the hang-up text, then isCallAnswer()
                // gives the refused text, and otherwise the cancel text.
                ToastUtil.showBottomText(
                    if (!inOnCalling) {
                        StringUtils.getString(R.string.call_tips_hangup_self)
                    } else if (isCallAnswer()) {
                        StringUtils.getString(R.string.call_tips_refused_self)
                    } else {
                        StringUtils.getString(R.string.call_tips_cancel)
                    }
                )
                // The screen closes only after the server accepts the discard; on 99999, a failed
                // response or an exception it stays open.
                mutableFinish.postValue(true)
            } catch (throwable: Throwable) {
                mutableError.value = throwable
                ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_network_error))
            }
        }
    }

    override fun callRequest(callModel: Int, chatId: String, groupMembers: List<CallMemberDTO>?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestSingleCall = HttpHelper.requestSingleCall(this@SingleCallViewModel, callModel, chatId)
                if (99999 == requestSingleCall.code) {
                    ToastUtil.showBottomText(
                        when {
                            // Known busy messages are mapped to localized text, for example
                            // "CHAT_BUSY" becomes call_tips_busy, and any other message is shown
                            // as it came.
                            requestSingleCall.message == "SELF_BUSY" -> {
                                StringUtils.getString(R.string.call_tips_on_calling)
                            }
                            requestSingleCall.message == "CHAT_BUSY" -> {
                                StringUtils.getString(R.string.call_tips_busy)
                            }
                            else -> {
                                requestSingleCall.message
                            }
                        }
                    )
                    // Unlike in the other hooks, a 99999 result here also closes the screen,
                    // because no call was set up.
                    mutableFinish.postValue(true)
                    return@launch
                }
                if (!HttpHelper.isResponseSuccessWithData(requestSingleCall)) {
                    return@launch
                }
                // Later answer, confirm and hang-up calls rely on this shared hash; a missing hash
                // is stored as an empty string.
                hash = requestSingleCall.data?.hash ?: ""
            } catch (throwable: Throwable) {
                mutableError.value = throwable
                ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_network_error))
                // A failed request also closes the screen, since no call exists to carry on with.
                mutableFinish.postValue(true)
            }
        }
    }
}
