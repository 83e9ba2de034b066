package com.common.lib.base;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Placeholder type argument for screens without a ViewModel. ClassUtils.getViewModel answers null
 * for it, so no instance is ever made and the screen shows its content itself.
 */
public class NoViewModel extends BaseViewModel {

    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
