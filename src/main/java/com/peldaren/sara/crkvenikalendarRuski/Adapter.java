/*
 * Fills each row of a calendar list from an Item. It inflates the row layout when no view is
 * passed in, then reads the settings row with id 1 from the bundled SQLite database through
 * DatabaseHelper. It then writes the item's date, old-style date, saint text, fast, weekday,
 * Sunday note and icon into the row's views. The item's praznik value picks colours and weight, a
 * fixed weekday text then forces red on the date fields, and a setting column 4 of 2 applies the
 * MIROSLC asset font. Settings are read again on every getView call.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Rows are taken from items by position, the same list handed to the ArrayAdapter constructor.
 */
public class Adapter extends ArrayAdapter<Item> {
    private Activity activity;
    ArrayList<Item> items;
    int layoutId;
    private Context context;
    private DatabaseHelper dbHelper;
    private Typeface typeface = null;
    /**
     * Both are set from columns 1 and 4 of the settings row on each getView; a SisCrkv of 2
     * switches the row to the asset font.
     */
    int LatCir;
    int SisCrkv;


    public Adapter(Activity act, int id, ArrayList<Item> arrayList) {
        super(act, id, arrayList);
        this.activity = act;
        this.layoutId = id;
        this.items = arrayList;
    }

    /**
     * A passed-in view is reused as it is, so colours and weights below are set on every path to
     * keep a recycled row from showing its old item's style.
     */
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            view = inflater.inflate(layoutId, null);
        }


        typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/MIROSLC.ttf");

        dbHelper = new DatabaseHelper(getContext());

        try {
            // Copies the database from assets when it cannot be opened yet, then opens it; both
            // must run before QueryData, which needs the opened database.
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();

            String selectQuery = "select * from setting where id='1'";
            Cursor cursor = dbHelper.QueryData(selectQuery);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // With several matching rows the last one wins; with none, the values from
                        // the previous call stay.
                        LatCir = cursor.getInt(1);
                        SisCrkv = cursor.getInt(4);

                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (SQLException mSQLException) {
           // The failure is swallowed, so LatCir and SisCrkv keep their last values, 0 before any
           // read.
           mSQLException.getSQLState();
        }
        // Each row opens its own helper, so it is closed again once the setting is read.
        dbHelper.close();

        // position must lie within items.
        Item item = items.get(position);
        ConstraintLayout frame = view.findViewById(R.id.framerow);
        TextView textViewDatum = view.findViewById(R.id.textViewDatum);

        TextView textViewSvetac = view.findViewById(R.id.textViewSvetac);
        ImageView icon = view.findViewById(R.id.icon);
        TextView textViewDan = view.findViewById(R.id.textViewDan);
        TextView textViewPost = view.findViewById(R.id.textViewPost);
        TextView textViewNedelja = view.findViewById(R.id.nedelja);
        TextView textViewStariDan = view.findViewById(R.id.stariDan);


        String stariDan = item.getStariDan();
        String stariMesec = item.getmesecs();

        // Example: dan "7" and mesec "1" show as "7.1 " with a trailing space.
        textViewDatum.setText(item.getDan() + "." + item.getMesec() + " ");
        // Example: stariDan "25" and stariMesec "12" display as "(25.12)".
        textViewStariDan.setText("(" + stariDan + "." + stariMesec + ")");



        // The saint text may carry HTML markup, which Html.fromHtml renders.
        textViewSvetac.setText(Html.fromHtml(item.getSvetac()));

        textViewPost.setText(item.getPost());
        textViewDan.setText(item.getDanUnedelju());

        // getNedelja must not be null, since toString is called on it; an empty value hides the
        // view so it takes no space.
        if (item.getNedelja().toString().isEmpty() || item.getNedelja().toString().equals("") || item.getNedelja().toString().equals(null)) {
            textViewNedelja.setVisibility(View.GONE);
            textViewNedelja.setText("");

        } else {
            textViewNedelja.setVisibility(View.VISIBLE);
            textViewNedelja.setText(item.getNedelja());
        }

        icon.setImageBitmap(item.getImg());

        // Weights are reset first so a recycled bold row does not stay bold; only the praznik "2"
        // branch sets bold again.
        textViewDatum.setTypeface(null, Typeface.NORMAL);
        textViewDan.setTypeface(null, Typeface.NORMAL);
        textViewStariDan.setTypeface(null, Typeface.NORMAL);
        textViewSvetac.setTypeface(null, Typeface.NORMAL);

        Log.e("NEDELJA KOJA JE - ", textViewDan.getText().toString());


        // Praznik "3" paints the four date and saint views red, "2" black and bold, and any other
        // value dark gray; getPraznik must not be null.
        if (item.getPraznik().equals("3")) {
            textViewDatum.setTextColor(Color.RED);
            textViewDan.setTextColor(Color.RED);
            textViewStariDan.setTextColor(Color.RED);
            textViewSvetac.setTextColor(Color.RED);
        } else if (item.getPraznik().equals("2")) {
            textViewDatum.setTextColor(Color.BLACK);
            textViewDatum.setTypeface(null, Typeface.BOLD);
            textViewDan.setTextColor(Color.BLACK);
            textViewDan.setTypeface(null, Typeface.BOLD);
            textViewStariDan.setTextColor(Color.BLACK);
            textViewStariDan.setTypeface(null, Typeface.BOLD);
            textViewSvetac.setTextColor(Color.BLACK);
            textViewSvetac.setTypeface(null, Typeface.BOLD);
        } else {
            textViewDatum.setTextColor(Color.DKGRAY);
            textViewDan.setTextColor(Color.DKGRAY);
            textViewStariDan.setTextColor(Color.DKGRAY);
            textViewSvetac.setTextColor(Color.DKGRAY);
        }

        // Runs after the praznik colours, so when the weekday text equals this fixed string the
        // date, old date and weekday turn red whatever the praznik; the saint text keeps its
        // colour.
        if (textViewDan.getText().toString().equals("\u0412\u043e\u0441\u043a\u0440\u0435\u0441\u0435\u043d\u044ce")) {
            Log.e("NEDELJA BOJA", "NEDELJA JA CRVENO STAVI");
            textViewDatum.setTextColor(Color.RED);
            textViewStariDan.setTextColor(Color.RED);
            textViewDan.setTextColor(Color.RED);

        }

        // A setting of 2 applies the asset font to all six text views, replacing the plain and
        // bold weights set above.
        if (SisCrkv == 2) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/MIROSLC.ttf");
            textViewDatum.setTypeface(typeface);
            textViewSvetac.setTypeface(typeface);
            textViewDan.setTypeface(typeface);
            textViewPost.setTypeface(typeface);
            textViewStariDan.setTypeface(typeface);
            textViewNedelja.setTypeface(typeface);

        }


        return view;

    }
}
