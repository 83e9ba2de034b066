package com.common.lib.base;

/**
 * Result of loading the first page of a list.
 */
public enum PageLoadStatus {
    OK,
    NO_DATA,
    ERROR
}
