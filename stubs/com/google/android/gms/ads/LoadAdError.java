// Stand-in for Google Mobile Ads (play-services-ads is not served here): no ad network is reached,
// and every ad load answers through its failure callback.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
