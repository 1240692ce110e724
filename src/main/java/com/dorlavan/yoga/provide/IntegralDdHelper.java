/*
 * SQLite helper for the local database haha.db at schema version 1. When the database is first
 * created, it makes one table, integral, with an autoincrement id, a required createTime text and
 * optional type and xxx columns.
 */
package com.dorlavan.yoga.provide;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class IntegralDdHelper extends SQLiteOpenHelper {

    private Context mContext;

    public IntegralDdHelper(Context context) {
        super(context, "haha.db", null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String SQL_CREATE_PETS_TABLE = "CREATE TABLE integral (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "createTime TEXT NOT NULL, " +
                "type TEXT, " +
                "xxx INTEGER);";
        db.execSQL(SQL_CREATE_PETS_TABLE);
    }

    /**
     * Runs only when the version given to the constructor exceeds the stored one; the body changes
     * nothing.
     */
    @Override
       public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
