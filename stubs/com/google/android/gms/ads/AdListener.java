// Stand-in for Google Mobile Ads (play-services-ads is not served here): no ad network is reached,
// and every ad load answers through its failure callback.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError adError) {}

    public void onAdOpened() {}

    public void onAdClosed() {}
}
