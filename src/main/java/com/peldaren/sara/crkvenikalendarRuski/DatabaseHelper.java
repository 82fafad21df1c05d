/*
 * Gives access to the prebuilt kalendar1.sqlite file shipped in assets. checkAndCopyDatabase
 * copies that asset into the app's databases folder when the file cannot be opened. openDatabase
 * then opens it read-write into myDatabase, and QueryData, ExeSQLData and QueryDan run SQL on it,
 * so openDatabase must come first. close shuts both myDatabase and the helper's own connection.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The databases folder that the context gives, so the copy and the open reach the file that
     * getReadableDatabase() made.
     */
    private final String DB_Path;

    /**
     * Also the asset name copyDatabase reads, so the file in assets and the file on disk share one
     * name.
     */
    private static String DB_Name = "kalendar1.sqlite";
    private SQLiteDatabase myDatabase;
    private final Context myContext;

    public DatabaseHelper(Context context) {
        // onUpgrade runs only once this version number is raised, and it then deletes the database
        // file by name.
        super(context, DB_Name, null, 1);// 1? Its database Version
        this.myContext = context;
        DB_Path = context.getDatabasePath(DB_Name).getParent() + "/";
    }

    /**
     * Empty, since the tables come from the copied asset rather than from SQL here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("TAG", "Database Version: OLD: " + oldVersion + " = NEW: " + newVersion);
        if (myContext.deleteDatabase(DB_Name)) {
            Log.e("TAG", "Database Deleted....");
        } else {
            Log.e("TAG", "Database Not Deleted..");
        }
    }

    /**
     * True when the file at the path opens read-write; a missing or unreadable file throws
     * SQLiteException, which leaves tempDB null and yields false.
     */
    private boolean checkDatabase() {
        SQLiteDatabase tempDB = null;

        try {
            String myPath = DB_Path + DB_Name;
            tempDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {

        }

        if (tempDB != null)
            tempDB.close();

        return tempDB != null;

    }

    private void copyDatabase() throws IOException {
        String outFileName = DB_Path + DB_Name;
        try (InputStream myInput = myContext.getAssets().open(DB_Name);
             OutputStream myOutput = new FileOutputStream(outFileName)) {

            // Copies in 1024-byte chunks until read returns 0 or -1; try-with-resources closes
            // both streams even when a write fails.
            byte[] buffer = new byte[1024];
            int length;

            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        }

    }

    public void openDatabase() throws SQLException {
        String myPath = DB_Path + DB_Name;

        myDatabase = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READWRITE);

    }

    public void ExeSQLData(String SQLCmd) throws SQLException {
        myDatabase.execSQL(SQLCmd);
    }

    public Cursor QueryData(String query) throws SQLException {
        return myDatabase.rawQuery(query, null);
    }

    /**
     * The kalendar rows of one day; mesec runs 1 to 12. In March of a leap year only the rows with
     * prestupna '1' are read; otherwise, when several rows match, the last one read wins.
     */
    public Cursor QueryDan(int godina, int mesec, int dan) throws SQLException {
        String upit = "select * from kalendar where mesec=? and dan=?";
        // Example: godina 2024 with mesec 3 adds the prestupna condition, while godina 2023 does
        // not.
        if (mesec == 3 && godina % 4 == 0) {
            upit = upit + " and prestupna='1'";
        }
        // mesec and dan are bound as arguments, not spliced into the query text.
        return myDatabase.rawQuery(upit, new String[]{String.valueOf(mesec), String.valueOf(dan)});
    }

    @Override
    public synchronized void close() {
        if (myDatabase != null)
            myDatabase.close();

        super.close();
    }

    public void checkAndCopyDatabase() {

        if (checkDatabase()) {
            Log.d("TAG", "Database already exist");
        } else {
            // Creates the database file and its folder through the helper before copyDatabase
            // writes over that file.
            this.getReadableDatabase();
            try {
                copyDatabase();
            } catch (IOException e) {
                // A failed copy is only logged, and the call returns normally.
                Log.d("TAG", "Error copying database");
            }

        }

    }

    /**
     * Closes and deletes the copied database file, so the next checkAndCopyDatabase copies a fresh
     * one from assets.
     */
    public void delete() {

        close();

        myContext.deleteDatabase(DB_Name);

    }
}
