/*
 * Keeps a shared static pool of up to 100 reusable request-parameter objects, each holding a path,
 * a param type, a key-value params map, a headers map, an OkHttp body and a protobuf byte payload.
 * obtain takes a pooled instance or builds a new one, then copies in whichever arguments are
 * non-null; recycle resets an instance and puts it back. A recycled instance may be handed out
 * again by a later obtain, so its caller must stop using it after recycle.
 */
package com.garmelio.imsdk.netty.request.param;

import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.RequestBody;

/**
 * Encapsulates parameters for an HTTP request, including:
 * <ul>
 *     <li>URL path</li>
 *     <li>Headers</li>
 *     <li>Body</li>
 *     <li>Param type</li>
 * </ul>
 *
 * This class is recyclable via {@link #obtain}/{@link #recycle}.
 */
public class RequestParams implements RequestType {

    /** Key-value parameters. */
    private Map<String, Object> params = new HashMap<>();
    /** HTTP request headers. */
    private Map<String, String> headers = new HashMap<>();
    /** Request path. */
    private String path;
    /** Parameter type. */
    private ParamType type;
    /** Request body. */
    private RequestBody body;

    /**
     * Protobuf byte payload; stays null unless setByteParam is called, and reset sets it back to
     * null.
     */
    private ByteString byteParam = null;

    public RequestParams addParam(String k, Object v) {
        params.put(k, v);
        return this;
    }

    /**
     * At 100 pooled instances this object is not reset or queued and is left for garbage
     * collection.
     */
    public void recycle() {
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                // Clear fields before recycling
                reset();
                pool.offer(this);
            }
        }
    }



    // ---------- Static Factories ----------

    /**
     * Takes an instance from the pool, or creates a new one, and fills in the given non-null values.
     */
    public static RequestParams obtain(String path, ParamType paraType, Map<String, Object> params) {
        // Locking the concurrent queue makes this poll-and-fill sequence and recycle's size check
        // plus offer atomic with respect to each other.
        synchronized (pool) {
            RequestParams instance = pool.poll();
            if (instance == null) {
                instance = new RequestParams();
            } else {
                // Reset the instance before reuse
                instance.reset();
            }
            if (path != null) {
                instance.setPath(path);
            }
            if (paraType != null) {
                instance.setParaType(paraType);
            }
            // putAll copies the entries, so later changes to the caller's map do not reach this
            // instance.
            if (params != null) {
                instance.params.putAll(params);
            }
            return instance;
        }
    }

    private static final int MAX_POOL_SIZE = 100;

    private static final ConcurrentLinkedQueue<RequestParams> pool = new ConcurrentLinkedQueue<>();


    // ---------- Accessors ----------

    public RequestParams setBody(RequestBody body) {
        this.body = body;
        return this;
    }

    public ByteString getByteParam() {
        return byteParam;
    }

    @Override
    public ParamType getParamType() {
        return type;
    }

    public RequestParams setParaType(ParamType paraType) {
        this.type = paraType;
        return this;
    }

    public void setByteParam(ByteString byteParam) {
        this.byteParam = byteParam;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public RequestParams setPath(String path) {
        this.path = path;
        return this;
    }

    public RequestParams addHeader(String k, String v) {
        headers.put(k, v);
        return this;
    }

    public RequestParams addHeaders(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getPath() {
        return path;
    }

    public RequestBody getBody() {
        return body;
    }

    /**
     * The maps are cleared in place, so maps returned earlier by getParams or getHeaders are
     * emptied too.
     */
    private void reset() {
        this.path = null;
        this.params.clear();
        this.headers.clear();
        this.type = null;
        this.body = null;
        this.byteParam = null;
    }

    /**
     * Yields an empty instance: null path, type, body and byte payload.
     */
    public static RequestParams obtain() {
        return obtain(null, null, null);
    }
}
