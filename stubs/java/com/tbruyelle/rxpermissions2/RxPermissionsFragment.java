// Stand-in for the RxPermissions library: no registry here serves it. Written from the app's calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

/** A fragment without a view that asks the system for permissions and hands each answer to its subject. */
public class RxPermissionsFragment extends Fragment {

    static final int REQUEST_CODE = 42;

    private final Map<String, AsyncSubject<Permission>> pending = new HashMap<>();

    public RxPermissionsFragment() {
    }

    AsyncSubject<Permission> pendingSubject(String permission) {
        return pending.get(permission);
    }

    void putPendingSubject(String permission, AsyncSubject<Permission> subject) {
        pending.put(permission, subject);
    }

    @SuppressWarnings("deprecation")
    void request(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            answer(permissions[i], granted);
        }
        if (permissions.length == 0) {
            // the request was cancelled: every waiting permission counts as denied
            for (String name : new ArrayList<>(pending.keySet())) {
                answer(name, false);
            }
        }
    }

    private void answer(String name, boolean granted) {
        AsyncSubject<Permission> subject = pending.remove(name);
        if (subject == null) {
            return;
        }
        boolean rationale = !granted && shouldShowRequestPermissionRationale(name);
        subject.onNext(new Permission(name, granted, rationale));
        subject.onComplete();
    }
}
