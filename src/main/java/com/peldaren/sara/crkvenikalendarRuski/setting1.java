/*
 * A settings screen backed by the single row with id 1 of the setting table. onCreate copies and
 * opens the database, then reads the integers at positions 1, 4 and 5 of that row into pismo, font
 * and sw. It uses them to set one switch and four radio buttons. The switch handlers write alarm
 * '1' or '2' and cancel a pending broadcast when the switch is turned off. The radio handlers
 * write cir and crk values and make every placed instance of ExampleAppWidgetProvider refresh, as
 * does leaving the screen with back, which then opens MainPage.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.SQLException;

public class setting1 extends AppCompatActivity {


    /**
     * Created and opened in onCreate, then reused by every handler below for its updates, so no
     * handler may run before onCreate has set it.
     */
    private DatabaseHelper dbHelper;
    /**
     * The handlers set these buttons' checked states by hand, in the pairs cir/lat and crk/sis.
     */
    private RadioButton cir, lat, crk, sis;

    public TextView text;
    /**
     * Values from the setting row. They stay 0 when the row is missing or the query fails, which
     * the checks below treat like their else branches.
     */
    public int pismo,sw, font;
    private Switch switch22;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        dbHelper = new DatabaseHelper(this);
        try {
            // The database must be copied into place before it is opened, or openDatabase would
            // find nothing to open.
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();
            Cursor cur = dbHelper.QueryData("select * from setting where id='1'");
            if (cur != null) {
                // If several rows matched, each pass overwrites the fields, so the last row's
                // values are the ones used.
                if (cur.moveToFirst()) {
                    do {
                        pismo = cur.getInt(1);

                         sw = cur.getInt(5);
                         font = cur.getInt(4);

                    } while (cur.moveToNext());
                }
                cur.close();
            }


        } catch (SQLException e) {
            // On failure the fields keep 0, and the screen shows the switch off with Latin and the
            // second font pair selected.
            e.getSQLState();
        }

         switch22 = findViewById(R.id.switch2);
         cir =findViewById(R.id.radioButtonCir);
        lat =findViewById(R.id.radioButtonLat);
        crk=findViewById(R.id.radioButtonCrkv);
        sis=findViewById(R.id.radioButtonSis);

        // Only the value 1 turns the switch on; 0, 2 or anything else leaves it off.
        if(sw ==1){
            switch22.setChecked(true);
        }else {switch22.setChecked(false);
        }

        // Example: pismo 1 and font 1 give cir on, lat off, then crk off and sis on. Pismo 2 and
        // font 1 give lat and sis on, with cir and crk off.
        if (pismo ==1){
            cir.setChecked(true);
            lat.setChecked(false);
        }else {
            cir.setChecked(false);
            lat.setChecked(true);
            crk.setChecked(false);
            sis.setChecked(true);
        }
        // Example: pismo 1 and font 2 end with cir and crk on and lat and sis off, because this
        // branch overrides the sis value set above.
        if (font ==2){
            crk.setChecked(true);
            sis.setChecked(false);
            lat.setChecked(false);
        } else{
            crk.setChecked(false);
            sis.setChecked(true);
        }

        // The listener is attached only after the initial setChecked calls, so restoring the saved
        // state does not write back to the database.
        switch22.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (buttonView.isChecked()) {
                        Log.e("ALARMSWICH", "UKLJUCEN");
                        try {

                            // '1' marks the alarm as on; the off branch writes '2'.
                            dbHelper.ExeSQLData("update setting set alarm = '1' where id = '1'");


                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("ALARMSWICH", "ISKLJUCEN");

                        try {
                            dbHelper.ExeSQLData("update setting set alarm = '2' where id = '1'");

                            Intent myAlarm2 = new Intent(getApplicationContext(), reciver.class);
                            // Request code 100 and an intent for reciver match a PendingIntent
                            // made the same way elsewhere. FLAG_UPDATE_CURRENT returns that one,
                            // or creates it if none exists, so cancel() stops any alarm broadcast
                            // that relies on it.
                            PendingIntent recurringAlarm = PendingIntent.getBroadcast(getApplicationContext(), 100, myAlarm2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            recurringAlarm.cancel();



                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    /**
     * Performs the same writes and the same cancel as the listener registered in onCreate, so both
     * paths leave the database in the same state.
     */
    public void onSwitchClicked(View v){
        // Check which switch was clicked
        if (v.getId() == R.id.switch2) {
            if(switch22.isChecked()){
                Log.e("ALARMSWICH","UKLJUCEN");
                try {

                    dbHelper.ExeSQLData("update setting set alarm = '1' where id = '1'");


                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }else{
                Log.e("ALARMSWICH","ISKLJUCEN");
                try {

                    dbHelper.ExeSQLData("update setting set alarm = '2' where id = '1'");

                    Intent myAlarm2 = new Intent(getApplicationContext(), reciver.class);
                    PendingIntent recurringAlarm = PendingIntent.getBroadcast(getApplicationContext(), 100, myAlarm2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    recurringAlarm.cancel();


                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }


        }

    }

    public void onRadioButtonClicked(View view) {
        // The view must be a RadioButton, or this cast throws ClassCastException.
        boolean checked = ((RadioButton) view).isChecked();

        int id = view.getId();
        if (id == R.id.radioButtonCir) {
            if (checked) {
                Log.e("Cirilica","OK");
                try {
                    // Sends ACTION_APPWIDGET_UPDATE with the ids of all placed widgets, so the
                    // provider's update runs for each one. With no widgets placed, ids is an empty
                    // array and nothing is refreshed.
                    Intent intent = new Intent(this, ExampleAppWidgetProvider.class);
                    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
                    int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(this, ExampleAppWidgetProvider.class));
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                    sendBroadcast(intent);
                    // If this update throws, the radio states below are not adjusted, although the
                    // widget broadcast has already been sent.
                    dbHelper.ExeSQLData("update setting set cir = '1' where id = '1'");

                    lat.setChecked(false);
                    cir.setChecked(true);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }


                    // Cyr
        } else if (id == R.id.radioButtonLat) {
            if (checked) {
                Log.e("Latinica","OK");
                try {
                    Intent intent = new Intent(this,  ExampleAppWidgetProvider.class);
                    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
                    int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(this,  ExampleAppWidgetProvider.class));
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                    sendBroadcast(intent);
                    // Choosing Latin also resets crk to '1', so Latin always comes with the sis
                    // choice, matching the buttons set below.
                    dbHelper.ExeSQLData("update setting set cir = '2' where id = '1'");
                    dbHelper.ExeSQLData("update setting set crk = '1' where id = '1'");
                    lat.setChecked(true);
                    cir.setChecked(false);
                    crk.setChecked(false);
                    sis.setChecked(true);

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

                    // Lat



        } else if (id == R.id.radioButtonSis) {
            if (checked) {
                Log.e("Sistemski","OK");
                try {
                    Intent intent = new Intent(this, ExampleAppWidgetProvider.class);
                    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
                    int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(this, ExampleAppWidgetProvider.class));
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                    sendBroadcast(intent);

                    // Only crk changes here; cir keeps its current value, so the cir/lat choice is
                    // left alone.
                    dbHelper.ExeSQLData("update setting set crk = '1' where id = '1'");
                    crk.setChecked(false);
                    sis.setChecked(true);

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

                // Sis






        } else if (id == R.id.radioButtonCrkv) {
                if (checked) {

                    Log.e("Crkveni", "OK");

                    try {
                        Intent intent = new Intent(this, ExampleAppWidgetProvider.class);
                        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
                        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(this, ExampleAppWidgetProvider.class));
                        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                        sendBroadcast(intent);
                        // Choosing Crkv also writes cir = '1', so this choice switches the script
                        // to Cyrillic as well, and the buttons below follow.
                        dbHelper.ExeSQLData("update setting set cir = '1' where id = '1'");
                        dbHelper.ExeSQLData("update setting set crk = '2' where id = '1'");
                        lat.setChecked(false);
                        cir.setChecked(true);
                        crk.setChecked(true);
                        sis.setChecked(false);

                    } catch (SQLException e) {
                        e.printStackTrace();
                    }


                }
                // Crkv

        }
    }

    @Override
    public void onBackPressed() {
        // Code after super.onBackPressed() still runs, so the widgets are refreshed with the
        // latest saved settings before MainPage opens.
        super.onBackPressed();
        Intent intent = new Intent(this, ExampleAppWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(this, ExampleAppWidgetProvider.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        sendBroadcast(intent);
        Intent main = new Intent(this, MainPage.class);
        startActivity(main);
        // Closes this screen so it is not left on the back stack under the new MainPage.
        finish();

    }
}
