package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads load error, part of the ads stand-in: every load reports one.
 */
public class LoadAdError extends AdError {
}
