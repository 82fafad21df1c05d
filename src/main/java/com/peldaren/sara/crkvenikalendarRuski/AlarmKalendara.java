/*
 * Shows the Orthodox calendar entry for the current date: it reads display settings and the day's
 * row from the app database, works out the year's moveable feasts from Easter, and fills in
 * weekday, a two-part date, saint text, icon and fasting label. onCreate binds the views, reads
 * the settings row, picks the font and then calls onCreate1. onCreate1 must run
 * izracunavanjeUskrsa and izracunavanjePedesetic before post() and its feast checks, since both
 * compare dates against the day and month fields those methods fill. In post() the last setText to
 * run decides the label. The close button and back both lead to JutarnjaMolitva with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import java.sql.SQLException;
import java.util.Calendar;

public class AlarmKalendara extends AppCompatActivity{
    /**
     * Stays null unless SisCrkv is 2 and the asset loads; while it is null the text views keep the
     * typeface from the layout.
     */
    Typeface customFont = null;
    private AdView adView;


    /**
     * Bound by setupView to views in alarm_kalendara; onCreate1 and the font code write into them,
     * so setupView has to run first.
     */
    public TextView danUNedelju;
    public TextView datum;
    public TextView svetac;
    public TextView vrstaPosta;
    public TextView mena;
    public ImageView icona;
    public FrameLayout banner;


    /**
     * Holds the icon decoded from the current row's blob; a moveable feast with its own drawable
     * replaces what icona shows but leaves this field as it is.
     */
    public Bitmap bit;
    public ConstraintLayout frame;

    public String praznik;
    /**
     * Feast dates are stored as a day field and a separate month field, with months counted from 1
     * for January, the same numbering onCreate1 uses for the kalendar query and for column 3 of
     * each row.
     */
    public int dBelePoklade;
    public int dMesnePoklade;
    public int mBelePoklade;
    public int mMesnePoklade;
    public int dPetrovskePoklade;
    public int mPetrovskePoklade;


    public int brojNedeljaPG;
    /**
     * Period flags for post(): postOnOf is 1 from 28 November through December and postOnOf1 from
     * 1 to 6 January; a 1 switches on that period's weekday rule.
     */
    public int postOnOf;
    public int postOnOf1;
    public Button close;


    //SVETACI
    public int mUskrs;
    /**
     * Easter's month and day, set by izracunavanjeUskrsa; the other moveable dates are offsets in
     * days from it, directly or through another derived date.
     */
    public int dUskrs;

    public int mVrbica;
    public int dVrbica;

    public int mCveti;
    public int dCveti;

    public int mCetvrtak;
    public int dCetvrtak;

    public int mPetak;
    public int dPetak;

    public int mSubota;
    public int dSubota;

    public int mPonedeljak;
    public int dPonedeljak;

    public int mUtorak;
    public int dUtorak;

    public int mSpasovdan;
    public int dSpasovdan;

    public int mTrojica;
    public int dTrojica;

    public int mTrojicaP;
    public int dTrojicaP;

    public int mTrojicaPon;
    public int dTrojicaPon;

    public int mTrojicaUto;
    public int dTrojicaUto;

    public int mMaterici;
    public int dMaterici;

    public int mDetinci;
    public int dDetinci;

    public int mOci;
    public int dOci;
    public int dOciDec;
    public int dd;

    /**
     * Second copy of the Easter date, filled by izracunavanjePedesetic together with dNSLepogP and
     * dNPedesetP, so those offsets never touch mUskrs and dUskrs.
     */
    public int mUskrsP;
    public int dUskrsP;

    public int dNSLepogP;
    public int mNSlepogP;

    public int dNPedesetP;
    public int mNPedesetP;

    public int gOci;

    /**
     * Sundays before dpostN1: dNSiropusna one week, dNMesopusna two, dNBludna three and
     * dNMitruFariseju four weeks earlier, each moved into the previous month when the subtraction
     * goes below 1.
     */
    public int mNBludna;
    public int mNSiropusna;

    public int dNMesopusna;
    public int mNMesopusna;

    public int dNBludna;
    public int dNSiropusna;

    public int dNMitruFariseju;
    public int mNMitruFariseju;

    /**
     * Six days after dNSiropusna; onCreate1 appends its text to the saint on this date.
     */
    public int dTeodor;
    public int mTeodor;

    //ZADUSNICA
    public int dZadusnica1;
    public int dZadusnica2;
    public int dZadusnica3;
    /**
     * dZadusnica1 is the day before dMesnePoklade and dZadusnica2 the day before dTrojica;
     * onCreate1 appends the remembrance text on every pair that matches the row.
     */
    public int mZadusnica1;
    public int mZadusnica2;
    public int mZadusnica3;

    public int dZadusnica4;
    public int mZadusnica4;


    /**
     * Days eleven and nine before dCveti; post() gives oil on dBdenije1, on the day after it and
     * on dBdenije2.
     */
    public  int dBdenije1;
    public  int mBdenije1;
    public  int dBdenije2;
    public  int mBdenije2;

    /**
     * Day numbers only; onCreate1 pairs dwMiholjdan with month 10 and dwMitrovdan with month 11.
     */
    public int dwMitrovdan;
    public int dwMiholjdan;


    /**
     * dNTomina, dNMironosica, dNRaslab and dNSamar are 7, 14, 21 and 28 days after Easter;
     * dNSLepog is 7 days after dNSamar.
     */
    public int mNTomina;
    public int dNTomina;

    public int mNPedeset;
    public int dNPedeset;

    /**
     * 14 and 21 days after dNSamar, so dNPedeset is 49 days after Easter, the same offset as
     * dTrojica.
     */
    public int mNSvetihOtaca;
    public int dNSvetihOtaca;

    public int mNSamar;
    public int dNSamar;

    public int mNSlepog;
    public int dNSLepog;

    /**
     * Three days after dNSLepog, Easter plus 38 days; post() gives fish here and onCreate1 appends
     * its text.
     */
    public int ModanijaVaskrsa;
    public int DodanijaVaskrsa;

    public int mNMironosica;
    public int dNMironosica;

    public int mNRaslab;
    public int dNRaslab;


    /**
     * Labels vrstaPosta can show, set once in onCreate; post() only chooses among them.
     */
    public String Mrs;
    public String Voda;
    public String Riba;
    public String Ulje;
    public  String Apost;
    public String Bmrs;


    public int  x4;
    public int  x;
    public int  x5;
    public int xx;
    public int xxx;


    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) is index 0 and Saturday (7) index 6;
     * onCreate1 also matches the first entry by string to colour Sundays.
     */
    static final String[] danUNedelji={"Воскресеньe", "Понедельник","Вторник", "Среда", "Четверг","Пятница", "Суббота"};

    public int dn;
    /**
     * Opened in onCreate and closed right after onCreate1 returns, so queries work only between
     * those two points.
     */
    private DatabaseHelper dbHelper;

    public int yy;
    public int mm;

    /**
     * Further period flags: postPrvi, postDrugi, postTreci and postBeli start at 0 in a new
     * activity, and post() both sets and clears them from the date it is given.
     */
    public int postPrvi;
    public int postDrugi;
    public int postTreci;
    public int postBeli;

    //postNEGO1
    public int dpostN1;
    /**
     * dpostN1 to dpostN7 are Sundays a week apart ending at Easter: dpostN7 is Easter, dpostN6
     * seven days before, down to dpostN1 forty-two days before.
     */
    public int mpostN1;

    //postNEGO2
    public int dpostN2;
    public int mpostN2;

    //postNEGO3
    public int dpostN3;
    public int mpostN3;

    //postNEGO4
    public int dpostN4;
    public int mpostN4;

    //postNEGO5
    public int dpostN5;
    public int mpostN5;

    //postNEGO6
    public int dpostN6;
    public int mpostN6;

    //postNEGO7
    public int dpostN7;
    public int mpostN7;


    /**
     * Columns 1 and 4 of the setting row with id 1; a SisCrkv of 2 loads the MIROSLC font.
     */
    public int LatCir;
    public int SisCrkv;


    /**
     * Dprepolovenje is Easter plus 24 days and DodanijePrepolovenja Easter plus 31; onCreate1
     * appends text on both, and post() gives fish on Dprepolovenje.
     */
    public int Dprepolovenje;
    public int Mprepolovenje;
    public int DodanijePrepolovenja;
    public int ModanijePrepolovenja;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarm_kalendara);

        // setupView needs the inflated layout, so it comes after setContentView.
        setupView();

        // The callback only logs, and loadBanner below does not wait for it.
        MobileAds.initialize(this, initializationStatus ->
                Log.e("AdMob", "AdMob SDK initialized")
        );

        dbHelper = new DatabaseHelper(this);

        // checkAndCopyDatabase and openDatabase run before the settings query; on SQLException
        // LatCir and SisCrkv stay 0, so no custom font is loaded.
        try {
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();
            // If the query returned several rows, the loop would keep the values of the last one.
            Cursor cursor = dbHelper.QueryData("select * from setting where id='1'");
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        LatCir = cursor.getInt(1);
                        SisCrkv = cursor.getInt(4);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (SQLException sqle) {
            sqle.getSQLState();
        }

        Mrs = "Поста нет";
        Voda = "Сухоядение";
        Riba = "Рыба";
        Ulje = "Mасло";
        Apost = "Полное возде. от пищи";
        Bmrs = "Исключается мясо";

        // Only SisCrkv 2 loads the asset; any exception while loading is logged and customFont
        // stays null.
        if(SisCrkv==2){
            // Pokušaj učitavanja fonta
            try {
                customFont = Typeface.createFromAsset(getAssets(), "fonts/MIROSLC.ttf");
                Log.d("ContentValues", "Custom font uspešno učitan.");
            } catch (Exception e) {
                Log.e("ContentValues", "Greška pri učitavanju fonta: " + e.getMessage());
                customFont = null; // Ako dođe do greške, koristi null za fallback na podrazumevani font
            }
        }


        // Primena fonta na TextView-ove samo ako je uspešno učitan
        if (customFont != null) {
            try {
                // Postavi font na TextView-ove, pod uslovom da su inicijalizovani
                if (vrstaPosta != null) {
                    vrstaPosta.setTypeface(customFont);
                    Log.d("ContentValues", "Font postavljen za vrstaPosta");
                } else {
                    Log.e("ContentValues", "vrstaPosta je null");
                }

                if (mena != null) {
                    mena.setTypeface(customFont);
                    Log.d("ContentValues", "Font postavljen za mena");
                } else {
                    Log.e("ContentValues", "mena je null");
                }

                if (danUNedelju != null) {
                    danUNedelju.setTypeface(customFont);
                    Log.d("ContentValues", "Font postavljen za danUnedelji");
                } else {
                    Log.e("ContentValues", "danUnedelji je null");
                }

                if (svetac != null) {
                    svetac.setTypeface(customFont);
                    Log.d("ContentValues", "Font postavljen za svetac");
                } else {
                    Log.e("ContentValues", "svetac je null");
                }

                if (datum != null) {
                    datum.setTypeface(customFont);
                    Log.d("ContentValues", "Font postavljen za datum");
                } else {
                    Log.e("ContentValues", "datum je null");
                }
            } catch (Exception e) {
                Log.e("ContentValues", "Greška prilikom postavljanja fonta: " + e.getMessage());
            }
        } else {
            Log.e("ContentValues", "customFont je null");
        }


        // onCreate1 queries through dbHelper, so close() has to come after it; loadBanner does not
        // use the database.
        loadBanner();
        onCreate1();
        dbHelper.close();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zatvori trenutnu aktivnost
                AlarmKalendara.this.finish();

                // Otvori JutarnjaMolitva i očisti backstack
                Context context = view.getContext();
                Intent intent = new Intent(context, JutarnjaMolitva.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing JutarnjaMolitva
                // in the task; if there is none, a new one is started.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
    }



    /**
     * Binds the text views, icon and close button by id; it must run after setContentView and
     * before anything reads these fields.
     */
    public  void setupView(){
        danUNedelju= findViewById(R.id.danunedeljiAlaram);
        datum= findViewById(R.id.datumAlaram);
        vrstaPosta= findViewById(R.id.postAlarm);
        svetac= findViewById(R.id.svetacAlarm);
        icona= findViewById(R.id.imageAlarm);
        close = findViewById(R.id.closeButton);
    }



    /**
     * Fills the screen for today's date. It computes this year's moveable dates first, because
     * post() and the feast checks compare each row's day and month with those fields. For every
     * matching row it sets fast label, icon, saint text, date and weekday, applies the rank and
     * Sunday colours, then runs each moveable-feast check in turn, so when two checks match the
     * same row the later one's text wins.
     */
    public void onCreate1 (){


        Calendar c= Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the query below uses mesec+1.
        int mesec=c.get(Calendar.MONTH);
        int godina=c.get(Calendar.YEAR);
        // post() builds its weekday from the field yy.
        yy = godina;
        int dan=c.get(Calendar.DATE);
        izracunavanjeUskrsa(godina);
        izracunavanjePedesetic(godina);


        try{
            // This local mm hides the field of the same name; post() gets it as a parameter.
            int mm=mesec+1;
            Log.e("MESEC---",String.valueOf(mm));
            Cursor cursor;
            // The listed years step by four from 1900 to 2100; when the condition holds the query
            // also requires prestupna='1', otherwise it filters on month and day only.
            if(mm==3&&godina==2000||mm==3&&godina==2004||mm==3&&godina==2008||
                    mm==3&&godina==2012||mm==3&&godina==2016||mm==3&&godina==2020||mm==3&&godina==2024||
                    mm==3&&godina==2028 ||mm==3&&godina==2032 || mm==3&&godina==2036||mm==3&&godina==2040||
                    mm==3&&godina==2044||mm==3&&godina==2048||mm==3&&godina==2052|| mm==3&&godina==2056
                    ||mm==3&&godina==2060||mm==3&&godina==2064|| mm==3&&godina==2068||mm==3&&godina==2072||
                    mm==3&&godina==2076||mm==3&&godina==2080|| mm==3&&godina==2084||mm==3&&godina==2088||
                    mm==3&&godina==2092||mm==3&&godina==2096 || mm==3&&godina==2100  ||mm==3&&godina==1996||
                    mm==3&&godina==1992||mm==3&&godina==1988||mm==3&&godina==1984||mm==3&&godina==1980||
                    mm==3&&godina==1976||mm==3&&godina==1972||mm==3&&godina==1968||mm==3&&godina==1964||
                    mm==3&&godina==1960||mm==3&&godina==1956||mm==3&&godina==1952||mm==3&&godina==1948||
                    mm==3&&godina==1944||mm==3&&godina==1940||mm==3&&godina==1936||mm==3&&godina==1932||
                    mm==3&&godina==1928|| godina==1924||mm==3&&godina==1920||mm==3&&godina==1916||
                    mm==3&&godina==1912||mm==3&&godina==1908|| mm==3&&godina==1904 ||mm==3&&godina==1900
            ){


                cursor=dbHelper.QueryData("select * from kalendar"+ " where mesec='"+String.valueOf(mm)+"'"+ " and dan"+ "='"+dan+"'"+" and prestupna"+"='"+1 +"'");
                Log.e("MESEC111---",String.valueOf(mm));
            }else {
                Log.e("MESEC222---",String.valueOf(mm));
                cursor=dbHelper.QueryData("select * from kalendar"+ " where mesec='"+String.valueOf(mm)+"'"+ " and dan"+ "='"+dan+"'"+"");
            }


            // A null cursor or no matching row leaves every view as inflated, with no date,
            // weekday or fast label.
            if (cursor != null) {
                if  (cursor.moveToFirst()) {
                    do{

                        // post() only writes vrstaPosta, so calling it first does not interfere
                        // with the texts and colours set below; with several rows the last row's
                        // values stay on screen.
                        post(dan,mm,cursor);

                        // decodeByteArray returns null for bytes it cannot decode, and
                        // setImageBitmap(null) shows no icon.
                        byte[] simg= cursor.getBlob(4);
                        Bitmap bm= BitmapFactory.decodeByteArray(simg, 0, simg.length);
                        bit=bm;
                        icona.setImageBitmap(bit);


                        svetac.setText(cursor.getString(5));

                       //Date
                        String dd;
                        if ((c.get(Calendar.DATE)) < 10) {
                            dd ="0"+String.valueOf(c.get(Calendar.DATE));
                        }
                        else  {
                            dd = String.valueOf(c.get(Calendar.DATE));
                        }
                        String dd1;
                        // Column 2 is parsed only to decide the padding; a non-numeric value
                        // throws NumberFormatException, which the SQLException catch does not
                        // cover.
                        if(Integer.valueOf(cursor.getString(2))<10) {
                            dd1 ="0"+ cursor.getString(2);
                        }
                        else  {
                            dd1 = cursor.getString(2);
                        }
                        String mesecNovi;
                        if (mm < 10) {
                            mesecNovi = "0" + String.valueOf(c.get(Calendar.MONTH) + 1);
                        }
                        else{
                            mesecNovi= String.valueOf(c.get(Calendar.MONTH)+1);
                        }

                        String mesecStari;
                        if ((cursor.getInt(10) < 10)) {
                            mesecStari="0" + cursor.getInt(10);
                        }
                        else  {
                            mesecStari = cursor.getString(10);
                        }


                        // Both halves are zero-padded to two digits: today 7 January with column 2
                        // = 25 and column 10 = 12 gives 07.01(25.12).
                        datum.setText(dd+"."+mesecNovi+"("+dd1+"."+mesecStari+")");

                        //DanUNedelji
                        Calendar c1 = Calendar.getInstance();
                        c.set(godina, mesec, dan);
                        // c1 is a new instance at the current time, and the set call above changes
                        // c, so dn is today's weekday minus one, 0 for Sunday.
                        dn=c1.get(Calendar.DAY_OF_WEEK)-1;
                        danUNedelju.setText(danUNedelji[dn]);

                        // Column 7 is a rank string: 3 paints saint, weekday and date red, 2 black
                        // with a bold saint, 1 dark gray; other values keep the earlier colours.
                        // post() reads the same column.
                        if(cursor.getString(7).equals("3")){
                            svetac.setTextColor(Color.RED);
                            danUNedelju.setTextColor(Color.RED);
                            datum.setTextColor(Color.RED);
                        }
                        else if(cursor.getString(7).equals("2")){

                            datum.setTextColor(Color.BLACK);
                            danUNedelju.setTextColor(Color.BLACK);
                            svetac.setTypeface(null, Typeface.BOLD);
                            svetac.setTextColor(Color.BLACK);
                        }
                        else if(cursor.getString(7).equals("1")){
                            datum.setTextColor(Color.DKGRAY);
                            danUNedelju.setTextColor(Color.DKGRAY);
                            svetac.setTextColor(Color.DKGRAY);
                        }

                        // Sunday reddens weekday and date whatever the rank, while the saint keeps
                        // its rank colour.
                        if(danUNedelji[dn].equals("Воскресеньe")){
                            danUNedelju.setTextColor(Color.RED);
                            datum.setTextColor(Color.RED);

                        }


                        //SVETAC
                        svetac.setText(cursor.getString(5));
                        //USKRS
                        if(cursor.getInt(3)==mUskrs&&cursor.getInt(1)==dUskrs){
                            // Columns 3 and 1 are compared as month and day with each computed
                            // pair; on Easter the row's saint text is replaced outright and its
                            // icon swapped.
                            svetac.setText("Светлое Христово Воскресение. Пасха");
                            danUNedelju.setTextColor(Color.RED);
                            datum.setTextColor(Color.RED);

                            Bitmap bitm= BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.vaskrs);
                            icona.setImageBitmap(bitm);

                            svetac.setTextColor(Color.RED);
                        }
                        //VRBICA
                        if(cursor.getInt(3)==mVrbica&&cursor.getInt(1)==dVrbica){
                            // Html.fromHtml keeps the row's text and adds a bold black suffix,
                            // leaving the colour chosen above on the rest.
                            svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>" + "– Лазарева Суббота. Воскрешение праведного Лазаря"+ "</b></font>"));
                            Bitmap bmVrbica= BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.vrbica);
                            icona.setImageBitmap(bmVrbica);
                        }
                        if(cursor.getInt(3)==mCveti&&cursor.getInt(1)==dCveti){
                            svetac.setText("Вход Господень в Иерусалим. Вербное воскресение");
                            danUNedelju.setTextColor(Color.RED);
                            datum.setTextColor(Color.RED);
                            Bitmap bmCveti= BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.cveti);
                            icona.setImageBitmap(bmCveti);
                            svetac.setTextColor(Color.RED);
                        }
                        // Great Thursday and Great Saturday use the rank-2 style, bold black,
                        // where dCveti, dPetak, Easter and the two days after it use red.
                        if(cursor.getInt(3)==mCetvrtak&&cursor.getInt(1)==dCetvrtak){

                            svetac.setText("Великий Четверток. Воспоминание Тайной Вечери");

                            datum.setTextColor(Color.BLACK);
                            danUNedelju.setTextColor(Color.BLACK);
                            svetac.setTypeface(null, Typeface.BOLD);
                            Bitmap bmCetvrtak= BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.cetvrtak_veliki);
                            icona.setImageBitmap(bmCetvrtak);
                            svetac.setTextColor(Color.BLACK);
                        }
                        if(cursor.getInt(3)==mPetak&&cursor.getInt(1)==dPetak){
                            svetac.setText("Великий Пяток. Воспоминание Святых спасительных Страстей Господа нашего Иисуса Христа");

                            danUNedelju.setTextColor(Color.RED);
                            datum.setTextColor(Color.RED);
                            Bitmap bmPetak= BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.veliki_petak);
                            icona.setImageBitmap(bmPetak);
                            svetac.setTextColor(Color.RED);
                        }
                        if(cursor.getInt(3)==mSubota&&cursor.getInt(1)==dSubota){
                            svetac.setText("Великая Суббота");

                            datum.setTextColor(Color.BLACK);
                            danUNedelju.setTextColor(Color.BLACK);
                            svetac.setTypeface(null, Typeface.BOLD);
                            Bitmap bmSubota= BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.velika_subota);
                            icona.setImageBitmap(bmSubota);
                            svetac.setTextColor(Color.BLACK);
                        }
                        if(cursor.getInt(3)==mPonedeljak&&cursor.getInt(1)==dPonedeljak){
                            svetac.setText("Понедельник Светлой седмицы");

                            danUNedelju.setTextColor(Color.RED);
                            datum.setTextColor(Color.RED);
                            Bitmap bmPonedeljak= BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ponedeljak_vaskrs);
                            icona.setImageBitmap(bmPonedeljak);
                            svetac.setTextColor(Color.RED);
                        }

                        if(cursor.getInt(3)==mUtorak&&cursor.getInt(1)==dUtorak){

                            svetac.setText("Вторник Светлой седмицы");

                            danUNedelju.setTextColor(Color.RED);
                            datum.setTextColor(Color.RED);
                            Bitmap bmUtorak= BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.vaskrsni_utorak);
                            icona.setImageBitmap(bmUtorak);
                            svetac.setTextColor(Color.RED);
                        }


                        if(cursor.getInt(3)==mSpasovdan&&cursor.getInt(1)==dSpasovdan){

                            svetac.setText("Вознесение Господне");

                            danUNedelju.setTextColor(Color.RED);
                            datum.setTextColor(Color.RED);
                            Bitmap bmSpasovdan= BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.spasovdan);
                            icona.setImageBitmap(bmSpasovdan);
                            svetac.setTextColor(Color.RED);
                        }

                        if(cursor.getInt(3)==mTrojica&&cursor.getInt(1)==dTrojica){

                            svetac.setText("День Святой Троицы. Пятидесятница");

                            danUNedelju.setTextColor(Color.RED);
                            datum.setTextColor(Color.RED);
                            Bitmap bmTrojica= BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.trojica);
                            icona.setImageBitmap(bmTrojica);
                            svetac.setTextColor(Color.RED);
                        }
                        if(cursor.getInt(3)==mTrojicaPon&&cursor.getInt(1)==dTrojicaPon){

                            svetac.setText("День Святого Духа");

                            danUNedelju.setTextColor(Color.RED);
                            datum.setTextColor(Color.RED);
                            Bitmap bmTrojicaPon= BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ponedeljak_duhovni);
                            icona.setImageBitmap(bmTrojicaPon);
                            svetac.setTextColor(Color.RED);
                        }

                        // mDetinci is always 12, so this suffix can only appear on a December row.
                        if(cursor.getInt(3)==mDetinci&&cursor.getInt(1)==dDetinci){

                            svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>" + "– Детињци"+ "</b></font> "));

                        }


                        if(cursor.getInt(3)==ModanijaVaskrsa&&cursor.getInt(1)==DodanijaVaskrsa){

                            svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>" + "(Отдание праздника Пасхи)"+ "</b></font>"));

                        }
                        if(cursor.getInt(3)==ModanijePrepolovenja&&cursor.getInt(1)==DodanijePrepolovenja){
                            svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>" + "(Отдание праздника Преполовения Пятидесятницы)"+ "</b></font>"));

                        }
                        if(cursor.getInt(3)==Mprepolovenje&&cursor.getInt(1)==Dprepolovenje){
                            svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>" + "(Преполовение Пятидесятницы)"+ "</b></font>"));

                        }


                        if(cursor.getInt(3)==mTeodor&&cursor.getInt(1)==dTeodor){
                            svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>" + "- Вмч. Феодора Тирона"+ "</b></font>"));

                        }

                        // No tags here, so the suffix keeps the saint's colour instead of the bold
                        // black of the other suffixes.
                        if(cursor.getInt(3)==mBelePoklade&&cursor.getInt(1)==dBelePoklade){
                            svetac.setText(Html.fromHtml(cursor.getString(5) + "(Заговенье на Великий пост)"));

                        }
                        if(cursor.getInt(3)==mMesnePoklade&&cursor.getInt(1)==dMesnePoklade){
                            svetac.setText(Html.fromHtml(cursor.getString(5) + " (Заговенье на мясо)"));

                        }

                        if(cursor.getInt(3)==mZadusnica1&&cursor.getInt(1)==dZadusnica1){
                            svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>"  + "– День поминовения усопших"+ "</b></font>"));

                        }


                          if(cursor.getInt(3)==mZadusnica2&&cursor.getInt(1)==dZadusnica2){
                              svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>" + "– День поминовения усопших"+ "</b></font>"));

                          }
                          if(cursor.getInt(3)==mZadusnica3&&cursor.getInt(1)==dZadusnica3){
                              svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>" + "– День поминовения усопших"+ "</b></font>"));

                          }
                        if(cursor.getInt(3)==mZadusnica4&&cursor.getInt(1)==dZadusnica4){
                            svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>" + "– День поминовения усопших"+ "</b></font>"));

                        }



                        // The months here are literals: 10 for dwMiholjdan and 11 for dwMitrovdan.
                        if(cursor.getInt(3)==10&&cursor.getInt(1)==dwMiholjdan){
                            svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>" + "– День поминовения усопших"+ "</b></font>"));

                        }
                        if(cursor.getInt(3)==11&&cursor.getInt(1)==dwMitrovdan){
                            svetac.setText(Html.fromHtml(cursor.getString(5) + "<font color=black><b>" + "– День поминовения усопших"+ "</b></font>"));

                        }


                    } while (cursor.moveToNext());

                }
                // Closed after the last row; onCreate then closes the helper itself.
                cursor.close();

            }

        } catch (SQLException sqle) {
        }
    }



    /**
     * Picks the fasting label for dan and mm (January as 1) and writes it into vrstaPosta, using
     * the row's rank from cursor column 7. Period flags are set or cleared from date ranges first,
     * then each active period applies its weekday rule, then single-date overrides follow; every
     * branch calls setText, so the last one that matches decides. It reads yy and the dates from
     * izracunavanjeUskrsa, which must already be filled.
     */
    public void post(int dan, int mm, Cursor cursor) {


        // 28 to 30 November and all of December turn postOnOf on.
        if(dan>=28&&mm==11||31>=dan&&12==mm){

            postOnOf=1;
        }
        else {

            postOnOf=0;
        }
        if(dan==1&&mm!=12 | mm==11&&28>dan||10==mm) {
            postOnOf=0;
        }
        // postOnOf1 marks 1 to 6 January.
        if (dan >= 1 && 6>=dan && mm == 1) {
            postOnOf1 = 1;
        }
        // From the day after dMesnePoklade through dNSiropusna; the second half covers the days of
        // dNSiropusna's month when it differs from dNMesopusna's. 2025: 24 to 28 February by the
        // first half, 1 and 2 March by the second.
        if(dMesnePoklade + 1 <= dan && mMesnePoklade == mm &&(dNSiropusna >= dan || mNSiropusna != mm)||  dNSiropusna >= dan&& mm == mNSiropusna && mNSiropusna != mNMesopusna) {
            Log.e("B.MRS", "ON");

            postBeli = 1;
        }

        // Whole months from mNSiropusna's up to Easter's, plus the days before Easter in its
        // month; the next if removes Easter and the days up to dNSiropusna, so 2025 runs from 3
        // March to 19 April.
        if(mm>=mNSiropusna&&mm<mUskrs||dUskrs-1>=dan&&mUskrs==mm){
            postPrvi=1;
        }

        Log.e("POST KRaj",String.valueOf(dpostN1)+"-"+String.valueOf(mpostN1)+"KOji je mesec"+String.valueOf(mm));



        if(dUskrs==dan&&mUskrs==mm||dNSiropusna>=dan&&mNSiropusna==mm) {
            postPrvi=0;
        }


        // From the day after dPetrovskePoklade, or 1 to 11 July; the next if clears 12 July, the
        // days up to dPetrovskePoklade in its month and the whole month before. 2025: 16 June to
        // 11 July.
        if(dPetrovskePoklade+1<=dan&&mPetrovskePoklade==mm||11>=dan&&7==mm){

            postDrugi=1;
        }
        if(12==dan&&7==mm||dPetrovskePoklade+1>dan&&mPetrovskePoklade==mm||mPetrovskePoklade-1==mm)  {
            postDrugi=0;
        }


        // 28 August passes the first test, so the flag is still 1 that day and is cleared after
        // its weekday block; the else only sees 29 to 31 August.
        if(14<=dan&&8==mm&&28>=dan){
            postTreci=1;
        }
         else  if(28<=dan&&8==mm){
            postTreci=0;
        }



        if(postOnOf==1){
            Calendar calendar = Calendar.getInstance();
            // Calendar.set counts months from 0, hence mm-1; yy carries the year.
            calendar.set(yy, mm-1, dan);
            // Monday, Wednesday and Friday give Voda, Riba for rank 3 and Ulje for rank 2; Tuesday
            // and Thursday give Ulje, Riba for rank 3; Saturday and Sunday give Riba.
            if(calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.MONDAY&&calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.WEDNESDAY&&calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.FRIDAY){
                if(calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.TUESDAY&&calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.THURSDAY) {
                    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        vrstaPosta.setText(Riba);
                    }
                }
                else{
                    vrstaPosta.setText(Ulje);
                    if(cursor.getString(7).equals("3")){
                        vrstaPosta.setText(Riba);}
                }
            }
            else{
                vrstaPosta.setText(Voda);

                if(cursor.getString(7).equals("3")){
                    vrstaPosta.setText(Riba);}
                if(cursor.getString(7).equals("2")){
                    vrstaPosta.setText(Ulje);}
            }
        }

        if(postOnOf1==1){
            Calendar calendar = Calendar.getInstance();
            calendar.set(yy, mm-1, dan);
            // Monday, Wednesday and Friday give Voda, or Ulje for rank 2 or 3; the other days give
            // Ulje.
            if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY){
                if(cursor.getString(7).equals("2")||cursor.getString(7).equals("3")){
                    vrstaPosta.setText(Ulje);
                }
                else{
                    vrstaPosta.setText(Voda);
                }

            }
            else{
                vrstaPosta.setText(Ulje);
            }
        }
        if(dan==7&&mm==1) {
            postOnOf1 = 0;
        }


        if(postDrugi==1){
            Calendar calendar = Calendar.getInstance();
            calendar.set(yy, mm-1, dan);
            // Same weekday split as postOnOf, except that on Monday, Wednesday and Friday rank 3
            // gives Voda rather than Riba.
            if(calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.MONDAY&&calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.WEDNESDAY&&calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.FRIDAY){
                if(calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.TUESDAY&&calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.THURSDAY) {
                    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        vrstaPosta.setText(Riba);
                    }
                }
                else{
                    vrstaPosta.setText(Ulje);

                    if(cursor.getString(7).equals("3")){
                        vrstaPosta.setText(Riba);}
                }
            }
            else{
                vrstaPosta.setText(Voda);
                if(cursor.getString(7).equals("2")){
                    vrstaPosta.setText(Ulje);

                }
                if(cursor.getString(7).equals("3")){
                    vrstaPosta.setText(Voda);

                }
            }
        }



        if(postPrvi==1){
            Calendar calendar = Calendar.getInstance();
            calendar.set(yy, mm-1, dan);
            // Monday to Friday give Voda and weekends Ulje, except dSubota, which stays Voda; the
            // rank is not read. This block runs after the three period blocks above and overrides
            // them when their flags are also set.
            if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY){
                vrstaPosta.setText(Voda);
            }
            else{
                if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY||calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY) {
                    if(dan==dSubota&&mm==mSubota){
                        vrstaPosta.setText(Voda);
                    }
                    else{
                        vrstaPosta.setText(Ulje);}
                }
            }
        }

        if(postTreci==1){
            Calendar calendar = Calendar.getInstance();
            calendar.set(yy, mm-1, dan);
            // Weekends give Riba; every weekday gives Voda, or Ulje for rank 2 or 3.
            if(calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.MONDAY&&calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.WEDNESDAY&&calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.FRIDAY){
                if(calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.TUESDAY&&calendar.get(Calendar.DAY_OF_WEEK)!=Calendar.THURSDAY) {
                    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        vrstaPosta.setText(Riba);
                    }
                }
                else{
                    vrstaPosta.setText(Voda);
                    if(cursor.getString(7).equals("2")||cursor.getString(7).equals("3")) {
                        vrstaPosta.setText(Ulje);
                    }
                }
            }
            else{
                vrstaPosta.setText(Voda);
                if(cursor.getString(7).equals("2")||cursor.getString(7).equals("3")) {
                    vrstaPosta.setText(Ulje);
                }
            }
        }

        if(28==dan&&8==mm){
            postTreci=0;
        }


        // Runs only when no period flag is set. calendar1 is the Monday after dNMitruFariseju, and
        // Wednesdays and Fridays in its WEEK_OF_YEAR, like every day other than Wednesday and
        // Friday, get Mrs.
        if(postTreci==0&&postDrugi==0&&postPrvi==0&&postBeli==0&&postOnOf==0&&postOnOf1==0) {
            //POST sreda i petak
            Calendar calendar = Calendar.getInstance();
            calendar.set(yy, mm - 1, dan);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(yy, mNMitruFariseju-1, dNMitruFariseju+1);

            // WEEK_OF_YEAR counts weeks from the default locale's first day of the week, so which
            // Wednesday and Friday share calendar1's week follows that setting.
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY && calendar.get(Calendar.WEEK_OF_YEAR) != calendar1.get(Calendar.WEEK_OF_YEAR)||calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY && calendar.get(Calendar.WEEK_OF_YEAR) != calendar1.get(Calendar.WEEK_OF_YEAR))
            {


                Calendar calendar6 = Calendar.getInstance();
                calendar6.set(yy, mpostN7-1, dpostN7+1);
                Calendar calendar2=Calendar.getInstance();
                calendar2.set(yy,mNPedeset-1,dNPedeset+1);

                Calendar calendar8=Calendar.getInstance();
                calendar8.set(yy, mm-1, dan);

                // Fast-free Wednesdays and Fridays: 7 to 19 January, the week after dpostN7 and
                // the week after dNPedeset.
                if(dan >6  && mm==1&&dan<=19||calendar6.get(Calendar.WEEK_OF_YEAR) ==calendar8.get(Calendar.WEEK_OF_YEAR)||
                        calendar2.get(Calendar.WEEK_OF_YEAR) ==calendar8.get(Calendar.WEEK_OF_YEAR)){
                    vrstaPosta.setText(Mrs);
                }
                else {
                    // On the remaining Wednesdays and Fridays rank 2 or 3 gives Ulje, as do days
                    // after dNTomina in its month and days up to dTrojica in its month; all others
                    // give Voda.
                    if (cursor.getString(7).equals("2") || cursor.getString(7).equals("3")) {
                        vrstaPosta.setText(Ulje);
                    } else if (dan > dNTomina && mm == mNTomina) {
                        vrstaPosta.setText(Ulje);
                    } else if (dan <= dTrojica &&mm == mTrojica) {
                        vrstaPosta.setText(Ulje);
                    }
                    else
                        vrstaPosta.setText(Voda);
                }
            }
            else
                vrstaPosta.setText(Mrs);
        }


        // Fixed-date overrides follow; each runs after the period rules and replaces what they
        // chose.
        if(22==dan&&3==mm){
            vrstaPosta.setText(Ulje);
        }
        if(dan==dCveti&&mm==mCveti){
            vrstaPosta.setText(Riba);
        }


        // dpostN7 equals dUskrs, so calendar5 is Easter; 7 April gets Riba unless it falls in
        // Easter's WEEK_OF_YEAR.
        Calendar calendar4=Calendar.getInstance();
        calendar4.set(yy,Calendar.APRIL,7);
        Calendar calendar5=Calendar.getInstance();
        calendar5.set(yy, mpostN7-1, dpostN7);
        if(7==dan&&4==mm&&calendar4.get(Calendar.WEEK_OF_YEAR)!=calendar5.get(Calendar.WEEK_OF_YEAR)){
            vrstaPosta.setText(Riba);
        }

        // postBeli is cleared only after the label is written, so the closing dNSiropusna or
        // dNMesopusna day itself still shows Bmrs.
        if (postBeli == 1) {
            vrstaPosta.setText(Bmrs);

        }
        if (dNSiropusna == dan && mNSiropusna == mm || dNMesopusna == dan && mm == mNMesopusna) {
            Log.e("B.MRS", "OFF");
            postBeli = 0;
        }




        // The Monday and Tuesday six and five days before dpostN1, the two days after dNSiropusna,
        // also when they fall in its month before dpostN1's.
        if (dpostN1 - 6== dan&&mpostN1==mm || dpostN1-5==dan&&mpostN1==mm || (dNSiropusna+1==dan || dNSiropusna+2==dan)&&mNSiropusna==mm) {
            vrstaPosta.setText(Apost);

        }

        // dPetak, two days before Easter, shows the full-abstention label.
        if(dPetak==dan&&mPetak==mm){
            vrstaPosta.setText(Apost);
        }
        // Oil on dBdenije1, the day after it, dBdenije2 and dCetvrtak.
        if (dBdenije1 == dan &&mBdenije1==mm|| dBdenije1+1 == dan &&mBdenije1==mm || dBdenije2 == dan &&mBdenije2==mm||dCetvrtak==dan&&mCetvrtak==mm) {
             vrstaPosta.setText(Ulje);
        }
        if(( 11==dan&&9==mm)||(27==dan&&9==mm)){
             vrstaPosta.setText(Voda);
        }

        // 7 to 19 January get Mrs over everything above, then 18 January is decided again below.
        if (dan >6  && mm==1&&dan<=19) {
            vrstaPosta.setText(Mrs);
        }
        // 18 January gives Ulje on a weekend and Voda otherwise.
        if(18==dan&&1==mm){
            Calendar calendar7=Calendar.getInstance();
            calendar7.set(yy, Calendar.JANUARY,18);
            if(calendar7.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY||calendar7.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){
                vrstaPosta.setText(Ulje);
            }
            else{
                vrstaPosta.setText(Voda);
            }
        }

        // These last two checks win over all others: fish on DodanijaVaskrsa and Dprepolovenje.
        if(dan==DodanijaVaskrsa&&mm==ModanijaVaskrsa){
            vrstaPosta.setText(Riba);
        }
        if(dan==Dprepolovenje&&mm==Mprepolovenje){
            vrstaPosta.setText(Riba);
        }


    }


    /**
     * Fills the moveable dates for godina as day and month pairs. Easter comes from the Julian
     * computation below, shifted to the Gregorian calendar from 1919; the others are day offsets
     * from Easter or from another derived date, wrapped across month ends with month lengths
     * chosen by Easter's month. Later blocks read earlier results, dpostN3 feeding dpostN1, which
     * feeds dMesnePoklade and the pre-Lent Sundays, so the order of the blocks must stay.
     */
    public void izracunavanjeUskrsa(int godina) {

        //Pravoslavni Uskrs po julijanskom kalendaru, od 1919. preracunat u gregorijanski (+13 dana)
        final int x = godina % 4;
        // The year modulo 4, 7 and 19; the yy below is local and hides the field yy used by
        // post().
        final int xx = godina % 7;
        final int xxx = godina % 19;
        final int yy = (((19 * xxx) + 15) % 30);
        // 34 exceeds the largest yy of 29, so the operand of % 7 stays non-negative. For 2025:
        // x=1, xx=2, xxx=11, yy=14, (2+8-14+34)%7 = 2, dUskrsJ = 14+2+114 = 130.
        final int dUskrsJ = (yy + ((2 * x) + (4 * xx) - yy + 34) % 7 + 114);
        // Month is dUskrsJ/31 and day the remainder plus one: 130 gives month 4, day 7.
        mUskrs = (dUskrsJ / 31);
        dUskrs = ((dUskrsJ % 31) + 1);

        // The remainder plus 14 adds 13 days and wraps past the month end. 2025: 6+14 = 20 April.
        // 2024: dUskrsJ 145 gives 21+14 = 35 in April, 35%30 = 5, so 5 May.
        if(godina>=1919){
            dUskrs = (dUskrsJ % 31) + 14;
            if(mUskrs==3&&dUskrs>31){
                dUskrs=(dUskrs%31);
                mUskrs=4;
            }
            else if(mUskrs==4&&dUskrs>30){
                dUskrs=(dUskrs%30);
                mUskrs=5;
            }

        }

        //NASTAVAK
        dNTomina = dUskrs + 7;
        dNMironosica = dUskrs + 14;
        dNRaslab = dUskrs + 21;
        dNSamar = dUskrs + 28;

        // Months start equal to Easter's and are corrected in the branches below when a day leaves
        // Easter's month.
        mNMironosica = mUskrs;
        mNRaslab = mUskrs;
        mNSamar = mUskrs;
        mNTomina = mUskrs;

        // Vrbica and Cveti are 8 and 7 days before Easter, and dCetvrtak, dPetak and dSubota 3, 2
        // and 1 day before.
        dVrbica = (dUskrs - 8);
        mVrbica = mUskrs;

        dCveti = dUskrs - 7;
        mCveti = mUskrs;


        dCetvrtak = dUskrs - 3;
        dPetak=dUskrs-2;
        dSubota = dUskrs - 1;
        dPonedeljak=dUskrs+1;
        dUtorak=dUskrs+2;

        // dSpasovdan is Easter plus 39, dTrojica plus 49, dTrojicaPon plus 50 and dTrojicaUto plus
        // 51; these may need two month steps below.
        dSpasovdan=dUskrs+39;
        dTrojica=dUskrs+49;
        dTrojicaPon=dUskrs+50;
        dTrojicaUto=dUskrs+51;


        dpostN7=dUskrs;
        dpostN6=dUskrs-7;
        dpostN5=dUskrs-14;
        dpostN4=dUskrs-21;
        dpostN3=dUskrs-28;


        mCetvrtak = mUskrs;
        mPetak = mUskrs;
        mSubota = mUskrs;
        mPonedeljak=mUskrs;
        mUtorak=mUskrs;
        mSpasovdan=mUskrs;
        mTrojica=mUskrs;
        mTrojicaPon=mUskrs;
        mTrojicaUto=mUskrs;
        mpostN7=mUskrs;
        mpostN6=mUskrs;
        mpostN5=mUskrs;
        mpostN4=mUskrs;
        mpostN3=mUskrs;


        // Easter in April: forward dates beyond 30 move into May, backward dates at or below 0
        // into March by adding 31.
        if (mUskrs == 4 || mUskrs == 6) {
            // 2025 (Easter 20 April): dNTomina 27 stays in April, dNMironosica 34 becomes 4 May.
            if (dNTomina > 30) {
                dNTomina = (dNTomina - 30);
                mNTomina = mUskrs + 1;
            }
            if (dNMironosica > 30) {
                dNMironosica = (dNMironosica - 30);
                mNMironosica = mUskrs + 1;
            }

            if (dNRaslab > 30) {
                dNRaslab = (dNRaslab - 30);
                mNRaslab = mUskrs + 1;
            }

            // Dprepolovenje is dNRaslab plus 3; -27 is +3-30. 2025: dNRaslab 41 became 11 May,
            // giving 14 May.
            if (dNRaslab + 3 > 30) {
                Dprepolovenje = (dNRaslab - 27);
                Mprepolovenje = mNRaslab+1;
            }
            else{
                Dprepolovenje=dNRaslab+3;
                Mprepolovenje=mNRaslab;
            }
            if (dNSamar > 30) {
                dNSamar = (dNSamar - 30);
                mNSamar = mUskrs + 1;
            }

            if (dNSamar + 3 > 31) {
                // Easter+31, three days after dNSamar, which is in May by now. -28 is +3-31.
                DodanijePrepolovenja = (dNSamar - 28);
                ModanijePrepolovenja =mNSamar + 1;
            }
            else{
                DodanijePrepolovenja=dNSamar+3;
                ModanijePrepolovenja=mNSamar;
            }

            // -24 is +7-31. 2025: dNSamar 48 became 18 May, so dNSLepog is 25 May.
            if (dNSamar + 7 > 31) {
                dNSLepog = (dNSamar - 24);
                mNSlepog= mNSamar + 1;
            }
            else{
                dNSLepog=dNSamar+7;
                mNSlepog=mNSamar;
            }
            // -28 is +3-31; 2025 gives 25+3 = 28 May.
            if (dNSLepog + 3 > 31) {
                DodanijaVaskrsa = (dNSLepog - 28);
                ModanijaVaskrsa= mNSlepog + 1;
            }
            else{
                DodanijaVaskrsa=dNSLepog+3;
                ModanijaVaskrsa=mNSlepog;
            }
            // Adding 31 lands in March; e.g. Easter 4 April puts dCveti at -3+31 = 28 March.
            if (dVrbica <= 0) {
                dVrbica = (dVrbica + 31);
                mVrbica = mUskrs - 1;
            }
            if (dCveti <= 0) {
                dCveti = dCveti + 31;
                mCveti = mUskrs - 1;
            }

            // +20 is -11+31 into the month before mCveti. 2025: dCveti 13 gives dBdenije1 2 April
            // and dBdenije2 4 April.
            if (dCveti - 11 <= 0) {
                dBdenije1 = dCveti + 20;
                mBdenije1 = mCveti-1;
            }
            else{
                dBdenije1 = dCveti -11;
                mBdenije1 = mCveti;
            }
            if (dCveti - 9<= 0) {
                dBdenije2 = (dCveti + 22);
                mBdenije2 = mCveti-1;
            }
            else{
                dBdenije2 = dCveti -9;
                mBdenije2 = mCveti;}


            if (dCetvrtak <= 0) {
                dCetvrtak = (dCetvrtak + 31);
                mCetvrtak = mUskrs - 1;
            }
            if (dPetak <= 0) {
                dPetak = (dPetak + 31);
                mPetak = mUskrs - 1;
            }
            if (dSubota <= 0) {
                dSubota = (dSubota + 31);
                mSubota = mUskrs - 1;
            }
            if (dPonedeljak>30) {
                dPonedeljak = (dPonedeljak-30);
                mPonedeljak = mUskrs + 1;
            }

            if (dUtorak>30) {
                dUtorak = (dUtorak-30);
                mUtorak = mUskrs + 1;
            }

            // Subtracting 30 leaves a May day; if that is still over 31 it moves on into June.
            // 2025: 20+39 = 59, minus 30 = 29 May.
            if (dSpasovdan>30) {
                dSpasovdan = (dSpasovdan-30);
                mSpasovdan = mUskrs + 1;
                if(dSpasovdan>31){
                    dSpasovdan=(dSpasovdan-31);
                    mSpasovdan=mUskrs+2;}
            }

            // 2025: 20+49 = 69, minus 30 = 39, minus 31 = 8 June.
            if (dTrojica>30) {
                dTrojica = (dTrojica-30);
                mTrojica = mUskrs + 1;
                if(dTrojica>31){
                    dTrojica=dTrojica-31;
                   mTrojica=mUskrs+2;
                }
            }

            if (dTrojicaPon>30) {
                dTrojicaPon = (dTrojicaPon-30);
                mTrojicaPon = mUskrs + 1;
                if(dTrojicaPon>31){
                    dTrojicaPon=dTrojicaPon-31;
                    mTrojicaPon=mUskrs+2;
                }
            }

            if (dTrojicaUto>30) {
                dTrojicaUto= (dTrojicaUto-30);
                mTrojicaUto = mUskrs + 1;
                if(dTrojicaUto>31){
                    dTrojicaUto=dTrojicaUto-31;
                    mTrojicaUto=mUskrs+2;

                }
            }

            if (dpostN7 <= 0) {
                dpostN7 = (dpostN7 + 31);
                mpostN7 = mUskrs - 1;
            }

            if (dpostN6 <= 0) {
                dpostN6 =(dpostN6+31);
                mpostN6 = mUskrs - 1;
            }

            if (dpostN5 <= 0) {
                dpostN5 = (dpostN5+31);
                mpostN5 = mUskrs - 1;
            }
            if (dpostN4 <= 0) {
                dpostN4 = (dpostN4+31);
                mpostN4 = mUskrs - 1;
            }



            // Only a Trinity in May passes a month end here: May's 31 days, -24 is +7-31.
            if (dTrojica+7>31) {
                dPetrovskePoklade = (dTrojica - 24);
                mPetrovskePoklade=mTrojica+1;
            }
            else{
                dPetrovskePoklade=dTrojica+7;
                mPetrovskePoklade=mTrojica;
            }



            // The inner step adds February's 28 when one step back into March is not enough. 2025:
            // 20-28 = -8, plus 31 = 23 March.
            if (dpostN3 <= 0) {
                dpostN3 = (dpostN3 + 31);
                mpostN3= mUskrs - 1;

                if(dpostN3<=0){
                    dpostN3=(dpostN3+28);
                    mpostN3=mUskrs-2;
                }
            }


        }

        // Easter in March or May: forward dates beyond 31 move to the next month, backward dates
        // at or below 0 gain 30, which fits May stepping back into April.
        if (mUskrs == 3 || mUskrs == 5) {
            if (dNTomina > 31) {
                dNTomina = (dNTomina - 31);
                mNTomina = mUskrs + 1;
            }
            if (dNMironosica > 31) {
                dNMironosica = (dNMironosica - 31);
                mNMironosica = mUskrs + 1;
            }

            // 2024 (Easter 5 May): dNRaslab 26 stays in May; dNSamar 33 becomes 2 June.
            if (dNRaslab > 31) {
                dNRaslab = (dNRaslab - 31);
                mNRaslab = mUskrs + 1;
            }

            // -28 is +3-31; 2024 gives 29 May.
            if (dNRaslab + 3 > 31) {
                Dprepolovenje = (dNRaslab - 28);
                Mprepolovenje = mNRaslab+1;
            }
            else{
                Dprepolovenje=dNRaslab+3;
                Mprepolovenje=mNRaslab;
            }

            if (dNSamar > 31) {
                dNSamar = (dNSamar - 31);
                mNSamar = mUskrs + 1;
            }

            if (dNSamar + 3 > 31) {
                DodanijePrepolovenja = (dNSamar - 28);
                ModanijePrepolovenja = mNSamar+1;
            }
            else{
                DodanijePrepolovenja=dNSamar+3;
                ModanijePrepolovenja=mNSamar;
            }
            // dNSamar+7 passes a month end only while dNSamar is still in May (Easter on 1 to 3
            // May), so the limit is May's 31 days. -24 is +7-31.
            if (dNSamar + 7 > 31) {
                dNSLepog = (dNSamar - 24);
                mNSlepog = mNSamar + 1;
            }
            else{
                dNSLepog=dNSamar+7;
                mNSlepog=mNSamar;
            }

            // dNSLepog is in June here, so -27 is +3-30; 2024: 9+3 = 12 June.
            if (dNSLepog + 3 > 30) {
                DodanijaVaskrsa= (dNSLepog - 27);
                ModanijaVaskrsa = mNSlepog + 1;
            }
            else{
                DodanijaVaskrsa = dNSLepog +3;
                ModanijaVaskrsa = mNSlepog;
            }


            if (dVrbica <= 0) {
                dVrbica = (dVrbica+30);
                mVrbica = mUskrs - 1;
            }
            // 2024: 5-7 = -2, plus 30 = 28 April; dVrbica becomes 27 April.
            if (dCveti <= 0) {
                dCveti =(dCveti+30) ;
                mCveti = mUskrs - 1;
            }

            // +19 is -11+30; 2024: 28-11 = 17 April with no wrap, and dBdenije2 is 19 April.
            if (dCveti -11 <= 0) {
                dBdenije1 = dCveti + 19;
                mBdenije1 = mCveti-1;
            }
            else{
                dBdenije1 = dCveti -11;
                mBdenije1 = mCveti;
            }
            if (dCveti - 9<= 0) {
                dBdenije2 = dCveti + 21;
                mBdenije2 = mCveti-1;
            }
            else{
                dBdenije2 = dCveti -9;
                mBdenije2 = mCveti;}

            if (dCetvrtak <= 0) {
                dCetvrtak = (dCetvrtak + 30);
                mCetvrtak = mUskrs - 1;
            }

            if (dPetak <= 0) {
                dPetak =(dPetak+30) ;
                mPetak = mUskrs - 1;
            }

            if (dSubota <= 0) {
                dSubota = (dSubota+30);
                mSubota = mUskrs - 1;
            }

            if (dPonedeljak>31) {
                dPonedeljak = (dPonedeljak-31);
                mPonedeljak = mUskrs + 1;
            }

            if (dUtorak>31) {
                dUtorak = (dUtorak-31);
                mUtorak = mUskrs + 1;
            }

            // 2024: 5+39 = 44, minus 31 = 13 June.
            if (dSpasovdan>31) {
                dSpasovdan = (dSpasovdan-31);
                mSpasovdan= mUskrs + 1;
                if(dSpasovdan>30){
                    dSpasovdan=(dSpasovdan-30);
                    mSpasovdan=mUskrs+2;}
            }

            // 2024: 5+49 = 54, minus 31 = 23 June; dTrojicaPon follows on 24 June.
            if (dTrojica>31) {
                dTrojica = (dTrojica-31);
                mTrojica = mUskrs + 1;
                if(dTrojica>30){
                    dTrojica=dTrojica-30;
                    mTrojica=mUskrs+2;
                }
            }

            if (dTrojicaPon>31) {
                dTrojicaPon = (dTrojicaPon-31);
                mTrojicaPon = mUskrs + 1;
                if(dTrojicaPon>30){
                    dTrojicaPon=dTrojicaPon-30;
                    mTrojicaPon=mUskrs+2;
                }
            }

            if (dTrojicaUto>31) {
                dTrojicaUto= (dTrojicaUto-31);
                mTrojicaUto = mUskrs + 1;
                if(dTrojicaUto>30){
                    dTrojicaUto=dTrojicaUto-30;
                    mTrojicaUto=mUskrs+2;
                }
            }

            if (dpostN7 <= 0) {
                dpostN7 = (dpostN7+30);
                mpostN7 = mUskrs - 1;
            }

            if (dpostN6 <= 0) {
                dpostN6=(dpostN6+30);
                mpostN6 = mUskrs - 1;
            }
            if (dpostN5 <= 0) {
                dpostN5=(dpostN5+30);
                mpostN5= mUskrs - 1;
            }
            if (dpostN4 <= 0) {
                dpostN4=(dpostN4+30);
                mpostN4= mUskrs - 1;
            }


            // Trinity is in June here, so June's 30 days: -23 is +7-30.
            if (dTrojica+7>30) {
                dPetrovskePoklade = (dTrojica - 23);
                mPetrovskePoklade=mTrojica+1;
            }
            else{
                dPetrovskePoklade=dTrojica+7;
                mPetrovskePoklade=mTrojica;
            }
            // 2024: 5-28 = -23, plus 30 = 7 April.
            if (dpostN3 <= 0) {
                dpostN3 = (dpostN3 + 30);
                mpostN3= mUskrs - 1;

                if(dpostN3 <= 0){
                    dpostN3=(dpostN3 + 31);
                    mpostN3= mUskrs - 2;
                }
            }

        }


        // One and two weeks before dpostN3, first in its month; the blocks below move them back
        // across a month end.
        dpostN2=dpostN3-7;
        dpostN1=dpostN3-14;

        mpostN2=mpostN3;
        mpostN1=mpostN3;


        // dNSvetihOtaca is dNSamar plus 14 and dNPedeset plus 21; -16 and -9 subtract April's 30,
        // -17 and -10 subtract 31. 2024: dNSamar 2 June gives 16 and 23 June.
        dNSvetihOtaca=dNSamar+14;
        dNPedeset=dNSamar+21;

        mNSvetihOtaca=mNSamar;
        mNPedeset=mNSamar;

        if(mNSamar==4){
            if(dNSvetihOtaca>30){
                dNSvetihOtaca=(dNSamar-16);
                mNSvetihOtaca=mNSamar+1;

            }
            if(dNPedeset>30){
                dNPedeset=(dNSamar-9);
                mNPedeset=mNSamar+1;

            }
        }
        else{
            if(dNSvetihOtaca>31){
                dNSvetihOtaca=(dNSamar-17);
                mNSvetihOtaca=mNSamar+1;

            }
            if(dNPedeset>31){
                dNPedeset=(dNSamar-10);
                mNPedeset=mNSamar+1;

            }
        }



        // Stepping back from March into February: dpostN3-7+28 = dpostN3+21, or +22 with 29 days.
        // February gets 29 days in a leap year.
        if(mpostN3==3&&dpostN2<=0){

            if(godina % 4 == 0){
                dpostN2=dpostN3+22;
            }
            else dpostN2=dpostN3+21;

            mpostN2=mpostN3-1;


        }

        // From April the month before is March with 31 days. 2024: dpostN3 7 gives 0 for dpostN2,
        // which becomes 31 March, and -7 for dpostN1, which becomes 24 March.
        if(mpostN3==4){
            if(dpostN2<=0) {
                dpostN2+=31;
                mpostN2=mpostN3-1;
            }
        }



        // Same for dpostN1: -14+28 = +14, or +15 in a leap year.
        if(mpostN3==3&&dpostN1<=0){

            if(godina % 4 == 0){
                dpostN1=dpostN3+15;
            }
            else dpostN1=dpostN3+14;


            mpostN1=mpostN3-1;



        }
        if(mpostN3==4){
            if(dpostN1<=0) {
                dpostN1+=31;
                mpostN1=mpostN3-1;
            }
        }


        //MENI POKLADE

        dMesnePoklade=dpostN1-14;
        mMesnePoklade=mpostN1;

        // Two weeks before dpostN1, the same date as dNMesopusna below; in March, -14+28 = +14, or
        // +15 in a leap year. 2025: 9-14 = -5 becomes 9+14 = 23 February.
        if(mpostN1==3&&dMesnePoklade<=0){

            if(godina % 4 == 0){
                dMesnePoklade=dpostN1+15;
            }
            else dMesnePoklade=dpostN1+14;


            mMesnePoklade=mpostN1-1;



        }
        // 2024: 24-14 = 10 stays in March.
        if(mpostN1==4){
            if(dMesnePoklade<=0) {
                dMesnePoklade+=31;
                mMesnePoklade=mpostN1-1;
            }
        }


        //REDOVNE ZADUSNICE

        dZadusnica1=dMesnePoklade-1;
        // The day before dMesnePoklade; its month-end wrap comes further down. 2025: 22 February.
        mZadusnica1=mMesnePoklade;



        // The day before dTrojica; when that leaves day 0, +29 gives the last of April's 30 days
        // and +31 the last of May's 31. 2024: 22 June.
        dZadusnica2=dTrojica-1;
        mZadusnica2=mTrojica;
        if(mZadusnica2==5&&dZadusnica2<=0) {
            dZadusnica2=dTrojica+29;
            mZadusnica2=mTrojica-1;
        }
        if(mZadusnica2==6&&dZadusnica2<=0) {
            dZadusnica2+=31;
            mZadusnica2=mTrojica-1;
        }




        // A day before 1 March moves into February: 1+28 = 29 in a leap year, else 1+27 = 28.
        // When the month is not March, the month before has 31 days, so +30 is -1+31.
        if(mZadusnica1==3&&dZadusnica1<=0){

            if(godina % 4 == 0){
                dZadusnica1=dMesnePoklade+28;
            }
            else dZadusnica1=dMesnePoklade+27;
            mZadusnica1=mMesnePoklade-1;
        }
        else{
            if(dZadusnica1<=0) {
                dZadusnica1=dMesnePoklade+30;
                mZadusnica1=mMesnePoklade-1;
            }
        }


        // getInstance carries the current time of day; set(year, month, day) changes only the
        // date, which is all DAY_OF_WEEK needs.
        Calendar demiholdan= Calendar.getInstance();
        Calendar demitrovdan= Calendar.getInstance();
        Calendar dedecdan= Calendar.getInstance();
        Calendar dedecdan1= Calendar.getInstance();

        demiholdan.set(godina,Calendar.OCTOBER,12);
        demitrovdan.set(godina,Calendar.NOVEMBER,8);
        dedecdan.set(godina,Calendar.JANUARY,7);
        dedecdan1.set(godina,Calendar.DECEMBER,31);
        // dOci becomes 8 minus the weekday of 7 January, the Sunday before it: a Monday (2) gives
        // 6 January. A Sunday 7 January is first mapped to 8, giving 0.
        dOci=(dedecdan.get(Calendar.DAY_OF_WEEK));

        if(dOci==Calendar.SUNDAY)
            dOci=8;
        dOciDec=(dedecdan1.get(Calendar.DAY_OF_WEEK));
        dOci=8-dOci;
        mOci=1;
        gOci=godina;
        if(dOciDec==Calendar.SUNDAY&&mm==11 ) {
            dOci=31;
            mOci=12;
        }

        dedecdan1.set(godina,Calendar.DECEMBER,31);
        // For 31 December from Monday to Saturday (2 to 7), 32 minus the weekday is December's
        // last Sunday, e.g. Tuesday gives 29; a Sunday 31 December gives 24. dDetinci is seven
        // days earlier.
        dMaterici=(dedecdan1.get(Calendar.DAY_OF_WEEK));
        if(dMaterici==Calendar.SUNDAY)
            dMaterici=24;
        else
            dMaterici=32-dMaterici;


        mMaterici=12;

        mDetinci=12;
        dDetinci=dMaterici-7;



        // 8 minus the weekday of 8 November is the Saturday among 1 to 7 November, a Monday (2)
        // giving 6; 12 minus the weekday of 12 October is the Saturday among 5 to 11 October.
        dwMitrovdan=8-(demitrovdan.get(Calendar.DAY_OF_WEEK));
        dwMiholjdan=12-(demiholdan.get(Calendar.DAY_OF_WEEK));


        //Za Vreme PUSTA
        dNSiropusna=dpostN1-7;
        // One to four weeks before dpostN1, first in its month. 2025: dpostN1 9 March gives
        // dNSiropusna 2 March; the other three go below 1 and are wrapped below.
        dNMesopusna=dpostN1-14;
        dNBludna=dpostN1-21;
        dNMitruFariseju=dpostN1-28;

        //Za Vreme PUSTA
        mNSiropusna=mpostN1;
        mNMesopusna=mpostN1;
        mNBludna=mpostN1;
        mNMitruFariseju=mpostN1;



        // From January or February the month before has 31 days: +24, +17, +10 and +3 are -7, -14,
        // -21 and -28 plus 31.
        if(mpostN1==2||mpostN1==1){

            if (dNSiropusna <= 0) {
                dNSiropusna =dpostN1+24;
                mNSiropusna =mpostN1-1;
            }


            if (dNMesopusna <= 0) {
                dNMesopusna =dpostN1+17;
                mNMesopusna =mpostN1-1;
            }


            if (dNBludna <= 0) {
                dNBludna =dpostN1+10;
                mNBludna =mpostN1-1;
            }


            if (dNMitruFariseju <= 0) {
                dNMitruFariseju=dpostN1+3;
                mNMitruFariseju=mpostN1-1;
            }
        }
        else{

            // Stepping back from March lands in February. It has 29 days in a leap year, so
            // -28+29 = +1, and 28 otherwise, so -28+28 leaves dpostN1. For 2024: 24+1 = 25
            // February.
            if(godina % 4 == 0){
                if (dNSiropusna <= 0) {
                    dNSiropusna=dpostN1+22;
                    mNSiropusna =mpostN1-1;
                }


                if (dNMesopusna <= 0) {
                    dNMesopusna =dpostN1+15;
                    mNMesopusna =mpostN1-1;
                }


                if (dNBludna <= 0) {
                    dNBludna=dpostN1+8;
                    mNBludna =mpostN1-1;
                }

                if (dNMitruFariseju<= 0) {
                    dNMitruFariseju =dpostN1+1;
                    mNMitruFariseju =mpostN1-1;
                }
            }
            else{



                // February with 28 days: +21, +14 and +7 are -7, -14 and -21 plus 28. 2025: 23
                // February for dNMesopusna, 16 for dNBludna, 9 for dNMitruFariseju.
                if (dNSiropusna <= 0) {
                    dNSiropusna =dpostN1+21;
                    mNSiropusna =mpostN1-1;
                }



                if (dNMesopusna <= 0) {
                    dNMesopusna =dpostN1+14;

                    mNMesopusna =mpostN1-1;
                }


                if (dNBludna <= 0) {
                    dNBludna =dpostN1+7;

                    mNBludna =mpostN1-1;
                }


                if (dNMitruFariseju <= 0) {
                    dNMitruFariseju=(dpostN1);

                    mNMitruFariseju=(mpostN1-1);
                }

            }
        }


        // The Sunday before Great Lent and the Saturday after it follow dNSiropusna, so they come
        // after it is set.
        dBelePoklade=dNSiropusna;
        mBelePoklade=mNSiropusna;
        dTeodor=dNSiropusna+6;
        mTeodor=mNSiropusna;

        // -23 is +6-29 and -22 is +6-28, stepping into March.
        if(mNSiropusna==2){
            if(godina % 4 == 0){

                if(dTeodor>29) {
                    dTeodor = (dNSiropusna - 23);
                    mTeodor = mNSiropusna + 1;
                }

            }
            else{
                if(dTeodor>28) {
                    dTeodor = (dNSiropusna - 22);
                    mTeodor = mNSiropusna + 1;
                }
            }
        }

        // 2025: dNSiropusna 2 March gives dTeodor 8 March with no wrap.
        if(mNSiropusna==3){
            if(dTeodor>31) {
                dTeodor = dTeodor-31;
                mTeodor = mTeodor + 1;
            }
        }

    }

    /**
     * Repeats the Easter computation into dUskrsP and mUskrsP, then sets dNSLepogP at Easter plus
     * 29 days and dNPedesetP 14 days after it, each moved into the next month past a month end. It
     * writes only the fields ending in P, so the dates from izracunavanjeUskrsa stay as they were.
     */
    public void izracunavanjePedesetic(int godina){

        final int x = godina % 4;
        final int xx = godina % 7;
        final int xxx = godina % 19;
        final int yy = (((19 * xxx) + 15) % 30);
        final int dUskrsJ = (yy + ((2 * x) + (4 * xx) - yy + 34) % 7 + 114);
        mUskrsP = (dUskrsJ / 31);
        dUskrsP = ((dUskrsJ % 31) + 1);

        if(godina>=1919){
            dUskrsP = (dUskrsJ % 31) + 14;
            if(mUskrsP==3&&dUskrsP>31){
                dUskrsP=(dUskrsP%31);
                mUskrsP=4;
            }
            else if(mUskrsP==4&&dUskrsP>30){
                dUskrsP=(dUskrsP%30);
                mUskrsP=5;
            }

        }



        dNSLepogP=dUskrsP+29;
        mNSlepogP=mUskrsP;

        // -1 is +29-30 for April. 2025: 20+29 = 49 becomes 19 May.
        if(mNSlepogP==4){
            if(dNSLepogP>30){
                dNSLepogP=dUskrsP-1;
                mNSlepogP=mUskrsP+1;
            }

        }
        if(mNSlepogP==3){
            if (dNSLepogP > 31) {
                dNSLepogP = (dNSLepogP - 31);
                mNSlepogP=mUskrsP+1;
            }
        }



                dNPedesetP=(dNSLepogP+14);
                mNPedesetP=mNSlepogP;

                // -16 and -17 are +14 minus 30 or 31. 2025: 19+14 = 33 in May gives 19-17 = 2
                // June.
                if(mNPedesetP==4){
                    if(dNPedesetP>30){
                        dNPedesetP=(dNSLepogP-16);
                        mNPedesetP=mNSlepogP+1;
                    }
                }
                else{
                    if(dNPedesetP>31){
                        dNPedesetP=(dNSLepogP-17);
                        mNPedesetP=mNSlepogP+1;
                    }
                }


    }

    /**
     * Requests an ad for the banner2 view; without that view it logs and returns. The listener
     * only logs success or the error message.
     */
    private void loadBanner() {
        Log.e("AdMob", "Loading banner ad...");
        AdView mAdView = findViewById(R.id.banner2);
        if (mAdView == null) {
            Log.e("AdMob", "AdView is null");
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("AdMob", "Ad loaded successfully!");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.e("AdMob", "Ad failed to load with error: " + adError.getMessage());
            }
        });
    }

    /**
     * The default back handling runs first, then JutarnjaMolitva is started with
     * FLAG_ACTIVITY_CLEAR_TOP, the same as the close button.
     */
    @Override
    public void onBackPressed() {
        // Vraća na JutarnjaMolitva i čisti backstack
        super.onBackPressed();

        Intent intent = new Intent(this, JutarnjaMolitva.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
