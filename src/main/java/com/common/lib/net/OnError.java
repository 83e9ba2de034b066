package com.common.lib.net;

import com.common.lib.net.entity.ErrorInfo;

import io.reactivex.functions.Consumer;

/**
 * The error callback of a request: {@code subscribe(onNext, (OnError) error -> error.show())}.
 * The Throwable is turned into an ErrorInfo (the server's code and message, or a network failure).
 */
public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }

    void onError(ErrorInfo error) throws Exception;
}
