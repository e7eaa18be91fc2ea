/*
 * Reads and writes app settings in one private SharedPreferences file: a terms-accepted flag,
 * enable flags keyed by lower case, upper case, number and symbol, an int progress value and a
 * stored password string. Each accessor opens the file through the application context, so any
 * non-null Context works. Setters use commit, which writes synchronously and blocks the calling
 * thread until the write finishes.
 */
package com.obdevia.password.manager.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {

    /**
     * Every accessor uses this same file name, so all keys share one file, and renaming it loses
     * previously saved values.
     */
    static final String MyPref = "userPref";

    /**
     * These key strings are what is persisted, so changing one orphans data already saved under
     * the old key.
     */
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String LOWWER_CASE_ENABLED = "lowercaseEnabled";
    static final String UPPER_CASE_ENABLED = "uppercaseEnabled";
    static final String NUMBERS__ENABLED = "numberEnabled";
    static final String SYMBOLS__ENABLED = "symbolEnabled";
    static final String PROGRESS = "progress";
    static final String PASSWORD = "password";

    /**
     * Defaults to false, so the flag reads false until setIsTermsAccept stores a value.
     */
    public static boolean IsTermsAccept(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sp.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean value) {
        SharedPreferences sp1 = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, value);
        editor.commit();
    }

    /**
     * Defaults to true, as do the upper case, number and symbol flags, so all four read as enabled
     * before any setter runs.
     */
    public static boolean getLowerCase(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sp.getBoolean(LOWWER_CASE_ENABLED, true);
    }

    public static void setLowerCase(Context context, boolean value) {
        SharedPreferences sp1 = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putBoolean(LOWWER_CASE_ENABLED, value);
        editor.commit();
    }
    public static boolean getUpperCase(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sp.getBoolean(UPPER_CASE_ENABLED, true);
    }

    public static void setUpperCase(Context context, boolean value) {
        SharedPreferences sp1 = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putBoolean(UPPER_CASE_ENABLED, value);
        editor.commit();
    }

    public static boolean getNumberCase(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sp.getBoolean(NUMBERS__ENABLED, true);
    }

    public static void setNumberCase(Context context, boolean value) {
        SharedPreferences sp1 = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putBoolean(NUMBERS__ENABLED, value);
        editor.commit();
    }

    public static boolean getSymbols(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sp.getBoolean(SYMBOLS__ENABLED, true);
    }

    public static void setSymbols(Context context, boolean value) {
        SharedPreferences sp1 = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putBoolean(SYMBOLS__ENABLED, value);
        editor.commit();
    }

    /**
     * Stores the int under the PROGRESS key with no range check, and getSeekPogress returns
     * whatever was saved.
     */
    public static void setSeekPogress(Context context, int value) {
        SharedPreferences sp1 = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putInt(PROGRESS, value);
        editor.commit();
    }

    /**
     * Returns 4 when nothing has been saved yet.
     */
    public static int getSeekPogress(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sp.getInt(PROGRESS, 4);
    }

    /**
     * Stores the string under the PASSWORD key, and passing null removes the key, as the
     * SharedPreferences editor contract specifies.
     */
    public static void setPasswords(Context context, String password) {
        SharedPreferences sp1 = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putString(PASSWORD, password);
        editor.commit();
    }

    /**
     * Returns an empty string when nothing is stored.
     */
    public static String getPassword(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sp.getString(PASSWORD, "");
    }
}
