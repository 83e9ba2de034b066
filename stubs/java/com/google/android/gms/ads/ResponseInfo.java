// Plain stand-in for Google Mobile Ads, a service that can't be had here.
package com.google.android.gms.ads;

/** Describes the answer to a load: here always the stand-in with no ad to show. */
public class ResponseInfo {
    private final String adUnitId;

    public ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "{ \"Ad Unit\": \"" + adUnitId + "\", \"Adapter\": \"stand-in, no ad to show\" }";
    }
}
