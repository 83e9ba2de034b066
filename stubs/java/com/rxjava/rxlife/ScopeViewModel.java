// Stand-in for RxLife (com.rxjava.rxlife), which no registry here serves.
package com.rxjava.rxlife;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * A ViewModel that is an RxLife scope: what is subscribed with RxLife.asOnMain(this) is disposed
 * when the ViewModel is cleared. Subclasses that override onCleared must call super.
 */
public class ScopeViewModel extends AndroidViewModel implements Scope {

    private final List<Disposable> disposables = new ArrayList<>();
    private boolean cleared;

    public ScopeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onScopeStart(Disposable disposable) {
        synchronized (disposables) {
            if (!cleared) {
                // finished subscriptions are disposed already; forget them
                for (Iterator<Disposable> it = disposables.iterator(); it.hasNext(); ) {
                    if (it.next().isDisposed()) it.remove();
                }
                disposables.add(disposable);
                return;
            }
        }
        disposable.dispose();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        List<Disposable> all;
        synchronized (disposables) {
            cleared = true;
            all = new ArrayList<>(disposables);
            disposables.clear();
        }
        for (Disposable d : all) d.dispose();
    }
}
