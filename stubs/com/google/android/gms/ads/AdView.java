// Stand-in for Google Mobile Ads (play-services-ads is not served here): no ad network is reached,
// and every ad load answers through its failure callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            // This fails at once, inside loadAd; the library reports load results later,
            // asynchronously.
            adListener.onAdFailedToLoad(new LoadAdError("No ad network in this build"));
        }
    }
}
