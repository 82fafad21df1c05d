/*
 * Loads and shows one app open ad at a time. The lifecycle callbacks keep currentActivity on a
 * visible activity and call showAdIfAvailable on every activity start. That method shows a loaded
 * ad when none is on screen and at least a minute has passed since the last one; otherwise it
 * starts a load. A successful load calls showAdIfAvailable again, and a dismissed or failed ad
 * clears appOpenAd and requests the next, so the cycle repeats.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager {
    private final Application application;
    private AppOpenAd appOpenAd = null;
    /**
     * isLoadingAd and appOpenAd together allow at most one request in flight or one held ad;
     * isShowingAd blocks a second show while one is on screen.
     */
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;
    private boolean hasShownAdThisLaunch = false;
    /**
     * Millisecond time of the last show; 0 lets the first loaded ad show at once.
     */
    private long lastAdShownTime = 0;
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
    }

    /**
     * The returned callbacks must be registered with the Application. currentActivity follows the
     * latest created, started or resumed activity, and is cleared when that activity stops, so an
     * ad is shown only on a visible one.
     */
    public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity;
                showAdIfAvailable();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {}
            // A stopped activity is no host for the ad; the next start or resume sets one again.
            @Override
            public void onActivityStopped(Activity activity) {
                if (currentActivity == activity) currentActivity = null;
            }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override
            public void onActivityDestroyed(Activity activity) {}
        };
    }

    private void loadAd() {
        // Returns without a request while one is loading or an ad is waiting to be shown.
        if (isLoadingAd || appOpenAd != null) return;

        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(
                application,
                "YOUR_APP_OPEN_AD_UNIT_ID",
                request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        Log.d("AppOpenAd", "✅ Ad loaded");
                        appOpenAd = ad;
                        isLoadingAd = false;
                        // If no activity is current or the minute has not passed, this call
                        // reaches loadAd, which returns at once because appOpenAd is now set.
                        showAdIfAvailable(); // 🆕 auto prikaz nakon učitavanja
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        Log.e("AppOpenAd", "❌ Failed to load ad: " + error.getMessage());
                        appOpenAd = null;
                        // A failed load is not retried here; the next activity start calls
                        // showAdIfAvailable, which loads again.
                        isLoadingAd = false;
                    }
                });
    }

    public void showAdIfAvailable() {
        long now = System.currentTimeMillis();

        // Example: after a show at 100000 ms, a new ad loaded at 130000 ms waits, since the gap of
        // 30000 is under 60000; it shows on the first activity start from 160000 ms on.
        if (appOpenAd != null && !isShowingAd && currentActivity != null && (now - lastAdShownTime >= 60_000)) {
            isShowingAd = true;
            // Flag and time are set before show, so a call arriving while the ad is up falls to
            // loadAd, which returns since the ad is still held.
            lastAdShownTime = now;

            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("AppOpenAd", "ℹ️ Ad dismissed");
                    // The shown ad is dropped and a new one is requested; isShowingAd is cleared
                    // only here and on a failed show.
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    Log.e("AppOpenAd", "❌ Ad failed to show: " + adError.getMessage());
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("AppOpenAd", "👁 Ad shown");
                }
            });

            appOpenAd.show(currentActivity);
        } else {
            loadAd(); // 🔁 pokušaj da učitaš novi
        }
    }
}
