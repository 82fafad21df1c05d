/*
 * Shows the morning prayer screen. It reads the display settings from the app database and applies
 * a font asset to the title and body when the settings ask for it. It then fills both views with
 * fixed text and makes the body scroll. Alongside this it requests an interstitial ad and shows it
 * the moment it finishes loading, so the ad can cover the prayer at any time after the screen
 * opens.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import static android.content.ContentValues.TAG;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.sql.SQLException;

public class JutarnjaMolitva extends AppCompatActivity {
    private DatabaseHelper dbHelper;
    Button close;
    TextView naslov, text;
    public int pismo, font;
    ConstraintLayout frame;
    Typeface customFont = null;
    /**
     * Holds the loaded interstitial. It stays null until the load callback succeeds and is set
     * back to null on failure, which is the condition showInterstitial checks.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jutarnja_molitva);

        naslov = findViewById(R.id.textView33);
        text =findViewById(R.id.textView3);

        //BAZA
        dbHelper = new DatabaseHelper(this);
        try {
            // The database is made ready and opened before the query, and closed again right after
            // the two settings are read, because this screen needs nothing else from it.
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();
            Cursor cursor = dbHelper.QueryData("select * from setting where id='1'");

            // Columns 1 and 4 of the settings row go into pismo and font. If row 1 is missing,
            // both keep their default of 0.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    pismo=cursor.getInt(1);
                    font=cursor.getInt(4);
                } while (cursor.moveToNext());
            }
            cursor.close();
            dbHelper.close();
        }

        catch (SQLException sqle) {
            sqle.getSQLState();
        }

        // Only a font value of 2 loads the asset font. Any other value, including the 0 left by a
        // missing row, leaves customFont null and the views keep their layout typeface.
        if(font==2) {
            try {
                customFont = Typeface.createFromAsset(getAssets(), "fonts/MIROSLC.ttf");
                Log.d(TAG, "Custom font uspešno učitan.");
            } catch (Exception e) {
                Log.e(TAG, "Greška pri učitavanju fonta: " + e.getMessage());
                customFont = null;
            }
        }if (customFont != null) {
            try {
                if (naslov != null) {
                    naslov.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za vrstaPosta");
                } else {
                    Log.e(TAG, "vrstaPosta je null");
                }

                if (text != null) {
                    text.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
            } catch (Exception e) {
                Log.e(TAG, "Greška prilikom postavljanja fonta: " + e.getMessage());
            }
        } else {
            Log.e(TAG, "customFont je null");
        }


        // Initialization is requested here as well, with an empty listener. The ad load below is
        // issued straight away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }

        });

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        // The ad is shown as soon as it arrives, with no user action, over
                        // whatever the screen is showing at that moment.
                        showInterstitial();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });


        naslov.setText("Молитвы утренние");
        text.setText("Востав от сна, прежде всякого другого дела, стань благоговейно, представляя себя пред Всевидящим Богом, и, совершая крестное знамение, произнеси:\n" +
                "\n" +
                "Во и\u0301мя Отца\u0301 и Сы\u0301на и Свята\u0301го Ду\u0301ха. Ами\u0301нь.");


        // ScrollingMovementMethod lets the body TextView scroll its own text when the text is
        // longer than the view.
        text.setMovementMethod(new ScrollingMovementMethod());

    }



    /**
     * Shows the interstitial only once one has loaded. Called before that, it does nothing.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

}
