/*
 * Static access to one private SharedPreferences file, fetched from the application object on
 * every call. Each getter passes its default straight through for missing keys. put chooses the
 * editor method from the value's runtime type and commits synchronously before returning.
 */
package com.belvira.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvira.app.MyApplication;

import java.util.HashSet;

public class PreferenceUtil {

/**
 * 存储到sharePrefferce 中的key
 */

    public static final String LOGIN_ACCOUNT      = "login_account";
    public static final String LOGIN_PASS_WORD      = "login_pass_word";

   /**
    * Looks the file up again on each call through MyApplication.getInstance(), so it is only
    * usable once that instance can be returned.
    */
   public static SharedPreferences getSp() {
       return MyApplication.getInstance().getSharedPreferences("belvira_app_preferences",
              Context.MODE_PRIVATE);
}

    public static SharedPreferences.Editor getEditor() {
        return getSp().edit();
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static HashSet<String> getStringSet(String key) {
        // Missing keys yield a new empty set.
        return (HashSet<String>) getSp().getStringSet(key,new HashSet<>());
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return getSp().getFloat(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getSp().getLong(key, defValue);
    }

    /**
     * Checks Integer, String, Boolean, Float and HashSet in order. Any other value falls through
     * to putLong.
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = getEditor();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof String) {
            editor.putString(key, String.valueOf(object));
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof HashSet) {
            editor.putStringSet(key, (HashSet) object);
        } else {
            // The cast unboxes through Long, so this branch only accepts Long. A Double or other
            // type throws ClassCastException, and null throws NullPointerException.
            editor.putLong(key, (long) object);
        }
        // Writes to disk before returning. The boolean success result is discarded.
        editor.commit();
    }
}
