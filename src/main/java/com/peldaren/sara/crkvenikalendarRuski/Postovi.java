/*
 * Shows the dates of the Orthodox fasts and fixed fast days for the current year, each in new
 * style and, in parentheses, in old style. onCreate binds the title and date views, reads the
 * script and font choices from the setting table, then has onCreatePost fill in the texts and
 * apply the font. onCreatePost runs once before the settings are read and once after. Great Lent
 * and the Apostles' fast come from the Easter date computed by ExampleAppWidgetProvider, and datum
 * shifts and formats those dates. The button leads on to NacinPosta, and back returns to MainPage.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.sql.SQLException;
import java.util.Calendar;

public class Postovi extends Activity {

    public Button post;
    public TextView veliki, bozicni, apostolskiPetrovski, gospojinksi, krstovdan;
    public TextView vozdvizenje, usekovanje;
    public TextView tveliki, tbozicni, tapostolskiPetrovski, tgospojinksi, tvozdvizenje, tusekovanje, tkrstovdan;
    /**
     * pismo selects the script of the texts (only 1 is handled here), font selects the typeface (2
     * loads the bundled font), and yy holds the year last shown.
     */
    public int pismo, font,yy;

    /**
     * This is a field, so a typeface loaded in one onCreatePost call is still applied by later
     * calls.
     */
    Typeface customFont = null;
    private DatabaseHelper dbHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.postovi);
        post = findViewById(R.id.button);
        veliki = findViewById(R.id.velikitextView135);
        bozicni = findViewById(R.id.bozicnitextView137);
        apostolskiPetrovski = findViewById(R.id.apsotolskitextView139);
        gospojinksi = findViewById(R.id.gospojinskitextView141);
        vozdvizenje = findViewById(R.id.vozdvizdenjetextView145);
        usekovanje = findViewById(R.id.usekovanjetextView147);
        krstovdan = findViewById(R.id.krstovdantextView143);


        tveliki = findViewById(R.id.textView134);
        tbozicni = findViewById(R.id.textView136);
        tapostolskiPetrovski = findViewById(R.id.textView138);
        tgospojinksi = findViewById(R.id.textView140);
        tvozdvizenje = findViewById(R.id.textView144);
        tusekovanje = findViewById(R.id.textView146);
        tkrstovdan = findViewById(R.id.textView142);

        dbHelper = new DatabaseHelper(this);
        // At this point pismo and font are still 0, so this call keeps the layout's texts and only
        // logs that no font is set; the second call below uses the stored settings.
        onCreatePost();



        try {
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();
            // Column 1 of the row holds the script and column 4 the font; if several rows match,
            // the last one read wins.
            Cursor c = dbHelper.QueryData("select * from setting where id='1'");
            if (c != null) {
                if (c.moveToFirst()) {
                    do {

                        pismo = (c.getInt(1));
                        font = (c.getInt(4));


                    } while (c.moveToNext());
                }
                c.close();
            }
            dbHelper.close();
        } catch (SQLException sqle) {
            sqle.getSQLState();
        }

        onCreatePost();
        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Postovi.this, NacinPosta.class);
                startActivity(i);
                // finish closes this screen, so it is not kept on the back stack beneath
                // NacinPosta.
                finish();
            }
        });

    }

    public void onCreatePost() {
        Calendar cal = Calendar.getInstance();

        // The fixed feasts and fasts take only their year from the calendar; Great Lent and the
        // Apostles' fast move with Easter.
        yy = cal.get(Calendar.YEAR);

        // Only script 1 replaces the texts; with any other value the titles and dates stay as the
        // layout defines them.
        if (pismo == 1)
        {
            tvozdvizenje.setText(" Воздвижение Креста Господня");
            tusekovanje.setText(" Усекновение главы Иоанна Предтечи ");
            tkrstovdan.setText("Крещенский сочельник");
            tgospojinksi.setText("Успенский пост");
            tapostolskiPetrovski.setText("Апостольский пост");
            tbozicni.setText("Рождественский пост");
            tveliki.setText("Великий Пост");
            // Each fixed day is its old-style date plus 13 days, e.g. 14.09. in the old style
            // shows as 27.09.
            vozdvizenje.setText("27.09." + yy + ". (14.09." + yy + ".)");
            usekovanje.setText("11.09."+ yy +". (29.08." + yy + ".)");
            krstovdan.setText("18.01."+ yy +". (05.01." + yy + ".)");
            gospojinksi.setText("од 14.08."+ yy +". до 27.08."+ yy +". \n (од 01.08."+ yy +". до 14.08."+ yy +".)");
            // Great Lent runs from the Monday 48 days before Easter to the Saturday before it, and the
            // Apostles' fast from the Monday 57 days after Easter; Calendar rolls the days over.
            ExampleAppWidgetProvider uskrs = new ExampleAppWidgetProvider();
            uskrs.izracunavanjeUskrsa(yy);
            Calendar petrov = Calendar.getInstance();
            // mUskrs is used as a 1-based month, hence the minus one for Calendar's zero-based
            // months. With Easter on 5 May, day 5+57 = 62 of May normalizes to 1 July, so the fast
            // reads 01.07. to 11.07., and in the old style 18.06. to 28.06.
            petrov.set(yy, uskrs.mUskrs - 1, uskrs.dUskrs + 57);
            Calendar od = Calendar.getInstance();
            // With Easter on 5 May, day 5-48 = -43 of May lands on 18 March, and doDana lands on 4
            // May, the Saturday before.
            od.set(yy, uskrs.mUskrs - 1, uskrs.dUskrs - 48);
            Calendar doDana = Calendar.getInstance();
            doDana.set(yy, uskrs.mUskrs - 1, uskrs.dUskrs - 1);
            apostolskiPetrovski.setText("од " + datum(petrov, 0) + " до 11.07."+ yy +". \n (од " + datum(petrov, -13) + " до 28.06."+ yy +".)");
            // This fast crosses the new year, so it starts in the previous year. With yy = Y, the
            // range reads 28.11.(Y-1) to 06.01.Y, and in the old style 15.11. to 24.12.(Y-1).
            bozicni.setText("од 28.11."+ (yy-1) +". до 06.01."+ yy +". \n (од 15.11."+ (yy-1) +". до 24.12."+ (yy-1) +".)");
            // The old-style shift of -13 turns the example above into 05.03. to 21.04.
            veliki.setText("од " + datum(od, 0) + " до " + datum(doDana, 0) + " \n (од " + datum(od, -13) + " до " + datum(doDana, -13) + ")");
            post.setText("Посты Православной Церкви");
        }





        // Only font value 2 loads the asset. A missing or unreadable file is logged and leaves
        // customFont null, so no typeface is changed.
        if (font == 2)
        {
            try {
                customFont = Typeface.createFromAsset(getAssets(), "fonts/MIROSLC.ttf");


                Log.d(TAG, "Custom font uspešno učitan.");
            } catch (Exception e) {
                Log.e(TAG, "Greška pri učitavanju fonta: " + e.getMessage());
                customFont = null; // Postavite customFont na null u slučaju greške
            }
        }


        // Provera da li je customFont učitan
        if (customFont != null) {
            // Each view is checked on its own, so a missing one is only logged and the rest still
            // get the font; an exception stops the remaining views from being set.
            try {
                // Postavljanje fonta za komponente samo ako nisu null
                if (post != null) {
                    post.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za vrstaPosta");
                } else {
                    Log.e(TAG, "vrstaPosta je null");
                }

                if (veliki != null) {
                    veliki.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (bozicni != null) {
                    bozicni.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (apostolskiPetrovski != null) {
                    apostolskiPetrovski.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (gospojinksi != null) {
                    gospojinksi.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (vozdvizenje != null) {
                    vozdvizenje.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (usekovanje != null) {
                    usekovanje.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (krstovdan != null) {
                    krstovdan.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (tveliki != null) {
                    tveliki.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (tbozicni != null) {
                    tbozicni.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (tapostolskiPetrovski != null) {
                    tapostolskiPetrovski.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (tgospojinksi != null) {
                    tgospojinksi.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (tvozdvizenje != null) {
                    tvozdvizenje.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (tusekovanje != null) {
                    tusekovanje.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }
                if (tkrstovdan != null) {
                    tkrstovdan.setTypeface(customFont);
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
    }

    /**
     * The day of c moved by pomak days, as dd.MM.yyyy. with a closing point; -13 gives the old
     * style.
     */
    private String datum(Calendar c, int pomak) {
        // Cloning first keeps the shift from changing the caller's Calendar, which is why od,
        // doDana and petrov can be reused for both the new-style and old-style dates. Example:
        // 18.03.Y shifted by -13 returns "05.03.Y."
        Calendar dan = (Calendar) c.clone();
        dan.add(Calendar.DATE, pomak);
        return String.format("%02d.%02d.%d.", dan.get(Calendar.DAY_OF_MONTH), dan.get(Calendar.MONTH) + 1, dan.get(Calendar.YEAR));
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; MainPage is then started explicitly instead of returning
        // to whatever screen lay below.
        super.onBackPressed();
        Intent i = new Intent(Postovi.this, MainPage.class);
        startActivity(i);
        finish();
    }
}
