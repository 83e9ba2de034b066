/*
 * Keeps one Boolean LiveData per tag inside a ViewModel, so dialogs keyed by the same tag share
 * show and hide state.
 */
package com.common.lib.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

public class BaseBottomDialogViewModel extends AndroidViewModel {
    private HashMap<String, MutableLiveData<Boolean>> map = new HashMap<>();

    public BaseBottomDialogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the LiveData on the first request for a tag and returns that same object afterwards.
     */
    public MutableLiveData<Boolean> getDialogLiveData(String tag) {
        MutableLiveData<Boolean> liveData = map.get(tag);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            map.put(tag, liveData);
        }
        return liveData;
    }
}
