package com.common.lib.base;

/**
 * Result of loading a further page of a list: OK (more may follow), NO_DATA (the end), ERROR.
 */
public enum LoadMoreStatus {
    OK,
    NO_DATA,
    ERROR
}
