/*
 * Stand-in for the mobile ads SDK, which no registry here serves: no network, no ads fetched.
 * Loading always succeeds. Only the members the app calls are here.
 */
package com.google.android.gms.ads;

/** Told what happens to an ad; every method does nothing until overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
