// Stand-in for EasyHttp (com.hjq.http): turns responses into results and failures into the app's exceptions.
package com.hjq.http.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    @NonNull
    Object requestSucceed(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws Exception;

    @NonNull
    Exception requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e);

    /**
     * The result type a listener (or ResponseClass) asks for: the type argument of the nearest
     * parameterised superclass or interface, e.g. HttpData<String> for
     * new HttpCallback<HttpData<String>>(..) {}; Object when none is written.
     */
    default Type getType(Object object) {
        if (object == null) {
            return Object.class;
        }
        for (Class<?> clazz = object.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            Type[] types = new Type[clazz.getGenericInterfaces().length + 1];
            types[0] = clazz.getGenericSuperclass();
            System.arraycopy(clazz.getGenericInterfaces(), 0, types, 1, types.length - 1);
            for (Type type : types) {
                if (type instanceof ParameterizedType) {
                    Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                    if (arguments.length == 1 && !(arguments[0] instanceof java.lang.reflect.TypeVariable)) {
                        return arguments[0];
                    }
                }
            }
        }
        return Object.class;
    }

    /** The exception a failed download reports; by default the same as a failed request's. */
    @NonNull
    default Exception downloadFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e) {
        return requestFail(httpRequest, e);
    }

    @Nullable
    default Object readCache(@NonNull HttpRequest<?> httpRequest, @NonNull Type type, long cacheTime) {
        return null;
    }

    default boolean writeCache(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Object result) {
        return false;
    }

    default void clearCache() {
    }
}
