/*
 * Holds one account entry as plain fields with getters and setters, and implements Parcelable so
 * it can travel between Android components. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them: two longs, seven strings, then one int.
 */
package com.obdevia.password.manager.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountModel implements Parcelable {

    /**
     * Both longs start at 0 with the no-argument constructor, and they are the first two values
     * written to and read from a Parcel.
     */
    long keyid,timeinMille;
    /**
     * Every string starts as an empty string rather than null, though setters and Parcel reads can
     * still store null.
     */
    String title="",accountname="",username="",password="",website_url ="",notes="",colodrcode="";
    /**
     * Written and read as the last Parcel value, after the seven strings.
     */
    int actualpos;

    public int getActualpos() {
        return actualpos;
    }

    public void setActualpos(int actualpos) {
        this.actualpos = actualpos;
    }

    public AccountModel() {
    }

    public long getKeyid() {
        return keyid;
    }

    public void setKeyid(long keyid) {
        this.keyid = keyid;
    }

    public long getTimeinMille() {
        return timeinMille;
    }

    public void setTimeinMille(long timeinMille) {
        this.timeinMille = timeinMille;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getWebsite_url() {
        return website_url;
    }

    public void setWebsite_url(String website_url) {
        this.website_url = website_url;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getColodrcode() {
        return colodrcode;
    }

    public void setColodrcode(String colodrcode) {
        this.colodrcode = colodrcode;
    }

    /**
     * Must mirror writeToParcel field for field, because adding a field to one side only shifts
     * every later read and corrupts the object.
     */
    protected AccountModel(Parcel in) {
        keyid = in.readLong();
        timeinMille = in.readLong();
        title = in.readString();
        accountname = in.readString();
        username = in.readString();
        password = in.readString();
        website_url = in.readString();
        notes = in.readString();
        colodrcode = in.readString();
        actualpos = in.readInt();
    }

    /**
     * Lets the framework rebuild instances from a Parcel, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<AccountModel> CREATOR = new Creator<AccountModel>() {
        @Override
        public AccountModel createFromParcel(Parcel in) {
            return new AccountModel(in);
        }

        @Override
        public AccountModel[] newArray(int size) {
            return new AccountModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, and the order here defines the layout the Parcel constructor
     * depends on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(keyid);
        parcel.writeLong(timeinMille);
        parcel.writeString(title);
        parcel.writeString(accountname);
        parcel.writeString(username);
        parcel.writeString(password);
        parcel.writeString(website_url);
        parcel.writeString(notes);
        parcel.writeString(colodrcode);
        parcel.writeInt(actualpos);
    }
}
