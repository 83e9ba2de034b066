/*
 * Starts the AppLovin SDK with MAX as its mediation provider, using the application context. A
 * null context returns without doing anything, and a successful start is only logged.
 */
package com.common.lib.ad.lovin;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.common.lib.utils.LogUtils;

public class LovinAdManger {

    public static void init(Context context){
        if (context == null)
            return ;
        // The provider is set on the same application-context instance before initializeSdk runs.
        AppLovinSdk.getInstance(context.getApplicationContext()).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context.getApplicationContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {

                if (configuration != null)
                    LogUtils.getInstance().logD("TAG","applovin初始化成功了 ：" + configuration.toString());


            }
        });
    }
}
