/*
 * Wraps the call endpoints as blocking requests. Each method builds a PhoneCallApi or GroupCallApi
 * for one path and sets the hash, mode, chat, reason or member ids. It then sends the request
 * through HttpRequester.postSync, bound to the given LifecycleOwner. An anonymous ResponseClass
 * subclass keeps the generic HttpData type available at runtime. Single-call methods return
 * HttpData<PhoneCall> and group methods return HttpData<GroupCallEvent>; seven of them throw
 * NetworkException when postSync yields null. The two extension functions turn an unsuccessful
 * HttpData into that same exception.
 */
package com.garmelio.call.http

import androidx.lifecycle.LifecycleOwner
import com.hjq.http.exception.NetworkException
import com.hjq.http.model.ResponseClass
import com.garmelio.base.http.HttpData
import com.garmelio.call.http.api.GroupCallApi
import com.garmelio.call.http.api.PhoneCallApi
import com.garmelio.call.http.api.PhoneCallApi.PhoneCall
import com.garmelio.imsdk.netty.model.call.CallMemberDTO
import com.garmelio.imsdk.netty.model.call.GroupCallEvent
import unnamed.AppSettings
import unnamed.HttpRequester

/**
 * The extension functions inside this object can be imported by name or used within a
 * with(HttpHelper) scope.
 */
object HttpHelper {

    /**
     * 请求会话的扩展函数，如果没有数据异常就抛出
     */
    fun HttpData<*>.isResponseSuccessWithData(): Boolean {
        // Never returns false. For example, isSucceed true with null data still throws, so the
        // call works as a guard.
        return if (isSucceed && getData() != null) {
            true
        } else {
            throw NetworkException("Execute failed")
        }
    }

    /**
     * 请求会话的扩展函数，请求失败就抛出异常
     */
    fun HttpData<*>.isResponseSuccess(): Boolean {
        // Checks only isSucceed, so a successful response without data passes here, unlike
        // isResponseSuccessWithData.
        return if (isSucceed) {
            true
        } else {
            throw NetworkException("Execute failed")
        }
    }

    /**
     * 取消单人通话
     */
    fun discardSingleCall(lifecycleOwner: LifecycleOwner, hash: String, reason: String): HttpData<PhoneCall> {
        return HttpRequester.postSync(lifecycleOwner, PhoneCallApi("/phone/discardCall").setHash(hash).setReason(reason), object : ResponseClass<HttpData<PhoneCallApi.PhoneCall>>() {})
    }

    /**
     * 接受单人通话
     */
    fun acceptSingleCall(lifecycleOwner: LifecycleOwner, hash: String): HttpData<PhoneCall> {
        val response = HttpRequester.postSync(lifecycleOwner, PhoneCallApi("/phone/acceptCall").setHash(hash), object : ResponseClass<HttpData<PhoneCallApi.PhoneCall>>() {})
        // A null result becomes NetworkException, so callers deal with a single failure type.
        if (response != null) {
            return response
        } else {
            throw NetworkException("Execute failed")
        }
    }

    /**
     * 请求开始进行单人通话
     */
    fun requestSingleCall(lifecycleOwner: LifecycleOwner, callModel: Int, chatId: String): HttpData<PhoneCall> {
        // callModel is sent as mode and chatId as to_id, the other party of the call.
        val response = HttpRequester.postSync(lifecycleOwner, PhoneCallApi("/phone/requestCall").setMode(callModel).setTo_id(chatId), object : ResponseClass<HttpData<PhoneCallApi.PhoneCall>>() {})
        if (response != null) {
            return response
        } else {
            throw NetworkException("Execute failed")
        }

    }

    /**
     * 确认请求开始进行单人通话
     */
    fun confirmSingleCall(lifecycleOwner: LifecycleOwner, hash: String): HttpData<PhoneCall> {
        return HttpRequester.postSync(lifecycleOwner, PhoneCallApi("/phone/confirmCall").setHash(hash), object : ResponseClass<HttpData<PhoneCallApi.PhoneCall>>() {})
    }

    /**
     * 请求开始进行群聊通话
     */
    fun requestGroupCall(lifecycleOwner: LifecycleOwner, callModel: Int, chatId: String, groupMembers: List<CallMemberDTO>?): HttpData<GroupCallEvent> {
        // The list stays null when groupMembers is null, so setTo_id receives null rather than an
        // empty list.
        var list: ArrayList<String>? = null
        if (groupMembers != null) {
            list = ArrayList()
            for (i in groupMembers) {
                // The current user is read from AppSettings on each pass and skipped. For example,
                // [A, me, B] gives [A, B]; with no userInfo every id is kept.
                if (i.id != AppSettings.getInstance().userInfo?.userUid) {
                    list.add(i.id)
                }
            }
        }
        val response = HttpRequester.postSync(lifecycleOwner, GroupCallApi("/phone/group/request").setMode(callModel).setChatId(chatId).setTo_id(list), object : ResponseClass<HttpData<GroupCallEvent>>() {})
        if (response != null) {
            return response
        } else {
            throw NetworkException("Execute failed")
        }
    }

    /**
     * 加入群聊通话
     */
    fun joinGroupCall(lifecycleOwner: LifecycleOwner, hash: String): HttpData<GroupCallEvent> {
        val response = HttpRequester.postSync(lifecycleOwner, GroupCallApi("/phone/group/join").setHash(hash), object : ResponseClass<HttpData<GroupCallEvent>>() {})
        if (response != null) {
            return response
        } else {
            throw NetworkException("Execute failed")
        }
    }

    /**
     * 请求邀请群聊通话成员
     */
    fun inviteGroupCallMembers(lifecycleOwner: LifecycleOwner, hash: String, groupMembers: List<CallMemberDTO>?): HttpData<GroupCallEvent> {
        // Filters out the current user in the same way as requestGroupCall, but the ids go to
        // user_id on the invite path.
        var list: ArrayList<String>? = null
        if (groupMembers != null) {
            list = ArrayList()
            for (i in groupMembers) {
                if (i.id != AppSettings.getInstance().userInfo?.userUid) {
                    list.add(i.id)
                }
            }
        }
        val response = HttpRequester.postSync(lifecycleOwner, GroupCallApi("/phone/group/invite").setHash(hash).setUser_id(list), object : ResponseClass<HttpData<GroupCallEvent>>() {})
        if (response != null) {
            return response
        } else {
            throw NetworkException("Execute failed")
        }
    }

    /**
     * 接受群聊通话
     */
    fun acceptGroupCall(lifecycleOwner: LifecycleOwner, hash: String): HttpData<GroupCallEvent> {
        val response = HttpRequester.postSync(lifecycleOwner, GroupCallApi("/phone/group/accept").setHash(hash), object : ResponseClass<HttpData<GroupCallEvent>>() {})
        if (response != null) {
            return response
        } else {
            throw NetworkException("Execute failed")
        }
    }

    /**
     * 取消群聊通话
     */
    fun discardGroupCall(lifecycleOwner: LifecycleOwner, hash: String, reason: String): HttpData<GroupCallEvent> {
        // The reason is sent together with the hash, as in discardSingleCall.
        val response = HttpRequester.postSync(lifecycleOwner, GroupCallApi("/phone/group/discard").setHash(hash).setReason(reason), object : ResponseClass<HttpData<GroupCallEvent>>() {})
        if (response != null) {
            return response
        } else {
            throw NetworkException("Execute failed")
        }
    }
}
