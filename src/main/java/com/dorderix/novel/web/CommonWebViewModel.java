/*
 * View model for the web screen; it adds nothing to BaseViewModel beyond passing the application
 * up.
 */
package com.dorderix.novel.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.common.lib.base.BaseViewModel;

public class CommonWebViewModel extends BaseViewModel {

	public CommonWebViewModel(@NonNull Application application) {
		super(application);
	}
}
