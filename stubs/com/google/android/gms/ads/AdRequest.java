package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request, part of the ads stand-in: no ad service exists
 * here, so a request carries nothing.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
