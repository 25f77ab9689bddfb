/*
 * Builds a one-to-one call request, with an endpoint given by the caller and a JSON body, through
 * chained setters. It also defines PhoneCall and RtcConnection as serializable holders for call
 * data. A PhoneCall nests an RtcConnection that carries the endpoint, room and token. Here mode is
 * nullable and starts as null, unlike in the group request.
 */
package com.garmelio.call.http.api

import com.hjq.http.model.BodyType
import java.io.Serializable
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType

class PhoneCallApi(private val apiPath: String) : IRequestApi, IRequestType {

    private var to_id: String? = null

    private var mode: Int? = null

    private var hash: String? = null
    private var reason: String? = null

    fun setTo_id(to_id: String?): PhoneCallApi {
        this.to_id = to_id
        return this
    }

    fun setMode(mode: Int?): PhoneCallApi {
        this.mode = mode
        return this
    }

    fun setHash(hash: String?): PhoneCallApi {
        this.hash = hash
        return this
    }

    /**
     * Returns the reason last passed to setReason, or null if none was set.
     */
    fun getReason(): String? {
        return reason
    }

    fun setReason(reason: String?): PhoneCallApi {
        this.reason = reason
        return this
    }


    override fun getApi(): String = apiPath

    override fun getBodyType() = BodyType.JSON

    class PhoneCall : Serializable {
        var connection: RtcConnection? = null
        /**
         * duration and model start at 0, not null, unlike the other fields.
         */
        var duration: Int = 0
        var from_id: String? = null
        var hash: String? = null
        var model: Int = 0
        var state: String? = null
        var to_id: String? = null
        var discard_reason: String? = null
    }

    class RtcConnection : Serializable {
        var endpoint: String? = null
        var room: String? = null
        var token: String? = null
    }

}
