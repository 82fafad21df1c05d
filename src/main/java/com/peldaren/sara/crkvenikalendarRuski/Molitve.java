/*
 * Lists the prayer titles and opens the chosen prayer's text screen. On creation it starts the
 * background animation, reads the display settings, looks up the list view and attaches the click
 * handler. It then builds the fixed title list and hands it to the adapter two seconds later. A
 * tap starts MolitveText with the row id as a string extra, and Back goes to MainPage instead of
 * the previous screen.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.sql.SQLException;
import java.util.ArrayList;

public class Molitve extends AppCompatActivity {
    private DatabaseHelper dbHelper;
    public AdapterMolitva adapter1;
    private ListView lv;
    ArrayList<Item> arrayList = new ArrayList<>();
    Typeface customFont = null;
    public int pismo,font;
    ConstraintLayout frame;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.molitve);

        frame=findViewById(R.id.molitve_frame);
        //FRAME
        AnimationDrawable animationDrawable = (AnimationDrawable) frame.getBackground();
        animationDrawable.start();


        //BAZA
        dbHelper = new DatabaseHelper(this);
        try {
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();
            // This is the same settings lookup as in the morning prayer screen: columns 1 and 4 of
            // row 1 go into pismo and font, and both stay 0 if the row is absent.
            Cursor cursor = dbHelper.QueryData("select * from setting where id='1'");

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    pismo=cursor.getInt(1);
                    font=cursor.getInt(4);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        catch (SQLException sqle) {
            sqle.getSQLState();
        }

        // setupViews() must run first because it assigns lv. addListener() would otherwise call a
        // method on null.
        setupViews();
        addListener();


        // Titles are added in a fixed order, and the trailing index comments mark each position.
        // The one entry without a comment sits at position 14.
        ArrayList<String> str1 = new ArrayList<String>();
        str1.add("Молитвы утренние");//0
        str1.add("Вечерние молитвы");//1
        str1.add("Молитва Господня. Отче наш");//2
        str1.add("Молитва об упокоении души христианина");//3
        str1.add("Символ веры");//4
        str1.add("Псалом 50");//5
        str1.add("Псалом 135");//6
        str1.add("Молитвы на сон грядущим");//7
        str1.add("Молитва Святому Духу");//8
      str1.add("Молитва ко Пресвятой Богоро\u0301дице");//9
        str1.add("Молитва первая, святого Макария Великого");//10
        str1.add("Молитвы к Божией Матери");//11
        str1.add("Молитва ко Го\u0301споду на\u0301шему Иису\u0301су Христу\u0301");//12
        str1.add("Молитва за друзей");//13

        str1.add("Песнь Пресвятой Богородице");
        str1.add("Молитва к ангелу-хранителю");//15

        str1.add("Молитвенное призывание святого, имя которого носишь");//16
        str1.add("Молитвы перед Причащением");//17
        str1.add("Молитва св. Симеона Метафраста");//18
        str1.add("Молитва после завершения работы");//19
        str1.add("Молитва перед началом работы");//20
        str1.add("Молитва до и после учением");//21
        str1.add("Молитвы до и после еды");//22
        str1.add("Молитве при узима\u045a\u0443 бого\u0458ав\u0459анске водице");//23





        str1.add("Молитва кающегося");//24
str1.add("Царю Небесный");//25
str1.add("Молитва о примирении враждующих (об умножении любви)");//26
        str1.add("Молитвы за усопших родителей");//27
        str1.add("Молитва родителей на благословение детей");//28
        str1.add("Молитва перед отправлением в воздушное путешествие");//29
        str1.add("Молитва в день рождения");//30
        str1.add("Молитва в беде, печали и скорби мученику Трифону");//31
        str1.add("Молитва об исцелении больного");//32
        str1.add("Молитвы Архангелам на каждый день");//33
        str1.add("Молитва Честно\u0301му Кресту (Да воскреснет Бог...)");//34
        str1.add("Молитва ко Пресвятой Тро\u0301ице");//35
        str1.add("Молитва Николаю чудотворцу ");//36
        str1.add("Молитва великомученице Марине");//37
        str1.add("Молитва в день Hового года");//38
        str1.add("Молитва Святого Василия Великого");//39
        str1.add("Молитва против антихриста");//40
        str1.add("Молитва для защиты от нечистой силы");//41
        str1.add("Молитва о усопших");//42
        str1.add("Десять заповедей Божьих");//43


        // The adapter is built now but attached only after a 2000 ms delay posted on the list
        // view, so the list stays empty for the first two seconds.
        adapter1 = new AdapterMolitva(Molitve.this,str1 );
        lv.postDelayed(new Runnable() {

            @Override
            public void run() {
                lv.setAdapter(adapter1);
            }
        }, 2000);

        // A font value of 2 loads the asset font into customFont. A failed load is logged and
        // leaves customFont null.
        if(font==2) {
            try {
                customFont = Typeface.createFromAsset(getAssets(), "fonts/MIROSLC.ttf");
                Log.d(TAG, "Custom font uspešno učitan.");
            } catch (Exception e) {
                Log.e(TAG, "Greška pri učitavanju fonta: " + e.getMessage());
                customFont = null;
            }
        }

        }
    void setupViews() {

        lv = findViewById(R.id.list_molitve);
    }
    void addListener() {
        // The click passes the adapter's id for the row, not the position i. The id is converted
        // to a string under the key "id", so the receiving screen gets it as a string extra.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                Intent intent2 = new Intent(Molitve.this, MolitveText.class);
                intent2.putExtra("id", String.valueOf(id));
                startActivity(intent2);
                Log.e("MOLITVE",String.valueOf(id));

            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainPage is started and this activity finished, so Back
        // always lands on the main page rather than on whatever screen was underneath.
        super.onBackPressed();
            Log.e("CDA", "onBackPressed Called");
            Intent setIntent = new Intent(Molitve.this, MainPage.class);
            startActivity(setIntent);
            finish();
    }
}
