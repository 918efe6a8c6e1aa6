package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads error, part of the ads stand-in.
 */
public class AdError {
}
