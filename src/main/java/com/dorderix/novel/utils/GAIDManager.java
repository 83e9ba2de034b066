/*
 * Holds the device's advertising ID, which fetchID reads from Google Play services on an AsyncTask
 * background thread and getGAID hands back to callers on any thread.
 */
package com.dorderix.novel.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class GAIDManager {
    /**
     * Stays empty until a fetch succeeds, and keeps its previous value when a fetch fails. It is
     * volatile so that a value written on the worker thread is visible to readers on other
     * threads.
     */
    private volatile String GAID = "";

    private static final GAIDManager ourInstance = new GAIDManager();

    public static GAIDManager getInstance() {
        return ourInstance;
    }

    private GAIDManager() {
    }

    public void fetchID(final Context context) {
        // Returns without touching GAID when Play services is missing or unusable, because the
        // lookup depends on it.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                != ConnectionResult.SUCCESS) {
            return;
        }
        // get GAID from google service
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // This call blocks, so it runs on the background task and not on fetchID's
                    // calling thread.
                    AdvertisingIdClient.Info info = AdvertisingIdClient
                            .getAdvertisingIdInfo(context);
                    GAID = info.getId();
                    LogUtils.d("advertisingId-->" + GAID);
                } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public String getGAID() {
        return this.GAID;
    }
}
