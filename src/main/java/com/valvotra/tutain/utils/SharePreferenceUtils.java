/*
 * Reads and writes one private preferences file. put picks the typed setter from the value's
 * runtime type, and get picks the typed getter from the default's type, so a key must be read with
 * a default of the type it was stored with.
 */
package com.valvotra.tutain.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 在 {@link android.content.SharedPreferences} 基础上进行了封装
 */
public class SharePreferenceUtils {

    /**
     * Every method opens this same file.
     */
    public static final String FILE_NAME = "data";

    /**
     * put preferences
     */
    public static void put(Context context, String key, Object object) {

        SharedPreferences.Editor editor = getEditor(context);

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types are stored as their toString text and read back only with a String
            // default; a null value also lands here and throws NullPointerException.
            editor.putString(key, object.toString());
        }

        // commit writes synchronously; its boolean result is not returned to the caller.
        editor.commit();
    }

    /**
     * get preferences
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            // Example: get(ctx, "count", 0) calls getInt and returns an Integer; if the key holds
            // a different type, the typed getter throws ClassCastException.
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A null default, or a default of any other type, yields null even when the key
            // exists.
            return null;
        }
    }

    /**
     * remove preferences
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(key);
        editor.commit();
    }

    /**
     * contain preferences
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * clear preferences
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.clear();
        editor.commit();
    }

    /**
     * Each call returns a new editor, whose changes are saved only when the caller commits or
     * applies it.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.edit();
    }
}
