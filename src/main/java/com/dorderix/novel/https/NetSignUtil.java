/*
 * Signs each outgoing RxHttp request by collecting its existing key/value pairs, adding a seconds
 * timestamp and a random nonce, and hashing them with a secret key. For GET the pairs come from a
 * NoBodyParam and for POST from a FormParam. The pairs are sorted by key, the non-empty ones are
 * joined with the key appended, and the MD5 of that string in upper case becomes the sign.
 * Timestamp, nonce and sign are then added back onto the same Param, so the receiver can rebuild
 * the same string from what it is sent.
 */
package com.dorderix.novel.https;

import android.text.TextUtils;

import com.common.lib.utils.Md5Utils;

import java.util.ArrayList;
import java.util.List;
import java.security.SecureRandom;

import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.NoBodyParam;
import rxhttp.wrapper.param.Param;

public class NetSignUtil {

    public static final String PARAM_TIME = "timestamp";

    public static final String PARAM_API_SIGN = "sign";

    public static final String NONCE_STR = "nonce_str";

    /**
     * Only appended at the end of the hashed string as key=...; apiSign never adds it to the
     * request parameters.
     */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /**
     * For any other method, or a GET/POST whose Param is not of the matching type, the list starts
     * empty and only timestamp and nonce are signed.
     */
    public static void apiSign(Param httpParams) {
        List<KeyValuePair> list = new ArrayList<>();
        Method method = httpParams.getMethod();
        if (method.isGet()) {
            if (httpParams instanceof NoBodyParam) {
                List<KeyValuePair> keyValuePairs = ((NoBodyParam) httpParams).getKeyValuePairs();
                if (keyValuePairs != null && keyValuePairs.size() > 0) {
                    list.addAll(keyValuePairs);
                }
            }
        } else if (method.isPost()) {
            // FormData
            if (httpParams instanceof FormParam) {
                List<KeyValuePair> keyValuePairs = ((FormParam) httpParams).getKeyValuePairs();
                if (keyValuePairs != null && keyValuePairs.size() > 0) {
                    list.addAll(keyValuePairs);
                }
            }
        }

        // Unix time in seconds; this one string is both hashed and sent, so the two always match.
        String timestamp = "" + (System.currentTimeMillis() / 1000);
        list.add(new KeyValuePair(PARAM_TIME, timestamp));

        SecureRandom random1 = new SecureRandom();
        long random = random1.nextLong();
        // Two fresh random longs around the timestamp make the nonce differ even for requests made
        // in the same second.
        String nonceStr = Md5Utils.encode(random + timestamp + random1.nextLong());
        list.add(new KeyValuePair(NONCE_STR, nonceStr));

        // 排序
        list.sort((o1, o2) -> o1.getKey().compareTo(o2.getKey()));

        // 拼接
        StringBuilder stringBuilder = new StringBuilder();
        // After the sort above (case-sensitive String order, with equal keys kept in insertion
        // order), params b=2 and a=1 give "a=1&b=2&nonce_str=...&timestamp=...&key=...". Empty
        // values are left out of the string.
        for (KeyValuePair k : list) {
            if (!TextUtils.isEmpty(k.getValue().toString())) {
                stringBuilder.append(k.getKey()).append("=").append(k.getValue()).append("&");
            }
        }
        stringBuilder.append("key").append("=").append(SIGN_KEY);

        // 生成sign
        String encode = Md5Utils.encode(stringBuilder.toString());
        String sign = encode.toUpperCase();
        // These are added only after the string is built, so the sign never covers itself and the
        // sent timestamp and nonce are the exact values that were hashed.
        httpParams.add(PARAM_TIME, timestamp);
        httpParams.add(NONCE_STR, nonceStr);
        httpParams.add(PARAM_API_SIGN, sign);
    }
}
