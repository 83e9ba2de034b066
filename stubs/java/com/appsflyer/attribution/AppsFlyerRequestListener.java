// Plain stand-in for AppsFlyer attribution, a service that can't be had here.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String description);
}
