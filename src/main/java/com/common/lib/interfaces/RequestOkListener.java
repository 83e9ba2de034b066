package com.common.lib.interfaces;

/**
 * Result of an asynchronous job: onSus with its data, or onFail with a message. Most callers only
 * care about success, so onFail does nothing unless overridden.
 */
public interface RequestOkListener<T> {
    void onSus(T data);

    default void onFail(String msg) {
    }
}
