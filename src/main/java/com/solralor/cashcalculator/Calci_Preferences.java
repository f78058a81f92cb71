/*
 * Stores a calculation history in the "CashCalci" shared preferences as two parallel '#'-joined
 * strings: dates under "hdates" and data under "hdatas". The constructor must run before any
 * static method, since it sets the static sharedPreferences and editor they all use. Entries
 * arrive as "date@!data". addHistory appends each half to its list, removeHistory drops the first
 * match of each half, and both rewrite the joined strings with commit.
 */
package com.solralor.cashcalculator;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

public class Calci_Preferences extends Application {
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    public Calci_Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences("CashCalci", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.apply();
    }

    public static ArrayList<String> getHistoryDatas(){
        String _history = sharedPreferences.getString("hdatas", "");
        // An empty stored string splits into one empty element, so a fresh history is [""], not an
        // empty list.
        ArrayList<String> items = new ArrayList<String>(Arrays.asList(_history.split("#")));
        return items;
    }

    public static ArrayList<String> getHistoryDates(){
        String _history = sharedPreferences.getString("hdates", "");
        ArrayList<String> items = new ArrayList<String>(Arrays.asList(_history.split("#")));
        return items;
    }

    /**
     * Reverses the split: ["a","b"] becomes "a#b". An item containing '#' comes back as two items
     * when read.
     */
    public static String joinList(ArrayList<String> list){
        StringBuilder builder=new StringBuilder();
        String append="";
        for(String item : list){
            builder.append(append);
            append="#";
            builder.append(item);
        }
        return builder.toString();
    }

    public static ArrayList<String> getDatas(){
        return getHistoryDatas();
    }

    public static ArrayList<String> getDates(){
        return getHistoryDates();
    }

    public static void removeHistory(String history) {
        // parts[0] is the date and parts[1] the data. Input without "@!" has only one part, so
        // parts[1] throws ArrayIndexOutOfBoundsException.
        String[] parts = history.split("@!");

        ArrayList<String> dates = getHistoryDates();
        // remove(Object) drops only the first equal entry, and each list is searched independently
        // of the other.
        dates.remove(parts[0]);
        editor.putString("hdates", joinList(dates));
        editor.commit();

        ArrayList<String> datas = getHistoryDatas();
        datas.remove(parts[1]);
        editor.putString("hdatas", joinList(datas));
        editor.commit();
    }

    public void addHistory(String history) {
        String[] parts = history.split("@!");

        ArrayList<String> dates = getHistoryDates();
        // Example: with nothing stored, adding "d1@!x" turns [""] into ["","d1"], which is stored
        // as "#d1" and read back as ["","d1"].
        dates.add(parts[0]);
        editor.putString("hdates", joinList(dates));
        editor.commit();

        ArrayList<String> datas = getHistoryDatas();
        datas.add(parts[1]);
        editor.putString("hdatas", joinList(datas));
        editor.commit();
    }

}
