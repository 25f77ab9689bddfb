// Stand-in for EasyHttp (com.hjq.http): when a request reads the handler's cache.
package com.hjq.http.model;

public enum CacheMode {
    /** network only */
    DEFAULT,
    /** network first; the handler's cached result when the request fails */
    USE_CACHE_AFTER_FAILURE
}
