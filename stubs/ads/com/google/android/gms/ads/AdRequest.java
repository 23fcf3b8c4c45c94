/*
 * Stand-in for the mobile ads SDK, which no registry here serves: no network, no ads fetched.
 * Loading always succeeds. Only the members the app calls are here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Ignores the id, which the SDK registers as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
