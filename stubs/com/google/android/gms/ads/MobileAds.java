// Stand-in for Google Mobile Ads (play-services-ads is not served here): no ad network is reached,
// and every ad load answers through its failure callback.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This calls the listener before initialize returns; the library completes initialization
        // asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
