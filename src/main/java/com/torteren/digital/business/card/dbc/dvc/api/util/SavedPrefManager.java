package com.torteren.digital.business.card.dbc.dvc.api.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torteren.digital.business.card.dbc.dvc.api.response.template.Template;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Strings and the template list live in the default shared preferences, the same file the screens
 * write directly (Welcome stores "COUNTRY" and "EMAIL" there, read back through this class).
 * Ints live in a file of their own: Splash and Welcome also store "gallery_limit" and
 * "shop_limit" as Strings in the default file, and reading an int over a String there throws.
 */
public class SavedPrefManager {

    private static final String INT_PREFS = "int_prefs";
    private static final String TEMPLATES = "templates";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static SharedPreferences intPrefs(Context context) {
        return context.getSharedPreferences(INT_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, so it reads back as "".
     */
    public static void saveStringPreferences(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    /**
     * Gives "" for a key never saved.
     */
    public static String getStringPreferences(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void saveIntPreferences(Context context, String key, int value) {
        intPrefs(context).edit().putInt(key, value).commit();
    }

    /**
     * Gives 0 for a key never saved.
     */
    public static int getIntPreferences(Context context, String key) {
        return intPrefs(context).getInt(key, 0);
    }

    /**
     * Keeps the whole list as one JSON text, replacing the list saved before.
     */
    public static void insertToSP(List<Template> templates, Context context) {
        prefs(context).edit().putString(TEMPLATES, new Gson().toJson(templates)).commit();
    }

    /**
     * Gives an empty list when none was saved.
     */
    public static List<Template> readFromSP(Context context) {
        String json = prefs(context).getString(TEMPLATES, "");
        if (json.equals("")) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<Template>>() {
        }.getType());
    }

    /**
     * Used on logout: empties both files, so the user id, the login flag and the templates go.
     */
    public static void clearPrefs(Context context) {
        prefs(context).edit().clear().commit();
        intPrefs(context).edit().clear().commit();
    }
}
