/*
 * Builds the month list. onCreate opens the copied database and onCreateMesec turns each day's
 * kalendar row into an Item. One rule object is kept for the whole loop, and it supplies each
 * day's fast label. Only after the list is filled is it handed to Adapter. Going back always leads
 * to MainPage, not to whichever screen came before.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Lists every day of the current month from the kalendar table, one Item a day, shown through
 * Adapter. The fast label of each day comes from the widget's post rules.
 */
public class MainActivity extends AppCompatActivity {
    private DatabaseHelper dbHelper;
    private ListView lv;
    public Adapter adapter;
    ArrayList<Item> arrayList = new ArrayList<>();
    public int yy, mm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        lv = findViewById(R.id.listView);

        //BAZA
        dbHelper = new DatabaseHelper(this);
        try {
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();
            // Fills arrayList before the adapter is built below. If the database step throws
            // SQLException, the list stays empty and the screen shows no rows.
            onCreateMesec();
        } catch (SQLException sqle) {
            sqle.getSQLState();
        }

        adapter = new Adapter(this, R.layout.kalendar_listview, arrayList);
        lv.setAdapter(adapter);
    }

    /**
     * Reads the rows of the current month, in day order, so the post rules' flags carry from one
     * day to the next as they do over the days of a year.
     */
    public void onCreateMesec() throws SQLException {
        Calendar c = Calendar.getInstance();
        yy = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March gives 2 and mm becomes 3, the numbering that
        // QueryDan and post take.
        mm = c.get(Calendar.MONTH) + 1;

        // Only the provider's rule fields and methods are used here. The six labels are set before
        // post, which leaves one of them in vrstaPosta. izracunavanjeUskrsa then fills the
        // Easter-derived day and month fields for yy.
        ExampleAppWidgetProvider pravila = new ExampleAppWidgetProvider();
        pravila.yy = yy;
        pravila.Mrs = "Поста нет";
        pravila.Voda = "Сухоядение";
        pravila.Riba = "Рыба";
        pravila.Ulje = "Mасло";
        pravila.Apost = "Полное возде. от пищи";
        pravila.Bmrs = "Исключается мясо";
        pravila.izracunavanjeUskrsa(yy);

        // The bound is reread on each pass, but c.set below only moves within the same month, so
        // the bound stays fixed, for example 29 for February 2024.
        for (int dan = 1; dan <= c.getActualMaximum(Calendar.DAY_OF_MONTH); dan++) {
            Cursor cursor = dbHelper.QueryDan(yy, mm, dan);
            Item item = null;
            // Column indices follow the kalendar layout: 2 staridan, 4 slika, 5 svetac, 7 praznik,
            // 10 mesecs. If a day has several rows, each one replaces item, so only the last is
            // kept.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    item = new Item();
                    item.setDan(String.valueOf(dan));
                    item.setMesec(String.valueOf(mm));
                    item.setStariDan(cursor.getString(2));
                    item.setmesecs(cursor.getString(10));
                    item.setSvetac(cursor.getString(5));
                    item.setPraznik(cursor.getString(7));
                    byte[] slika = cursor.getBlob(4);
                    item.setImg(BitmapFactory.decodeByteArray(slika, 0, slika.length));
                    // Points c at this day, so DAY_OF_WEEK, which runs from 1 for Sunday to 7 for
                    // Saturday, becomes an index from 0 to 6.
                    c.set(yy, mm - 1, dan);
                    // AlarmKalendara's weekday names: Adapter reddens the Sunday in their spelling.
                    item.setDanUnedelju(AlarmKalendara.danUNedelji[c.get(Calendar.DAY_OF_WEEK) - 1]);
                    pravila.post(dan, mm, cursor);
                    item.setPost(pravila.vrstaPosta);
                    item.setNedelja("");
                } while (cursor.moveToNext());
            }
            cursor.close();
            // A day with no row adds nothing, so the list can be shorter than the month.
            if (item != null) {
                arrayList.add(item);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starts MainPage explicitly and finishes this screen, so back from the month list lands
        // on MainPage.
        Intent setIntent = new Intent(MainActivity.this, MainPage.class);
        startActivity(setIntent);
        finish();
    }
}
