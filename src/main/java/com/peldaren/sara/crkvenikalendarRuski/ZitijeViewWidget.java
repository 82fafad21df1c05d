/*
 * Shows the text stored for today's date, headed by the name of a movable feast when today is
 * Easter, Palm Sunday, Ascension or Trinity. onCreate reads the device date and calls
 * izracunavanjeUskrsa for the current year to fill the date fields. It then opens the database
 * through DatabaseHelper, reads a font setting and the row for the day, and builds the TextView
 * content. izracunavanjeUskrsa finds the Julian Easter date and, from 1919 on, moves it to the
 * Gregorian calendar. It then derives many other dates as day offsets from Easter or from dates
 * already derived, carrying each offset across month ends by hand. Each date is held as a pair of
 * class fields, a 1-based month and a day of month; the method also reads the mm field, so
 * onCreate sets mm before calling it.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.SQLException;
import java.util.Calendar;

public class ZitijeViewWidget extends AppCompatActivity {

    /**
     * mm is Calendar's 0-based month (0 is January), while every m date field below is 1-based,
     * which is why onCreate compares mm + 1.
     */
    public int yy, mm, dd, dn;

    public int postBeli =0;
    public int postOnOf = 0;
    public int postOnOf1 = 0;
    public int postPrvi = 0;
    public int postDrugi = 0;
    public int postTreci = 0;
    /**
     * Set to the year passed to izracunavanjeUskrsa, together with dOci and mOci.
     */
    public int gOci= 0;

    private DatabaseHelper dbHelper;

    // IZRACUNAVANJE DATUMA POSTOVA I PRAZNIKA

    int mpostN1 = 0;
    /**
     * Each m/d pair in this class holds a 1-based month and a day of month for a date in the year
     * last passed to izracunavanjeUskrsa, and is 0 until that method runs. The postN days are
     * Sundays counted back from Easter: dpostN7 is Easter itself and each lower number is one week
     * earlier, so dpostN1 is six weeks before Easter.
     */
    int dpostN1 = 0;

    int mpostN2 = 0;
    int dpostN2 = 0;

    int mpostN3 = 0;
    int dpostN3 = 0;

    int mpostN4 = 0;
    int dpostN4 = 0;

    int mpostN5 = 0;
    int dpostN5 = 0;

    int mpostN6 = 0;
    int dpostN6 = 0;

    int mpostN7 = 0;
    int dpostN7 = 0;

    /**
     * Trinity plus 7 days.
     */
    int mPetrovskePoklade = 0;
    int dPetrovskePoklade = 0;

    /**
     * dZadusnica1 is the day before Mesne Poklade; dZadusnica2 is the day before Trinity.
     */
    int mZadusnica1 = 0;
    /**
     * The m and d fields of a pair do not always share one spelling, as with mZadusnica1 and
     * dZadusnica1, so keep each pair together by position when editing.
     */
    int dZadusnica1 = 0;

    int mZadusnica2 = 0;
    int dZadusnica2 = 0;

    int mZadusnica4 = 0;
    int dZadusnica4 = 0;

    int mZadusnica3 = 0;
    int dZadusnica3 = 0;

    // MESNE POKLADE

    int mMesnePoklade = 0;
    /**
     * dpostN1 minus 14 days; dNMesopusna below is the same offset, computed and carried across the
     * month end on its own.
     */
    int dMesnePoklade = 0;

    int mNMesopusna = 0;
    int dNMesopusna = 0;

    //SIROPUSNA NEDELJA

    int mNSiropusna = 0;
    /**
     * dpostN1 minus 7; dNBludna is dpostN1 minus 21 and dNMitruFariseju dpostN1 minus 28.
     */
    int dNSiropusna = 0;

    // BELE POKLADE

    int mBelePoklade = 0;
    int dBelePoklade = 0;

    int mNBludna = 0;
    int dNBludna = 0;

    int mNPedesetP = 0;
    int dNPedesetP = 0;

    int mNSlepogP = 0;
    int dNSLepogP = 0;

    int mNMitruFariseju = 0;
    int dNMitruFariseju = 0;

    /**
     * Easter plus 42 days; dNPedeset is Easter plus 49, the same day as Trinity.
     */
    int mNSvetihOtaca = 0;
    int dNSvetihOtaca = 0;

    /**
     * Easter plus 28 days, the base for the dates from dNSvetihOtaca to DodanijaVaskrsa.
     */
    int mNSamar = 0;
    int dNSamar = 0;

    /**
     * Day in January of the Sunday before January 7, or December 31 when that Sunday falls on the
     * last day of the year and the current month is December.
     */
    int mOci = 0;
    int dOci = 0;

    /**
     * The Calendar weekday constant of December 31, not a day of month.
     */
    int dOciDec = 0;

    /**
     * The Sunday that falls from December 24 to 30; dDetinci is the Sunday one week earlier.
     */
    int mMaterici = 0;
    int dMaterici = 0;

    int mDetinci = 0;
    int dDetinci = 0;

    /**
     * Sundays after Easter: Tomina +7, Mironosica +14, Raslab +21, Samar +28 days.
     */
    int mNTomina = 0;
    int dNTomina = 0;

    /**
     * Easter plus 1 day; dUtorak is Easter plus 2.
     */
    int mPonedeljak = 0;
    int dPonedeljak = 0;

    int mUtorak = 0;
    int dUtorak = 0;

    int mNPedeset = 0;
    int dNPedeset = 0;

    int mNSlepog = 0;
    int dNSLepog = 0;

    int mNRaslab = 0;
    int dNRaslab = 0;

    /**
     * Easter minus 8 days; dCveti is Easter minus 7, and dCetvrtak, dPetak and dSubota are minus
     * 3, 2 and 1.
     */
    int mVrbica = 0;
    int dVrbica = 0;

    int mCveti = 0;
    int dCveti = 0;

    int mNMironosica = 0;
    int dNMironosica = 0;

    int mCetvrtak = 0;
    int dCetvrtak = 0;

    int mPetak = 0;
    int dPetak = 0;

    int mSubota = 0;
    int dSubota = 0;

    int mUskrs = 0;
    int dUskrs = 0;

    int mUskrsP = 0;
    int dUskrsP = 0;

    // PREPOLOVENJE

    int Mprepolovenje = 0;
    /**
     * Easter plus 24 days (dNRaslab plus 3).
     */
    int Dprepolovenje = 0;

    /**
     * Trinity is Easter plus 49 days; the Pon and Uto pairs are the next two days and dSpasovdan
     * is Easter plus 39.
     */
    int mTrojica = 0;
    int dTrojica = 0;

    int mTrojicaPon = 0;
    int dTrojicaPon = 0;

    int mTrojicaUto = 0;
    int dTrojicaUto = 0;

    int mSpasovdan = 0;
    int dSpasovdan = 0;

    /**
     * A day in November: 8 minus the weekday of November 8 (Sunday 1 to Saturday 7), which is the
     * Saturday that falls from November 1 to 7. If November 8 is a Monday (2), this gives November
     * 6. dwMiholjdan below works the same way with October 12 and gives the Saturday from October
     * 5 to 11.
     */
    public int dwMitrovdan = 0;

    // MIHOLJDAN

    public int dwMiholjdan = 0;

    /**
     * dNSiropusna plus 6 days.
     */
    int mTeodor = 0;
    int dTeodor = 0;

    //DODATNO
    int DodanijaVaskrsa = 0;
    /**
     * DodanijaVaskrsa is Easter plus 38 days (dNSLepog plus 3); DodanijePrepolovenja is Easter
     * plus 31 (dNSamar plus 3).
     */
    int ModanijaVaskrsa = 0;

    int DodanijePrepolovenja = 0;
    int ModanijePrepolovenja = 0;

    /**
     * Palm Sunday minus 11 and minus 9 days, with months held in mBdenije1 and mBdenije2.
     */
    int dBdenije1 = 0;
    int mBdenije1 = 0;
    int dBdenije2 = 0;
    int mBdenije2 = 0;

    public String godina, mesec, dan;

    public int SisCrkv = 0;
    public int LatCir = 0;

    Typeface customFont = null;
    TextView text;
    Button close;

    int pismo;

    /**
     * Read from column 4 of the setting row with id 1; 2 selects the font bundled in assets, and
     * any other value keeps the default typeface.
     */
    int font;

    /**
     * Shows today's saint text and, under it, the life of the day's saint (column 6). On Easter,
     * Palm Sunday, Ascension and Trinity the feast's name heads the text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zitija_view_widget);
        text = findViewById(R.id.textZitije);
        close = findViewById(R.id.buttonClose);

        // Device date in the default time zone; the whole screen is built for this one day.
        Calendar c = Calendar.getInstance();
        yy = c.get(Calendar.YEAR);
        mm = c.get(Calendar.MONTH);
        dd = c.get(Calendar.DAY_OF_MONTH);
        // Must run before the comparisons below, since every feast field stays 0 until this call
        // fills it.
        izracunavanjeUskrsa(yy);

        // Stays empty when today is none of the four feasts. The checks form an else-if chain, so
        // only the first match is used.
        String praznik = "";
        // For 2024 Easter is computed as month 5, day 5, so on May 5 (mm 4) this branch matches.
        if (mm + 1 == mUskrs && dd == dUskrs) {
            praznik = "Светлое Христово Воскресение. Пасха";
        } else if (mm + 1 == mCveti && dd == dCveti) {
            praznik = "Вход Господень в Иерусалим. Вербное воскресение";
        } else if (mm + 1 == mSpasovdan && dd == dSpasovdan) {
            praznik = "Вознесение Господне";
        } else if (mm + 1 == mTrojica && dd == dTrojica) {
            praznik = "День Святой Троицы. Пятидесятница";
        }

        //BAZA
        dbHelper = new DatabaseHelper(this);
        try {
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();
            // If several rows come back, the last one read sets font.
            Cursor cursor = dbHelper.QueryData("select * from setting where id='1'");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    font = cursor.getInt(4);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // Month is passed 1-based. Each returned row replaces the text, so the last row wins;
            // columns 5 and 6 are shown with a blank line between them.
            cursor = dbHelper.QueryDan(yy, mm + 1, dd);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    text.setText(cursor.getString(5) + "\n\n" + cursor.getString(6));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLException sqle) {
            // The exception is swallowed, so after a database failure the text is left as it was
            // and font keeps its value of 0.
            sqle.getSQLState();
        }
        // Done after the query so the feast name goes in front of the day's text rather than being
        // replaced by it.
        if (!praznik.isEmpty()) {
            text.setText(praznik + "\n\n" + text.getText());
        }
        text.setMovementMethod(new ScrollingMovementMethod());

        // Only the value 2 loads the asset font.
        if (font == 2) {
            customFont = Typeface.createFromAsset(getAssets(), "fonts/MIROSLC.ttf");
            text.setTypeface(customFont);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // Easter-date calculation and the dates of the movable feasts and fasts that
    // follow from it.
    public void izracunavanjeUskrsa(int god){
        //ovo lise na unos god, izracunava razliku po gregorijanskom kalendaru posle 19. veka
        int a = god % 4;
        // Julian Easter by the Meeus method. For 2024: a = 0, b = 1, c = 10, d = (190 + 15) % 30 =
        // 25, e = (0 + 4 - 25 + 34) % 7 = 6.
        int b = god % 7;
        int c = god % 19;
        int d = (19 * c + 15) % 30;//posto v=15, p=34
        int e = (2 * a + 4 * b - d + 34) % 7;
        // The count is built so that / 31 gives the month and % 31 + 1 the day: for 2024, 145 / 31
        // = 4 and 145 % 31 + 1 = 22, which is Julian April 22.
        int cUskrs = d + e + 114;
        mUskrs= cUskrs / 31;//MART=3; APRIL=4; MAJ=5; TJ na koji mesec spada uskrs
        dUskrs = cUskrs % 31 + 1; // dan u mesecu uskrsa
        // od 1919. godine dodaje se 13 dana, razlika izmedju julijanskog i gregorijanskog kalendara
        if (god >= 1919) {
            // 13 days is the gap between the Julian and Gregorian calendars from 1900 through
            // 2099. For 2024, 22 + 13 = 35 is more than 30, so the April branch below turns it
            // into May 5.
            dUskrs = dUskrs + 13;

            // % 31 works only because the day is at most 31 more than the month end. Julian March
            // 30 gives 43, which becomes April 12.
            if (mUskrs == 3 && dUskrs > 31) {
                //popravljanje ako imamo u mart vise od 31dan
                dUskrs = dUskrs % 31;
                mUskrs = 4;

            } else if (mUskrs == 4 && dUskrs > 30) {
                dUskrs = dUskrs % 30;
                mUskrs = 5;
            }
        }
        // nedelje posle uskrsa
        dNTomina = dUskrs+7;
        // These offsets are raw. They can be 0 or below, or pass the end of the month, and the
        // month branches that follow carry them into the right month.
        dNMironosica =  dUskrs+14;
        dNRaslab =  dUskrs+21;
        dNSamar = dUskrs + 28;
        mNMironosica = mUskrs;
        mNRaslab = mUskrs;
        mNSamar = mUskrs;
        mNTomina = mUskrs;
        //Vrbica i ostali prazniki
        dVrbica = dUskrs-8;
        mVrbica = mUskrs;
        dCveti = dUskrs - 7;
        mCveti =mUskrs;
        dCetvrtak=dUskrs-3;
        dPetak = dUskrs-2;
        dSubota = dUskrs-1;
        dPonedeljak = dUskrs+1;
        dUtorak = dUskrs+2;
        // Easter plus 39 days; Trojica is Easter plus 49 and the next two days follow it.
        dSpasovdan = dUskrs+39;
        dTrojica = dUskrs + 49;//Duhovi
        dTrojicaPon = dUskrs+50;//Duhovi, ponedeljak
        dTrojicaUto = dUskrs + 51;
        // postN7 down to postN3 are Easter and the Sundays 1 to 4 weeks before it; N2 and N1 are
        // derived from N3 after the month branches.
        dpostN7 = dUskrs;
        dpostN6  = dUskrs - 7;
        dpostN5 = dUskrs -14;
        dpostN4 = dUskrs - 21;
        dpostN3 = dUskrs - 28;
        mCetvrtak= mUskrs;
        mPetak = mUskrs;
        mSubota = mUskrs;
        mPonedeljak = mUskrs;
        mUtorak = mUskrs;
        mSpasovdan = mUskrs;
        mTrojica =mUskrs;
        mTrojicaPon = mUskrs;
        mTrojicaUto = mUskrs;
        mpostN7 = mUskrs;
        mpostN6 = mUskrs;
        mpostN5 = mUskrs;
        mpostN4 = mUskrs;
        mpostN3 = mUskrs;

        // Easter in April: forward dates carry over April's 30 days into May, and backward ones
        // borrow March's 31. For 2023, Easter is April 16 (Julian April 3 plus 13).
        if (mUskrs == 4 || mUskrs == 6){
            if (dNTomina > 30) {
                dNTomina = dNTomina - 30;
                mNTomina = mUskrs + 1;
            }
            if (dNMironosica > 30) {
                dNMironosica = dNMironosica - 30;
                mNMironosica = mUskrs + 1;}
            if (dNRaslab > 30) {
                dNRaslab = dNRaslab - 30;
                mNRaslab = mUskrs + 1;
            }
            // The check uses the dNRaslab already carried over, so it only fires when Raslab is
            // still in April: dNRaslab + 3 - 30 = dNRaslab - 27. For 2023, Raslab is May 7 and
            // this gives May 10.
            Dprepolovenje = dNRaslab + 3;
            Mprepolovenje = mNRaslab;
            if(Dprepolovenje>30){
                Dprepolovenje = dNRaslab-27;
                Mprepolovenje = Mprepolovenje+1;
            }
            if (dNSamar > 30) {
                dNSamar = dNSamar - 30;
                mNSamar = mUskrs + 1;}
            DodanijePrepolovenja = dNSamar +3;
            ModanijePrepolovenja = mNSamar;
            // dNSamar is in May by now: dNSamar - 28 equals dNSamar + 3 - 31.
            if(DodanijePrepolovenja>31){
                DodanijePrepolovenja = dNSamar-28;
                ModanijePrepolovenja = ModanijePrepolovenja +1;
            }
            dNSLepog = dNSamar + 7;
            mNSlepog = mNSamar;
            if (dNSLepog > 31) {
                dNSLepog = dNSamar - 24;
                mNSlepog = mNSamar + 1;
            }
            // For 2023, dNSLepog is May 21, so this gives May 24 and needs no carry.
            DodanijaVaskrsa = dNSLepog + 3;
            ModanijaVaskrsa = mNSlepog;
            if(DodanijaVaskrsa>31){
                DodanijaVaskrsa = dNSLepog-28;
                ModanijaVaskrsa = ModanijaVaskrsa +1;
            }
            // Fires when Easter is on April 1 to 8; the day is folded into March by adding its 31
            // days.
            if (dVrbica <= 0) {
                dVrbica = dVrbica + 31;
                mVrbica = mUskrs - 1;
            }
            if (dCveti <= 0) {
                dCveti = dCveti + 31;
                mCveti = mUskrs - 1;
            }
            dBdenije1 = dCveti - 11;
            mBdenije1 = mCveti;
            dBdenije2 = dCveti - 9;
            mBdenije2 = mCveti;
            // dCveti - 11 + 31 = dCveti + 20, in March; Bdenije2 below uses - 9 + 31 = + 22.
            if(dBdenije1 <= 0){
                dBdenije1 = dCveti + 20;
                mBdenije1 = mCveti-1;
            }
            if(dBdenije2 <= 0){
                dBdenije2 = dCveti + 22;
                mBdenije2 = mCveti-1;
            }

            if (dCetvrtak <= 0) {
                dCetvrtak = dCetvrtak + 31;
                mCetvrtak = mUskrs - 1;
            }
            if (dPetak <= 0) {
                dPetak = dPetak + 31;
                mPetak = mUskrs - 1;
            }
            if (dSubota <= 0) {
                dSubota = dSubota + 31;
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
            // A second carry is needed because Easter plus 39 can pass the end of May too. For
            // 2023, 16 + 39 = 55 minus 30 is May 25; Trinity, 65, minus 30 is 35 and minus 31 is
            // June 4.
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
                if (dTrojica > 31) {
                    dTrojica = dTrojica - 31;
                    mTrojica = mUskrs + 2;
                }
            }
            if (dTrojicaPon > 30) {
                dTrojicaPon = dTrojicaPon - 30;
                mTrojicaPon = mUskrs + 1;
                if (dTrojicaPon > 31) {
                    dTrojicaPon = dTrojicaPon - 31;
                    mTrojicaPon = mUskrs + 2;
                }
            }
            if (dTrojicaUto > 30) {
                dTrojicaUto = dTrojicaUto - 30;
                mTrojicaUto = mUskrs + 1;
                if (dTrojicaUto > 31) {
                    dTrojicaUto = dTrojicaUto - 31;
                    mTrojicaUto = mUskrs + 2;
                }
            }
            // Sundays before Easter that fall at 0 or below borrow March's 31 days. For 2023,
            // dpostN3 = 16 - 28 = -12 becomes March 19.
            if (dpostN7 <= 0) {
                dpostN7 = dpostN7 + 31;
                mpostN7 = mUskrs - 1;
            }
            if (dpostN6 <= 0) {
                dpostN6 = dpostN6 + 31;
                mpostN6 = mUskrs - 1;
            }
            if (dpostN5 <= 0) {
                dpostN5 = dpostN5 + 31;
                mpostN5 = mUskrs - 1;
            }
            if (dpostN4 <= 0) {
                dpostN4 = dpostN4 + 31;
                mpostN4 = mUskrs - 1;
            }
            dBelePoklade = dpostN1-7;
            mBelePoklade = mpostN1;
            dPetrovskePoklade = dTrojica+7;
            mPetrovskePoklade = mTrojica;
            // Only a Trinity in May passes a month end here: dTrojica - 24 equals dTrojica + 7 - 31.
            if(dPetrovskePoklade>31){
                dPetrovskePoklade = dTrojica-24;
                mPetrovskePoklade = mPetrovskePoklade+1;
            }
            if (dpostN3 <= 0) {
                dpostN3 = dpostN3 + 31;
                mpostN3 = mUskrs - 1;
                if (dpostN3 <= 0) {
                    dpostN3 = dpostN3 + 28;
                    mpostN3 = mUskrs - 2;
                }
            }



        }

        // Easter in May (or March): forward dates carry over 31 days and backward ones borrow 30
        // from April. The 2024 example below starts from Easter on May 5.
        if (mUskrs == 3 || mUskrs == 5){
            if (dNTomina > 31) {
                dNTomina = dNTomina - 31;
                mNTomina = mUskrs + 1;}
            if (dNMironosica > 31) {
                dNMironosica = dNMironosica - 31;
                mNMironosica = mUskrs + 1;}
            if (dNRaslab > 31) {
                dNRaslab = dNRaslab - 31;
                mNRaslab = mUskrs + 1;}
            // For 2024, Raslab is May 26, so Prepolovenje is May 29; past 31 it would be dNRaslab
            // + 3 - 31 = dNRaslab - 28.
            Dprepolovenje = dNRaslab + 3;
            Mprepolovenje = mNRaslab;
            if(Dprepolovenje>31){
                Dprepolovenje = dNRaslab-28;
                Mprepolovenje = Mprepolovenje+1;
            }
            // For 2024, 5 + 28 = 33 becomes June 2; DodanijePrepolovenja is then June 5 and
            // dNSLepog June 9.
            if (dNSamar > 31) {
                dNSamar = dNSamar - 31;
                mNSamar = mUskrs + 1;}
            DodanijePrepolovenja = dNSamar +3;
            ModanijePrepolovenja = mNSamar;
            if(DodanijePrepolovenja>31){
                DodanijePrepolovenja = dNSamar-28;
                ModanijePrepolovenja = ModanijePrepolovenja +1;
            }
            dNSLepog = dNSamar + 7;
            mNSlepog = mNSamar;
            // Only a dNSamar still in May (Easter on 1 to 3 May) passes a month end here, so the
            // bound is May's 31 days: dNSamar - 24 equals dNSamar + 7 - 31.
            if (dNSLepog > 31) {
                dNSLepog = dNSamar - 24;
                mNSlepog = mNSamar + 1;
            }
            DodanijaVaskrsa = dNSLepog + 3;
            ModanijaVaskrsa = mNSlepog;
            // dNSLepog is in June at this point, so the bound is 30: dNSLepog + 3 - 30 = dNSLepog
            // - 27. For 2024 it stays June 12.
            if(DodanijaVaskrsa>30){
                DodanijaVaskrsa = dNSLepog-27;
                ModanijaVaskrsa = ModanijaVaskrsa +1;
            }
            if (dVrbica <= 0) {
                dVrbica = dVrbica + 30;
                mVrbica = mUskrs - 1;
            }
            // For 2024, 5 - 7 = -2 becomes April 28, and dVrbica above becomes April 27.
            if (dCveti <= 0) {
                dCveti = dCveti + 30;
                mCveti = mUskrs - 1;
            }
            dBdenije1 = dCveti - 11;
            mBdenije1 = mCveti;
            dBdenije2 = dCveti - 9;
            mBdenije2 = mCveti;
            // April has 30 days: dCveti - 11 + 30 = dCveti + 19, and Bdenije2 uses - 9 + 30 = +
            // 21. For 2024 no carry is needed: April 17 and 19.
            if(dBdenije1 <= 0){
                dBdenije1 = dCveti + 19;
                mBdenije1 = mCveti-1;
            }
            if(dBdenije2 <= 0){
                dBdenije2 = dCveti + 21;
                mBdenije2 = mCveti-1;
            }
            if (dCetvrtak <= 0) {
                dCetvrtak = dCetvrtak + 30;
                mCetvrtak = mUskrs - 1;
            }
            if (dPetak <= 0) {
                dPetak = dPetak + 30;
                mPetak = mUskrs - 1;
            }
            if (dSubota <= 0) {
                dSubota = dSubota + 30;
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
            // For 2024, 5 + 39 = 44 minus 31 is June 13; Trinity, 54, becomes June 23.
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
                if (dTrojica > 30) {
                    dTrojica = dTrojica - 30;
                    mTrojica = mUskrs + 2;
                }
            }
            if (dTrojicaPon > 31) {
                dTrojicaPon = dTrojicaPon - 31;
                mTrojicaPon = mUskrs + 1;
                if (dTrojicaPon > 30) {
                    dTrojicaPon = dTrojicaPon - 30;
                    mTrojicaPon = mUskrs + 2;
                }
            }
            if (dTrojicaUto > 31) {
                dTrojicaUto = dTrojicaUto - 31;
                mTrojicaUto = mUskrs + 1;
                if (dTrojicaUto > 30) {
                    dTrojicaUto = dTrojicaUto - 30;
                    mTrojicaUto = mUskrs + 2;
                }
            }
            // For 2024, dpostN6 = -2 becomes April 28, dpostN5 April 21 and dpostN4 April 14.
            if (dpostN7 <= 0) {
                dpostN7 = dpostN7 + 30;
                mpostN7 = mUskrs - 1;
            }
            if (dpostN6 <= 0) {
                dpostN6 = dpostN6 + 30;
                mpostN6 = mUskrs - 1;
            }
            if (dpostN5 <= 0) {
                dpostN5 = dpostN5 + 30;
                mpostN5 = mUskrs - 1;
            }
            if (dpostN4 <= 0) {
                dpostN4 = dpostN4 + 30;
                mpostN4 = mUskrs - 1;
            }
            dBelePoklade = dpostN1-7;
            dPetrovskePoklade = dTrojica+7;
            mPetrovskePoklade = mTrojica;
            mBelePoklade = mpostN1;
            // Trinity is in June here: dTrojica - 23 equals dTrojica + 7 - 30.
            if(dPetrovskePoklade>30){
                dPetrovskePoklade = dTrojica-23;
                mPetrovskePoklade = mPetrovskePoklade+1;
            }
            // For 2024, 5 - 28 = -23 plus 30 is April 7. The second fold borrows March's 31 days.
            if (dpostN3 <= 0) {
                dpostN3 = dpostN3 + 30;
                mpostN3 = mUskrs - 1;
                if (dpostN3 <= 0) {
                    dpostN3 = dpostN3 + 31;
                    mpostN3 = mUskrs - 2;
                }
            }

        }

        // Offsets from dpostN3, which is now carried into its right month, and can again be 0 or
        // below. For 2024 these are 0 and -7.
        dpostN2 = dpostN3 - 7;
        dpostN1 = dpostN3 - 14;
        mpostN2 = mpostN3;
        mpostN1 = mpostN3;
        dNSvetihOtaca =dNSamar+14;
        dNPedeset = dNSamar + 21;
        mNSvetihOtaca  = mNSamar;
        mNPedeset = mNSamar;
        // Easter plus 42 and plus 49, carried from dNSamar's month. In April, dNSamar - 16 = + 14
        // - 30 and dNSamar - 9 = + 21 - 30; otherwise the offsets use 31. For 2023, Samar on May
        // 14 gives May 28 and 35 - 31 = June 4.
        if (mNSamar == 4) {
            if (dNSvetihOtaca > 30) {
                dNSvetihOtaca = dNSamar - 16;
                mNSvetihOtaca = mNSamar + 1;
            }
            if(dNPedeset> 30){
                dNPedeset = dNSamar - 9;
                mNPedeset = mNSamar + 1;
            }
        }
        else {
            if (dNSvetihOtaca > 31) {
                dNSvetihOtaca = dNSamar - 17;
                mNSvetihOtaca = mNSamar+1;
            }
            if(dNPedeset> 31){
                dNPedeset = dNSamar - 10;
                mNPedeset = mNSamar + 1;
            }
        }
        // N3 in March: N2 falls back into February, and its length depends on leap years.
        if(mpostN3 == 3) {
            if (dpostN2 <= 0) {
                // A leap year gets a 29-day February: dpostN3 - 7 + 29 = dpostN3 + 22,
                // and with 28 days it is + 21.
                if (god % 4 == 0) {
                    dpostN2 = dpostN3 + 22;
                }
                else dpostN2 = dpostN3 + 21;
                mpostN2 = mpostN3 - 1;
            }
        }
        // N3 in April borrows March's 31 days. For 2024, dpostN2 = 0 becomes March 31, and below
        // dpostN1 = -7 becomes March 24.
        if(mpostN3 == 4) {
            if (dpostN2 <= 0) {
                dpostN2 = dpostN2 + 31;
                mpostN2 = mpostN2 - 1;
            }
        }
        // dpostN3 - 14 + 29 = dpostN3 + 15 in a leap year, and + 14 otherwise.
        if(mpostN3 == 3) {
            if (dpostN1 <= 0) {
                if (god % 4 == 0) {
                    dpostN1 = dpostN3 + 15;
                }
                else dpostN1 = dpostN3 + 14;
                mpostN1 = mpostN3 - 1;
            }
        }
        if(mpostN3 == 4) {
            if (dpostN1 <= 0) {
                dpostN1 = dpostN1 + 31;
                mpostN1 = mpostN1 - 1;
            }
        }
        // Recomputed from the carried dpostN1. For 2024, March 24 gives Mesne Poklade on March 10
        // and Bele Poklade on March 17.
        dMesnePoklade = dpostN1 - 14;
        mMesnePoklade = mpostN1;
        dBelePoklade = dpostN1-7;
        mBelePoklade = mpostN1;
        // In March the day borrows from February: - 14 + 29 = + 15 in a leap year, otherwise + 14.
        if(mMesnePoklade == 3) {
            if (dMesnePoklade <= 0) {
                if (god % 4 == 0) {
                    dMesnePoklade = dpostN1 + 15;
                }
                else dMesnePoklade = dpostN1 + 14;
                mMesnePoklade = mpostN1 - 1;
            }
        }
        if(mMesnePoklade == 4) {
            if (dMesnePoklade <= 0) {
                dMesnePoklade = dMesnePoklade + 31;
                mMesnePoklade = mpostN1 - 1;
            }
        }
        // - 7 + 29 = + 22 in a leap year, otherwise + 21.
        if(mpostN1 == 3) {
            if (dBelePoklade<= 0) {
                if (god % 4 == 0) {
                    dBelePoklade = dpostN1 + 22;
                }
                else dBelePoklade = dpostN1 + 21;
                mBelePoklade = mpostN1 - 1;
            }
        }
        if(mBelePoklade == 4) {
            if (dBelePoklade <= 0) {
                dBelePoklade = dBelePoklade + 31;
                mBelePoklade = mBelePoklade- 1;
            }
        }


        // For 2024, dZadusnica1 is March 9 and dZadusnica2 is June 22.
        dZadusnica1 = dMesnePoklade-1;
        mZadusnica1 = mMesnePoklade;
        dZadusnica2 = dTrojica-1;
        mZadusnica2 = mTrojica;
        //zadusnice, podesavanje
        if (mZadusnica2 ==5)
            if (dZadusnica2 <= 0) {
                // Reached only when Trinity is on May 1, so dTrojica - 1 + 30 gives April 30.
                dZadusnica2 = dTrojica + 29;
                mZadusnica2 = mZadusnica2 - 1;
            }

        if (mZadusnica2 ==6){
            if (dZadusnica2 <= 0) {
                // dZadusnica2 is 0 here, so adding 31 gives May 31.
                dZadusnica2 = dZadusnica2 + 31;
                mZadusnica2 = mZadusnica2 - 1;
            }
        }


        if(mZadusnica1 == 3) {
            if (dZadusnica1 <= 0) {
                // dMesnePoklade - 1 + 29 in a leap year, and - 1 + 28 otherwise.
                if (god % 4 == 0) {
                    dZadusnica1 = dMesnePoklade + 28;
                }
                else dZadusnica1 = dMesnePoklade + 27;
                mZadusnica1 = mZadusnica1 - 1;
            }
        }
        else {
            if (dZadusnica1 <= 0) {
                // The month before has 31 days: dMesnePoklade - 1 + 31.
                dZadusnica1 = dMesnePoklade + 30;
                mZadusnica1 = mZadusnica1 - 1;
            }
        }

        // set keeps the current time of day, but only the weekday is read from each date. The
        // October 12 and November 8 dates feed dwMiholjdan and dwMitrovdan.
        Calendar calendarOci = Calendar.getInstance();
        Calendar calendarOci1i = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        Calendar day2 = Calendar.getInstance();
        Calendar dan2 = Calendar.getInstance();
        calendarOci.set(god, Calendar.OCTOBER, 12);
        calendarOci1i.set(god, Calendar.NOVEMBER, 8);
        day.set(god, Calendar.JANUARY, 7);
        day2.set(god, Calendar.DECEMBER, 31);

        // Weekday runs from Sunday 1 to Saturday 7, and Sunday is turned into 8, so 8 - dOci gives
        // 6 down to 0. A Monday January 7 gives January 6; a Sunday gives 0.
        dOci = day.get(Calendar.DAY_OF_WEEK);
        if (dOci == Calendar.SUNDAY) {
            dOci = 8;
        }

        dOciDec = day2.get(Calendar.DAY_OF_WEEK);
        dOci = 8 - dOci;
        mOci = 1;
        gOci = god;
        // This reads mm as set by onCreate, so the result depends on the month in which the method
        // is called and not only on god.
        if (dOciDec == Calendar.SUNDAY &&mm== Calendar.DECEMBER){
            dOci = 31;
            mOci = 12;
        }
        dan2.set(god, Calendar.DECEMBER, 31);
        // Saturday (7) gives 32 - 7 = 25, a Sunday; Sunday gives 24 rather than 31, so the result
        // always falls on December 24 to 30.
        dMaterici = dan2.get(Calendar.DAY_OF_WEEK);
        if(dMaterici==Calendar.SUNDAY){
            dMaterici=24;
        }
        else {
            dMaterici = 32 - dMaterici;
        }
        mMaterici=12;
        mDetinci=12;
        // One week before dMaterici, so from December 17 to 23.
        dDetinci=dMaterici-7;
        //Mitrovdan
        dwMitrovdan = 8 - calendarOci1i.get(Calendar.DAY_OF_WEEK);
        //Miholjdan
        dwMiholjdan = 12 - calendarOci.get(Calendar.DAY_OF_WEEK);


        dNSiropusna = dpostN1 -7;
        dNMesopusna = dpostN1 -14;
        dNBludna = dpostN1 -21;//nedelja bludnogo sina
        dNMitruFariseju = dpostN1 -28;
        mNBludna = mpostN1;
        mNMitruFariseju = mpostN1;
        mNMesopusna = mpostN1;
        mNSiropusna = mpostN1;


        // With the first Lent Sunday in March, earlier Sundays borrow from February. For example,
        // dpostN1 - 28 + 29 = dpostN1 + 1 in a leap year, and + 28 gives dpostN1. For 2024,
        // 24 - 28 = -4 becomes February 25.
        if (mpostN1 != 2 && mpostN1 != 1) {
            if (god % 4 == 0) {
                if (dNSiropusna <= 0) {
                    dNSiropusna = dpostN1 + 22;
                    mNSiropusna = mpostN1 - 1;
                }
                if (dNMesopusna <= 0) {
                    dNMesopusna = dpostN1 + 15;
                    mNMesopusna = mpostN1 - 1;
                }
                if (dNBludna <= 0) {
                    dNBludna = dpostN1 + 8;
                    mNBludna = mpostN1 - 1;
                }
                if (dNMitruFariseju <= 0) {
                    dNMitruFariseju = dpostN1 + 1;
                    mNMitruFariseju = mpostN1 - 1;
                }
            }
            else {
                if (dNSiropusna <= 0) {
                    dNSiropusna = dpostN1 + 21;
                    mNSiropusna = mpostN1 - 1;
                }

                if (dNMesopusna <= 0) {
                    dNMesopusna = dpostN1 + 14;
                    mNMesopusna = mpostN1 - 1;
                }

                if (dNBludna <= 0) {
                    dNBludna = dpostN1 + 7;
                    mNBludna = mpostN1 - 1;
                }

                if (dNMitruFariseju <= 0) {
                    dNMitruFariseju = dpostN1 ;
                    mNMitruFariseju = mpostN1 - 1;
                }
            }
        }
        else {
            // dpostN1 is in January or February, and the month before counts 31 days: - 7 + 31 = +
            // 24, down to - 28 + 31 = + 3. A first Lent Sunday on February 21 gives February 14
            // and 7, then January 31 and 24.
            if (dNSiropusna <= 0) {
                dNSiropusna = dpostN1 + 24;
                mNSiropusna = mpostN1 - 1;
            }
            if (dNMesopusna <= 0) {
                dNMesopusna = dpostN1 + 17;
                mNMesopusna = mpostN1 - 1;
            }
            if (dNBludna <= 0) {
                dNBludna = dpostN1 + 10;
                mNBludna = mpostN1 - 1;
            }
            if (dNMitruFariseju <= 0) {
                dNMitruFariseju = dpostN1 + 3;
                mNMitruFariseju = mpostN1 - 1;
            }
        }

        // Whichever month Lent begins in. For 2024, March 17 + 6 = March 23.
        dTeodor=dNSiropusna+6;
        mTeodor = mNSiropusna;
        // February's length bounds the carry: + 6 - 29 = - 23 in a leap year, and + 6 - 28 = - 22
        // otherwise. For 2023, February 26 + 6 = 32 becomes March 4.
        if(mNSiropusna == 2) {
            if (god % 4 == 0) {
                if (dTeodor > 29) {
                    dTeodor = dNSiropusna - 23;
                    mTeodor = mNSiropusna + 1;
                }
            }
            else
            if (dTeodor > 28) {
                dTeodor = dNSiropusna - 22;
                mTeodor = mNSiropusna + 1;
            }
        }
        // A dNSiropusna in March carries into April over 31 days.
        if(mNSiropusna == 3){
            if(dTeodor>31){
                dTeodor=dTeodor-31;
                mTeodor = mTeodor+1;
            }
        }
    }
}
