/*
 * Shows prayer text, one string per row, in the listview_molitva layout. Each getView call reads
 * the settings row with id 1 through DatabaseHelper, copying the database from assets first if
 * needed. When column 4 of that row is 2, it sets the MIROSLC asset font on the row's text view.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.sql.SQLException;
import java.util.ArrayList;

public class AdapterMolitva extends ArrayAdapter<String> {
    private Activity activity;
    private Typeface typeface = null;
    private DatabaseHelper dbHelper;
    /**
     * Set from columns 1 and 4 of the settings row on each getView; they keep their last values if
     * the query fails or finds no row.
     */
    public int pismo;
    public int font;

    public AdapterMolitva(Activity context, ArrayList<String> resource) {
        super(context, 0, resource);
        this.activity = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/MIROSLC.ttf");

        dbHelper = new DatabaseHelper(getContext());

        try {
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();

            String selectQuery = "select * from setting where id='1'";
            Cursor cursor = dbHelper.QueryData(selectQuery);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        pismo=cursor.getInt(1);
                        font=cursor.getInt(4);

                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (SQLException mSQLException) {
            mSQLException.getSQLState();
        }
        // Each row opens its own helper, so it is closed again once the setting is read.
        dbHelper.close();
        String item = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A new row is inflated on every call and convertView is never reused, so no style from an
        // earlier row carries over.
        convertView = inflater.inflate(R.layout.listview_molitva, parent, false);
        TextView textView = convertView.findViewById(R.id.list_content);
        textView.setText(item);

        if (font == 2) {

            typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/MIROSLC.ttf");

            textView.setTypeface(typeface);

        }

        return convertView;
    }
}
