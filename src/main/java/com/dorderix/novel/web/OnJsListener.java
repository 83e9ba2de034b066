/*
 * Callback that asks the host web screen to reload its page.
 */
package com.dorderix.novel.web;

public interface OnJsListener {
    void jsReload();
}
