// Plain stand-in for the Facebook SDK, a service that can't be had here.
// A login always succeeds: it makes a new access token on the device, keeps it as the current one
// (SharedPreferences) and reports it to the registered callback, posted on the main looper.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.UUID;

public class LoginManager {
    private static final String PREFS = "service_stand_ins";
    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String userId = prefs.getString("facebook_user_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("facebook_user_id", userId).apply();
        }
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder token = new StringBuilder("fb.").append(userId).append('.');
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        prefs.edit().putString("facebook_access_token", token.toString()).apply();
        LoginResult result = new LoginResult(new AccessToken(token.toString(), userId),
                new LinkedHashSet<>(permissions));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }
}
