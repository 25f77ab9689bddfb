// Stand-in for EasyHttp (com.hjq.http): reflection and thread helpers for building requests.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class EasyUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The fields of the class and of its superclasses, up to Object. */
    public static List<Field> getAllFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                fields.add(field);
            }
        }
        return fields;
    }

    /** static final fields are constants, not parameters. */
    public static boolean isConstantField(Field field) {
        return Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers());
    }

    /** Runs on the main thread (at once when already on it). */
    public static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
