/*
 * The strings can't be changed, so the headers map is the only argument through which an
 * interceptor affects the request.
 */
package com.garmelio.imsdk.netty.request;

import java.util.Map;

/**
 * Sees each HTTP request before it is sent through the TCP tunnel; it may change the headers.
 */
public interface TcpHttpInterceptor {

    void onRequest(String method, String url, String body, Map<String, String> headers);
}
