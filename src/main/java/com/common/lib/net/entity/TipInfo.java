package com.common.lib.net.entity;

/** An answer that only carries a message for the user. */
public class TipInfo {
    public String msg;
}
