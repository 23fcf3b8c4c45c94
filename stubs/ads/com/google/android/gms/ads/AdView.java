/*
 * Stand-in for the mobile ads SDK, which no registry here serves: no network, no ads fetched.
 * Loading always succeeds. Only the members the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner slot; it shows only its layout's background. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requests nothing, unlike the SDK, which fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
