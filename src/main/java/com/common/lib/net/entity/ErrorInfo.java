package com.common.lib.net.entity;

import android.text.TextUtils;

import com.common.lib.utils.TH;
import com.hjq.toast.ToastUtils;

import java.io.IOException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

/**
 * Why a request failed: the server's error code and msg, or a network failure (no answer or a bad
 * HTTP status), which gets the network-error text (TH 349) and code -1 or the HTTP status.
 */
public class ErrorInfo {

    private final int errorCode;
    private final String errorMsg;
    private final Throwable throwable;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        int code = -1;
        String msg;
        if (throwable instanceof ParseException) {
            try {
                code = Integer.parseInt(((ParseException) throwable).getErrorCode());
            } catch (NumberFormatException ignored) {
                // not a number: keep -1
            }
            msg = throwable.getMessage();
        } else if (throwable instanceof IOException) {
            if (throwable instanceof HttpStatusCodeException) {
                code = ((HttpStatusCodeException) throwable).getStatusCode();
            }
            msg = TH.getString(349);
            if (TextUtils.isEmpty(msg)) msg = "Network error, please try again";
        } else {
            msg = throwable == null ? null : throwable.getMessage();
        }
        this.errorCode = code;
        this.errorMsg = msg == null ? "" : msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /** Toasts the message, if there is one. */
    public void show() {
        if (!TextUtils.isEmpty(errorMsg)) ToastUtils.show(errorMsg);
    }
}
