/*
 * Each response interceptor gets a TcpChain holding the request and its response. It can pass on a
 * different response by handing it to proceed.
 */
package com.garmelio.imsdk.netty.request;

import com.garmelio.imsdk.proto.message.RequestMessage;
import com.garmelio.imsdk.proto.message.ResponseMessage;

/**
 * Sees each tunnelled HTTP response before the caller does; returns the response to pass on,
 * usually chain.proceed(chain.responseMessage()).
 */
public interface TcpHttpResponseInterceptor {

    ResponseMessage intercept(TcpChain chain);

    interface TcpChain {

        /** Passes the response to the next interceptor and returns what the chain ends with. */
        ResponseMessage proceed(ResponseMessage response);

        RequestMessage requestMessage();

        ResponseMessage responseMessage();
    }
}
