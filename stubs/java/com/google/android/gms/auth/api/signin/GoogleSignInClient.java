// Plain stand-in for Google Sign-In (Play services), a service that can't be had here.
// There is no sign-in screen here. The sign-in Intent (action GoogleSignIn.ACTION_SIGN_IN) already
// carries the account: its id, made once per install and kept, and, when the options ask for one,
// an id token made on the device for this sign-in: "g.<account id>.<32 random hex digits>".
// Whoever plays the host hands that Intent back as the activity's result.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.UUID;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        SharedPreferences prefs = context.getSharedPreferences("service_stand_ins", Context.MODE_PRIVATE);
        String accountId = prefs.getString("google_account_id", null);
        if (accountId == null) {
            accountId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("google_account_id", accountId).apply();
        }
        Intent intent = new Intent(GoogleSignIn.ACTION_SIGN_IN)
                .putExtra(GoogleSignIn.EXTRA_ACCOUNT_ID, accountId);
        if (options.serverClientId != null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder token = new StringBuilder("g.").append(accountId).append('.');
            for (byte b : bytes) {
                token.append(String.format("%02x", b));
            }
            intent.putExtra(GoogleSignIn.EXTRA_ID_TOKEN, token.toString());
        }
        return intent;
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
