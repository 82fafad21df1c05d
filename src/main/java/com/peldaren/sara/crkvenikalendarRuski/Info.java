/*
 * Shows the info screen. onCreate reads the settings row with id 1, taking the script choice from
 * column 1 and the font choice from column 4, then finds the title and info text views. A font
 * choice of 2 loads the MIROSLC asset font onto both views. A script choice of 2 replaces both
 * texts with the Cyrillic texts below.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.SQLException;

public class Info extends AppCompatActivity {
    public ImageView epp;
    public int pismo;
    public TextView textNaslov;
    public TextView textInfo;
    Typeface customFont = null;
    public int font;
    private DatabaseHelper dbHelper;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.info);
        this.dbHelper = new DatabaseHelper(this);

        try {
            // No checkAndCopyDatabase call comes first, so the database file must already exist in
            // the databases folder.
            this.dbHelper.openDatabase();
            final Cursor cursor = this.dbHelper.QueryData("select * from setting where id='1'");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // With several rows the last one wins; with none, both stay 0, so the layout's
                    // texts and default font remain.
                    this.pismo = cursor.getInt(1);
                    this.font = cursor.getInt(4);
                } while (cursor.moveToNext());
            }
            cursor.close();
            this.dbHelper.close();
        }
        catch (SQLException ex) {
            ex.getSQLState();
        }
        // the views must exist before the custom font can be applied to them
        this.setupView();
        if (this.font== 2) {
            try {
                this.customFont = Typeface.createFromAsset(this.getAssets(), "fonts/MIROSLC.ttf");
                Log.d("ContentValues", "Custom font uspešno učitan.");
            }
            catch (Exception ex2) {
                Log.e("ContentValues", "Greška pri učitavanju fonta: " + ex2.getMessage());
                // A failed load leaves customFont null, which the next check treats the same as a
                // font choice other than 2.
                this.customFont = null;
            }
        }
        if (this.customFont != null) {
            try {
                if (this.textNaslov != null) {
                    this.textNaslov.setTypeface(this.customFont);
                    Log.d("ContentValues", "Font postavljen za vrstaPosta");
                }
                else {
                    Log.e("ContentValues", "vrstaPosta je null");
                }
                if (this.textInfo != null) {
                    this.textInfo.setTypeface(this.customFont);
                    Log.d("ContentValues", "Font postavljen za mena");
                }
                else {
                    Log.e("ContentValues", "mena je null");
                }
            }
            catch (Exception ex3) {
                Log.e("ContentValues", "Greška prilikom postavljanja fonta: " + ex3.getMessage());
            }
        }
        else {
            Log.e("ContentValues", "customFont je null");
        }
        // Any pismo other than 2 keeps the texts given by the info layout.
        if (this.pismo == 2) {
            this.textInfo.setText("Уважаемый, насколько вы хотите поддержать этот проект ЦЕРКОВНЫЙ ПРАВОСЛАВНЫЙ КАЛЕНДАРЬ, вы можете сделать это БЕСПЛАТНО, неограниченное количество кликов на рекламной панели.");
            this.textNaslov.setText("Церковно-православный календарь");
        }
    }
    /**
     * Must run after setContentView; it also lets the info text scroll inside its own view.
     */
    public void setupView() {
        this.textNaslov = this.findViewById(R.id.textView141);
        this.textInfo = this.findViewById(R.id.textView143);
        this.textInfo.setMovementMethod(new ScrollingMovementMethod());
    }
}
