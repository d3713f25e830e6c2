/*
 * Keeps payment cards in the SQLite file cards.db at schema version 1. onCreate makes the table
 * once, when the file is first created. addCard inserts one row and leaves the id to SQLite.
 * readCards returns every row ordered by id and maps columns to the CardModel constructor by
 * position.
 */
package com.solbeno.walletapp.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solbeno.walletapp.Models.CardModel;

import java.util.ArrayList;

/**
 * The stored payment cards, one row each, read back in the order they were added.
 */
public class CardsDB extends SQLiteOpenHelper {
    private static final String TABLE = "cards";

    public CardsDB(Context context) {
        super(context, "cards.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here sets the cursor indexes used in readCards, from 0 for id to 6 for
        // system, so adding or moving a column means changing both places.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, owner TEXT, number TEXT,"
                + " cvv TEXT, date TEXT, theme INTEGER, system INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addCard(CardModel card) {
        ContentValues values = new ContentValues();
        values.put("owner", card.getOwner());
        values.put("number", card.getNumber());
        values.put("cvv", card.getCvv());
        values.put("date", card.getDate());
        values.put("theme", card.getTheme());
        values.put("system", card.getSystem());
        // No id is put, so AUTOINCREMENT gives each new card a larger id than any before it, which
        // is what keeps readCards in insertion order.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public ArrayList<CardModel> readCards() {
        ArrayList<CardModel> list = new ArrayList<>();
        // A null column list returns every column in table order; the try block closes the cursor
        // even if a read throws.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                list.add(new CardModel(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getInt(5), c.getInt(6)));
            }
        }
        // With no stored cards the list is empty, never null.
        return list;
    }
}
