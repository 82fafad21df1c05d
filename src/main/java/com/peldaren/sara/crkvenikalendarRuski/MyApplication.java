/*
 * Runs once per app process, before any activity. It starts the Mobile Ads SDK and registers the
 * app-open ad manager's lifecycle callbacks, so the manager is notified of every activity's
 * lifecycle events.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {
    /**
     * Created in onCreate and held for the life of the application, together with the callbacks it
     * supplied.
     */
    private AppOpenManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // Inicijalizacija Google Mobile Ads SDK-a
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Ovdje možete obaviti dodatne akcije nakon što se SDK inicijalizuje
            }
        });

        // Registracija AppOpenAdManager-a
        appOpenAdManager = new AppOpenManager(this);
        registerActivityLifecycleCallbacks(appOpenAdManager.getLifecycleCallbacks());
    }
}
