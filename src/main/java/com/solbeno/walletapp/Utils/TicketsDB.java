/*
 * Keeps flight tickets in the SQLite file tickets.db at schema version 1. onCreate makes the table
 * once, when the file is first created. addTicket inserts one row and leaves the id to SQLite.
 * readTickets returns every row ordered by id and maps the eleven columns to the TicketModel
 * constructor by position.
 */
package com.solbeno.walletapp.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solbeno.walletapp.Models.TicketModel;

import java.util.ArrayList;

/**
 * The stored flight tickets, one row each, read back in the order they were added.
 */
public class TicketsDB extends SQLiteOpenHelper {
    private static final String TABLE = "tickets";

    public TicketsDB(Context context) {
        super(context, "tickets.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The from_short and to_short columns hold getFrom and getTo. The column order fixes the
        // indexes in readTickets: 0 id, 1 type, 2 code, 3 from_short, through to 10 departs.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, code TEXT,"
                + " from_short TEXT, from_ext TEXT, to_short TEXT, to_ext TEXT, gate TEXT, seat TEXT, date TEXT,"
                + " departs TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addTicket(TicketModel ticket) {
        ContentValues values = new ContentValues();
        values.put("type", ticket.getType());
        values.put("code", ticket.getCode());
        values.put("from_short", ticket.getFrom());
        values.put("from_ext", ticket.getFromExt());
        values.put("to_short", ticket.getTo());
        values.put("to_ext", ticket.getToExt());
        values.put("gate", ticket.getGate());
        values.put("seat", ticket.getSeat());
        values.put("date", ticket.getDate());
        values.put("departs", ticket.getDeparts());
        // No id is put, so AUTOINCREMENT numbers the rows upward and readTickets returns them in
        // the order they were added.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public ArrayList<TicketModel> readTickets() {
        ArrayList<TicketModel> list = new ArrayList<>();
        // A null column list returns every column in table order; the try block closes the cursor
        // even if a read throws.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                // The argument order matches both the constructor and the table: id, type (the
                // only int), code, from, fromExt, to, toExt, gate, seat, date, departs.
                list.add(new TicketModel(c.getString(0), c.getInt(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8),
                        c.getString(9), c.getString(10)));
            }
        }
        // With no stored tickets the list is empty, never null.
        return list;
    }
}
