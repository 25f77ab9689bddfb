/*
 * Runs a list of response interceptors in order, one chain object per position. Calling proceed at
 * index i builds a chain for i + 1 that carries the given response, then hands it to interceptor
 * i. Once the index reaches the list size, proceed returns the response unchanged, which with an
 * empty list happens on the very first call. All chains share the same list reference and request.
 */
package com.garmelio.imsdk.netty.request;

import com.garmelio.imsdk.proto.message.RequestMessage;
import com.garmelio.imsdk.proto.message.ResponseMessage;

import java.util.List;

public class TcpResponseChain implements TcpHttpResponseInterceptor.TcpChain {
    private final List<TcpHttpResponseInterceptor> interceptors;
    private final int index;
    private final RequestMessage requestMessage;
    private final ResponseMessage responseMessage;

    public TcpResponseChain(int index, RequestMessage requestMessage, ResponseMessage responseMessage, List<TcpHttpResponseInterceptor> interceptors) {
        this.index = index;
        this.requestMessage = requestMessage;
        this.responseMessage = responseMessage;
        this.interceptors = interceptors;
    }

    @Override
    public ResponseMessage proceed(ResponseMessage response) {
        // With two interceptors A and B, chain0.proceed(r) calls A with chain1 holding r. If A
        // calls chain1.proceed(r2), B gets chain2 holding r2, and chain2.proceed(r3) returns r3.
        if (index >= interceptors.size()) {
            return response;
        }
        // The next chain stores the response passed here, so each interceptor's responseMessage()
        // is whatever the previous step passed to proceed.
        TcpResponseChain nextChain = new TcpResponseChain(index + 1, requestMessage, response, interceptors);
        TcpHttpResponseInterceptor currentInterceptor = interceptors.get(index);
        return currentInterceptor.intercept(nextChain);
    }

    @Override
    public RequestMessage requestMessage() {
        return requestMessage;
    }

    @Override
    public ResponseMessage responseMessage() {
        return responseMessage;
    }
}
