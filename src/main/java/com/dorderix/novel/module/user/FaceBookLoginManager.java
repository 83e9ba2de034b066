/*
 * Runs the Facebook SDK login flow for a screen and hands the outcome to one listener. A screen
 * calls initFaceBook first, which creates the shared CallbackManager and registers a callback on
 * the SDK's LoginManager. It then calls faceBookLogin to start the flow and passes every activity
 * result to setOnActivityResult. The SDK then routes success, cancel or error through that
 * callback to the listener. Both the callback manager and the singleton are static, so the most
 * recent initFaceBook call decides which listener receives results.
 */
package com.dorderix.novel.module.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

public class FaceBookLoginManager {
    /**
     * Static and replaced on every initFaceBook call, so results only reach the callback
     * registered most recently; it stays null until the first init, and then forwarding is
     * skipped.
     */
    private      static CallbackManager     mFaceBookCallBack = null;
    private static FaceBookLoginManager sInstance;

    private FaceBookLoginManager() {
    }


    /**
     * Lazy singleton using double-checked locking; the class holds no per-instance state, because
     * the callback manager is static.
     */
    public static FaceBookLoginManager getInstance() {
        if (sInstance == null) {
            synchronized (FaceBookLoginManager.class) {
                if (sInstance == null) {
                    sInstance = new FaceBookLoginManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The context must really be an Activity, because the cast fails for any other Context. The
     * flow asks for the profile and email read permissions.
     */
    public void faceBookLogin(Context context) {
        LoginManager.getInstance()
                .logInWithReadPermissions((Activity)context, Arrays.asList("public_profile", "email"));
    }


    public void initFaceBook(Context context, final OnLoginSuccessListener mListener) {
        mFaceBookCallBack = CallbackManager.Factory.create();
        LoginManager.getInstance()
                .registerCallback(mFaceBookCallBack, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // A null result or listener is dropped silently, so the caller sees no
                        // event at all in that case.
                        if (loginResult != null && mListener != null) {
                            mListener.OnSuccess(loginResult);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (mListener != null) {
                            mListener.onCancel();
                        }
                    }

                    @Override
                    public void onError(FacebookException error) {
                        if (mListener != null) {
                            mListener.onError(error);
                        }
                    }
                });
    }

    /**
     * Must be called from the hosting activity's onActivityResult, or the SDK never reports the
     * login outcome to the callback.
     */
    public void setOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (mFaceBookCallBack != null) {
            mFaceBookCallBack.onActivityResult(requestCode, resultCode, data);
        }
    }


    public interface OnLoginSuccessListener {
        void OnSuccess(LoginResult loginResult);

        void onCancel();

        void onError(FacebookException error);
    }
}
