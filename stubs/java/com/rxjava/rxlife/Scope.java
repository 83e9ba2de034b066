// Stand-in for RxLife (com.rxjava.rxlife), which no registry here serves.
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

/** Something with an end: the subscriptions handed to it are disposed when it ends. */
public interface Scope {

    /** Ties {@code disposable} to this scope; if the scope has already ended it is disposed at once. */
    void onScopeStart(Disposable disposable);
}
