/*
 * Sends a request described by an IRequestApi object either over TcpHttpClient or over EasyHttp,
 * chosen by a static switch that starts on TCP. The public get and post methods read the switch on
 * every call and return the result directly, without callbacks. On the TCP path, the API object's
 * fields are read by reflection into RequestParams, following EasyHttp's rename, ignore and header
 * annotations, and the response type is taken from the ResponseClass subclass. On the HTTP path,
 * EasyHttp builds the request from the same object, bound to the given lifecycle or to the
 * application lifecycle.
 */
package com.garmelio.imsdk.http;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ByteString;
import com.hjq.http.EasyUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.ResponseClass;
import com.garmelio.imsdk.netty.request.TcpHttpClient;
import com.garmelio.imsdk.netty.request.param.ParamType;
import com.garmelio.imsdk.netty.request.param.RequestParams;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class SDKHttpEngine {

    /**
     * Global transport switch shared by all callers; true routes every get and post to TCP.
     */
    private static boolean useTcp = true;

    public static boolean isUseTcp() {
        return useTcp;
    }

    public static void setUseTcp(boolean useTcp) {
        SDKHttpEngine.useTcp = useTcp;
    }

    public static <T> T post(LifecycleOwner lifecycleOwner, IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        // The lifecycleOwner only matters on the HTTP path; TCP requests ignore it.
        return isUseTcp() ? postTcp(requestApi, responseClass) : postHttp(lifecycleOwner, requestApi, responseClass);
    }

    public static <T> T get(LifecycleOwner lifecycleOwner, IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        return isUseTcp() ? getTcp(requestApi, responseClass) : getHttp(lifecycleOwner, requestApi, responseClass);
    }

    public static <T> T post(IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        return isUseTcp() ? postTcp(requestApi, responseClass) : postHttp(requestApi, responseClass);
    }

    public static <T> T get(IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        return isUseTcp() ? getTcp(requestApi, responseClass) : getHttp(requestApi, responseClass);
    }

    private static <T> T postHttp(LifecycleOwner lifecycleOwner, IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        return EasyHttp.post(lifecycleOwner)
                .api(requestApi)
                .execute(responseClass);
    }

    private static <T> T getHttp(LifecycleOwner lifecycleOwner, IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        return EasyHttp.get(lifecycleOwner)
                .api(requestApi)
                .execute(responseClass);
    }

    private static <T> T postHttp(IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        // Overloads without an owner bind the HTTP request to ApplicationLifecycle.
        return EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(requestApi)
                .execute(responseClass);
    }

    private static <T> T getHttp(IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        return EasyHttp.get(ApplicationLifecycle.getInstance())
                .api(requestApi)
                .execute(responseClass);
    }

    private static <T> T postTcp(IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        // Delegates with a null ByteString payload, so only the fields gathered by toRequestParams
        // describe the request.
        return postTcp(requestApi, null, responseClass);
    }

    private static <T> T getTcp(IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        return getTcp(requestApi, null, responseClass);
    }

    public static <T> T postTcp(IRequestApi requestApi, ByteString params, ResponseClass<T> responseClass) throws Exception {
        RequestParams requestParams = toRequestParams(requestApi);
        requestParams.setByteParam(params);
        // The type argument is read from the generic superclass, which only carries one when the
        // caller passes an anonymous subclass such as new ResponseClass<HttpData<Foo>>() {},
        // giving HttpData<Foo>; a plain ResponseClass instance makes the ParameterizedType cast
        // throw ClassCastException.
        Type genericSuperclass = responseClass.getClass().getGenericSuperclass();
        Type responseType = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        TypeToken<?> typeToken = TypeToken.get(responseType);
        // The result is cast to T without a check, relying on TcpHttpClient to decode into
        // typeToken's type.
        return (T) TcpHttpClient.postSync(requestParams, typeToken, false);
    }

    /**
     * Same steps as postTcp, but sent through getSync.
     */
    private static <T> T getTcp(IRequestApi requestApi, ByteString params, ResponseClass<T> responseClass) throws Exception {
        RequestParams requestParams = toRequestParams(requestApi);
        requestParams.setByteParam(params);
        Type genericSuperclass = responseClass.getClass().getGenericSuperclass();
        Type responseType = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        TypeToken<?> typeToken = TypeToken.get(responseType);
        return (T) TcpHttpClient.getSync(requestParams, typeToken, false);
    }

    private static RequestParams toRequestParams(IRequestApi requestApi) {
        // A null API yields the obtained params with no path or parameters set.
        RequestParams params = RequestParams.obtain();
        // 为 null 直接返回
        if (requestApi == null) return params;
        // 设置 url 路径
        params.setPath(requestApi.getApi());

        BodyType bodyType = null;
        if (requestApi instanceof IRequestType) {
            bodyType = ((IRequestType) requestApi).getBodyType();
        }
        // Only an explicit BodyType.JSON from an IRequestType selects JSON; an API without
        // IRequestType, or with any other body type, is sent as FORM.
        params.setParaType(BodyType.JSON == bodyType ? ParamType.JSON : ParamType.FORM);

        // 遍历 requestApi 这个类的所有 Field
        for (Field filed : EasyUtils.getAllFields(requestApi.getClass())) {
            // 允许访问私有变量
            filed.setAccessible(true);
            if (EasyUtils.isConstantField(filed)) {
                continue;
            }
            Object value = null;
            try {
                value = filed.get(requestApi);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                // A field that cannot be read is skipped instead of failing the whole request.
                continue;
            }

            // 获取成员变量上的注解
            HttpRename httpRename = filed.getAnnotation(HttpRename.class);
            // 成员字段名字
            String fieldName;
            // A HttpRename value replaces the name and bypasses the synthetic-field filters below,
            // so a field annotated @HttpRename("user_id") is sent as user_id.
            if (httpRename != null) {
                // 使用注解的名字
                fieldName = httpRename.value();
            } else {
                // 使用原有的名字
                fieldName = filed.getName();
                // 可能是内部类持有的外部类引用
                if (fieldName.matches("this\\$\\d+")) continue;
                // 可能是伴生对象
                if ("Companion".equals(fieldName)) continue;
            }

            // 移除忽略提交的字段
            if (filed.isAnnotationPresent(HttpIgnore.class)) {
                // 把这个字段移除
                if (filed.isAnnotationPresent(HttpHeader.class)) {
                    // Ignoring removes any entry already added under that name, even when this
                    // field's value is null, so an earlier field mapped to the same key is
                    // dropped.
                    params.getHeaders().remove(fieldName);
                } else {
                    params.getParams().remove(fieldName);
                }
                continue;
            }

            // Null values are never sent and, unlike ignored fields, leave any earlier entry under
            // the same name in place.
            if (value == null) {
                continue;
            }

            if (filed.isAnnotationPresent(HttpHeader.class)) {
                // A header field holding a Map contributes its pairs instead of an entry under the
                // field's own name.
                addHttpHeaders(params.getHeaders(), fieldName, value);
                continue;
            }
            // Every remaining non-null field is handed to addParam with its raw, unconverted
            // value.
            params.addParam(fieldName, value);

        }
        return params;
    }

    private static void addHttpHeaders(Map<String, String> headers, String name, Object value) {
        // For a Map, each entry with a non-null key and value becomes a header via String.valueOf,
        // so {"X-A": 1, null: 2} adds only "X-A: 1"; any other value becomes one header under the
        // given name.
        if (value instanceof Map) {
            Map<?, ?> valMap = (Map<?, ?>) value;
            // 遍历 Map 中的键值对
            for (Object key : valMap.keySet()) {
                if (key == null) continue;
                if (valMap.get(key) == null) continue;
                headers.put(String.valueOf(key), String.valueOf(valMap.get(key)));
            }
        } else {
            headers.put(name, String.valueOf(value));
        }
    }

    /**
     * Takes the first type argument of the first generic interface of responseClass's class,
     * falling back to Object.class for a null argument, no interfaces, a non-parameterized
     * interface or no type arguments.
     */
    private static Type getResponseType(ResponseClass<?> responseClass) {
        if (responseClass == null) return Object.class;
        Type[] types = responseClass.getClass().getGenericInterfaces();
        if (types.length <= 0) return Object.class;
        Type type = types[0];
        if (!(type instanceof ParameterizedType)) return Object.class;
        Type[] typeArgument = ((ParameterizedType) type).getActualTypeArguments();
        return typeArgument.length > 0 ? typeArgument[0] : Object.class;
    }
}
