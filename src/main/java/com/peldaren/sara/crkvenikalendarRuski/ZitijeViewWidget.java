package com.peldaren.sara.crkvenikalendarRuski;

import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * All state here is instance fields, so each new instance starts from these initial values.
 */
public class ZitijeViewWidget extends AppCompatActivity {

    public int yy, mm, dd, dn;

    /**
     * Each flag starts at 0 explicitly, the same value Java gives an unset int field.
     */
    public int poatBeli =0;
    public int postOnOf = 0;
    public int postOnOf1 = 0;
    public int postPrvi = 0;
    public int postDrugi = 0;
    public int postTreci = 0;
    public int gOci= 0;

    private DatabaseHelper dbHelper;

    // IZRACUNAVANJE DATUMA POSTOVA I PRAZNIKA

    int mpostN1 = 0;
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

    int mPetrovskePoklade = 0;
    int dPetrovskePoklade = 0;

    int mZadusnica1 = 0;
    /**
     * The m and d fields of a pair do not always share one spelling, as with mZadusnica1 and
     * dZadusnca1, so keep each pair together by position when editing.
     */
    int dZadusnca1 = 0;

    int mZadusnica2 = 0;
    int dZaduanica2 = 0;

    int mZadunica4 = 0;
    int dZadusnica4 = 0;

    int mZadusnica3 = 0;
    int dZadusnica3 = 0;

    // MESNE POKLADE

    int mMesnePoklade = 0;
    int dMenePoklade = 0;

    int mNMesopusna = 0;
    int dNMesopusna = 0;

    //SIROPUSNA NEDELJA

    int mNSiropusna = 0;
    int dNSiropusna = 0;

    // BELE POKLADE

    int mBelePoklade = 0;
    int dBelePolkade = 0;

    int mNBludna = 0;
    int dNBludna = 0;

    int mNPedesetP = 0;
    int dNPoedestP = 0;

    int mNSlepogP = 0;
    int dNSLepogP = 0;

    int mNMitruFaraseju = 0;
    int dNMitruFariseju = 0;

    int mNSvetihOtaca = 0;
    int dNSvetihOtaca = 0;

    int mNSamar = 0;
    int dNSamar = 0;

    int mOci = 0;
    int dOci = 0;

    /**
     * dOciDec has no matching m field beside it, unlike the pairs around it.
     */
    int dOciDec = 0;

    int mMaterici = 0;
    int dMaterici = 0;

    int mDetinci = 0;
    int dDetinci = 0;

    int mNTomina = 0;
    int dNTomina = 0;

    int mPonedeljak = 0;
    int dPonedeljak = 0;

    int mUtorak = 0;
    int dUtorak = 0;

    int mNPedeset = 0;
    int dNPoedest = 0;

    int mNSlepog = 0;
    int dNSLepog = 0;

    int mNRaslab = 0;
    int dNRaslab = 0;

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
    int Dprepolovenje = 0;

    int mTrojica = 0;
    int dTrojica = 0;

    int mTrojicaPon = 0;
    int dTrojicaPon = 0;

    int mTrojicaUto = 0;
    int dTrojicaUto = 0;

    int mSpasovdan = 0;
    int dSpasovdan = 0;

    public int dwMitrovdan = 0;

    // MIHOLJDAN

    public int dwMiholjdan = 0;

    int mTeodor = 0;
    int dTeodor = 0;

    //DODATNO
    int DodanijaVaskrsa = 0;
    int ModanijaVaskrsa = 0;

    int DodanijePrepolovenja = 0;
    int ModanijePrepolovenja = 0;

    int dBdenije1 = 0;
    int mBdenije1 = 0;
    int dBdenije2 = 0;
    int mBdenije2 = 0;

    /**
     * These strings start as null, not zero like the int fields, so reading them before assignment
     * yields null.
     */
    public String godina, mesec, dan;

    public int SisCrkv = 0;
    public int LatCir = 0;

    /**
     * customFont, text and close stay null until assigned, and calling a method on them before
     * that throws NullPointerException.
     */
    Typeface customFont = null;
    TextView text;
    Button close;

    int pismo;

    int font;
}
