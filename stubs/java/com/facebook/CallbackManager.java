// Plain stand-in for the Facebook SDK, a service that can't be had here.
// No Facebook activity is ever started here, so results reach the callbacks directly and there is
// no activity result for this manager to take.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
