/*
 * Holds one flight ticket: its row id, an int type and string fields for code, places, gate, seat,
 * date and departure time. TicketsDB.addTicket writes every field except id and bitmap, and
 * readTickets builds one model per row with the row id as a string. The tests show from and to
 * holding a short form such as "Bav", and fromExt and toExt the full "Bavaria, Germany".
 */
package com.solbeno.walletapp.Models;

import android.graphics.Bitmap;

/**
 * A flight ticket as stored in TicketsDB. The QR bitmap is made when the ticket is shown and is
 * not stored.
 */
public class TicketModel {
    String id, code, from, fromExt, to, toExt, gate, seat, date, departs;
    int type;
    /**
     * transient keeps the QR bitmap out of any serialized form, so it stays null until setBitmap
     * is called.
     */
    transient Bitmap bitmap;

    public TicketModel(String id, int type, String code, String from, String fromExt, String to, String toExt,
                       String gate, String seat, String date, String departs) {
        this.id = id;
        this.type = type;
        this.code = code;
        this.from = from;
        this.fromExt = fromExt;
        this.to = to;
        this.toExt = toExt;
        this.gate = gate;
        this.seat = seat;
        this.date = date;
        this.departs = departs;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getFrom() {
        return from;
    }

    public String getFromExt() {
        return fromExt;
    }

    public String getTo() {
        return to;
    }

    public String getToExt() {
        return toExt;
    }

    public String getGate() {
        return gate;
    }

    public String getSeat() {
        return seat;
    }

    public String getDate() {
        return date;
    }

    public String getDeparts() {
        return departs;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
