/*
 * Stand-in for the mobile ads SDK, which no registry here serves: no network, no ads fetched.
 * Loading always succeeds. Only the members the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad: loaded by loadAd; show() opens it and closes it again at once. */
public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Succeeds at once, calling onAdLoaded before returning; the SDK loads over the network and
     * reports later.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
