// Stand-in for EasyHttp (com.hjq.http): an api object; its fields are the request's parameters.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestApi {

    /** path joined to the server's host */
    @NonNull
    String getApi();
}
