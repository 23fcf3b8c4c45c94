/*
 * Stand-in for the mobile ads SDK, which no registry here serves: no network, no ads fetched.
 * Loading always succeeds. Only the members the app calls are here.
 */
package com.google.android.gms.ads;

/** An ad's size; the stand-in keeps none. */
public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
