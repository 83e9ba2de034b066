/*
 * Checks the request signature in two ways. The first test rebuilds the sign from the pairs that
 * NetSignUtil.apiSign put on a form and compares it with the sign apiSign added. The second has
 * the server answer a signed GET and a signed POST. The rebuilt text sorts keys and drops empty
 * values. It takes nonce_str and timestamp from what apiSign added, and it ends with the key pair.
 */
package com.dorderix.novel.https;

import static org.junit.Assert.assertEquals;

import com.common.lib.net.parser.ResponseParser;
import com.dorderix.novel.AppHost;
import com.dorderix.novel.AppTestRunner;
import com.dorderix.novel.config.ConfigHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;

/** The request signature the backend checks (the stand-in refuses a wrong one with code 400). */
@RunWith(AppTestRunner.class)
public class NetSignUtilTest {
    private static final String API = "https://api.reader-service.example/v100/";

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Test
    public void signIsUpperCaseMd5OfSortedNonEmptyPairsWithKeyLast() throws Exception {
        FormParam param = new FormParam(API + "me/save_gender", Method.POST);
        // bid is empty, so it must be left out of the signed text; ag_id is the int 7 and is
        // compared as the string "7".
        param.add("gender", "female").add("bid", "").add("ag_id", 7);
        NetSignUtil.apiSign(param);
        Map<String, String> sent = new HashMap<>();
        for (KeyValuePair p : param.getKeyValuePairs()) sent.put(p.getKey(), String.valueOf(p.getValue()));
        // In ascending key order the text is ag_id, gender, nonce_str, timestamp; the sign pair
        // itself is not part of it.
        String text = "ag_id=7&gender=female&nonce_str=" + sent.get("nonce_str") + "&timestamp=" + sent.get("timestamp")
                + "&key=YOUR_SIGN_KEY";
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // %02X writes each byte as two upper-case hex digits, so the 16-byte digest becomes a
            // 32-character sign.
            md5.append(String.format("%02X", b));
        }
        assertEquals(md5.toString(), sent.get("sign"));
    }

    @Test
    public void serverTakesTheSignOfAGetQueryAndOfAPostForm() throws Exception {
        // apiSign is not called here, so the request must be signed on its way out. The empty "a"
        // must be dropped, and "z" sorts after timestamp. Reading is_launch_login as 1 shows that
        // the answer came back and was parsed.
        ConfigHelper.VersionInfo version = RxHttp.get(API + "system/version").add("z", "last").add("a", "")
                .execute(new ResponseParser<>(ConfigHelper.VersionInfo.class));
        assertEquals(1, version.is_launch_login);
        version = RxHttp.postForm(API + "system/version").add("z", "last").add("a", "")
                .execute(new ResponseParser<>(ConfigHelper.VersionInfo.class));
        assertEquals(1, version.is_launch_login);
    }
}
