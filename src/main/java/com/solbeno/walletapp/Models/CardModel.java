package com.solbeno.walletapp.Models;

/**
 * A payment card as stored in CardsDB. theme is a drawable resource id and system the card
 * network code (4, 5, 6, 37 or 0).
 */
public class CardModel {
    String id, owner, number, cvv, date;
    int theme, system;

    public CardModel(String id, String owner, String number, String cvv, String date, int theme, int system) {
        this.id = id;
        this.owner = owner;
        this.number = number;
        this.cvv = cvv;
        this.date = date;
        this.theme = theme;
        this.system = system;
    }

    public String getOwner() {
        return owner;
    }

    public String getNumber() {
        return number;
    }

    public String getCvv() {
        return cvv;
    }

    public String getDate() {
        return date;
    }

    public int getTheme() {
        return theme;
    }

    public int getSystem() {
        return system;
    }
}
