package com.common.lib.interfaces;

/**
 * The two setup steps of a screen: fill in data, then attach listeners.
 */
public interface InitView {
    void init();

    void setListeners();
}
