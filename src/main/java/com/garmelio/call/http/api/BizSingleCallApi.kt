/*
 * Describes one call request for the HTTP library. The caller passes the endpoint path and fills
 * the call fields through chained setters, and the library sends them as a JSON body. Response
 * holds what the server returns: the call and room IDs, a token, a timeout and the receiving
 * users. The setters can be called in any order, and any field that is never set stays null.
 */
package com.garmelio.call.http.api

import com.hjq.http.model.BodyType
import java.io.Serializable
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType

class BizSingleCallApi(private val apiPath: String) : IRequestApi, IRequestType {
    private var callId: String? = null
    private var friendIds: List<String>? = null
    private var chatType: String? = null
    private var callType: String? = null
    private var groupId: String? = null

    fun setChatType(chatType: String): BizSingleCallApi {
        this.chatType = chatType
        return this
    }

    fun setFriendIds(friendIds: List<String>): BizSingleCallApi {
        this.friendIds = friendIds
        return this
    }

    /**
     * Replaces any earlier list with a new one-element list, so calling this after setFriendIds
     * drops those IDs.
     */
    fun setFriendId(friendId: String): BizSingleCallApi {
        this.friendIds = arrayListOf(friendId)
        return this
    }

    fun setCallType(callType: String): BizSingleCallApi {
        this.callType = callType
        return this
    }

    fun setGroupId(groupId: String): BizSingleCallApi {
        this.groupId = groupId
        return this
    }

    fun setCallId(callId: String): BizSingleCallApi {
        this.callId = callId
        return this
    }


    class Response : Serializable {
        var callId: String? = null
        var timeOut: Int? = null
        var roomId: String? = null
        var token: String? = null
        var receiveUserInfo: List<UserInfoDTO>? = null

        class UserInfoDTO {
            var userUid: String? = null
            var nickname: String? = null
            var avatar: String? = null
        }

    }

    /**
     * The path comes from the constructor rather than being fixed here.
     */
    override fun getApi(): String = apiPath

    override fun getBodyType() = BodyType.JSON
}
