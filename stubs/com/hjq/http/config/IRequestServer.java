// Stand-in for EasyHttp (com.hjq.http): the server a request goes to (host, client, body type, cache).
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestServer extends IRequestClient, IRequestType, IRequestCache {

    @NonNull
    String getHost();
}
