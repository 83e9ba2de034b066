/*
 * Static helpers that send every JSON conversion through one shared default Gson, which a holder
 * class builds on first use. fromJson2List adds a hand-built List<T> type so that Gson creates
 * elements of the requested class.
 */
package com.dorderix.novel.utils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson转换
 */
public class GsonConvert {

    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * The JVM runs this class's initializer only when create() first reads gson, which gives lazy,
     * thread-safe creation without locks.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }


    public static String toJson(Object object) {
        return create().toJson(object);
    }

    public static String toJson(Object object, Type type) {
        return create().toJson(object, type);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) throws JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    /**
     * With only cls, Gson would read the array into a List of maps. The parameterized type tells
     * it that each element is a cls, so String.class gives a List<String>.
     */
    public static <T> List<T> fromJson2List(String json, Class<T> cls) {
        Type type = new ParameterizedTypeImpl(cls);
        return create().fromJson(json, type);
    }


    private static class ParameterizedTypeImpl implements ParameterizedType {
        Class clazz;

        public ParameterizedTypeImpl(Class clz) {
            clazz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // Null because List is a top-level type with no enclosing owner.
            return null;
        }
    }
}
