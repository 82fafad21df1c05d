/*
 * Opens the copied database only to read the font choice from the setting row with id 1. It then
 * shows the prayer text picked by the index extra in a scrollable TextView, and switches to the
 * bundled font when that choice is 2.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.SQLException;

/**
 * Shows one prayer of the string-array Molitve, at the position that Molitve passes as the String
 * extra "id".
 */
public class MolitveText extends AppCompatActivity {
    private DatabaseHelper dbHelper;
    TextView text;
    public int font;
    Typeface customFont = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_text_molitve);
        text = findViewById(R.id.textView);

        //BAZA
        dbHelper = new DatabaseHelper(this);
        try {
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();
            Cursor cursor = dbHelper.QueryData("select * from setting where id='1'");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Column 4 is the value that AppTest sees set to 2 by setting1's
                    // radioButtonCrkv and to 1 by radioButtonSis. With no row, font keeps its
                    // default of 0 and the normal typeface stays.
                    font = cursor.getInt(4);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLException sqle) {
            sqle.getSQLState();
        }

        String[] molitve = getResources().getStringArray(R.array.Molitve);
        // The extra is parsed as a decimal index into the array, so "0" shows its first entry.
        text.setText(molitve[Integer.parseInt(getIntent().getStringExtra("id"))]);
        text.setMovementMethod(new ScrollingMovementMethod());

        if (font == 2) {
            customFont = Typeface.createFromAsset(getAssets(), "fonts/MIROSLC.ttf");
            text.setTypeface(customFont);
        }
    }
}
