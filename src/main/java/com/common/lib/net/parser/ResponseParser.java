package com.common.lib.net.parser;

import com.common.lib.net.entity.PageDataInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

import okhttp3.Response;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;

/**
 * Reads the backend envelope {@code {"code": int, "msg": String, "data": any}}: code 200 yields
 * {@code data} as the asked type; any other code fails with that code and msg (ParseException,
 * which OnError turns into ErrorInfo). Code 401 (token unknown or ended) first posts
 * "TOKEN_INVALID" and code 403 (account invalid) "ACCOUNT_INVALID" on LiveEventBus, value 0.
 * The annotation makes RxHttp's asResponse(Class) and asResponseList(Class).
 */
@rxhttp.wrapper.annotation.Parser(name = "Response")
public class ResponseParser<T> extends TypeParser<T> {

    public static final int CODE_OK = 200;
    public static final int CODE_TOKEN_INVALID = 401;
    public static final int CODE_ACCOUNT_INVALID = 403;

    private static final Gson GSON = new Gson();

    public ResponseParser(Class<T> type) {
        super(type);
    }

    public ResponseParser(Type type) {
        super(type);
    }

    /** A parser of one page of a list: {@code list_data} of {@code type}, {@code list_num}, {@code total_num}. */
    public static <T> ResponseParser<PageDataInfo<T>> getPageListData(Class<T> type) {
        return new ResponseParser<>(TypeToken.getParameterized(PageDataInfo.class, type).getType());
    }

    @Override
    public T onParse(Response response) throws IOException {
        String text = bodyString(response);
        int code;
        String msg;
        JsonElement data;
        try {
            JsonObject root = JsonParser.parseString(text).getAsJsonObject();
            code = root.get("code").getAsInt();
            JsonElement m = root.get("msg");
            msg = m == null || m.isJsonNull() ? "" : m.getAsString();
            data = root.get("data");
        } catch (RuntimeException e) {
            throw new ParseException("-1", "Not a backend answer: " + e.getMessage(), e);
        }
        if (code == CODE_TOKEN_INVALID) {
            LiveEventBus.get("TOKEN_INVALID").post(0);
        } else if (code == CODE_ACCOUNT_INVALID) {
            LiveEventBus.get("ACCOUNT_INVALID").post(0);
        }
        if (code != CODE_OK) throw new ParseException(String.valueOf(code), msg);
        return convert(data);
    }

    /**
     * {@code data} as the asked type. For String any JSON is taken as its text; an absent or null
     * {@code data} gives "" for String, an empty list for a collection and an empty object otherwise
     * (RxJava can't carry null).
     */
    @SuppressWarnings("unchecked")
    private T convert(JsonElement data) throws IOException {
        Class<?> raw = TypeToken.get(type).getRawType();
        if (raw == String.class) {
            if (data == null || data.isJsonNull()) return (T) "";
            return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        if (data == null || data.isJsonNull()) {
            data = JsonParser.parseString(Collection.class.isAssignableFrom(raw) || raw.isArray() ? "[]" : "{}");
        }
        try {
            T value = GSON.fromJson(data, type);
            if (value == null) throw new ParseException("-1", "No data");
            return value;
        } catch (JsonParseException | IllegalStateException e) {
            throw new ParseException("-1", "Bad data: " + e.getMessage(), e);
        }
    }
}
