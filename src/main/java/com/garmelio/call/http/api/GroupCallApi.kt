/*
 * Builds a group-call request for the HTTP library, with an endpoint path given by the caller and
 * a JSON body. Each setter stores one value and returns the same object so that calls can be
 * chained. Unlike the other fields, mode is a non-null Int that stays 0 until setMode is called.
 */
package com.garmelio.call.http.api

import com.hjq.http.model.BodyType
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType

class GroupCallApi(private val apiPath: String) : IRequestApi, IRequestType {

    private var chat_id: String? = null
    private var to_id: List<String>? = null

    private var mode = 0

    private var user_id: List<String>? = null
    private var hash: String? = null
    private var reason: String? = null

    fun setChatId(chat_id: String?): GroupCallApi {
        this.chat_id = chat_id
        return this
    }

    /**
     * Accepts null, which clears any list that was set before.
     */
    fun setTo_id(to_id: List<String>?): GroupCallApi {
        this.to_id = to_id
        return this
    }

    fun setHash(hash: String?): GroupCallApi {
        this.hash = hash
        return this
    }

    fun setUser_id(user_id: List<String>?): GroupCallApi {
        this.user_id = user_id
        return this
    }

    fun setReason(reason: String?): GroupCallApi {
        this.reason = reason
        return this
    }

    fun setMode(mode: Int): GroupCallApi {
        this.mode = mode
        return this
    }

    override fun getApi(): String = apiPath

    override fun getBodyType() = BodyType.JSON

}
