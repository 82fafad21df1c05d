/*
 * Shows today's entry of the calendar on the start screen: the title of the day, the new-style and
 * old-style date, the weekday, an image and a fasting label. onCreate opens the database through
 * DatabaseHelper, reads row 1 of the setting table, binds the views, schedules two daily alarms
 * and then calls onCreate1. onCreate1 computes this year's Easter and the dates tied to it with
 * izracunavanjeUskrs and izracunavanjePedesetic, then queries the kalendar rows for today. For
 * each row it calls post to pick the fasting label and overrides the title, colors and image when
 * the day matches a movable date. The computed dates live in shared day and month field pairs, so
 * they must be filled before post and the feast checks read them.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class MainPage extends AppCompatActivity {
    /**
     * Opened in onCreate before firstStartAlarm and onCreate1, both of which query it; every query
     * in this class passes a literal SQL string to QueryData.
     */
    private DatabaseHelper dbHelper;

    public int yy;//godina
    /**
     * Today's date as read in onCreate1. mm comes from Calendar.MONTH and is zero-based (January
     * is 0), so the table query and the call to post both use mm+1.
     */
    public int mm;//mesec
    public int dd;//dan

    /**
     * Index into danUNedelji: Calendar.DAY_OF_WEEK minus one, so 0 is Sunday and 6 is Saturday.
     */
    public int dn;//dan u nedelj

    /**
     * A day from 1 to 7 November: 8 minus the weekday of 8 November, which always lands on a
     * Saturday. For 2025, 8 November is a Saturday (7), giving 1 November.
     */
    public int dwMitrovdan;//dan zadusnice u novembru
    /**
     * The same rule against 12 October, so the result is the Saturday in 5 to 11 October; in 2025,
     * 12 October is a Sunday (1), giving 11.
     */
    public int dwMiholjdan;//dan zadusnice u oktobru
    /**
     * Starts as the rank string from column 7 of the row; onCreate1 replaces it with "3" or "2"
     * when the row matches certain movable dates.
     */
    public String praznik; //pracanje praznika
    /**
     * Set by izracunavanjeUskrs to 8 minus the weekday of 7 January, the day of the Sunday before
     * it; for 2025 (Tuesday, 3) that gives 5. When 7 January is a Sunday the weekday is first
     * raised to 8, so the result is 0.
     */
    int dOci;//dan od oci
    public int gOci;//godina oci
    private Button kalendarButton,molitveButton,postovi;
    private Button slave;
    TextView svetac,datum,vrstaPosta,mena,danUnedelji;
    ImageView image;
    public FrameLayout banner;
    public Bitmap bit;
    //state tabela
//za posno stanje u danu
    public int SisCrkv;//sistem crkave
    int dOciDec;//dan od oci decembar
    /**
     * Season flags that post sets from the date and the movable dates and then reads to choose the
     * label. They are instance fields starting at 0, and post only sets some of them and only
     * clears others on particular days.
     */
    public int postBeli;
    /**
     * Recomputed on every call: 1 from 28 November to 31 December, otherwise 0.
     */
    public int postOnOf;//za poste veliki i pocetnika u mesecu
    /**
     * Only 7 January returns this to 0; nothing else in post clears it.
     */
    public int postOnOf1;
    public int postPrvi;//za prvi poest
    /**
     * 1 from the day after dPetrovskePoklade to 11 July; for 2025 that is 16 June to 11 July.
     */
    public int postDrugi;
    /**
     * 1 from 14 to 28 August; post clears it once 28 August has been labelled.
     */
    public int postTreci;

//za izracunavanje  uskrsa
    int dUskrs,dUskrsP;
    int mUskrs,mUskrsP;
    /**
     * Offsets from Easter: dNTomina +7, dNMironosica +14, dNRaslab +21, dNSamar +28; dNSvetihOtaca
     * and dNPedeset are 14 and 21 days after dNSamar, that is Easter +42 and +49.
     */
    int dNTomina,dNMironosica,dNRaslab,dNSamar,dNSLepog,dNPedeset,dNSvetihOtaca;
    int mNTomina,mNMironosica,mNRaslab,mNSamar,mNSlepog,mNPedeset,mNSvetihOtaca;
    /**
     * dVrbica −8, dCveti −7, dCetvrtak −3, dPetak −2, dSubota −1, dPonedeljak +1, dUtorak +2,
     * dSpasovdan +39, dTrojica +49, with dTrojicaPon and dTrojicaUto the two days after it.
     * dBdenije1 and dBdenije2 are 11 and 9 days before dCveti.
     */
    int dPonedeljak,dUtorak,dSpasovdan,dTrojica,dTrojicaPon,dTrojicaUto,dSubota,dVrbica,dCveti,dCetvrtak,dPetak,dTeodor,dMaterici,dBdenije1,dBdenije2,dDetinci;
    int mPonedeljak,mUtorak,mSpasovdan,mTrojica,mTrojicaPon,mTrojicaUto,mSubota,mVrbica,mCveti,mCetvrtak,mPetak,mTeodor,mMaterici,mBdenije1,mBdenije2,mDetinci,mOci;


    /**
     * dpostN7 is Easter and each lower number is one week earlier, down to dpostN1 at Easter −42;
     * for 2025 the seven dates run from 9 March to 20 April.
     */
    int dpostN1,dpostN2,dpostN3,dpostN4,dpostN5,dpostN6,dpostN7;
    int mpostN1,mpostN2,mpostN3,mpostN4,mpostN5,mpostN6,mpostN7;
    /**
     * Dprepolovenje is dNRaslab +3 (Easter +24), DodanijePrepolovenja dNSamar +3 (Easter +31) and
     * DodanijaVaskrsa dNSLepog +3, where dNSLepog is dNSamar +7 (Easter +38). For 2025 these are
     * 14, 21 and 28 May.
     */
    int DodanijaVaskrsa,ModanijaVaskrsa,DodanijePrepolovenja,ModanijePrepolovenja,Dprepolovenje,Mprepolovenje;
    //poklade
    int dMesnePoklade,dBelePoklade,dZadusnica1,dZadusnica2,dZadusnica3,dZadusnica4,dPetrovskePoklade,dNSiropusna,dNMesopusna,dNBludna,dNMitruFariseju;
    int mMesnePoklade,mBelePoklade,mZadusnica1,mZadusnica2,mZadusnica3,mZadusnica4,mPetrovskePoklade,mNSiropusna,mNMesopusna,mNBludna,mNMitruFariseju;
    /**
     * Written only by izracunavanjePedesetic.
     */
    int dNPedesetP,mNPedesetP,dNSLepogP,mNSlepogP;
    private AdView adView;
    /**
     * Indexed by dn, so the order must stay Sunday first to match Calendar.DAY_OF_WEEK minus one;
     * onCreate1 also compares against the first entry to color Sundays red.
     */
    String[] danUNedelji = { "Воскресенье", "Понедельник", "Вторник", "Среда",
            "Четверг", "Пятница", "Суббота" };

    /**
     * One label per fasting level. post may write several of them into vrstaPosta for one day, and
     * the last write is what is shown.
     */
    public String Mrs, Voda, Riba, Ulje, Apost, Bmrs;
    public int LatCir;
    /**
     * Stays null unless SisCrkv is 2 and the asset loads.
     */
    Typeface customFont = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The request is asynchronous, so the alarms below are scheduled without waiting for the
        // user's answer.
        checkNotificationPermission();
        // Inicijalizacija Mobile Ads SDK
        MobileAds.initialize(this, initializationStatus -> {});

        // A local AdView, separate from the adView field; its listener only logs, and none of its
        // callbacks change the calendar views.
        AdView adView = findViewById(R.id.banner3);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Dodajte logovanje za poziv učitavanja oglasa
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("AdMobBanner", "✅ Oglas je uspešno učitan.");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("AdMobBanner", "❌ Oglas NIJE učitan: " + adError.getMessage());
            }

            @Override
            public void onAdOpened() {
                Log.d("AdMobBanner", "📢 Oglas je prikazan.");
            }

            @Override
            public void onAdClosed() {
                Log.d("AdMobBanner", "🚪 Oglas zatvoren.");
            }
        });

        // Loading runs in the background; the calendar setup below does not wait for it.
        adView.loadAd(adRequest);


        // The copy check runs before opening, and both run before every QueryData call in this
        // class, including the ones in firstStartAlarm and onCreate1.
        dbHelper = new DatabaseHelper(this);
        try {
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();
            // Only row id 1 is read; the loop keeps the last row's values, column 1 into LatCir
            // and column 4 into SisCrkv.
            Cursor lc = dbHelper.QueryData("select * from setting where id='1'");
            if (lc != null && lc.moveToFirst()) {
                do {
                    LatCir = lc.getInt(1);
                    SisCrkv = lc.getInt(4);

                } while (lc.moveToNext());
            }
            lc.close();
        }
        catch (SQLException sqle){

            // The exception is swallowed, so LatCir and SisCrkv keep their default 0 and the
            // custom font below is not loaded.
            sqle.getSQLState();


        }

        // Must come before the setText calls, the listeners and onCreate1, which all dereference
        // the bound views.
        setupView();
        // Assigned before onCreate1 runs, because post, called from there, writes these strings
        // into vrstaPosta.
        this.Mrs= "Поста нет";
        this.Voda="Сухоядение";
        this.Riba="Рыба";
        this.Ulje="Mасло";
        this.Apost="Полное возде. от пищи";
        this.Bmrs="Исключается мясо";

        this.kalendarButton.setText("КАЛЕНДАРЬ");
        this.molitveButton.setText("МОЛИТВА");
        this.postovi.setText("ПОСТОВИ");

        // Each alarm is scheduled only if its PendingIntent does not exist yet; firstStartAlarm
        // also needs dbHelper to be open.
        firstStartAlarm();
        firstStartAlarmWidget();

        // When the button's background has the same constant state as backgr9, that drawable is
        // set again; otherwise the layout's background stays.
        if (molitveButton.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.backgr9).getConstantState())){
            molitveButton.setBackground(getResources().getDrawable(R.drawable.backgr9));
        }


        if (kalendarButton.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.backgr9).getConstantState())){
            kalendarButton.setBackground(getResources().getDrawable(R.drawable.backgr9));
        }


        addButtonListeners();
        onCreate1();

        // The font is loaded only for SisCrkv 2; a failure is caught and logged, leaving
        // customFont null so the default typeface stays.
        if (SisCrkv == 2) {
            try {
                customFont = Typeface.createFromAsset(getAssets(), "fonts/MIROSLC.ttf");
                Log.d(TAG, "Custom font uspešno učitan.");
            } catch (Exception e) {
                Log.e(TAG, "Greška pri učitavanju fonta: " + e.getMessage());
                customFont = null; // Ako se ne učita, postavi na null da se koristi podrazumevani font
            }
        }

        // Postavi font za TextView elemente
        if (customFont != null) {
            // Each view is checked on its own, so a null view only skips that view; an exception
            // stops the remaining assignments and is logged.
            try {
                if (vrstaPosta != null) {
                    vrstaPosta.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za vrstaPosta");
                } else {
                    Log.e(TAG, "vrstaPosta je null");
                }

                if (mena != null) {
                    mena.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");
                } else {
                    Log.e(TAG, "mena je null");
                }

                if (danUnedelji != null) {
                    danUnedelji.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za danUnedelji");
                } else {
                    Log.e(TAG, "danUnedelji je null");
                }

                if (svetac != null) {
                    svetac.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za svetac");
                } else {
                    Log.e(TAG, "svetac je null");
                }

                if (datum != null) {
                    datum.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za datum");
                } else {
                    Log.e(TAG, "datum je null");
                }

                if (kalendarButton != null) {
                    kalendarButton.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za kalendarButton");
                } else {
                    Log.e(TAG, "kalendarButton je null");
                }

                if (molitveButton != null) {
                    molitveButton.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za molitveButton");
                } else {
                    Log.e(TAG, "molitveButton je null");
                }

                if (slave != null) {
                    slave.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za slave");
                } else {
                    Log.e(TAG, "slave je null");
                }

                if (postovi != null) {
                    postovi.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za postovi");
                } else {
                    Log.e(TAG, "postovi je null");
                }
            } catch (Exception e) {
                Log.e(TAG, "Greška prilikom postavljanja fonta: " + e.getMessage());
            }
        } else {
            Log.e(TAG, "customFont je null");
        }

    }

    /**
     * Binds the widgets of R.layout.main; must run after setContentView and before any use of
     * these view fields.
     */
    private void setupView() {

        kalendarButton = findViewById(R.id.buttonKlaendar);
        molitveButton = findViewById(R.id.player);
        postovi = findViewById(R.id.buttonJutro);

        svetac = findViewById(R.id.svetac_start);
        datum = findViewById(R.id.datum_start);
        vrstaPosta = findViewById(R.id.post_start);
        mena = findViewById(R.id.mena_start);
        danUnedelji = findViewById(R.id.dan_u_nedelji_start);
        image = findViewById(R.id.image_start);


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    /**
     * setting starts setting1 and finishes this activity, so it is not on the back stack
     * afterwards; about keeps it. share sends the store address as plain text through a chooser.
     * Other ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.setting) {

            startActivity(new Intent(this, setting1.class));
            finish();

            return true;
        }
        if (id == R.id.about) {

            startActivity(new Intent(this, Info.class));
            return true;
        }
        if (id == R.id.share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.peldaren.sara.crkvenikalendarRuski");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this site!");
            startActivity(Intent.createChooser(shareIntent, "Share"));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * The calendar button finishes MainPage after starting MainActivity; the prayer and fasting
     * buttons leave it on the back stack.
     */
    private void addButtonListeners() {
        kalendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainPage.this, MainActivity.class));
                finish();
            }
        });
        molitveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainPage.this, Molitve.class));
            }
        });
        postovi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainPage.this, Postovi.class));
            }
        });



    }
    /**
     * Reads today's date, computes the movable dates for the year, loads today's kalendar rows and
     * fills the views for each row. The row's own rank and title are applied first; each matching
     * movable-date check then overwrites the title, colors and image, so with two matches the
     * later check wins.
     */
    public void onCreate1() {


        // Calendar.MONTH is zero-based: for 5 March, mm is 2 and the query uses mesec='3'.
        Calendar c1 = Calendar.getInstance();
        mm = c1.get(Calendar.MONTH);// mm je kolona iz tabele
        dd = c1.get(Calendar.DAY_OF_MONTH);
        yy = c1.get(Calendar.YEAR);
        // Both must run before the query loop, which compares each row against the fields they
        // fill.
        izracunavanjeUskrsa(yy);
        izracunavanjePedesetic(yy);

        try {
            Log.e("CHECKDBLOAD","LOAD");
            Cursor c2;
            Log.e("MESEC---", String.valueOf(mm+1));
            // The listed years are the multiples of 4 from 1900 to 2100, and most terms also
            // require mm+1 == 3. When a term matches, only rows flagged prestupna='1' are read;
            // otherwise every row for that month and day.
            if(((mm+1 ==3 &&yy ==2000)||(mm+1 ==3 &&yy ==2004)||(mm+1 ==3 &&yy ==2008
                    ||(mm+1 ==3 &&yy ==2012)||(mm+1 ==3 &&yy ==2016)||(mm+1 ==3 &&yy ==2020)
                    ||(mm+1 ==3 &&yy ==2024)||(mm+1 ==3 &&yy ==2028)||(mm+1 ==3 &&yy ==2032)
                    ||(mm+1 ==3 &&yy ==2036) ||(mm+1 ==3 &&yy ==2040) || (mm+1 ==3 &&yy ==2044)
                    || (mm+1 ==3 &&yy ==2048)|| (mm+1 ==3 &&yy ==2052)  || (mm+1 ==3 &&yy ==2056)
                    || (mm+1 ==3 &&yy ==2060)|| (mm+1 ==3 &&yy ==2064)|| (mm+1 ==3 &&yy ==2068)
                    || (mm+1 ==3 &&yy ==2072)|| (mm+1 ==3 &&yy ==2076)|| (mm+1 ==3 &&yy ==2080)
                    || (mm+1 ==3 &&yy ==2084)|| (mm+1 ==3 &&yy ==2088)|| (mm+1 ==3 &&yy ==2092)
                    || (mm+1 ==3 &&yy ==2096)|| (mm+1 ==3 &&yy ==2100)|| (mm+1 ==3 &&yy == 1996)
                    || (mm+1 ==3 &&yy ==1992)||(mm+1 ==3 &&yy ==1988) ||(mm+1 ==3 &&yy ==1984)
                    || (mm+1 ==3 &&yy ==1980)|| (mm+1 ==3 &&yy ==1976)|| (mm+1 ==3 &&yy ==1972)
                    || (mm+1 ==3 &&yy ==1968)|| (mm+1 ==3 &&yy ==1964)|| (mm+1 ==3 &&yy ==1960)
                    || (mm+1 ==3 &&yy ==1956)|| (mm+1 ==3 &&yy ==1952)|| (mm+1 ==3 &&yy ==1948)
                    || (mm+1 ==3 &&yy ==1944)|| (mm+1 ==3 &&yy ==1940) || (mm+1 ==3 &&yy ==1936)
                    || (mm+1 ==3 &&yy ==1932)|| (mm+1 ==3 &&yy ==1928)|| (yy ==1924)
                    || (mm+1 ==3 &&yy ==1920)|| (mm+1 ==3 &&yy ==1916)|| (mm+1 ==3 &&yy ==1912)
                    || (mm+1 ==3 &&yy ==1908)|| (mm+1 ==3 &&yy == 1904)|| (mm+1 ==3 &&yy ==1900)))) {
                // The month and day are concatenated into the SQL as quoted strings.
                c2 = dbHelper.QueryData("select * from kalendar where mesec='" + String.valueOf(mm+1)+ "' and dan='" + dd + "' and prestupna='1'" );
                Log.e("MESEC111---", String.valueOf(mm+1));

            }
            else{
                Log.e("MESEC222---", String.valueOf(mm+1));
                c2 = dbHelper.QueryData("select * from kalendar where mesec='" + String.valueOf(mm+1)+ "' and dan='" + dd + "'" );}

            // c is a fresh instance for the current time, so dn is today's weekday: Sunday (1)
            // gives index 0.
            Calendar c = Calendar.getInstance();
            c1.set(yy,(mm+1),dd);
            dn = c.get(Calendar.DAY_OF_WEEK)-1;
            danUnedelji.setText(danUNedelji[dn]);

            // A null cursor or an empty result skips the loop, and the views keep their layout
            // defaults.
            if (c2 != null && c2.moveToFirst()) {
                do {


                    // post gets the 1-based month and runs before the title changes below, so the
                    // fasting label does not depend on them.
                    post(dd, (mm+1),c2);

                    // Column 4 holds the image bytes, decoded into bit; a later movable-date match
                    // replaces it with a drawable.
                    byte[] imgBytes = c2.getBlob(4);
                    bit = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
                    image.setImageBitmap(bit);

                    // Rank "3" colors weekday, date and title red, "2" black with a bold title,
                    // "1" dark gray; any other value leaves the colors unchanged.
                    praznik = c2.getString(7).toString();
                    if (c2.getString(7).equals("3")) {

                        danUnedelji.setTextColor(Color.RED);
                        datum.setTextColor(Color.RED);
                        svetac.setTextColor(Color.RED);

                    }
                    else if (c2.getString(7).equals("2")) {
                        datum.setTextColor(Color.BLACK);

                        danUnedelji.setTextColor(Color.BLACK);
                        svetac.setTypeface(null, Typeface.BOLD);
                        svetac.setTextColor(Color.BLACK);


                    }
                    else if (c2.getString(7).equals("1")) {
                        datum.setTextColor(Color.DKGRAY);
                        danUnedelji.setTextColor(Color.DKGRAY);

                        svetac.setTextColor(Color.DKGRAY);

                    }
                    // Sundays turn the weekday and date red whatever the rank, but leave the
                    // title's color as set above.
                    if(danUNedelji[dn].equals("Воскресенье")){
                        danUnedelji.setTextColor(Color.RED);
                        datum.setTextColor(Color.RED);
                    }

                    // Builds the label DD.MM(DD.MM): the new-style day from a fresh Calendar and
                    // mm+1, then the row's old-style day (column 2) and month (column 10), each
                    // padded to two digits. For 7 January with an old-style 25 December this gives
                    // 07.01(25.12).
                    Calendar kalendar = Calendar.getInstance();
                    String danNovi=""+kalendar.get(Calendar.DAY_OF_MONTH);

                    if(kalendar.get(Calendar.DAY_OF_MONTH)<10){

                        danNovi="0"+String.valueOf(kalendar.get(Calendar.DAY_OF_MONTH));

                    }
                    else{
                        danNovi= String.valueOf(kalendar.get(Calendar.DAY_OF_MONTH));
                    }

                    String danStari="";

                    // Column 2 is parsed as an integer only to decide whether to pad it.
                    if(Integer.valueOf(c2.getString(2))<10){

                        danStari="0"+String.valueOf(c2.getString(2));

                    }
                    else{
                        danStari= String.valueOf(c2.getString(2));
                    }

                    String mesecNovi="";

                    if((mm+1)<10){

                        mesecNovi="0"+String.valueOf(mm+1);

                    }
                    else{
                        mesecNovi = String.valueOf(mm+1);
                    }

                    String mesecStari="";
                    if(c2.getInt(10)<10){

                        mesecStari="0"+c2.getInt(10);

                    }
                    else{
                        mesecStari= c2.getString(10);
                    }

                    datum.setText(danNovi+"."+mesecNovi + "(" + danStari  + "." +mesecStari+")");

                    svetac.setText(c2.getString(5));

                    // Columns 3 and 1 are compared with a computed month and day; each block below
                    // tests one movable date. Easter also forces praznik to "3".
                    if (c2.getInt(3) == mUskrs && c2.getInt(1) == dUskrs) {
                        svetac.setText("Светлое Христово Воскресение. Пасха");
                        danUnedelji.setTextColor(Color.RED);
                        datum.setTextColor(Color.RED);
                        bit = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.vaskrs);
                        image.setImageBitmap(bit);

                        svetac.setTextColor(Color.RED);

                        praznik = "3";

                    }


                    // Html.fromHtml keeps the row's title from column 5 and appends the added text
                    // in bold black after it.
                    if (c2.getInt(3) == mVrbica && c2.getInt(1) == dVrbica) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "<font color=black><b>– Лазарева Суббота. Воскрешение праведного Лазаря</b></font>"));
                        bit = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.vrbica);
                        image.setImageBitmap(bit);

                    }
                    if (c2.getInt(3) == mCveti && c2.getInt(1) == dCveti) {
                        svetac.setText("Вход Господень в Иерусалим. Вербное воскресение");
                        danUnedelji.setTextColor(Color.RED);
                        datum.setTextColor(Color.RED);
                        bit = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.cveti);
                        image.setImageBitmap(bit);
                        svetac.setTextColor(Color.RED);
                        praznik = "3";
                    }
                    if (c2.getInt(3) == mCetvrtak && c2.getInt(1) == dCetvrtak) {
                        svetac.setText("Великий Четверток. Воспоминание Тайной Вечери");
                        datum.setTextColor(Color.BLACK);
                        danUnedelji.setTextColor(Color.BLACK);

                        svetac.setTypeface(null, Typeface.BOLD);
                        bit = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.cetvrtak_veliki);
                        image.setImageBitmap(bit);

                        svetac.setTextColor(Color.BLACK);

                        praznik = "2";
                    }
                    if (c2.getInt(3) == mPetak && c2.getInt(1) == dPetak) {
                        svetac.setText("Великий Пяток. Воспоминание Святых спасительных Страстей Господа нашего Иисуса Христа");
                        danUnedelji.setTextColor(Color.RED);
                        datum.setTextColor(Color.RED);
                        bit = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.veliki_petak);
                        image.setImageBitmap(bit);

                        svetac.setTextColor(Color.RED);
                        praznik = "3";
                    }
                    if (c2.getInt(3) == mSubota && c2.getInt(1) == dSubota) {
                        svetac.setText("Великая Суббота");
                        datum.setTextColor(Color.BLACK);

                        danUnedelji.setTextColor(Color.BLACK);
                        svetac.setTypeface(null, Typeface.BOLD);
                        bit = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.velika_subota);
                        image.setImageBitmap(bit);

                        svetac.setTextColor(Color.BLACK);
                        praznik="2";
                    }
                    if (c2.getInt(3) == mPonedeljak && c2.getInt(1) == dPonedeljak) {
                        svetac.setText("Понедельник Светлой седмицы");
                        danUnedelji.setTextColor(Color.RED);
                        datum.setTextColor(Color.RED);
                        bit = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ponedeljak_vaskrs);
                        image.setImageBitmap(bit);

                        svetac.setTextColor(Color.RED);
                        praznik="3";
                    }
                    if (c2.getInt(3) == mUtorak && c2.getInt(1) == dUtorak) {
                        svetac.setText("Вторник Светлой седмицы");
                        danUnedelji.setTextColor(Color.RED);
                        datum.setTextColor(Color.RED);
                        bit = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.vaskrsni_utorak);
                        image.setImageBitmap(bit);

                        svetac.setTextColor(Color.RED);
                        praznik="3";
                    }
                    if (c2.getInt(3) == mSpasovdan && c2.getInt(1) == dSpasovdan) {
                        svetac.setText("Вознесение Господне");
                        danUnedelji.setTextColor(Color.RED);
                        datum.setTextColor(Color.RED);

                        bit = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.spasovdan);
                        image.setImageBitmap(bit);

                        svetac.setTextColor(Color.RED);
                        praznik="3";
                    }
                    // Unlike the Easter and dCveti blocks, this one and the next leave praznik as
                    // the row set it.
                    if (c2.getInt(3) == mTrojica && c2.getInt(1) == dTrojica) {
                        svetac.setText("День Святой Троицы. Пятидесятница");
                        danUnedelji.setTextColor(Color.RED);
                        datum.setTextColor(Color.RED);
                        bit = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.trojica);
                        image.setImageBitmap(bit);

                        svetac.setTextColor(Color.RED);

                    }
                    if (c2.getInt(3) == mTrojicaPon && c2.getInt(1) == dTrojicaPon) {
                        svetac.setText("День Святого Духа");
                        danUnedelji.setTextColor(Color.RED);
                        datum.setTextColor(Color.RED);
                        bit = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ponedeljak_duhovni);
                        image.setImageBitmap(bit);

                        svetac.setTextColor(Color.RED);

                    }

                    // DodanijaVaskrsa, DodanijePrepolovenja and Dprepolovenje only append text and
                    // keep the row's image and colors.
                    if (c2.getInt(3) == ModanijaVaskrsa && c2.getInt(1) == DodanijaVaskrsa) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "<font color=black><b>(Отдание праздника Пасхи)</b></font>"));

                    }
                    if (c2.getInt(3) == ModanijePrepolovenja && c2.getInt(1) == DodanijePrepolovenja) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "<font color=black><b>(Отдание праздника Преполовения Пятидесятницы)</b></font>"));

                    }

                    if (c2.getInt(3) == Mprepolovenje && c2.getInt(1) == Dprepolovenje) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "<font color=black><b>(Преполовение Пятидесятницы)</b></font>"));

                    }

                    if (c2.getInt(3) == mTeodor && c2.getInt(1) == dTeodor) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "<font color=black><b>- Вмч. Феодора Тирона</b></font>"));
                    }

                    // These two appends pass through Html.fromHtml without markup, so the suffix
                    // takes the title's existing style.
                    if (c2.getInt(3) == mBelePoklade && c2.getInt(1) == dBelePoklade) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "(Заговенье на Великий пост)"));
                    }
                    if (c2.getInt(3) == mMesnePoklade && c2.getInt(1) == dMesnePoklade) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + " (Заговенье на мясо)"));
                    }


                    // dZadusnica1 to dZadusnica4 all append the same suffix; only the date test
                    // differs.
                    if (c2.getInt(3) == mZadusnica1 && c2.getInt(1) == dZadusnica1) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "<font color=black><b>– День поминовения усопших</b></font>"));
                    }

                    if (c2.getInt(3) == mZadusnica2 && c2.getInt(1) == dZadusnica2) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "<font color=black><b>– День поминовения усопших</b></font>"));
                    }
                    if (c2.getInt(3) == mZadusnica3 && c2.getInt(1) == dZadusnica3) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "<font color=black><b>– День поминовения усопших</b></font>"));
                    }
                    if (c2.getInt(3) == mZadusnica4 && c2.getInt(1) == dZadusnica4) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "<font color=black><b>– День поминовения усопших</b></font>"));
                    }

                    // Months 10 and 11 are fixed here; the days come from dwMiholjdan and
                    // dwMitrovdan.
                    if (c2.getInt(3) == 10 && c2.getInt(1) == dwMiholjdan) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "<font color=black><b>– День поминовения усопших</b></font>"));
                    }
                    if (c2.getInt(3) == 11 && c2.getInt(1) == dwMitrovdan) {
                        svetac.setText(Html.fromHtml(c2.getString(5) + "<font color=black><b>– День поминовения усопших</b></font>"));
                    }

                } while (c2.moveToNext());
            }
            c2.close();
        } catch (SQLException e) {


        }
    }

    @Override
    public void onBackPressed() {



        // finish is requested first and then the default back handling runs.
        super.finish();
        super.onBackPressed();
    }

    /**
     * Chooses the fasting label for one day and writes it into vrstaPosta. It first updates the
     * season flags from d and m, then lets each active season pick a label by weekday and by the
     * rank in column 7 of tabelaPosta, and finally applies single fixed and movable days. Each
     * later write replaces an earlier one, so the order of these blocks decides precedence. d and
     * m must be a 1-based date in yy, and izracunavanjeUskrs must have run.
     */
    public void post(int d , int m, Cursor tabelaPosta){


        // Together with the clearing test that follows, this leaves postOnOf at 1 exactly from 28
        // November to 31 December.
        if((d>=28&&m==11)||((d<=31&&12==m))){

            postOnOf=1;

        }else{

            postOnOf=0;

        }
        if((d==1&&m!=12)||(m==11&&d<28)||(10==m)){

            postOnOf=0;

        }
        // postOnOf1 is set for 1 to 6 January.
        if(d>=1&&d<=6&&m==1){

            postOnOf1=1;

        }
        // postBeli covers the day after dMesnePoklade up to dNSiropusna, including when dNSiropusna
        // falls in the next month, where the first month's days run to its end.
        if (((dMesnePoklade+1)<=d && mMesnePoklade==m && (dNSiropusna>=d || mNSiropusna!=m))|| dNSiropusna>=d && m==mNSiropusna && mNSiropusna != mNMesopusna) {

            postBeli=1;

        }
        // postPrvi spans dpostN1-6, the day after dNSiropusna, to the day before Easter: 3 March to 19
        // April in 2025. The next test clears Easter and the days up to dNSiropusna in its month.
        if(m>=mNSiropusna&&m<mUskrs||(dUskrs-1)>=d&&mUskrs==m){
            //ili je u strast sedmici jer ako je u strastsedmiuci se ne seli veligi post 7 nedelj pred u skrs
            postPrvi=1;
        }
        Log.e("POST KRaj", String.valueOf(dpostN1)+"-"+ String.valueOf(mpostN1)+"KOji je mesec"+ String.valueOf(m));

        if((dUskrs==d&&mUskrs==m)||((dNSiropusna>=d&&mNSiropusna==m))){

            postPrvi=0;

        }
        // Sets postDrugi after dPetrovskePoklade in its month and on 1 to 11 July; the next test
        // clears it on 12 July, on days up to dPetrovskePoklade in its month, and in the month
        // before it.
        if((((dPetrovskePoklade+1))<=d&&mPetrovskePoklade==m)||11>=d&&7==m){

            postDrugi=1;

        }
        if((12==d&&7==m)||(dPetrovskePoklade+1)>d&&mPetrovskePoklade==m||mPetrovskePoklade-1==m){

            postDrugi=0;

        }
        // 28 August matches the first test, so the else branch clears only on 29 to 31 August.
        if((14<=d&&8==m && 28>=d)){

            postTreci=1;

        }
        else if(28<=d&&8==m){

            postTreci=0;
        }
        // The date is rebuilt from yy because post receives only d and m; Calendar months are
        // zero-based, hence m − 1. Monday, Wednesday and Friday start at Voda, Tuesday and
        // Thursday at Ulje, and the weekend gets Riba.
        if(postOnOf==1){
            Calendar calendar = Calendar.getInstance(); //u kalendar kalendar stavlja tekuci d,m,y
            calendar.set(yy, m - 1, d);
            Log.e("PROVERA GODINE---", String.valueOf(yy));
            // Rank "3" raises the day to Riba, and "2" to Ulje.
            if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY){

                vrstaPosta.setText(Voda);

                if(tabelaPosta.getString(7).equals("3")) {


                    vrstaPosta.setText(Riba);
                }
                if(tabelaPosta.getString(7).equals("2")) {

                    vrstaPosta.setText(Ulje);
                }}
            else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY )
            {

                vrstaPosta.setText(Ulje);
                if(tabelaPosta.getString(7).equals("3")) {


                    vrstaPosta.setText(Riba);
                }}
            else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){

                vrstaPosta.setText(Riba);
            }

        }

        // Monday, Wednesday and Friday give Voda unless the rank is 2 or 3, which gives Ulje; all
        // other days, weekends included, give Ulje.
        if(postOnOf1==1){
            Calendar calendar = Calendar.getInstance(); //u kalendar kalendar stavlja tekuci d,m,y
            calendar.set(yy, m - 1, d);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {

                if (!(tabelaPosta.getString(7).equals("2")||tabelaPosta.getString(7).equals("3"))) {
                    vrstaPosta.setText(Voda);

                } else {

                    vrstaPosta.setText(Ulje);
                }

            }
            else  {

                vrstaPosta.setText(Ulje);
            }
        }

        if(d==7&&m==1){
            postOnOf1=0;

        }
        // The same weekday rule as the postOnOf block: Voda on Monday, Wednesday and Friday,
        // raised to Ulje for rank 2 or Riba for rank 3; Ulje on Tuesday and Thursday, raised to
        // Riba for rank 3; Riba at the weekend.
        if(postDrugi==1){
            Calendar calendar = Calendar.getInstance(); //u kalendar kalendar stavlja tekuci d,m,y
            calendar.set(yy, m - 1, d);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {

                vrstaPosta.setText(Voda);

                if(tabelaPosta.getString(7).equals("2")) {

                    vrstaPosta.setText(Ulje);
                }


                if(tabelaPosta.getString(7).equals("3")) {
                    vrstaPosta.setText(Riba);
                }


            }
            else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY){

                vrstaPosta.setText(Ulje);
                if(tabelaPosta.getString(7).equals("3")) {
                    vrstaPosta.setText(Riba);
                }

            }

            else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){

                vrstaPosta.setText(Riba);
            }

        }

// za postove za prvi post i za strast sedmicu
        if(postPrvi==1){
            // Every weekday gives Voda and the weekend Ulje, without rank exceptions, except that
            // dSubota stays Voda. For 2025, Saturday 19 April gives Voda and Saturday 12 April
            // Ulje.
            Calendar calendar = Calendar.getInstance(); //u kalendar kalendar stavlja tekuci d,m,y
            calendar.set(yy, m - 1, d);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY||calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY|| calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {

                vrstaPosta.setText(Voda);
            }
            else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY ){

                if(d==dSubota&& m ==mSubota){
                    vrstaPosta.setText(Voda);
                }

                else {

                    vrstaPosta.setText(Ulje);
                }


            }



        }
//za postove treci post


        if(postTreci==1){
            // Weekdays give Voda, raised to Ulje for rank 2 or 3, and the weekend gives Riba; 28
            // August is labelled before the flag is cleared.
            Calendar calendar = Calendar.getInstance(); //u kalendar kalendar stavlja tekuci d,m,y
            calendar.set(yy, m - 1, d);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {

                vrstaPosta.setText(Voda);
                if (tabelaPosta.getString(7).equals("2") || tabelaPosta.getString(7).equals("3")) {

                    vrstaPosta.setText(Ulje);
                }


            }
            else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY){

                vrstaPosta.setText(Voda);
                if(tabelaPosta.getString(7).equals("2") ||tabelaPosta.getString(7).equals("3")) {

                    vrstaPosta.setText(Ulje);

                }

            }

            else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY ||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){

                vrstaPosta.setText(Riba);
            }

            if(28==d && 8==m){
                postTreci=0;

            }
        }



        // Runs only when no season flag is set. Wednesday and Friday fast unless the day falls in
        // one of these: the week holding the day after dNMitruFariseju, 7–19 January, the week
        // after Easter, or the week after dNPedeset. WEEK_OF_YEAR follows the default locale's
        // first day of the week.
        if(postTreci==0&&postDrugi==0&&postPrvi==0&& postBeli == 0&&postOnOf==0&&postOnOf1==0){//za postove jer mi mrsno
            Calendar calendar = Calendar.getInstance(); //u kalendar kalendar stavlja tekuci d,m,y
            calendar.set(yy, m - 1, d);
            Calendar c =Calendar.getInstance();
            c.set(yy, mNMitruFariseju-1, dNMitruFariseju+1);

            if ((calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY&&calendar.get(Calendar.WEEK_OF_YEAR)!=c.get(Calendar.WEEK_OF_YEAR))|| (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY&&calendar.get(Calendar.WEEK_OF_YEAR)!=c.get(Calendar.WEEK_OF_YEAR))) {
                Calendar c8 =Calendar.getInstance();
                c8.set(yy, mpostN7-1, dpostN7+1);
                Calendar c9 =Calendar.getInstance();
                c9.set(yy, mNPedeset-1, dNPedeset+1);
                Calendar c10= Calendar.getInstance();
                c10.set(yy, m-1, d);


                if ((d>6&&m==1&&d<=19)||c8.get(Calendar.WEEK_OF_YEAR)==c10.get(Calendar.WEEK_OF_YEAR)||c9.get(Calendar.WEEK_OF_YEAR)==c10.get(Calendar.WEEK_OF_YEAR)){

                    vrstaPosta.setText(Mrs);
                }
                else if (tabelaPosta.getString(7).equals("2")||tabelaPosta.getString(7).equals("3")||((d>dNTomina&&m==mNTomina)||((d<=dTrojica)&&(m==mTrojica)))){

                    vrstaPosta.setText(Ulje);



                } else    {

                    vrstaPosta.setText(Voda);

                }
            }
            else {

                // Other weekdays, and Wednesdays and Fridays in the week after dNMitruFariseju,
                // get Mrs.
                vrstaPosta.setText(Mrs);

            }
        }

        // From here on single dates override whatever the seasons chose: 22 March gets Ulje and
        // the day dCveti gets Riba.
        if(d==22&&m==3){
            vrstaPosta.setText(Ulje);

        }

        if(d==dCveti&&m==mCveti){

            vrstaPosta.setText(Riba);
        }
        /// moze bolje ali opet ua za 7.4 ukoliko nedelja na 7.4 nema cveti
        Calendar c7 =Calendar.getInstance();
        c7.set(yy,Calendar.APRIL,7);
        Calendar c8 =Calendar.getInstance();
        c8.set(yy, mpostN7-1, dpostN7);
        if(7==d&&4==m&&c7.get(Calendar.WEEK_OF_YEAR)!=c8.get(Calendar.WEEK_OF_YEAR)){
            vrstaPosta.setText(Riba);
        }

        // Bmrs overrides everything above during the postBeli span.
        if(postBeli==1){

            vrstaPosta.setText(Bmrs);
        }
        // Cleared only after the Bmrs write above, so dNSiropusna itself still shows Bmrs.
        if(dNSiropusna==d&&m==mNSiropusna || dNMesopusna==d&&m==mNMesopusna){
            postBeli=0;
        }

        // Apost on dpostN1-6 and dpostN1-5 (3 and 4 March in 2025), the two days after
        // dNSiropusna, also when they fall in its month before dpostN1's, and on dPetak below.
        if ((dpostN1-6) == d&&mpostN1==m || ((dpostN1-5) == d&&mpostN1==m) || (dNSiropusna+1 == d || dNSiropusna+2 == d)&&mNSiropusna==m) {//za dva dana pred

            vrstaPosta.setText(Apost);

        }

        if (dPetak == d && mPetak == m) {

            vrstaPosta.setText(Apost);
        }

        // dBdenije1, the day after it, dBdenije2 and dCetvrtak get Ulje, replacing the postPrvi
        // block's weekday Voda. For 2025: 2, 3 and 4 April and 17 April.
        if(dBdenije1==d&&mBdenije1==m){

            vrstaPosta.setText(Ulje);
        }
        if(dBdenije1+1==d&&mBdenije1==m){

            vrstaPosta.setText(Ulje);
        }
        if(dBdenije2==d&&mBdenije2==m){

            vrstaPosta.setText(Ulje);
        }
        if(dCetvrtak==d&&mCetvrtak==m){

            vrstaPosta.setText(Ulje);
        }

        // 11 and 27 September always give Voda unless a later test in this method matches.
        if(11==d&&9==m||27==d&&9==m ){

            vrstaPosta.setText(Voda);

        }

        // 7 to 19 January end as Mrs, except 18 January, which the next test sets to Ulje on a
        // weekend and to Voda otherwise.
        if(d>6&&m==1&&d<=19){

            vrstaPosta.setText(Mrs);
        }
        if(18==d&&1==m){
            Calendar cy=Calendar.getInstance();
            cy.set(yy,Calendar.JANUARY,18);
            if((cy.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)||(cy.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)){
                vrstaPosta.setText(Ulje);
            }
            else
            {

                vrstaPosta.setText(Voda);
            }
        }

        // These last two writes win over everything above: DodanijaVaskrsa and Dprepolovenje
        // always show Riba.
        if(d == DodanijaVaskrsa &&m==ModanijaVaskrsa){

            vrstaPosta.setText(Riba);
        }

        if(d==Dprepolovenje&&m==Mprepolovenje){

            vrstaPosta.setText(Riba);

        }



    }

    /**
     * Computes Easter for godina and every date tied to it, storing each as a day field and a
     * 1-based month field. The first steps are the Julian Easter formula; for godina 1919 and
     * later 13 days are added. Offsets are then carried across month ends in a branch for an April
     * Easter or one for a March or May Easter, followed by the weeks before Lent and the fixed
     * Saturdays and Sundays of the year. Reads mm, so onCreate1 must set it first.
     */
    public void izracunavanjeUskrsa(int godina) {


        int a, b, c, d, e, x, mesec, dan;
        // For 2025: a=1, b=2, c=11, d=(209+15)%30=14, e=(2+8−14+34)%7=2, x=130, so month 130/31=4
        // and day 130%31+1=7, that is 7 April Julian.
        a = godina % 4;
        b = godina % 7;
        c = godina % 19;
        d = (19 * c + 15) % 30;
        // e cannot go negative: the smallest possible numerator is 34−29=5.
        e = (2 * a + 4 * b - d + 34) % 7;
        x = d + e + 114;
        mesec = x / 31;
        this.mUskrs = mesec;
        dan=x % 31;
        this.dUskrs = dan + 1;



      // The Julian day plus 13: for 2025, 6+14=20 April. A March day over 31 moves to April, and
      // an April day over 30 to May; a Julian 25 March (x%31 = 24) gives 38, then 38%31 = 7 April.
      if(godina>=1919){

            dan=x % 31;
            this.dUskrs = dan + 14;
            if(mUskrs==3){

                if(dUskrs>31) {


                    dan = dUskrs % 31;
                    this.dUskrs = dan;
                    this.mUskrs = 4;
                }
            }


                else if(mUskrs==4){

               if(dUskrs>30) {
                   dan = dUskrs % 30;
                   this.dUskrs = dan;
                   this.mUskrs = 5;

                 }
             }
        }

        // These are raw offsets in Easter's month and can exceed its length or drop to zero or
        // below; the branches below move them into the right month.
        dNTomina = dUskrs + 7;
        dNMironosica = dUskrs + 14;
        dNRaslab = dUskrs + 21;
        dNSamar = dUskrs + 28;

        mNMironosica = mUskrs;
        mNRaslab = mUskrs;
        mNSamar = mUskrs;
        mNTomina = mUskrs;
        dVrbica = dUskrs - 8;
        mVrbica = mUskrs;
        dCveti = dUskrs - 7;
        mCveti = mUskrs;
        dCetvrtak = dUskrs - 3;
        dPetak = dUskrs - 2;
        dSubota = dUskrs - 1;
        dPonedeljak = dUskrs + 1;
        dUtorak = dUskrs + 2;
        dSpasovdan = dUskrs + 39;
        dTrojica = dUskrs + 49;
        dTrojicaPon = dUskrs + 50;
        dTrojicaUto = dUskrs + 51;


        dpostN7 = dUskrs;
        dpostN6 = dUskrs - 7;
        dpostN5 = dUskrs - 14;
        dpostN4 = dUskrs - 21;
        dpostN3 = dUskrs - 28;

        mCetvrtak = mUskrs;
        mPetak = mUskrs;
        mSubota = mUskrs;
        mPonedeljak = mUskrs;
        mUtorak = mUskrs;
        mSpasovdan = mUskrs;
        mTrojica = mUskrs;
        mTrojicaPon = mUskrs;
        mTrojicaUto = mUskrs;

        mpostN7 = mUskrs;
        mpostN6 = mUskrs;
        mpostN5 = mUskrs;
        mpostN4 = mUskrs;
        mpostN3 = mUskrs;


        // Easter in April: forward offsets carry into May past 30, and backward ones borrow
        // March's 31 days. For 2025, dNMironosica 34 becomes 4 May.
        if (mUskrs==4 ||mUskrs==6) {

            if(dNTomina>30){

                dNTomina=dNTomina-30;
                mNTomina=mUskrs+1;

            }

            if(dNMironosica>30){

                dNMironosica=dNMironosica-30;
                mNMironosica=mUskrs+1;

            }

            if(dNRaslab>30){


                dNRaslab=dNRaslab-30;
                mNRaslab=mUskrs+1;

            }

            // dNRaslab − 27 equals dNRaslab + 3 − 30, for a dNRaslab still in April; for 2025, 11
            // May + 3 gives 14 May.
            Dprepolovenje=dNRaslab +3;
            Mprepolovenje=mNRaslab;

            if(dNRaslab+3>30){



                Dprepolovenje=dNRaslab-27;
                Mprepolovenje=mNRaslab+1;

            }


            if(dNSamar>30){

                dNSamar=dNSamar-30;
                mNSamar=mUskrs+1;

            }


            // dNSamar is in May by now: dNSamar-28 equals dNSamar+3-31.
            if(dNSamar+3>31){



                DodanijePrepolovenja=dNSamar-28;
                ModanijePrepolovenja=mNSamar+1;

            }
            else{

                DodanijePrepolovenja=dNSamar+3;
                ModanijePrepolovenja=mNSamar;

            }

            // dNSamar − 24 equals dNSamar + 7 − 31; for 2025, 18 May gives 25 May.
            if(dNSamar+7>31){


               dNSLepog=dNSamar-24;
                mNSlepog=mNSamar+1;

            }
            else{

               dNSLepog=dNSamar+7;
               mNSlepog=mNSamar;

            }

            // dNSLepog − 28 equals dNSLepog + 3 − 31; for 2025, 25 May gives 28 May.
            if(dNSLepog+3>31){


                DodanijaVaskrsa=dNSLepog-28;
                ModanijaVaskrsa=mNSlepog+1;

            }
            else{

                DodanijaVaskrsa=dNSLepog+3;
                ModanijaVaskrsa=mNSlepog;

            }





            // Backward offsets borrow March's 31 days: a dVrbica of −2 becomes 29 March.
            if (dVrbica <= 0) {
                dVrbica = 31 + dVrbica;
                mVrbica = mUskrs - 1;
            }
            if (dCveti <= 0) {
                dCveti = 31 + dCveti;
                mCveti = mUskrs - 1;
            }
            // dBdenije1 and dBdenije2 are 11 and 9 days before dCveti, borrowing 31 days when that
            // crosses into the month before; for 2025, dCveti 13 April gives 2 and 4 April.
            if (dCveti - 11 <= 0) {
                dBdenije1 = 31 + dCveti - 11;
                mBdenije1 = mCveti - 1;
            }else{

               dBdenije1=dCveti-11;
               mBdenije1=mCveti;

            }

            if (dCveti - 9 <= 0) {
                dBdenije2 = 31 + dCveti - 9;
                mBdenije2 = mCveti - 1;
            }
            else{

                dBdenije2=dCveti-9;
                mBdenije2=mCveti;

            }

            if (dCetvrtak <= 0) {
                dCetvrtak = 31 + dCetvrtak;
                mCetvrtak = mUskrs - 1;
            }
            if (dPetak <= 0) {
                dPetak = 31 + dPetak;
                mPetak = mUskrs - 1;
            }
            if (dSubota <= 0) {
                dSubota = 31 + dSubota;
                mSubota = mUskrs - 1;
            }
            if (dPonedeljak > 30) {
                dPonedeljak = dPonedeljak - 30;
                mPonedeljak = mUskrs + 1;
            }

            if (dUtorak > 30) {
                dUtorak = dUtorak - 30;
                mUtorak = mUskrs + 1;
            }

            // dSpasovdan and the dTrojica fields may cross two month ends: first April's 30 days,
            // then May's 31. For 2025, dSpasovdan 59 gives 29 May and dTrojica 69 gives 39 and
            // then 8 June.
            if (dSpasovdan > 30) {
                dSpasovdan = dSpasovdan - 30;
                mSpasovdan = mUskrs + 1;
                if (dSpasovdan > 31) {
                    dSpasovdan = dSpasovdan - 31;
                    mSpasovdan = mUskrs + 2;
                }
            }
            if (dTrojica > 30) {
                dTrojica = dTrojica - 30;
                mTrojica = mUskrs + 1;
                if (dTrojica> 31) {
                    dTrojica = dTrojica - 31;
                    mTrojica = mUskrs + 2;
                }
            }
            if (dTrojicaPon > 30) {
                dTrojicaPon = dTrojicaPon - 30;
                mTrojicaPon = mUskrs + 1;
                if (dTrojicaPon> 31) {
                    dTrojicaPon = dTrojicaPon - 31;
                    mTrojicaPon = mUskrs + 2;
                }
            }
            if (dTrojicaUto>30) {
                dTrojicaUto = dTrojicaUto - 30;
                mTrojicaUto = mUskrs + 1;
                if (dTrojicaUto> 31) {
                    dTrojicaUto = dTrojicaUto - 31;
                    mTrojicaUto = mUskrs + 2;
                }
            }

            // For 2025, dpostN4 is −1 and becomes 30 March.
            if (dpostN7 <= 0) {
                dpostN7 = 31 + dpostN7;
                mpostN7 = mUskrs - 1;
            }

            if (dpostN6 <= 0) {
                dpostN6 = 31 + dpostN6;
                mpostN6 = mUskrs - 1;
            }

            if (dpostN5 <= 0) {
                dpostN5 = 31 + dpostN5;
                mpostN5 = mUskrs - 1;
            }

            if (dpostN4 <= 0) {
                dpostN4 = 31 + dpostN4;
                mpostN4 = mUskrs - 1;
            }
            // dpostN1 is derived only after both branches, so these values are replaced once
            // dMesnePoklade and dBelePoklade are set from the new dpostN1 further down.
            dBelePoklade=dpostN1-7;
            mBelePoklade=mpostN1;



            // dPetrovskePoklade is one week after dTrojica. For 2025: 8 June gives 15 June. Only a
            // Trinity in May passes a month end here, so the bound is May's 31 days.
            if(dTrojica+7>31){


                dPetrovskePoklade=dTrojica-24;
                mPetrovskePoklade=mTrojica+1;

            }
            else{

                dPetrovskePoklade=dTrojica+7;
                mPetrovskePoklade=mTrojica;

            }

            // dpostN3 is Easter − 28; after borrowing March's 31 days a result still at zero or
            // below borrows 28 more from February. For 2025, −8 becomes 23 March.
            if (dpostN3 <= 0) {
                dpostN3 = 31 + dpostN3;
                mpostN3 = mUskrs - 1;
                if (dpostN3 <= 0) {
                    dpostN3 = 28 + dpostN3;
                    mpostN3 = mUskrs - 2;

                }
        }
        }
// za mesec mart
// za mesec maj
       if (mUskrs ==3 || mUskrs==5) {
           // Easter in March or May: forward offsets carry at 31 days and backward ones borrow 30.
           // For 2024 (Easter 5 May), dNTomina is 12 May and dNSamar 33 becomes 2 June.
           if(dNTomina>31){

               dNTomina=dNTomina-31;
               mNTomina=mUskrs+1;

           }

           if(dNMironosica>31){

               dNMironosica=dNMironosica-31;
               mNMironosica=mUskrs+1;

           }

           if(dNRaslab>31){

               dNRaslab=dNRaslab-31;
               mNRaslab=mUskrs+1;

           }

           Dprepolovenje=dNRaslab+3;
           Mprepolovenje=mNRaslab;

           // dNRaslab − 28 equals dNRaslab + 3 − 31; for 2024, 26 May + 3 gives 29 May without
           // carrying.
           if(dNRaslab+3>31){



               Dprepolovenje=dNRaslab-28;
               Mprepolovenje=mNRaslab+1;

           }


           if(dNSamar>31){

               dNSamar=dNSamar-31;
               mNSamar=mUskrs+1;

           }

           // For 2024, dNSamar 2 June gives DodanijePrepolovenja 5 June.
           if(dNSamar+3>31){



               DodanijePrepolovenja=dNSamar-28;
               ModanijePrepolovenja=mNSamar+1;

           }
           else{

               DodanijePrepolovenja=dNSamar+3;
              ModanijePrepolovenja=mNSamar;

           }

           // Only a dNSamar still in May (Easter on 1 to 3 May) passes a month end here, so the
           // bound is May's 31 days: dNSamar-24 equals dNSamar+7-31.
           if(dNSamar+7>31){


               dNSLepog=dNSamar-24;
               mNSlepog=mNSamar+1;

           }
           else{

               dNSLepog=dNSamar+7;
               mNSlepog=mNSamar;

           }

           // The wrap here is at June's 30 days: dNSLepog − 27 equals dNSLepog + 3 − 30. For 2024,
           // 9 June gives 12 June.
           if(dNSLepog+3>30){


               DodanijaVaskrsa=dNSLepog-27;
               ModanijaVaskrsa=mNSlepog+1;

           }
           else{

               DodanijaVaskrsa=dNSLepog+3;
               ModanijaVaskrsa=mNSlepog;

           }

           // For a May Easter backward offsets borrow April's 30 days: in 2024, dVrbica 5 − 8 = −3
           // becomes 27 April.
           if (dVrbica <= 0) {
               dVrbica = 30 + dVrbica;
               mVrbica = mUskrs - 1;
           }
           if (dCveti <= 0) {
               dCveti = 30 + dCveti;
               mCveti = mUskrs - 1;
           }
           if (dCveti - 11 <= 0) {
               dBdenije1 = 30 + dCveti - 11;
               mBdenije1 = mCveti - 1;
           }else{

               dBdenije1=dCveti-11;
               mBdenije1=mCveti;

           }

           if (dCveti - 9 <= 0) {
               dBdenije2 = 30 + dCveti - 9;
               mBdenije2 = mCveti - 1;
           }
           else{

               dBdenije2=dCveti-9;
               mBdenije2=mCveti;

           }

           if (dCetvrtak <= 0) {
               dCetvrtak = 30 + dCetvrtak;
               mCetvrtak = mUskrs - 1;
           }
           if (dPetak <= 0) {
               dPetak = 30 + dPetak;
               mPetak = mUskrs - 1;
           }
           if (dSubota <= 0) {
               dSubota = 30 + dSubota;
               mSubota = mUskrs - 1;
           }
           if (dPonedeljak > 31) {
               dPonedeljak = dPonedeljak - 31;
               mPonedeljak = mUskrs + 1;
           }

           if (dUtorak > 31) {
               dUtorak = dUtorak - 31;
               mUtorak = mUskrs + 1;
           }

           // dSpasovdan first loses May's 31 days, then June's 30 if still over; for 2024, 44
           // gives 13 June, and dTrojica 54 gives 23 June.
           if (dSpasovdan > 31) {
               dSpasovdan = dSpasovdan - 31;
               mSpasovdan = mUskrs + 1;
               if (dSpasovdan > 30) {
                   dSpasovdan = dSpasovdan - 30;
                   mSpasovdan = mUskrs + 2;
               }
           }
           if (dTrojica > 31) {
               dTrojica = dTrojica - 31;
               mTrojica = mUskrs + 1;
               if (dTrojica> 30) {
                   dTrojica = dTrojica - 30;
                   mTrojica = mUskrs + 2;
               }
           }
           if (dTrojicaPon > 31) {
               dTrojicaPon = dTrojicaPon - 31;
               mTrojicaPon= mUskrs + 1;
               if (dTrojicaPon> 30) {
                   dTrojicaPon= dTrojicaPon - 30;
                   mTrojicaPon= mUskrs + 2;
               }
           }
           if (dTrojicaUto>31) {
               dTrojicaUto= dTrojicaUto- 31;
               mTrojicaUto = mUskrs + 1;
               if (dTrojicaUto> 30) {
                   dTrojicaUto = dTrojicaUto - 30;
                   mTrojicaUto = mUskrs + 2;
               }
           }

           if (dpostN7 <= 0) {
               dpostN7 = 30 + dpostN7;
               mpostN7 = mUskrs - 1;
           }

           if (dpostN6 <= 0) {
               dpostN6 = 30 + dpostN6;
               mpostN6 = mUskrs - 1;
           }

           if (dpostN5 <= 0) {
               dpostN5 = 30 + dpostN5;
               mpostN5 = mUskrs - 1;
           }

           if (dpostN4 <= 0) {
               dpostN4 = 30 + dpostN4;
               mpostN4 = mUskrs - 1;
           }
           // dPetrovskePoklade is set here and set again by the wrap test below; for 2024,
           // dTrojica 23 June gives 30 June.
           dBelePoklade=dpostN1-7;
           dPetrovskePoklade=dTrojica+7;
           mPetrovskePoklade=mTrojica;
           mBelePoklade=mpostN1;


           // Trinity is in June here: dTrojica-23 equals dTrojica+7-30.
           if(dTrojica+7>30){


               dPetrovskePoklade=dTrojica-23;
               mPetrovskePoklade=mTrojica+1;

           }
           else{

               dPetrovskePoklade=dTrojica+7;
               mPetrovskePoklade=mTrojica;

           }

           // dpostN3 borrows April's 30 days and then 31 more if still at zero or below.
           if (dpostN3 <= 0) {
               dpostN3 = 30 + dpostN3;
               mpostN3 = mUskrs - 1;
               if (dpostN3 <= 0) {
                   dpostN3 = 31 + dpostN3;
                   mpostN3 = mUskrs - 2;

               }
        }
       }


        // dpostN2 and dpostN1 are one and two weeks before dpostN3, first in its month; the tests
        // below borrow from the month before when they reach zero. For 2025: 16 and 9 March.
        dpostN2 = dpostN3 - 7;
        dpostN1 = dpostN3 - 14;

        mpostN2 = mpostN3;
        mpostN1 = mpostN3;

        // dNSvetihOtaca and dNPedeset are 14 and 21 days after dNSamar, wrapping at 30 when
        // dNSamar is in April and at 31 otherwise. For 2025, 18 May gives 1 June and 8 June.
        dNSvetihOtaca=dNSamar + 14;
        dNPedeset=dNSamar + 21;
        mNSvetihOtaca=mNSamar;
        mNPedeset=mNSamar;

        if(mNSamar==4){

            if(dNSvetihOtaca>30){
                dNSvetihOtaca=dNSamar+14-30;
                mNSvetihOtaca=mNSamar+1;
            }
            if(dNPedeset>30){
                dNPedeset=dNSamar+21-30;
                mNPedeset=mNSamar+1;

            }

        }else{

            if(dNSvetihOtaca>31){
                dNSvetihOtaca=dNSamar+14-31;
                mNSvetihOtaca=mNSamar+1;

            }
            if(dNPedeset>31){
                dNPedeset=dNSamar+21-31;
                mNPedeset=mNSamar+1;

            }

        }

  // Borrowing from February: 21+dpostN3 is 28+(dpostN3-7), and 22 is the 29-day case of a leap
  // year.
  if (mpostN3 == 3 && dpostN2 <= 0) {
            if(godina % 4 == 0){
            dpostN2 = 22 + dpostN3 ;
            }
            else {

                dpostN2 = 21 + dpostN3 ;}

            mpostN2 = mpostN3 - 1;
        }

         // With dpostN3 in April the weeks before it borrow March's 31 days.
         if (mpostN3 == 4&& dpostN2 <= 0) {
             dpostN2 = 31 + dpostN2 ;

             mpostN2 = mpostN3 - 1;
         }
             // 15 + dpostN3 is 29 + (dpostN3 − 14) and 14 + dpostN3 is 28 + (dpostN3 − 14): the
             // February day two weeks before a March dpostN3.
             if (mpostN3 == 3 && dpostN1 <= 0) {
                if(godina % 4 == 0){
                    dpostN1 = 15 + dpostN3 ;
                }
                else {

                    dpostN1 = 14 + dpostN3 ;}

                 mpostN1 = mpostN3 - 1;
        }
        if (mpostN3 == 4 && dpostN1 <= 0) {
             dpostN1 = 31 + dpostN1 ;


            mpostN1 = mpostN3 - 1;
        }

        // Two weeks and one week before dpostN1; for 2025 they start as −5 and 2 in March, and the
        // tests below give 23 February and leave 2 March.
        dMesnePoklade=dpostN1-14;
        this.mMesnePoklade=mpostN1;
        dBelePoklade=dpostN1-7;
        mBelePoklade=mpostN1;


           // 14 + dpostN1 is 28 + (dpostN1 − 14), the February day in a common year; 15 is the
           // leap-year case. For 2025: 14 + 9 = 23.
           if (mpostN1==3&&dMesnePoklade <= 0) {
            if(godina % 4 == 0){
                dMesnePoklade = 15 + dpostN1 ;
            }
            else {

                dMesnePoklade= 14 + dpostN1 ;}
            mMesnePoklade = mpostN1 -1;
        }
               if (mpostN1==4&&dMesnePoklade <= 0) {

                   dMesnePoklade= 31 + dMesnePoklade;
                   mMesnePoklade = mpostN1 -1;
        }
        // 22 + dpostN1 is 29 + (dpostN1 − 7) and 21 + dpostN1 is 28 + (dpostN1 − 7).
        if (mpostN1==3&&dBelePoklade <= 0) {
            if(godina % 4 == 0){

                dBelePoklade= 22 + dpostN1 ;
            }
            else {

                dBelePoklade= 21 + dpostN1 ;}
            mBelePoklade = mpostN1 - 1;
        }
        if (mpostN1 == 4 && dBelePoklade <= 0) {
            dBelePoklade = 31 + dBelePoklade;


            mBelePoklade = mpostN1 - 1;
        }



           // The day before dMesnePoklade, and the day before dTrojica.
           dZadusnica1=dMesnePoklade-1;
           mZadusnica1=mMesnePoklade;
           dZadusnica2=dTrojica-1;
           mZadusnica2=mTrojica;

         // A dTrojica on 1 May makes dZadusnica2 zero; 29 + dTrojica gives 30 April. In June the
         // borrow uses May's 31 days.
         if(mTrojica==5){


             if(dZadusnica2<=0){

                 dZadusnica2=29+dTrojica;
                 mZadusnica2=mTrojica-1;

             }

         }

        if(mTrojica==6){
            if(dZadusnica2<=0){

                dZadusnica2=31+dZadusnica2;
                mZadusnica2=mTrojica-1;

            }

        }
        if(mMesnePoklade==3) {
            if (dZadusnica1 <= 0) {
                if (godina % 4 == 0) {
                    // 28+dMesnePoklade equals 29+(dMesnePoklade-1), a 29-day February; 27 is the
                    // 28-day one.
                    dZadusnica1 = 28 + dMesnePoklade;
                }
                else dZadusnica1 = 27 + dMesnePoklade;
                mZadusnica1 = mMesnePoklade - 1;
            }
        }
         else  if(dZadusnica1 <= 0 ) {

                // The month before has 31 days: 30+dMesnePoklade equals 31+(dMesnePoklade-1).
                dZadusnica1 = 30+dMesnePoklade;
                mZadusnica1 = mMesnePoklade - 1;
            }



        // Fixed reference dates in godina: 12 October, 8 November, 7 January and 31 December.
        // Calendar.set leaves the time of day as it is, which does not change DAY_OF_WEEK.
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1=Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        Calendar calendar3 = Calendar.getInstance();
        Calendar calendar4 = Calendar.getInstance();
        calendar1.set(godina, Calendar.OCTOBER, 12);
        calendar.set(godina, Calendar.NOVEMBER, 8);
        calendar2.set(godina, Calendar.JANUARY,7);
        calendar3.set(godina, Calendar.DECEMBER, 31);

        dOci=calendar2.get(Calendar.DAY_OF_WEEK);

        if(dOci==Calendar.SUNDAY){
            dOci=8;
        }
        dOciDec=  calendar3.get(Calendar.DAY_OF_WEEK);
        dOci=8-dOci;
        mOci=1;
       this.gOci=godina;

        // Reads mm, today's month, so the December case depends on onCreate1 having set mm before
        // this call.
        if (dOciDec == Calendar.SUNDAY && mm == 11) {
            dOci = 31;
            mOci=12;

        }
        // 32 minus the weekday of 31 December is the day of December's last Sunday; when 31
        // December is itself a Sunday, 24 is used instead. For 2025, 31 December is a Wednesday
        // (4), giving 28, and dDetinci is 21.
        calendar4.set(godina, Calendar.DECEMBER, 31);
        dMaterici=  calendar4.get(Calendar.DAY_OF_WEEK);
        if (dMaterici== Calendar.SUNDAY) {
            dMaterici = 24;
        }
        else{
            dMaterici=32-dMaterici;
        }
        mMaterici=12;
        mDetinci=12;
        dDetinci=dMaterici-7;
        dwMitrovdan = 8 - calendar.get(Calendar.DAY_OF_WEEK);
        dwMiholjdan = 12 - calendar1.get(Calendar.DAY_OF_WEEK);

        // One to four weeks before dpostN1, first in its month. For 2025, dpostN1 9 March gives 2
        // March, and the borrowing below gives 23, 16 and 9 February.
        dNSiropusna=dpostN1-7;
        dNMesopusna=dpostN1-14;
        dNBludna=dpostN1-21;
        dNMitruFariseju=dpostN1-28;

        mNBludna=mpostN1;
        mNMitruFariseju=mpostN1;
        mNMesopusna=mpostN1;
        mNSiropusna=mpostN1;
        // With dpostN1 in January or February, days at zero or below borrow 31.
        if( mpostN1==2 ||mpostN1==1) {

            if(dNSiropusna <=0) {
                dNSiropusna = dpostN1 -7+31;
                mNSiropusna = mpostN1 - 1;
            }
            if(dNMesopusna<=0){
                dNMesopusna = dpostN1 - 14+31;
                mNMesopusna = mpostN1 - 1;
            }
            if(dNBludna<=0) {
                dNBludna = dpostN1 - 21+31;
                mNBludna = mpostN1 - 1;
            }
            if(dNMitruFariseju<=0) {
                dNMitruFariseju = dpostN1 - 28+31;
                mNMitruFariseju = mpostN1 - 1;
            }
        }else{
            // Borrowing from February: dpostN1+22 is 29+(dpostN1-7) in a leap year, and
            // dpostN1+21 is 28+(dpostN1-7) otherwise.
            if (godina % 4 == 0){

                if(dNSiropusna <=0) {

                dNSiropusna = dpostN1 + 22;
                mNSiropusna = mpostN1 - 1;
                }
                 if(dNMesopusna<=0){

                dNMesopusna = dpostN1 + 15;
                mNMesopusna = mpostN1 - 1;
                 }


               if(dNBludna<=0) {

                dNBludna = dpostN1 + 8;
                mNBludna = mpostN1 - 1;
                }

                 if(dNMitruFariseju<=0) {

                dNMitruFariseju = dpostN1 + 1;
                mNMitruFariseju = mpostN1 - 1;
                 }

            }else{

                if(dNSiropusna <=0) {

                dNSiropusna = dpostN1 + 21;
                mNSiropusna = mpostN1 - 1;
            }
                if(dNMesopusna<=0){

                dNMesopusna = dpostN1 + 14;
                mNMesopusna = mpostN1 - 1;
                 }


            if(dNBludna<=0) {

                dNBludna = dpostN1 + 7;
                mNBludna = mpostN1 - 1;
            }

            if(dNMitruFariseju<=0) {

                dNMitruFariseju = dpostN1;
                mNMitruFariseju = mpostN1 - 1;
            }




            }
        }

            // Six days after dNSiropusna, in whichever month Lent begins, wrapping at 28 or 29 in
            // February. For 2025: 2+6 = 8 March.
            dTeodor=dNSiropusna+6;
            mTeodor=mNSiropusna;

            // dNSiropusna − 22 is dNSiropusna + 6 − 28, and the leap branch subtracts one more for
            // + 6 − 29.
            if (mNSiropusna == 2) {
               if(godina % 4 == 0){
                   if(dTeodor > 29 ){
                         dTeodor = dNSiropusna - 22 -1;
                        mTeodor = mNSiropusna + 1;
                }
            }
                else{
                   if (dTeodor > 28) {

                        dTeodor = dNSiropusna - 22;
                        mTeodor = mNSiropusna + 1;


                    }}}
            // A March dTeodor over 31 moves into April.
            if (mNSiropusna == 3) {


                if (dTeodor > 31) {

                    dTeodor = dTeodor - 31 ;
                    mTeodor = mTeodor + 1;


                }}


    }

    /**
     * Recomputes the same Easter into dUskrsP/mUskrsP. It then sets dNSLepogP to Easter +29 and
     * dNPedesetP two weeks later. Only these P fields are written.
     */
    public void izracunavanjePedesetic(int godina) {


        int a, b, c, d, e, x, mesec, dan;
        a = godina % 4;
        b = godina % 7;
        c = godina % 19;
        d = (19 * c + 15) % 30;
        e = (2 * a + 4 * b - d + 34) % 7;
        x = d + e + 114;
        mesec = x / 31;
        this.mUskrsP = mesec;
        dan=x % 31;
        this.dUskrsP = dan + 1;



        if(godina>=1919){

            dan=x % 31;
            this.dUskrsP = dan + 14;
            if(mUskrsP==3){

                if(dUskrsP>31) {


                    dan = dUskrsP % 31;
                    this.dUskrsP = dan;
                    this.mUskrsP = 4;
                }
            }


            else if(mUskrsP==4){

                if(dUskrsP>30) {
                    dan = dUskrsP % 30;
                    this.dUskrsP = dan;
                    this.mUskrsP = 5;

                }
            }
        }


        // In April, dUskrsP − 1 equals dUskrsP + 29 − 30, the day in May; for 2025, 20 + 29 = 49
        // gives 19 May.
        if(mUskrsP==4){

        dNSLepogP=dUskrsP+29;
        mNSlepogP=mUskrsP;

        if(dUskrsP+29>30){
            dNSLepogP=dUskrsP-1;
            mNSlepogP=mUskrsP+1;
        }}
        else{

            dNSLepogP=dUskrsP+29;
            mNSlepogP=mUskrsP;

        }
        // For a March Easter the carry is at 31 days.
        if(mUskrsP==3){
            if(dNSLepogP>31){
                dNSLepogP=dNSLepogP-31;
                mNSlepogP=mUskrsP+1;
            }
        }
        dNPedesetP=dNSLepogP+14;
        mNPedesetP=mNSlepogP;



        // dNSLepogP − 16 is + 14 − 30 for a date in April, and − 17 is + 14 − 31 otherwise; for
        // 2025, 19 May + 14 = 33 gives 2 June.
        if(mNSlepogP==4){


        if(dNSLepogP+14>30){


            dNPedesetP=dNSLepogP-16;
            mNPedesetP=mNSlepogP+1;

        }}

        else if(dNSLepogP+14>31){


            dNPedesetP=dNSLepogP-17;
            mNPedesetP=mNSlepogP+1;

        }


        }


    /**
     * Schedules a daily RTC_WAKEUP broadcast to reciverWidget at midnight unless a matching
     * PendingIntent already exists. FLAG_NO_CREATE returns null instead of creating one, which
     * makes it the test. It shares request code 100 with firstStartAlarm, but the intents name
     * different receiver classes, so they stay separate PendingIntents.
     */
    public void firstStartAlarmWidget() {
        Intent myIntent1 = new Intent(getApplicationContext(), reciverWidget.class);
        boolean alarmUp = (PendingIntent.getBroadcast(getApplicationContext(), 100, myIntent1,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE) != null);
        Log.e("Boolen",String.valueOf(alarmUp));

        if (!alarmUp)
        {
            Intent myIntentK = new Intent(getApplicationContext(), reciverWidget.class);
            PendingIntent pendingIntent1 = PendingIntent.getBroadcast(getApplicationContext(), 100, myIntentK,PendingIntent.FLAG_IMMUTABLE |   PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager1 = (AlarmManager) getSystemService(ALARM_SERVICE);
            Calendar calendar1 = Calendar.getInstance();
            // Targets midnight. If today's midnight has already passed, the day is moved on by
            // one, into the next month after the last day.
            calendar1.set(Calendar.HOUR_OF_DAY, 00);
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);
            if(calendar1.before(GregorianCalendar.getInstance())) {

                calendar1.add(Calendar.DAY_OF_MONTH, 1);

            }
            // cancel removes any alarm bound to this PendingIntent before setRepeating; 86400000
            // ms is 24 hours.
            alarmManager1.cancel(pendingIntent1);
            alarmManager1.setRepeating(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(),86400000,
                    pendingIntent1);

        }

    }
    /**
     * Schedules a daily 06:00 broadcast to reciver only when column 5 of setting row 1 is 1 and no
     * PendingIntent for it exists yet. With any other value it only logs, and an alarm already set
     * is left in place. If the query throws, the trace is printed and a stays 0.
     */
    public void firstStartAlarm() {
        Intent myIntent1 = new Intent(getApplicationContext(), reciver.class);
        int a=0;





        try {

            Cursor ll = dbHelper.QueryData("select * from setting where id='1'");

            if (ll != null && ll.moveToFirst()) {

                do {
                    Log.e("STANJE SWITHC---", ll.getString(5));

                    a=ll.getInt(5);


                } while (ll.moveToNext());

            }
            ll.close();
        }

        catch (SQLException sqle){
            sqle.printStackTrace();


        }


        boolean alarmUp = (PendingIntent.getBroadcast(getApplicationContext(), 100, myIntent1,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE) != null);
        if (a==1){
        if (!alarmUp)
        {
            Log.e("myTag1111","Alarm is off");
        }
        else
        {
            Log.e("myTag1111","Alarm is on");
        }


        Log.e("Boolen",String.valueOf(alarmUp));
        Log.e("STANJE SWITHC11---", String.valueOf(a));

        if (!alarmUp)
        {

            Intent myIntentK = new Intent(getApplicationContext(), reciver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 100, myIntentK,PendingIntent.FLAG_IMMUTABLE |   PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 6);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            // If 06:00 today has passed, the first trigger moves to 06:00 tomorrow; started at
            // 09:30, the alarm first fires the next morning.
            if(calendar.before(GregorianCalendar.getInstance())) {

                calendar.add(Calendar.DAY_OF_MONTH, 1);

            }
            alarmManager.cancel(pendingIntent);
            Log.e("STANJE SWITHC22222---", String.valueOf(a));
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),86400000,
                    pendingIntent);

            // Shown only when a new alarm was created on this launch.
            Toast.makeText(this,"Tревога включена", Toast.LENGTH_SHORT).show();

        }}
        else{
            Log.e("Start Alarm", "ON");


        }
    }
    // za iscrtavanja

    private void RequestPermission() {

        // Opens the system screen for drawing over other apps for this package when that is not
        // allowed, started with request code 1.
        if (!Settings.canDrawOverlays(this)) {

            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 1);
        }


    }


    private void checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission from API 33 on, so it is requested with code
        // 101 when not granted; earlier versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Zahtev za dozvolu za notifikacije
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }
    }
}
