package com.common.lib.utils;

import com.common.lib.base.BaseViewModel;
import com.common.lib.base.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the ViewModel class a screen declares as a type argument of its base class.
 */
public class ClassUtils {

    /**
     * The first type argument, going up from obj's class, that is a BaseViewModel class; null for
     * NoViewModel or when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getViewModel(Object obj) {
        Class<?> cls = obj.getClass();
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        return argument == NoViewModel.class ? null : (Class<T>) argument;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
