/*
 * Shows today's entry from a church calendar database on a home-screen widget, with a fasting
 * label and special handling for movable feasts. On each update, onUpdate reads the settings row
 * and takes today's date. It then calls izracunavanjeUskrsa and izracunavanjePedesetic, which fill
 * many instance fields with this year's Easter-dependent dates, and queries today's calendar rows.
 * For each row, post turns those fields, fixed dates and the row's rank column into vrstaPosta.
 * onUpdate then builds the date, saint text, colours and image into RemoteViews and pushes them to
 * the widget. Movable dates are kept as separate day and 1-based month fields, so post and the
 * feast chain in onUpdate depend on izracunavanjeUskrsa having run for the current year first.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.sql.SQLException;
import java.util.Calendar;

/**
 * Android delivers widget update broadcasts to onUpdate, which calls each of the other three
 * methods.
 */
public class ExampleAppWidgetProvider extends AppWidgetProvider {
	int dUskrs;//promenljiva u kojoj cuvam dan Uskrsa
	int mUskrs;//promenljiva u kojoj cuvam mesec Uskrsa
	int dNSLepog;//cuvam dan nedelje Slepog
	int dNSamar;//cuvam dan nedelje o Samarjanki
	int dNTomina;//cuvam dan nedelje Tomine
	int dNMironosica;//cuvam dan nedelje Mironosica
	int dNRaslab;//cuvam dan nedelje o Raslabljenom
	int dNPedeset;//cuvam dan Pedesetnice
	int mNSlepog;//cuvam mesec nedelje Slepog
	int mNSamar;//cuvam mesec o Samarjanki
	int mNTomina;
	int mNMironosica;
	int mNRaslab;
	int mNPedeset;
	String danN;//dan u nedelji koji sam dobio
	int dVrbica;//cuvam dan kada je vrbica
	int dPonedeljak;//cuvam dan ponedeljka
	int dUtorak;//cuvam dan utorka
	int dMaterici;//cuvam dan meseca kad su Materice
	int mMaterici;
	int dCetvrtak;//cuvam dan meseca kad je VELIKI cetvrtak
	int dPetak;//cuvam dan meseca kada je veliki petak
	int dSubota;//cuvam dan meseca kada je Velika subota
	int dZadusnica1;//cuvam dan meseca kad je Mesna zadusnica
	int dOci;//cuvam dan meseca kada su Oci
	int dOciDec;
	int dBdenije1;
	int dBdenije2;
	int dTeodor;//cuvam prvu subotu posta
	int dSpasovdan;//cuvam vremenski dan spasovdana
	int dTrojica;//cuvam vremenski dan i Trojice
	int dTrojicaP;
	int mTrojicaP;
	int dZadusnica2;//cuvam dan subote zadusnice pred Trojicu
	int dNSvetihOtaca;//cuvam dan nedelje Svetih Otaca
	int mNSvetihOtaca;//cuvam mesec nedelje Svetih Otaca
	int dZadusnica3;
	int mZadusnica3;
	int dZadusnica4;
	int mZadusnica4;
	int dNSiropusna;//Dan Siropusne Nedelje
	int mNSiropusna;
	/**
	 * Day in October of the Saturday that falls among 5 to 11 October; onUpdate compares it with
	 * rows whose month column is 10.
	 */
	public int dwMiholjdan;
	/**
	 * Day in November of the Saturday that falls among 1 to 7 November; onUpdate compares it with
	 * rows whose month column is 11.
	 */
	public int dwMitrovdan;
	int dCveti;
	int mCveti;
	int dNMitruFariseju;//Dan nedelje o Mitaru i Fariseju
	int mNMitruFariseju;//Mesec nedelje o Mitaru i Fariseju
	int dNSLepogP;
	int mNSlepogP;
	int dNPedesetP;
	int mNPedesetP;
	int dNMesopusna;
	int mNMesopusna;
	int dBelePoklade;
	int dNBludna;
	int mNBludna;

	int dPetrovskePoklade;//Petrovske Poklade
	int mPetrovskePoklade;//Petrovske Poklade

	int dpostN1;//dan meseca prve Nedelje posta
	int mpostN1;//mesec prve Nedelje posta

	int dpostN2;//dan meseca druge Nedelje posta
	int mpostN2;//mesec druge Nedelje posta

	int dpostN3;//dan meseca trece Nedelje posta
	int mpostN3;//mesec trece Nedelje posta

	int dpostN4;//dan meseca cetvrte Nedelje posta
	int mpostN4;//mesec cetvrte Nedelje posta

	int dpostN5;//dan meseca pete Nedelje posta
	int mpostN5;//mesec pete Nedelje posta

	int dpostN6;//dan meseca sesteNedelje posta
	int mpostN6;//mesec sestenedelje posta

	int dpostN7;//dan meseca sedme Nedelje posta
	int mpostN7;//mesec sedme Nedelje posta

	public int yy;//tekuca godina
	public int dd;//tekuci dan u mesecu
	/**
	 * Holds Calendar.MONTH, which counts from 0, so most uses add 1 before comparing with the
	 * 1-based month fields; the December test in izracunavanjeUskrsa compares it with 11 directly.
	 */
	public int mm;//tekuci mesec
	/**
	 * Ranges from 0 for Sunday to 6 for Saturday and indexes danUNedelji.
	 */
	public int dn;//dan u nedelji

	/**
	 * Result of post, always one of the six label strings that onUpdate assigns before calling it.
	 */
	String vrstaPosta;//string u koji ugradjujem vrstu posta

	public int brojNedeljaPG;
	public String danUNed;


	int dMesnePoklade;
	int mMesnePoklade;

	int dTrojicaPon;
	int dTrojicaUto;
	int dDetinci;
	int mDetinci;

	/**
	 * Easter + 38 (Modanija/Dodanija) and Easter + 31 (ModanijePrepolovenja/DodanijePrepolovenja),
	 * set by izracunavanjeUskrsa. onUpdate appends a suffix to those days' rows, and post gives
	 * the Easter + 38 day Riba.
	 */
	int ModanijaVaskrsa;
	int DodanijaVaskrsa;
	int ModanijePrepolovenja;
	int DodanijePrepolovenja;

	/**
	 * Easter + 24, derived from dNRaslab + 3 in izracunavanjeUskrsa; post gives it Riba.
	 */
	int Dprepolovenje;
	int Mprepolovenje;

	int mTrojica;
	int mTrojicaPon;
	int mTrojicaUto;
	int mPonedeljak;
	int mUtorak;
	int mSpasovdan;
	int mSubota;
	int mPetak;
	int mVrbica;
	int mUskrsP;//mesec Uskrsa za racun Pedesetnice
	int dUskrsP;//dan Uskrsa za racun Pedesetnice
	/**
	 * Loaded in onUpdate from column 4 of the settings row; LatCir comes from column 1.
	 */
	public int SisCrkv;
	public int LatCir;
	int mCetvrtak;
	int mZadusnica1;
	int mZadusnica2;
	int mOci;
	int mBelePoklade;
	int mBdenije1;
	int mBdenije2;
	public int x;
	public int x4;
	public int x5;
	public int xxx;
	public int xx;
	/**
	 * Fast flags written by post. postOnOf is recomputed on every call, but the others keep their
	 * value between calls until post reaches one of their clearing dates.
	 */
	public int postBeli;
	public int postOnOf;
	public int postOnOf1;
	public int gOci;
	int mTeodor;
	public String praznik;
	public int postPrvi;
	public int postDrugi;
	public int postTreci;
	private Activity activity;
	public Bitmap bit;
	/**
	 * A new helper is created for each widget id in onUpdate and closed at the end of that id's
	 * pass.
	 */
	private DatabaseHelper dbHelper;
	ImageView image;
	TextView mena;
	TextView datum;
	TextView svetac;
	TextView danUnedelji;
	/**
	 * Fasting labels that onUpdate assigns before post runs; post copies one of them into
	 * vrstaPosta.
	 */
	public String Mrs;
	public String Voda;
	public String Riba;
	public String Ulje;
	public String Apost;
	public String Bmrs;

	/**
	 * Index 0 is Sunday, matching Calendar.DAY_OF_WEEK minus 1, which is how dn is computed.
	 */
	String[] danUNedelji = {"Воскресенье"
			,"Понедельник",
			"Вторник",
			"Среда",
			"Четверг",
			"Пятница",
			"Суббота"};
	/**
	 * Refreshes each widget id in turn. It loads settings, computes today's date and the year's
	 * movable feasts, queries today's calendar rows, and fills a RemoteViews with fasting label,
	 * image, date, saint text and colours. It then pushes the views to every instance of this
	 * provider.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
						 int[] appWidgetIds) {
		for (int i = 0; i < appWidgetIds.length; ++i) {
			int appWidgetId = appWidgetIds[i];
			dbHelper = new DatabaseHelper(context);
			try {

				dbHelper.checkAndCopyDatabase();
				dbHelper.openDatabase();
				// The do-while keeps only the last row read, so with several rows the last one
				// sets LatCir and SisCrkv; with none they keep whatever values they had.
				String select = "select * from setting where id='1'";
				Cursor cursor = dbHelper.QueryData(select);
				if (cursor != null) {
					// Loop through all Results
					if (cursor.moveToFirst()) {
						do {

							LatCir = cursor.getInt(1);
							SisCrkv = cursor.getInt(4);

						}

						while (cursor.moveToNext());
					}
					cursor.close();
				}
			}
			catch (SQLException sqle) {

				// A SQLException here is swallowed, and the update goes on with the settings as
				// they stand.
				sqle.getSQLState();
			}
			// Today's date comes from the device clock in the default time zone; yy, mm and dd are
			// read by post and izracunavanjeUskrsa.
			final Calendar c = Calendar.getInstance();
			mm = c.get(Calendar.MONTH);
			dd = c.get(Calendar.DAY_OF_MONTH);
			// Create a calendar object and set year and month
			yy =  c.get(Calendar.YEAR);
			c.set(yy, mm+1, dd);
			Calendar calendar = Calendar.getInstance();
			// DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives the danUNedelji index; e.g. a
			// Wednesday (4) gives 3, "Среда".
			dn = calendar.get(Calendar.DAY_OF_WEEK)-1;
			// These labels must be in place before post runs, because post copies them into
			// vrstaPosta rather than writing its own text.
			Mrs="Поста нет";
			Voda="Сухоядение";
			Riba="Рыба";
			Ulje="Mасло";
			Apost="Полное возде. от пищи";
			Bmrs="Исключается мясо";
			danN=danUNedelji[dn];
			// Tapping the Жития button starts the ZitijeViewWidget activity through this
			// PendingIntent.
			Intent configIntent = new Intent(context, ZitijeViewWidget.class);
			PendingIntent configPendingIntent = PendingIntent.getActivity(context, 0, configIntent, 0);
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
			views.setOnClickPendingIntent(R.id.buttonWidgetZitije, configPendingIntent);
			views.setTextViewText(R.id.danunedeljiwidget,danN);
			views.setTextViewText(R.id.buttonWidgetZitije,"Жития");

			// Fills the movable-feast day and month fields for the current year. post and the
			// feast chain below read them, so this has to come before the query loop.
			izracunavanjeUskrsa(yy);
			izracunavanjePedesetic(yy);
			Log.e("KOJI JE MESEC--",String.valueOf(mm+1));


			try {
				Log.e("MESEC---",String.valueOf(mm+1));

				Cursor cursor = null;

				// The leap years from 1900 to 2100 are listed one by one. For March of those years
				// only rows flagged prestupna='1' are fetched; 1924 is listed without the March
				// test, so it takes that branch in every month. Every other day takes all rows for
				// the month and day.
				if (((mm + 1) == 3) && (yy == 2000)
						|| ((mm + 1) == 3 && yy == 2004)
						|| ((mm + 1) == 3 && yy == 2008)
						|| ((mm + 1) == 3 && yy == 2012)
						|| ((mm + 1) == 3 && yy == 2016)
						|| ((mm + 1) == 3 && yy == 2020)
						|| ((mm + 1) == 3 && yy == 2024)
						|| ((mm + 1) == 3 && yy == 2028)
						|| ((mm + 1) == 3 && yy == 2032)
						|| ((mm + 1) == 3 && yy == 2036)
						|| ((mm + 1) == 3 && yy == 2040)
						|| ((mm + 1) == 3 && yy == 2044)
						|| ((mm + 1) == 3 && yy == 2048)
						|| ((mm + 1) == 3 && yy == 2052)
						|| ((mm + 1) == 3 && yy == 2056)
						|| ((mm + 1) == 3 && yy == 2060)
						|| ((mm + 1) == 3 && yy == 2064)
						|| ((mm + 1) == 3 && yy == 2068)
						|| ((mm + 1) == 3 && yy == 2072)
						|| ((mm + 1) == 3 && yy == 2076)
						|| ((mm + 1) == 3 && yy == 2080)
						|| ((mm + 1) == 3 && yy == 2084)
						|| ((mm + 1) == 3 && yy == 2088)
						|| ((mm + 1) == 3 && yy == 2092)
						|| ((mm + 1) == 3 && yy == 2096)
						|| ((mm + 1) == 3 && yy == 2100)
						|| ((mm + 1) == 3 && yy == 1996)
						|| ((mm + 1) == 3 && yy == 1992)
						|| ((mm + 1) == 3 && yy == 1988)
						|| ((mm + 1) == 3 && yy == 1984)
						|| ((mm + 1) == 3 && yy == 1980)
						|| ((mm + 1) == 3 && yy == 1976)
						|| ((mm + 1) == 3 && yy == 1972)
						|| ((mm + 1) == 3 && yy == 1968)
						|| ((mm + 1) == 3 && yy == 1964)
						|| ((mm + 1) == 3 && yy == 1960)
						|| ((mm + 1) == 3 && yy == 1956)
						|| ((mm + 1) == 3 && yy == 1952)
						|| ((mm + 1) == 3 && yy == 1948)
						|| ((mm + 1) == 3 && yy == 1944)
						|| ((mm + 1) == 3 && yy == 1940)
						|| ((mm + 1) == 3 && yy == 1936)
						|| ((mm + 1) == 3 && yy == 1932)
						|| ((mm + 1) == 3 && yy == 1928)
						|| yy == 1924
						|| (mm + 1) == 3 && yy == 1920
						|| (mm + 1) == 3 && yy == 1916
						|| (mm + 1) == 3 && yy == 1912
						|| (mm + 1) == 3 && yy == 1908
						|| (mm + 1) == 3 && yy == 1904
						|| (mm + 1) == 3 && yy == 1900 ) {
					cursor = dbHelper.QueryData("select * from kalendar where mesec='"+ String.valueOf(mm+1) +"' and dan='"+(dd)+"' and prestupna='1'");

					Log.e("MESEC111---",String.valueOf(mm+1));
				}else{
					Log.e("MESEC222---",String.valueOf(mm+1));
					cursor = dbHelper.QueryData("select * from kalendar where mesec='"+ String.valueOf(mm+1) +"' and dan='"+(dd)+"'");

				}
				c.set(yy, mm+1, dd);
				dn = calendar.get(Calendar.DAY_OF_WEEK)-1;
				// With no cursor or no row, the views still go out below, carrying only the day
				// name and button text set earlier.
				if (cursor != null) {
					// Loop through all Results
					if (cursor.moveToFirst()) {
						do {


							// post needs the 1-based month and reads the row's rank from column 7;
							// its vrstaPosta goes straight into postwidget.
							post(dd,mm+1,cursor);
							views.setTextViewText(R.id.postwidget, vrstaPosta);
							// Column 4 holds encoded image bytes that BitmapFactory turns into the
							// widget picture.
							byte[] data =  cursor.getBlob(4);
							bit = BitmapFactory.decodeByteArray(data, 0, data.length);
							views.setImageViewBitmap(R.id.imagewidget,bit);
							Log.e("SLIKA INFO",String.valueOf(bit));
							praznik = cursor.getString(7).toString();
							// Rank "3" colours the saint text, day name and date red, "2" black
							// and "1" dark grey; any other value leaves the colours unchanged.
							if(cursor.getString(7).equals("3")) {
								views.setTextColor(R.id.svetacwidget,Color.RED);
								views.setTextColor(R.id.danunedeljiwidget,Color.RED);
								views.setTextColor(R.id.datumwidhet,Color.RED);

							}
							else if(cursor.getString(7).equals("2")) {
								views.setTextColor(R.id.svetacwidget,Color.BLACK);
								views.setTextColor(R.id.danunedeljiwidget,Color.BLACK);
								views.setTextColor(R.id.datumwidhet,Color.BLACK);

							}
							else if (cursor.getString(7).equals("1")) {
								views.setTextColor(R.id.svetacwidget,Color.DKGRAY);
								views.setTextColor(R.id.danunedeljiwidget,Color.DKGRAY);
								views.setTextColor(R.id.datumwidhet,Color.DKGRAY);
							}
							// Sundays force the day name and date red whatever the rank, though a
							// later feast branch may still recolour them.
							if(danUNedelji[dn].equals("Воскресенье")){
								views.setTextColor(R.id.danunedeljiwidget,Color.RED);
								views.setTextColor(R.id.datumwidhet,Color.RED);
							}

							String danNovi= null;
							String mesecStari = null;
							String mesecNovi = null;
							String danStari = null;
							// The new date comes from a fresh Calendar, not from dd. The Julian
							// date comes from columns 2 and 10, all zero-padded to two digits.
							Calendar calendar2 = Calendar.getInstance();
							if(calendar2.get(Calendar.DAY_OF_MONTH)<10){
								danNovi = "0"+String.valueOf(calendar2.get(Calendar.DAY_OF_MONTH));
							}else{
								danNovi = String.valueOf(calendar2.get(Calendar.DAY_OF_MONTH));
							}
							// Column 2 is parsed with Integer.valueOf, so it must hold an integer
							// string.
							if((Integer.valueOf(cursor.getString(2)))<10){
								danStari = "0"+cursor.getString(2);
							}else{
								danStari = cursor.getString(2);
							}
							if((mm+1<10)){
								mesecNovi = "0"+String.valueOf(mm+1);
							}else{
								mesecNovi = String.valueOf(mm+1);
							}
							if(cursor.getInt(10)<10){
								mesecStari = ""+"0"+cursor.getInt(10);
							}else{
								mesecStari = cursor.getString(10);
							}
							// E.g. today 5 March with a row holding 20 and 2 gives "05.03(20.02)".
							views.setTextViewText(R.id.datumwidhet,danNovi+"."+mesecNovi+"("+danStari+"."+mesecStari+")");
							views.setImageViewBitmap(R.id.imagewidget,bit);
							views.setTextViewText(R.id.svetacwidget,cursor.getString(5));

							// One else-if chain follows, so only the first matching feast changes
							// the text, colours or image; Great Thursday is tested first and wins
							// any tie. Rows are matched by comparing column 3 with the computed
							// month and column 1 with the computed day. Great Saturday and Great
							// Friday compare today's mm + 1 and dd instead.
							if(cursor.getInt(3)==mCetvrtak &&(cursor.getInt(1)==dCetvrtak)){
								Log.e("WIDGET SUBOTA",String.valueOf((mm + 1)+"-"+mCetvrtak+"/"+dd+"-"+dCetvrtak));
								views.setTextViewText(R.id.svetacwidget, Html.fromHtml("<font color=black><b>Великий Четверток. Воспоминание Тайной Вечери</b></font>"));
								views.setTextColor(R.id.svetacwidget,Color.BLACK);
								views.setTextColor(R.id.danunedeljiwidget,Color.BLACK);
								views.setTextColor(R.id.datumwidhet,Color.BLACK);
								views.setImageViewResource(R.id.imagewidget, R.drawable.cetvrtak_veliki);
							}
							else if (((mm + 1) == mSubota) && (dd ==dSubota)){
								Log.e("WIDGET SUBOTA",String.valueOf((mm + 1)+"-"+mSubota+"/"+dd+"-"+dSubota));
								views.setTextViewText(R.id.svetacwidget, Html.fromHtml("<font color=black><b>Великая Суббота</b></font>"));
								views.setTextColor(R.id.svetacwidget,Color.BLACK);
								views.setTextColor(R.id.danunedeljiwidget,Color.BLACK);
								views.setTextColor(R.id.datumwidhet,Color.BLACK);
								views.setImageViewResource(R.id.imagewidget, R.drawable.velika_subota);
								views.setTextColor(R.id.svetacwidget,1);
							} else
	 if((cursor.getInt(3)==mUskrs) && (cursor.getInt(1)==dUskrs)) {
							views.setTextViewText(R.id.svetacwidget, "Светлое Христово Воскресение. Пасха");
							views.setTextColor(R.id.svetacwidget,Color.RED);
							views.setTextColor(R.id.danunedeljiwidget,Color.RED);
							views.setTextColor(R.id.datumwidhet,Color.RED);
							views.setImageViewResource(R.id.imagewidget, R.drawable.vaskrs);

					}
							else if (cursor.getInt(3)==mVrbica && cursor.getInt(1) == dVrbica){
								// Lazarus Saturday keeps the row's saint text and appends a bold
								// note, and it also swaps the image.
								views.setTextViewText(R.id.svetacwidget, Html.fromHtml(cursor.getString(5)+"<font color=black><b>– Лазарева Суббота. Воскрешение праведного Лазаря</b></font>"));
								views.setImageViewResource(R.id.imagewidget, R.drawable.vrbica);

							}


							else if((cursor.getInt(3)==mCveti) && (cursor.getInt(1)==dCveti)) {
		views.setTextViewText(R.id.svetacwidget, "Вход Господень в Иерусалим. Вербное воскресение");
		views.setTextColor(R.id.svetacwidget,Color.RED);
		views.setTextColor(R.id.danunedeljiwidget,Color.RED);
		views.setTextColor(R.id.datumwidhet,Color.RED);
		views.setImageViewResource(R.id.imagewidget, R.drawable.cveti);

							}

							else if (((mm + 1) == mPetak)&&(dd ==dPetak)){
								Log.e("WIDGET SUBOTA",String.valueOf((mm + 1)+"-"+mPetak+"/"+dd+"-"+dPetak));

								views.setTextViewText(R.id.svetacwidget, Html.fromHtml("<font color=red><b>Великий Пяток. Воспоминание Святых спасительных Страстей Господа нашего Иисуса Христа</b></font>"));
								views.setTextColor(R.id.svetacwidget,Color.RED);
								views.setTextColor(R.id.danunedeljiwidget,Color.RED);
								views.setTextColor(R.id.datumwidhet,Color.RED);
								views.setImageViewResource(R.id.imagewidget, R.drawable.veliki_petak);
								views.setTextColor(R.id.svetacwidget,1);


							}

							else if ((cursor.getInt(3)==mPonedeljak) && (cursor.getInt(1)==dPonedeljak)){
								views.setTextViewText(R.id.svetacwidget, "Понедельник Светлой седмицы");
								views.setTextColor(R.id.svetacwidget,Color.RED);
								views.setTextColor(R.id.danunedeljiwidget,Color.RED);
								views.setTextColor(R.id.datumwidhet,Color.RED);

								views.setImageViewResource(R.id.imagewidget, R.drawable.ponedeljak_vaskrs);
							}
							else if ((cursor.getInt(3)==mUtorak) && (cursor.getInt(1)==dUtorak)){
								views.setTextViewText(R.id.svetacwidget, "Вторник Светлой седмицы");
								views.setTextColor(R.id.svetacwidget,Color.RED);
								views.setTextColor(R.id.danunedeljiwidget,Color.RED);
								views.setTextColor(R.id.datumwidhet,Color.RED);

								views.setImageViewResource(R.id.imagewidget, R.drawable.vaskrsni_utorak);
							}
							else if ((cursor.getInt(3)==mSpasovdan) && (cursor.getInt(1)==dSpasovdan)){
								views.setTextViewText(R.id.svetacwidget, "Вознесение Господне");
								views.setTextColor(R.id.svetacwidget,Color.RED);
								views.setTextColor(R.id.danunedeljiwidget,Color.RED);
								views.setTextColor(R.id.datumwidhet,Color.RED);

								views.setImageViewResource(R.id.imagewidget, R.drawable.spasovdan);
							}
							else if ((cursor.getInt(3)==mTrojica) && (cursor.getInt(1)==dTrojica)){
								views.setTextViewText(R.id.svetacwidget, "День Святой Троицы. Пятидесятница");
								views.setTextColor(R.id.svetacwidget,Color.RED);
								views.setTextColor(R.id.danunedeljiwidget,Color.RED);
								views.setTextColor(R.id.datumwidhet,Color.RED);
								views.setImageViewResource(R.id.imagewidget, R.drawable.trojica);
							}else if ((cursor.getInt(3)==mTrojicaPon) && (cursor.getInt(1)==dTrojicaPon)){
								views.setTextViewText(R.id.svetacwidget, "День Святого Духа");
								views.setTextColor(R.id.svetacwidget,Color.RED);
								views.setTextColor(R.id.danunedeljiwidget,Color.RED);
								views.setTextColor(R.id.datumwidhet,Color.RED);
								views.setImageViewResource(R.id.imagewidget, R.drawable.ponedeljak_duhovni);
							}
							else if((cursor.getInt(3)==mDetinci) && (cursor.getInt(1)==dDetinci)) {
								views.setTextViewText(R.id.svetacwidget,Html.fromHtml(cursor.getString(5)+"<font color=black><b>– Детињци</b></font> "));
							}
							else if((cursor.getInt(3)==ModanijaVaskrsa) && (cursor.getInt(1)==DodanijaVaskrsa)){
							views.setTextViewText(R.id.svetacwidget, Html.fromHtml(cursor.getString(5)+"<font color=black><b>(Отдание праздника Пасхи)</b></font>"));
							}
							else if((cursor.getInt(3)==ModanijePrepolovenja) && (cursor.getInt(1)==DodanijePrepolovenja)){
								views.setTextViewText(R.id.svetacwidget,Html.fromHtml(cursor.getString(5)+"<font color=black><b>(Отдание праздника Преполовения Пятидесятницы)</b></font>"));
							}
							else if((cursor.getInt(3)==Mprepolovenje) && (cursor.getInt(1)==Dprepolovenje)){
								views.setTextViewText(R.id.svetacwidget,Html.fromHtml(cursor.getString(5)+"<font color=black><b>(Преполовение Пятидесятницы)</b></font>"));
							}
							else if((cursor.getInt(3)==mTeodor) && (cursor.getInt(1)==dTeodor)) {
								views.setTextViewText(R.id.svetacwidget, Html.fromHtml(cursor.getString(5) + "<font color=black><b>- Вмч. Феодора Тирона</b></font>"));
							}
							else if((cursor.getInt(3)==mBelePoklade) && (cursor.getInt(1)==dBelePoklade)) {
								views.setTextViewText(R.id.svetacwidget, Html.fromHtml(cursor.getString(5)+"(Заговенье на Великий пост)"));
							}
							else if((cursor.getInt(3)==mMesnePoklade) && (cursor.getInt(1)==dMesnePoklade)) {
								views.setTextViewText(R.id.svetacwidget,Html.fromHtml(cursor.getString(5)+ " (Заговенье на мясо)"));
							}


							else if ((cursor.getInt(3)==mZadusnica1) && (cursor.getInt(1)==dZadusnica1)) {
								views.setTextViewText(R.id.svetacwidget, Html.fromHtml(cursor.getString(5) + "<font color=black><b>– День поминовения усопших</b></font>"));
							}

							else if ((cursor.getInt(3)==mZadusnica2) && (cursor.getInt(1)==dZadusnica2)) {
								views.setTextViewText(R.id.svetacwidget, Html.fromHtml(cursor.getString(5) + "<font color=black><b>– День поминовения усопших</b></font>"));
							}

							else if ((cursor.getInt(3)==mZadusnica3) && (cursor.getInt(1)==dZadusnica3)) {
								views.setTextViewText(R.id.svetacwidget, Html.fromHtml(cursor.getString(5) + "<font color=black><b>– День поминовения усопших</b></font>"));
							}

							else if ((cursor.getInt(3)==mZadusnica4) && (cursor.getInt(1)==dZadusnica4)) {
								views.setTextViewText(R.id.svetacwidget, Html.fromHtml(cursor.getString(5) + "<font color=black><b>– День поминовения усопших</b></font>"));
							}
							else if ((10==cursor.getInt(3)) && (cursor.getInt(1)==dwMiholjdan)){
								views.setTextViewText(R.id.svetacwidget, Html.fromHtml(cursor.getString(5)+"<font color=black><b>– День поминовения усопших</b></font>"));
							}
							else if ((11==cursor.getInt(3)) && (cursor.getInt(1)==dwMitrovdan)){
								views.setTextViewText(R.id.svetacwidget, Html.fromHtml(cursor.getString(5)+"<font color=black><b>– День поминовения усопших</b></font>"));
							}

						} while (cursor.moveToNext());
					}
					cursor.close();
				}
				// update the main content TextViews

				AppWidgetManager manager = AppWidgetManager.getInstance(context.getApplicationContext());
				// Updating through the ComponentName sends the same views to every instance of
				// this provider; the next call repeats it for the id being processed.
				ComponentName componentName = new ComponentName(context.getApplicationContext(), ExampleAppWidgetProvider.class);
				manager.updateAppWidget(componentName, views);

				// tell the AppWidgetManager to perform an update on the current app widget
				appWidgetManager.updateAppWidget(appWidgetId, views);
				Log.e("WIDGET===", " RADI!!!!!!!");
			}catch (SQLException e){

			}
			// The helper is closed after every widget id, and the next pass opens a new one.
			dbHelper.close();

		}
	}

	/**
	 * Decides the fasting label for one day of year yy. First it sets or clears the fast-period
	 * flags, then applies each active period's weekday rule using the row's rank in column 7, and
	 * then the plain-weekday rule when no flag is set. Fixed and movable single-day overrides
	 * follow. Later assignments overwrite earlier ones, so block order is the precedence. Needs
	 * izracunavanjeUskrsa to have filled the movable dates.
	 */
	public void post(int dayOfMonth, int month, Cursor cursor){
		// This leaves postOnOf at 1 from 28 November through 31 December and 0 on every other day.
		if((dayOfMonth >= 28) && (month == 11)
				|| (31 >= dayOfMonth) && (12 == month)){
			postOnOf = 1;
		}else{
			postOnOf = 0;
		}
		if((dayOfMonth == 1) && (month != 12)
				|| (month == 11) && (28 > dayOfMonth)
				|| (10 == month)){
			postOnOf = 0;
		}


		// 1 to 6 January set postOnOf1. It is cleared on 7 January, after the block that reads it,
		// so that day still passes through that block before the later 7..19 January override.
		if((dayOfMonth >= 1) && (6 >= dayOfMonth) && (month == 1)){
			postOnOf1 = 1;
		}

		// postBeli starts the day after dMesnePoklade and runs through dNSiropusna; when
		// dNSiropusna falls in a later month, the first month's days run to its end and the second
		// arm covers the rest. It is cleared only on those two Sundays, after the Bmrs label below
		// has been applied.
		if (((dMesnePoklade+1 <= dayOfMonth) && (mMesnePoklade == month)
				&& ((dNSiropusna >= dayOfMonth) || (mNSiropusna != month)))){
			Log.e("B.MRS","ON");
			postBeli = 1;
		}else if(((dNSiropusna >= dayOfMonth) && (month == mNSiropusna))
				&& (mNSiropusna != mNMesopusna)){
			Log.e("B.MRS","ON");
			postBeli = 1;
		}

		// Every month from dNSiropusna's to the one before Easter's, which holds dpostN1 - 6 too,
		// and Easter's month up to the day before Easter.
		if ((month >= mNSiropusna)&&(month < mUskrs)
				|| (dUskrs - 1 >= dayOfMonth)&&(mUskrs == month)){
			postPrvi = 1;
		}





		Log.e("POST KRaj",String.valueOf(dpostN1)+"-"+String.valueOf(mpostN1)+"KOji je mesec"+String.valueOf(month));
		// Clearing runs after setting, so Easter day, and days up to dNSiropusna in its month, end
		// postPrvi even when a test above matched.
		if(((dUskrs == dayOfMonth) && (mUskrs == month))
				|| ((dNSiropusna >= dayOfMonth) && (mNSiropusna == month))){
			postPrvi = 0;
		}




		// Set from the day after dPetrovskePoklade in its month, and on 1 to 11 July. E.g. for
		// 2025, Petrovske Poklade falls on 15 June, so the flag runs from 16 June through 11 July.
		if ((dPetrovskePoklade+1 <= dayOfMonth) &&(mPetrovskePoklade == month)
				|| 11 >= dayOfMonth && 7 == month
				){
			postDrugi = 1;
		}

		// Cleared on 12 July, on days up to dPetrovskePoklade in its month, and throughout the
		// month before it.
		if(12 == dayOfMonth && 7 == month
				|| ((dPetrovskePoklade+1 > dayOfMonth) && (mPetrovskePoklade == month)) || month == mPetrovskePoklade-1){
			postDrugi = 0;
		}

		// Set from 14 through 28 August. The else arm clears it only on 29 to 31 August, and 28
		// August itself is cleared after use further down.
		if(14 <= dayOfMonth && 8 == month && 28 >=dayOfMonth){
			postTreci = 1;
		}else if(28 <= dayOfMonth && 8 == month){
			postTreci = 0;
		}

		// Nativity period: Monday, Wednesday and Friday get Voda, Tuesday and Thursday Ulje, and
		// the weekend Riba, each raised by the row's rank.
		if (postOnOf == 1){

			// month - 1 converts to Calendar's 0-based month.
			Calendar calendar = Calendar.getInstance();
			calendar.set(yy, (month-1), dayOfMonth);
			if((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY)){
				vrstaPosta = Voda;
				// Rank "3" turns Voda into Riba and "2" into Ulje; "1" or any other text keeps
				// Voda.
				if(cursor.getString(7).equals("3"))
				{
					vrstaPosta = Riba;
				}
				if(cursor.getString(7).equals("2"))

				{
					vrstaPosta = Ulje;
				}

			}else if((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY)){
				{
					vrstaPosta = Ulje;
					if(cursor.getString(7).equals("3"))
					{
						vrstaPosta = Riba;
					}
				}
			}else if((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY)){
				vrstaPosta = Riba;

			}

		}

		// 1 to 6 January: Monday, Wednesday and Friday get Voda unless the rank is "2" or "3",
		// which gives Ulje; other weekdays get Ulje.
		if(postOnOf1 == 1){

			Calendar calendar = Calendar.getInstance();
			calendar.set(yy, (month-1), dayOfMonth);
			if((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY)){

				vrstaPosta = Ulje;
				if (cursor.getString(7).equals("2") || cursor.getString(7).equals("3")) {
					vrstaPosta = Ulje;
				}else{
					vrstaPosta = Voda;
				}
			}else{
				vrstaPosta = Ulje;
			}

		}


		if (dayOfMonth == 7 && month == 1){
			postOnOf1 = 0;
		}
		// Same weekday and rank pattern as the Nativity period above.
		if(postDrugi ==1){
			Calendar calendar = Calendar.getInstance();
			calendar.set(yy, (month-1), dayOfMonth);
			if((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY)){
				vrstaPosta = Voda;
				if(cursor.getString(7).equals("2")) {
					vrstaPosta = Ulje;
				}
				if(cursor.getString(7).equals("3")) {
					vrstaPosta = Riba;
				}
			}else if ((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY)){
				vrstaPosta = Ulje;
				if(cursor.getString(7).equals("3") ) {
					vrstaPosta = Riba;
				}
			}else  if((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY)){
				vrstaPosta = Riba;
			}

		}


		// Great Lent: weekdays get Voda, or Ulje for rank "2" or "3"; weekends get Ulje, except
		// Great Saturday (dSubota), which gets Voda.
		if(postPrvi ==1){
			Calendar calendar = Calendar.getInstance();
			calendar.set(yy, (month-1), dayOfMonth);
			if((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY)){

				if (cursor.getString(7).equals("2") || cursor.getString(7).equals("3")) {
					vrstaPosta = Ulje;
				}else{
					vrstaPosta = Voda;
				}



			}else if ((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY)){

				if (cursor.getString(7).equals("2") || cursor.getString(7).equals("3")) {
					vrstaPosta = Ulje;
				}else{
					vrstaPosta = Voda;
				}


			}else  if((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY)){
				if ((dayOfMonth == dSubota) && (month == mSubota)) {
					vrstaPosta = Voda;
				} else {
					vrstaPosta = Ulje;
				}

			}
		}


		// 14 to 28 August: weekdays get Voda, or Ulje for rank "2" or "3"; weekends get Riba.
		if(postTreci == 1){
			Calendar calendar = Calendar.getInstance();
			calendar.set(yy, (month-1), dayOfMonth);
			if((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY)){

				vrstaPosta = Voda;
				if (cursor.getString(7).equals("2") || cursor.getString(7).equals("3")) {
					vrstaPosta = Ulje;
				}


			}else if ((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY)){

				vrstaPosta = Voda;
				if (cursor.getString(7).equals("2") || cursor.getString(7).equals("3")) {
					vrstaPosta = Ulje;
				}

			}else  if((calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY)
					||(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY)){

				vrstaPosta = Riba;

			}
		}

		// Cleared only after the block above, so 28 August itself still gets the fast rule.
		if (28==dayOfMonth && month == 8){
			postTreci = 0;
		}
		// Runs only when no fast flag is set. Wednesdays and Fridays fast unless they share a week
		// with the day after dNMitruFariseju; every other weekday gets Mrs. WEEK_OF_YEAR follows
		// the default locale's first day of the week.
		if(postTreci == 0 && postDrugi == 0&&postPrvi==0&&postBeli ==0 &&postOnOf==0&&postOnOf1 == 0) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(yy, month - 1, dayOfMonth);
			Calendar sredaNaFaris = Calendar.getInstance();
			// dNMitruFariseju + 1 may pass the month end, and the lenient default Calendar rolls
			// it into the next month.
			sredaNaFaris.set(yy, mNMitruFariseju-1, dNMitruFariseju+1);
			if (((calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) && (calendar.get(Calendar.WEEK_OF_YEAR) != sredaNaFaris.get(Calendar.WEEK_OF_YEAR)))||
				((calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) && (calendar.get(Calendar.WEEK_OF_YEAR) != sredaNaFaris.get(Calendar.WEEK_OF_YEAR)))	) {
				Calendar calSled = Calendar.getInstance();
				calSled.set(yy, mpostN7 - 1, dpostN7+1);
				Calendar calPed = Calendar.getInstance();
				calPed.set(yy, mNPedeset - 1, dNPedeset+1);
				// Wednesday and Friday get Mrs for 7..19 January, in the week of the day after
				// Easter (dpostN7 + 1), and in the week of the day after dNPedeset.
				if (((dayOfMonth > 6) && (month == 1) && (dayOfMonth <= 19)) ||
						(calSled.get(Calendar.WEEK_OF_YEAR) == calendar.get(Calendar.WEEK_OF_YEAR)) || (calPed.get(Calendar.WEEK_OF_YEAR) == calendar.get(Calendar.WEEK_OF_YEAR))) {
					vrstaPosta = Mrs;
				} else {
					// A rank other than "2" or "3", outside the days after dNTomina in its month,
					// gets Ulje through dTrojica in Trinity's month and Voda elsewhere. Ranked
					// days and the days after dNTomina get Ulje.
					if (!(cursor.getString(7).equals("2") || cursor.getString(7).equals("3")) && !((dayOfMonth>dNTomina)&&(month==mNTomina))) {
						if((dayOfMonth<=dTrojica)&&(month==mTrojica)){
							vrstaPosta = Ulje;
						}else {
							vrstaPosta = Voda;
						}
					} else {
						vrstaPosta = Ulje;
					}
				}
			} else {
				vrstaPosta = Mrs;
			}

		}
		// 9 and 22 March always get Ulje, overriding every fast rule above.
		if((dayOfMonth == 9)&&(month==3)
				|| (dayOfMonth == 22)&&(month==3) ){
			vrstaPosta = Ulje;
		}
		// Palm Sunday (dCveti) gets Riba even inside the Great Lent range.
		if(dayOfMonth == dCveti && month == mCveti){
			vrstaPosta = Riba;}

		Calendar calPrim = Calendar.getInstance();
		// 7 April gets Riba unless it shares a week with Easter (dpostN7).
		calPrim.set(yy,Calendar.APRIL,7);
		Calendar calSecond = Calendar.getInstance();
		calSecond.set(yy,mpostN7-1,dpostN7);
		if ((7 == dayOfMonth)&&(4 == month) && (calPrim.get(Calendar.WEEK_OF_YEAR) != calSecond.get(Calendar.WEEK_OF_YEAR))) {
			vrstaPosta = Riba;
		}
		// postBeli overrides everything set so far. It is cleared just after, on dNSiropusna or
		// dNMesopusna, so those Sundays still get Bmrs.
		if(postBeli == 1) {
			vrstaPosta = Bmrs;
		}
		if(((dNSiropusna == dayOfMonth) && (mNSiropusna==month))||(dNMesopusna == dayOfMonth) && (month == mNMesopusna)){
			Log.e("B.MRS","OFF");
			postBeli = 0;}
		// Easter - 48 and - 47, the two days after dNSiropusna, also when they fall in its month
		// before dpostN1's.
		if(((dpostN1-6 == dayOfMonth) && (mpostN1 == month))
				||((dpostN1-5 == dayOfMonth) && (mpostN1 == month))
				||((dNSiropusna+1 == dayOfMonth) || (dNSiropusna+2 == dayOfMonth)) && (mNSiropusna == month)){
			vrstaPosta = Apost;
		}
		// Great Friday gets Apost, overriding the Great Lent weekday rule.
		if((dPetak == dayOfMonth) && (mPetak == month)){
			vrstaPosta= Apost;
		}


		// Ulje goes to dBdenije1, the day after it, dBdenije2 and Great Thursday, even on
		// Wednesdays and Fridays.
		if((dBdenije1 == dayOfMonth) && (mBdenije1 == month) || (dBdenije1+1 == dayOfMonth) && (mBdenije1 == month)||(dBdenije2 == dayOfMonth) && (mBdenije2 == month)||(dCetvrtak == dayOfMonth) && (mCetvrtak == month)){
			vrstaPosta = Ulje;}
		// 11 and 27 September always get Voda.
		if ((11 == dayOfMonth)&&(9 == month)|| (27 == dayOfMonth)&&(9 == month)){

			vrstaPosta = Voda;
		}
		if ((dayOfMonth > 6)&&(month == 1)&&(dayOfMonth <= 19)) {
			vrstaPosta = Mrs;
		}

		// 18 January comes after the 7 to 19 January Mrs rule, so it replaces Mrs: Ulje on a
		// weekend, Voda otherwise.
		if ((18 == dayOfMonth)&&(1 == month) ){
			Calendar cal = Calendar.getInstance();
			cal.set(yy,Calendar.JANUARY,18);
			if ((cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) || (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)){
				vrstaPosta = Ulje;
			} else {
				vrstaPosta = Voda;
			}
		}

		// These two Riba days are applied last, so no earlier override can replace them.
		if((dayOfMonth == DodanijaVaskrsa) && (month == ModanijaVaskrsa)){
			vrstaPosta = Riba;
		}
		if((dayOfMonth == Dprepolovenje) && (month == Mprepolovenje)){
			vrstaPosta = Riba;
		}


		Log.e("WIDGET POST==",vrstaPosta);

	}

	/**
	 * Computes this year's Easter with the Julian computus, shifted 13 days from 1919 on. It then
	 * derives Lent, Holy Week, the Sundays after Easter, Ascension, Trinity, the Petrine fast
	 * start, the memorial Saturdays and the fixed-weekday December, January, October and November
	 * dates. Each date is a day field plus a 1-based month field, wrapped across month ends by
	 * branches keyed on Easter's month. It reads mm, so onUpdate must set that first.
	 */
	public void izracunavanjeUskrsa(int year)
	{
		// Worked for 2025: RestA is 1 and RestB is 2; year % 19 is 11, so RestC = 224 % 30 = 14,
		// RestD = 30 % 7 = 2 and Sum = 130. That gives Julian 7 April (130 / 31 = 4, 130 % 31 + 1
		// = 7), which becomes 20 April after the 13-day shift.
		int RestA = year % 4;
		int RestB = year % 7;
		// year je godina koju dajemo
		// RestA ostatak po dijeljenju sa 4 -> 2*RestA
		// RestB ostatak po dijeljenju sa 7 -> 4*RestB
		int RestC = (19 * (year % 19) + 15) % 30;
		// RestC pomocna promjenljiva gdje se nalazimo u uskrsnem ciklusu
		int RestD = (2 * RestA + 4 * RestB - RestC + 34) % 7;
		// RestD  je prilagodljivi ciklus, u danima koje trenutno je dogadjaj u ciklusu
		// 114-dana pre kalendarskog mjeseca
		int Sum = RestC + RestD + 114;
		// Sum lies between 114 and 149, so mUskrs is 3 or 4, and the Julian date runs from 22
		// March to 25 April.
		mUskrs = Sum / 31;
		// mUskrs je mjesec u kome je uskrs
		dUskrs = (Sum % 31) + 1;
		// dUskrs je dan u kome je uskrs dan
		if (year>=1919){
			// prelazak sa julijanskog na gregorijanski kalendar
			dUskrs += 13;
			// Adding 13 to a Julian 22 March to 25 April lands on 4 April to 8 May. E.g. 2024's
			// Julian 22 April becomes 35, and 35 % 30 = 5 gives 5 May.
			if ((mUskrs == 3)&&(dUskrs > 31)){
				dUskrs = dUskrs % 31;
				mUskrs = 4;
			}
			else if ((mUskrs == 4) && (dUskrs > 30)){
				dUskrs = dUskrs % 30;
				mUskrs = 5;
			}
		}

		// Offsets from Easter, still counted in Easter's month; the month branches below wrap any
		// that leave it.
		dNTomina = dUskrs + 7;
		dNMironosica = dUskrs + 14;
		dNRaslab = dUskrs + 21;
		dNSamar = dUskrs + 28;

		mNSamar = mUskrs;
		mNTomina = mUskrs;
		mNMironosica = mUskrs;
		mNRaslab = mUskrs;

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

		// Sundays counted back from Easter: dpostN7 is Easter itself and dpostN3 is Easter - 28.
		// dpostN2 and dpostN1 are derived from dpostN3 after the wraps.
		dpostN7  = dUskrs;
		dpostN6 = dUskrs - 7;
		dpostN5 = dUskrs - 14;
		dpostN4 = dUskrs - 21;
		dpostN3  = dUskrs - 28;

		mCetvrtak = mUskrs;
		mPetak = mUskrs;
		mSubota = mUskrs;
		mPonedeljak = mUskrs;
		mUtorak = mUskrs;
		mSpasovdan = mUskrs;
		mTrojica = mUskrs;
		mTrojicaPon = mUskrs;
		mTrojicaUto = mUskrs;

		mpostN7  = mUskrs;
		mpostN6 = mUskrs;
		mpostN5 = mUskrs;
		mpostN4 = mUskrs;
		mpostN3  = mUskrs;

		// Easter in April: later dates wrap after April's 30 days, and earlier ones borrow March's
		// 31.
		if (mUskrs == 4 || mUskrs == 6) {
			if (dNTomina > 30) {
				dNTomina = dNTomina - 30;
				mNTomina = mUskrs + 1;
			}
			if (dNMironosica > 30) {
				dNMironosica = dNMironosica - 30;
				mNMironosica = mUskrs + 1;
			}
			if (dNRaslab > 30) {
				dNRaslab = dNRaslab - 30;
				mNRaslab = mUskrs + 1;
			}
			// Easter + 24. E.g. Easter on 8 April puts dNRaslab on 29 April; 32 passes 30, so 29 -
			// 27 gives 2 May.
			if ((dNRaslab + 3) > 30){
				Dprepolovenje = (dNRaslab-27);
				Mprepolovenje = mNRaslab +1;
			}else{
				Dprepolovenje = (dNRaslab+3);
				Mprepolovenje = mNRaslab;
			}
			if (dNSamar > 30) {
				dNSamar = dNSamar - 30;
				mNSamar = mUskrs + 1;
			}

			// dNSamar is in May by now, so the bound is May's 31 days.
			if ((dNSamar + 3) > 31){
				DodanijePrepolovenja = (dNSamar-28);
				ModanijePrepolovenja = mNSamar +1;
			}else{
				DodanijePrepolovenja = (dNSamar+3);
				ModanijePrepolovenja = mNSamar;
			}
			// Easter + 35 from dNSamar (Easter + 28). E.g. for 2025, dNSamar is 18 May, giving 25
			// May, and Easter + 38 below gives 28 May.
			if ((dNSamar + 7) > 31){
				dNSLepog = (dNSamar -24);
				mNSlepog = mNSamar +1;
			}else{
				dNSLepog = (dNSamar+7);
				mNSlepog = mNSamar;
			}

			if ((dNSLepog + 3) > 31){
				DodanijaVaskrsa = (dNSLepog-28);
				ModanijaVaskrsa = mNSlepog +1;
			}else{
				DodanijaVaskrsa = (dNSLepog+3);
				ModanijaVaskrsa = mNSlepog;
			}

			// Borrowing March's 31 days: Easter on 4 April gives dVrbica -4, which becomes 27
			// March.
			if (dVrbica <= 0) {
				dVrbica = dVrbica + 31;
				mVrbica = mUskrs - 1;
			}
			if (dCveti <= 0) {
				dCveti = dCveti + 31;
				mCveti = mUskrs - 1;
			}
			// Easter - 18 and Easter - 16, counted back from dCveti (Easter - 7). E.g. dCveti on
			// 13 April gives 2 and 4 April, and a non-positive result borrows 31 days: dCveti + 20
			// = dCveti - 11 + 31.
			if (dCveti-11 <= 0){
				dBdenije1 = dCveti + 20;
				mBdenije1 = mCveti-1;
			}else{
				dBdenije1 = dCveti-11;
				mBdenije1 = mCveti;
			}
			if (dCveti-9 <= 0){
				dBdenije2 = dCveti + 22;
				mBdenije2 = mCveti-1;
			}else{
				dBdenije2 = dCveti-9;
				mBdenije2 = mCveti;
			}
			if (dCetvrtak <= 0 ){
				dCetvrtak = dCetvrtak + 31;
				mCetvrtak = mUskrs -1;
			}
			if (dPetak <= 0){
				dPetak = dPetak + 31;
				mPetak = mUskrs - 1;
			}
			if (dSubota <= 0) {
				dSubota = dSubota + 31;
				mSubota = mUskrs - 1;
			}
			if (dPonedeljak > 30){
				dPonedeljak = dPonedeljak - 30;
				mPonedeljak = mUskrs + 1;
			}
			if (dUtorak > 30){
				dUtorak = dUtorak - 30;
				mUtorak = mUskrs + 1;
			}
			// Easter + 39 first wraps out of April's 30 days, then out of May's 31. E.g. 20 April
			// gives 59, so 29 May; 30 April gives 69, then 39, so 8 June.
			if (dSpasovdan > 30) {
				dSpasovdan = dSpasovdan - 30;
				mSpasovdan = mUskrs + 1;
				if (dSpasovdan >  31){
					dSpasovdan = dSpasovdan - 31;
					mSpasovdan = mUskrs + 2;
				}
			}
			// Easter + 49, wrapped the same way: 20 April gives 69, then 39, so 8 June.
			if (dTrojica > 30) {
				dTrojica = dTrojica - 30;
				mTrojica = mUskrs + 1;
				if (dTrojica >  31){
					dTrojica = dTrojica - 31;
					mTrojica = mUskrs + 2;
				}
			}
			if (dTrojicaPon > 30) {
				dTrojicaPon = dTrojicaPon - 30;
				mTrojicaPon = mUskrs + 1;
				if (dTrojicaPon >  31){
					dTrojicaPon = dTrojicaPon - 31;
					mTrojicaPon = mUskrs + 2;
				}
			}
			if (dTrojicaUto > 30) {
				dTrojicaUto = dTrojicaUto - 30;
				mTrojicaUto = mUskrs + 1;
				if (dTrojicaUto >  31){
					dTrojicaUto = dTrojicaUto - 31;
					mTrojicaUto = mUskrs + 2;
				}
			}


			// These Lenten Sundays borrow March's 31 days. E.g. for 2025, dpostN4 is 20 - 21 = -1,
			// which becomes 30 March.
			if (dpostN7  <= 0) {
				dpostN7  = dpostN7 + 31;
				mpostN7  = mUskrs- 1;
			}
			if (dpostN6 <= 0) {
				dpostN6 = dpostN6 + 31;
				mpostN6 = mUskrs- 1;
			}
			if (dpostN5 <= 0) {
				dpostN5 = dpostN5 + 31;
				mpostN5 = mUskrs- 1;
			}
			if (dpostN4 <= 0) {
				dpostN4 = dpostN4 + 31;
				mpostN4 = mUskrs- 1;
			}

			// Only a Trinity in May passes a month end here, so the bound is May's 31 days.
			if ((dTrojica + 7) > 31){
				dPetrovskePoklade = (dTrojica -24);
				mPetrovskePoklade = mTrojica +1;
			}else{
				dPetrovskePoklade = (dTrojica+7);
				mPetrovskePoklade = mTrojica;
			}

			// Easter - 28 borrows 31 days from March; for 2025, -8 becomes 23 March.
			if (dpostN3  <= 0) {
				dpostN3  = dpostN3 + 31;
				mpostN3  = mUskrs - 1;
				if (dpostN3<=0){
					dpostN3 = dpostN3 + 28;
					mpostN3 = mUskrs-2;
				}
			}
		}

		// Easter in March or May: later dates wrap after 31 days, and earlier ones borrow April's
		// 30.
		if (mUskrs == 3 || mUskrs == 5) {
			if (dNTomina > 31) {
				dNTomina = dNTomina - 31;
				mNTomina = mUskrs + 1;
			}
			if (dNMironosica > 31) {
				dNMironosica = dNMironosica - 31;
				mNMironosica = mUskrs + 1;
			}
			if (dNRaslab > 31) {
				dNRaslab = dNRaslab - 31;
				mNRaslab = mUskrs + 1;
			}

			// Easter + 24. E.g. Easter on 5 May 2024 puts dNRaslab on 26 May, giving 29 May.
			if ((dNRaslab + 3) > 31){
				Dprepolovenje = (dNRaslab-28);
				Mprepolovenje = mNRaslab +1;
			}else{
				Dprepolovenje = (dNRaslab+3);
				Mprepolovenje = mNRaslab;
			}



			if (dNSamar > 31) {
				dNSamar = dNSamar - 31;
				mNSamar = mUskrs + 1;
			}
			// Easter + 31. For 2024, dNSamar wraps from 33 to 2 June, so this gives 5 June.
			if ((dNSamar + 3) > 31){
				DodanijePrepolovenja = (dNSamar-28);
				ModanijePrepolovenja = mNSamar +1;
			}else{
				DodanijePrepolovenja = (dNSamar+3);
				ModanijePrepolovenja = mNSamar;
			}
			// Only a dNSamar still in May (Easter on 1 to 3 May) passes a month end here, so the
			// bound is May's 31 days.
			if ((dNSamar + 7) > 31){
				dNSLepog = (dNSamar -24);
				mNSlepog = mNSamar +1;
			}else{
				dNSLepog = (dNSamar+7);
				mNSlepog = mNSamar;
			}

			// Easter + 38 wraps after 30 days. For 2024, dNSLepog is 9 June, so this gives 12
			// June.
			if ((dNSLepog + 3) > 30){
				DodanijaVaskrsa = (dNSLepog-27);
				ModanijaVaskrsa = mNSlepog +1;
			}else{
				DodanijaVaskrsa = (dNSLepog+3);
				ModanijaVaskrsa = mNSlepog;
			}
			// Borrowing April's 30 days: Easter on 5 May gives -3, which becomes 27 April.
			if (dVrbica <= 0) {
				dVrbica = dVrbica + 30;
				mVrbica = mUskrs- 1;
			}
			if (dCveti  <= 0) {
				dCveti  = dCveti + 30;
				mCveti  = mUskrs- 1;
			}
			if (dCveti-11 <= 0){
				dBdenije1 = dCveti + 19;
				mBdenije1 = mCveti-1;
			}else{
				dBdenije1 = dCveti-11;
				mBdenije1 = mCveti;}
			if (dCveti-9 <= 0){
				dBdenije2 = dCveti + 21;
				mBdenije2 = mCveti-1;
			}else{
				dBdenije2 = dCveti-9;
				mBdenije2 = mCveti;
			}
			if (dCetvrtak <= 0){
				dCetvrtak = dCetvrtak + 30;
				mCetvrtak = mUskrs -1;
			}
			if (dPetak <= 0) {
				dPetak = dPetak + 30;
				mPetak = mUskrs - 1;
			}
			if (dSubota <= 0) {
				dSubota = dSubota + 30;
				mSubota = mUskrs - 1;
			}
			if (dPonedeljak > 31){
				dPonedeljak = dPonedeljak - 31;
				mPonedeljak = mUskrs + 1;
			}
			if (dUtorak > 31){
				dUtorak = dUtorak - 31;
				mUtorak = mUskrs + 1;
			}
			// Easter + 39 wraps out of May's 31 days, then out of June's 30. For 5 May, 44 becomes
			// 13 June.
			if (dSpasovdan > 31) {
				dSpasovdan = dSpasovdan - 31;
				mSpasovdan = mUskrs + 1;
				if (dSpasovdan > 30) {
					dSpasovdan = dSpasovdan - 30;
					mSpasovdan = mUskrs + 2;
				}
			}
			if (dTrojica > 31){
				dTrojica = dTrojica - 31;
				mTrojica = mUskrs + 1;
				if (dTrojica > 30) {
					dTrojica = dTrojica - 30;
					mTrojica = mUskrs + 2;
				}
			}
			if (dTrojicaPon > 31){
				dTrojicaPon = dTrojicaPon - 31;
				mTrojicaPon = mUskrs +1;
				if (dTrojicaPon > 30) {
					dTrojicaPon = dTrojicaPon - 30;
					mTrojicaPon = mUskrs + 2;
				}
			}
			if (dTrojicaUto > 31){
				dTrojicaUto = dTrojicaUto - 31;
				mTrojicaUto = mUskrs +1;
				if (dTrojicaUto > 30) {
					dTrojicaUto = dTrojicaUto - 30;
					mTrojicaUto = mUskrs + 2;
				}
			}
			if (dpostN7  <= 0) {
				dpostN7  = dpostN7 + 30;
				mpostN7  = mUskrs - 1;
			}
			if (dpostN6 <= 0) {
				dpostN6 = dpostN6 + 30;
				mpostN6 = mUskrs- 1;
			}
			if (dpostN5 <= 0) {
				dpostN5 = dpostN5 + 30;
				mpostN5 = mUskrs- 1;
			}
			if (dpostN4 <= 0) {
				dpostN4 = dpostN4 + 30;
				mpostN4 = mUskrs- 1;
			}

			// Trinity is in June here, so the bound is June's 30 days.
			if ((dTrojica + 7) > 30){
				dPetrovskePoklade = (dTrojica -23);
				mPetrovskePoklade = mTrojica +1;
			}else{

				dPetrovskePoklade = (dTrojica+7);
				mPetrovskePoklade = mTrojica;
			}

			// Easter - 28 borrows April's 30 days: 5 May gives -23, which becomes 7 April. A
			// second borrow, if needed, uses 31 days and lands in March.
			if (dpostN3  <= 0) {
				dpostN3  = dpostN3 + 30;
				mpostN3  = mUskrs- 1;
				if (dpostN3<=0){
					dpostN3 = dpostN3 + 31;
					mpostN3 = mUskrs-2;
				}
			}
		}
		// Easter - 35 and Easter - 42 are taken in dpostN3's month, and the non-positive ones are
		// wrapped below. E.g. for 2025, dpostN3 is 23 March, giving 16 and 9 March.
		dpostN2 = dpostN3 - 7;
		dpostN1 = dpostN3 - 14;
		mpostN2  = mpostN3;
		mpostN1  = mpostN3;

		// Easter + 42 and Easter + 49, counted from dNSamar. E.g. for 2025, dNSamar is 18 May, so
		// 32 passes 31 and 18 - 17 gives 1 June, and 18 - 10 gives 8 June.
		dNSvetihOtaca = dNSamar + 14;
		dNPedeset = dNSamar+21;
		mNSvetihOtaca = mNSamar;
		mNPedeset = mNSamar;

		if (mNSamar == 4){
			if (dNSvetihOtaca > 30){
				dNSvetihOtaca = dNSamar-16;
				mNSvetihOtaca = mNSamar +1;
			}
			if (dNPedeset > 30){
				dNPedeset = dNSamar-9;
				mNPedeset = mNSamar+1;
			}
		}else{
			if (dNSvetihOtaca > 31){
				dNSvetihOtaca = dNSamar-17;
				mNSvetihOtaca = mNSamar +1;
			}
			if (dNPedeset > 31){
				dNPedeset = dNSamar-10;
				mNPedeset = mNSamar+1;
			}
		}

		// February counts 28 days here, and 29 in a leap year: dpostN3 - 7 + 28 =
		// dpostN3 + 21, or + 22.
		if((mpostN3 == 3) && (dpostN2<=0)){
			if (year % 4 == 0) {
				dpostN2 = dpostN3 + 22;
				mpostN2 = mpostN3 - 1;
			} else {
				dpostN2 = dpostN3 + 21;
				mpostN2  = mpostN3 - 1;
			}
		}
		// With dpostN3 in April, Easter - 35 and Easter - 42 borrow March's 31 days. For 2024, 7
		// April gives 31 March and 24 March.
		if (mpostN3 == 4){
			if (dpostN2 <= 0){
				dpostN2 = dpostN2 + 31;
				mpostN2  = mpostN2 -1;
			}
		}

		if((mpostN3  == 3) && (dpostN1<=0)){
			if (year % 4 == 0) {
				dpostN1 = dpostN3 + 15;
				mpostN1  = mpostN3 - 1;
			} else {
				dpostN1 = dpostN3 + 14;
				mpostN1  = mpostN3 - 1;
			}
		}
		if (mpostN3 == 4){
			if (dpostN1 <= 0){
				dpostN1 = dpostN1 + 31;
				mpostN1  = mpostN1 -1;
			}
		}

		// Easter - 56. E.g. for 2025, dpostN1 is 9 March, so -5 borrows February's 28 days and
		// gives 9 + 14 = 23 February.
		dMesnePoklade = (dpostN1- 14);
		mMesnePoklade = mpostN1;
		if((mpostN1 == 3) && (dMesnePoklade<=0)){
			if (year % 4 == 0) {
				dMesnePoklade = dpostN1 + 15;
				mMesnePoklade = mpostN1 - 1;
			} else {
				dMesnePoklade = dpostN1 + 14;
				mMesnePoklade = mpostN1 - 1;
			}
		}
		if (mpostN1 == 4){
			if (dMesnePoklade <= 0){
				dMesnePoklade = dMesnePoklade + 31;
				mMesnePoklade = mpostN1 -1;
			}
		}

		// The day before dMesnePoklade and the day before dTrojica. Non-positive days borrow from
		// the previous month below.
		dZadusnica1 = (dMesnePoklade-1);
		mZadusnica1 = mMesnePoklade;
		dZadusnica2 = dTrojica -1;
		mZadusnica2 = mTrojica;

		// With Trinity on 1 May, the day before is 1 + 29 = 30 April; with Trinity on 1 June, 0 +
		// 31 gives 31 May.
		if (mTrojica == 5) {
			if ((dZadusnica2 ) <= 0) {
				dZadusnica2 = dTrojica+29;
				mZadusnica2 = mTrojica - 1;
			}
		}

		if (mTrojica == 6) {
			if ((dZadusnica2 ) <= 0) {
				dZadusnica2 = dZadusnica2 + 31;
				mZadusnica2 = mTrojica - 1;
			}
		}

		// The day before 1 March is 29 February in a leap year, else 28 February; before the 1st of
		// another month it is the 31st.
		if (mMesnePoklade == 3) {
			if ((dZadusnica1 ) <= 0) {
				if (year % 4 == 0) {
					dZadusnica1 = dMesnePoklade+28;
				} else dZadusnica1 = dMesnePoklade + 27;
				mZadusnica1 = mMesnePoklade - 1;
			}
		}else
		{
			if ((dZadusnica1 ) <= 0) {
				dZadusnica1 = dMesnePoklade + 30;
				mZadusnica1 = mMesnePoklade - 1;
			}
		}

		Calendar demiholdan = Calendar.getInstance();
		Calendar demitrovdan = Calendar.getInstance();
		Calendar dedecdan = Calendar.getInstance();
		Calendar dedecdan1 = Calendar.getInstance();
		Calendar d = Calendar.getInstance();
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
		demiholdan.set(year,Calendar.OCTOBER,12);
		demitrovdan.set(year,Calendar.NOVEMBER,8);
		dedecdan.set(year,Calendar.JANUARY,7);
		dedecdan1.set(year,Calendar.DECEMBER,31);
		// dOci is the day in January of the Sunday before 7 January: 8 minus 7 January's weekday
		// number. E.g. a Monday (2) gives 6, and a Sunday, first turned into 8, gives 0. When 31
		// December is a Sunday and the current month is December, 31 December is used instead.
		dOci = (dedecdan.get(Calendar.DAY_OF_WEEK));
		if (dOci == Calendar.SUNDAY) {

			dOci = 8;
		}
		dOciDec = (dedecdan1.get(Calendar.DAY_OF_WEEK));
		dOci = 8 - dOci;
		mOci = 1;
		gOci = year;
		if (dOciDec == Calendar.SUNDAY && mm ==11){
			dOci = 31;
			mOci = 12;
		}


		d.set(year,Calendar.DECEMBER,31);
		// The last Sunday before 31 December: 32 minus 31 December's weekday number, or 24 when
		// the 31st is itself a Sunday. E.g. a Wednesday (4) gives 28; dDetinci falls one week
		// earlier, also in December.
		dMaterici = (d.get(Calendar.DAY_OF_WEEK));
		if (dMaterici == Calendar.SUNDAY){
			dMaterici = 24;
		} else {
			dMaterici = 32 - dMaterici;
		}
		mMaterici = 12;
		mDetinci = 12;
		dDetinci = dMaterici-7;

		// 8 minus 8 November's weekday lands on the Saturday among 1 to 7 November; 12 minus 12
		// October's weekday lands on the Saturday among 5 to 11 October.
		dwMitrovdan = 8-demitrovdan.get(Calendar.DAY_OF_WEEK);
		dwMiholjdan = 12-demiholdan.get(Calendar.DAY_OF_WEEK);


			// Easter - 49, - 56, - 63 and - 70, taken first in dpostN1's month. For 2025 that is 2
			// March, with the rest wrapping below to 23, 16 and 9 February.
			dNSiropusna = (dpostN1-7);
			dNMesopusna = (dpostN1-14);
			dNBludna = (dpostN1 - 21);
			dNMitruFariseju = (dpostN1 - 28);
			mNBludna = mpostN1;
			mNMitruFariseju = mpostN1;
			mNMesopusna = mpostN1;
			mNSiropusna = mpostN1;

		// Borrowing back into December or January uses 31 days: dpostN1 - 7 + 31 = dpostN1 + 24.
		// The else arm borrows from February: 28 days, or 29 in a leap year.
		if (((mpostN1 == 2)||(mpostN1 == 1))){
			if((dNSiropusna <= 0)){
				dNSiropusna = dpostN1 + 24;
				mNSiropusna = mpostN1 -1;
			}
			if((dNMesopusna <= 0)){
				dNMesopusna = dpostN1 +17;
				mNMesopusna = mpostN1 -1;
			}
			if((dNBludna <= 0)){
				dNBludna = dpostN1 +10;
				mNBludna = mpostN1 -1;
			}
			if((dNMitruFariseju <= 0)){
				dNMitruFariseju = dpostN1 +3;
				mNMitruFariseju = mpostN1 -1;
			}
		}else{
			if (year % 4 == 0) {
				if((dNSiropusna <= 0)){
					dNSiropusna = dpostN1 + 22;
					mNSiropusna = mpostN1 -1;
				}
				if((dNMesopusna <= 0)){
					dNMesopusna = dpostN1 + 15;
					mNMesopusna = mpostN1 -1;
				}
				if((dNBludna  <= 0)){
					dNBludna = dpostN1 + 8 ;
					mNBludna = mpostN1 -1;
				}
				if((dNMitruFariseju <= 0)){
					dNMitruFariseju = dpostN1 + 1 ;
					mNMitruFariseju = mpostN1 -1;
				}
			} else {
				if((dNSiropusna <= 0)){
					dNSiropusna = dpostN1 + 21;
					mNSiropusna = mpostN1 -1;
				}
				if((dNMesopusna <= 0)){
					dNMesopusna = dpostN1 + 14;
					mNMesopusna = mpostN1 -1;
				}
				if((dNBludna <= 0)){
					dNBludna = dpostN1 + 7;
					mNBludna = mpostN1 -1;
				}
				if((dNMitruFariseju <= 0)){
					dNMitruFariseju = dpostN1 ;
					mNMitruFariseju = mpostN1 -1;
				}
			}
		}

		// The Sunday before Great Lent and the Saturday after it follow dNSiropusna, so they come
		// after it is set.
		dBelePoklade = dNSiropusna;
		mBelePoklade = mNSiropusna;
		dTeodor = dNSiropusna+6;
		mTeodor = mNSiropusna;
		// Easter - 43 moves into March when it passes February's end: dNSiropusna + 6 - 29 in a
		// leap year, or - 28 otherwise.
		if (mNSiropusna == 2) {
			if (year % 4 == 0) {
				if ((dTeodor) > 29) {
					dTeodor = dNSiropusna-23;
					mTeodor = mNSiropusna+1;
				}
			} else {
				if ((dTeodor ) > 28) {
					dTeodor = dNSiropusna-22;
					mTeodor = mNSiropusna+1;
				}
			}
		}

		// With dNSiropusna in March, passing 31 moves the date into April.
		if (mNSiropusna == 3) {
			if ((dTeodor) > 31) {
				dTeodor = dTeodor - 31;
				mTeodor = mTeodor + 1;
			}
		}
	}



	/**
	 * Repeats the Easter computation into its own dUskrsP and mUskrsP, so it needs no earlier
	 * call, and derives Easter + 29 and Easter + 43. Example for 2025: Easter on 20 April gives
	 * 49, past 30, so 19 May; then 19 + 14 = 33 passes 31, so 19 - 17 gives 2 June.
	 */
	public void izracunavanjePedesetic(int year){

		int RestA = year % 4;
		int RestB = year % 7;
		// year je godina koju dajemo
		// RestA ostatak po dijeljenju sa 4 -> 2*RestA
		// RestB ostatak po dijeljenju sa 7 -> 4*RestB
		int RestC = (19 * (year % 19) + 15) % 30;
		// RestC pomocna promjenljiva gdje se nalazimo u uskrsnem ciklusu
		int RestD = (2 * RestA + 4 * RestB - RestC + 34) % 7;
		// RestD  je prilagodljivi ciklus, u danima koje trenutno je dogadjaj u ciklusu
		// 114-dana pre kalendarskog mjeseca
		int Sum = RestC + RestD + 114;
		mUskrsP = Sum / 31;
		// mUskrsP je mjesec u kome je uskrs
		dUskrsP = (Sum % 31) + 1;
		// dUskrsP je dan u kome je uskrs dan
		if (year >= 1919){
			// prelazak sa julijanskog na gregorijanski kalendar
			dUskrsP += 13;
			if ((mUskrsP == 3)&&(dUskrsP > 31)){
				dUskrsP = dUskrsP % 31;
				mUskrsP = 4;
			}
			else if ((mUskrsP == 4) && (dUskrsP > 30)){
				dUskrsP = dUskrsP % 30;
				mUskrsP = 5;
			}
		}

		dNSLepogP = dUskrsP + 29;
		mNSlepogP = mUskrsP;

		// Wrapping is done here for an Easter in April (after 30 days) or in March (after 31).
		if (mUskrsP == 4) {
			if (dNSLepogP > 30) {
				dNSLepogP = dUskrsP - 1;
				mNSlepogP = mUskrsP + 1;
			}
		}

		if (mUskrsP == 3) {
			if (dNSLepogP > 31) {
				dNSLepogP = dNSLepogP - 31;
				mNSlepogP = mUskrsP + 1;
			}
		}
		dNPedesetP 	= dNSLepogP + 14;
		mNPedesetP = mNSlepogP;
		// Easter + 43 wraps after 30 days when Easter + 29 is in April, and after 31 otherwise.
		if (mNSlepogP == 4){
			if (dNPedesetP > 30){
				dNPedesetP = dNSLepogP - 16;
				mNPedesetP = mNSlepogP + 1;
			}
		}else{
			if (dNPedesetP > 31){
				dNPedesetP = dNSLepogP - 17;
				mNPedesetP = mNSlepogP + 1;
			}
		}

	}
}
