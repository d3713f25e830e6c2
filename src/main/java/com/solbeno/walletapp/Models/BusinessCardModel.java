package com.solbeno.walletapp.Models;

/**
 * A business card being made. path is where its image was saved.
 */
public class BusinessCardModel {
    String company, name, address, mail, phone, path;

    public BusinessCardModel(String company, String name, String address, String mail, String phone) {
        this.company = company;
        this.name = name;
        this.address = address;
        this.mail = mail;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
