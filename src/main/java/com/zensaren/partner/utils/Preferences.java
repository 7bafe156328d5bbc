/*
 * Keeps the app's settings and objects in one private SharedPreferences file, reached only through
 * static methods that each take a Context. Plain values are written with apply(), which commits in
 * the background. The login data, the profile and the venue-type list go through Java
 * serialization into a Base64 string stored with saveString, and come back through readSerialized.
 * A reader must therefore use the same key and expect the same class that the writer stored.
 */
package com.zensaren.partner.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.modal.profile.ProfileData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Static access to the app's private SharedPreferences. Objects are stored with Java serialization
 * as a Base64 string.
 */
public class Preferences {

    /**
     * Every method uses this one file, so all keys share one namespace, and a key written as one
     * type must be read back as that type.
     */
    private static final String PREF_NAME = "partner_prefs";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns null when nothing is saved under the key.
     */
    public static String getSavedString(Context context, String key) {
        return getPrefs(context).getString(key, null);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // An absent key reads as false, the same as a stored false.
        return getPrefs(context).getBoolean(key, false);
    }

    public static void saveInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // An absent key reads as 0, so a stored 0 and no value can't be told apart.
        return getPrefs(context).getInt(key, 0);
    }

    /**
     * Returns "" when nothing is saved, never null.
     */
    public static String getLoginType(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static void writeObject(Context context, String key, LoginResData object) throws IOException {
        saveSerialized(context, key, object);
    }

    /**
     * Throws an IOException (EOFException) when nothing is saved under the key.
     */
    public static LoginResData readObject(Context context, String key) throws IOException, ClassNotFoundException {
        // The cast throws ClassCastException when the key holds another serialized class, such as
        // a ProfileData.
        return (LoginResData) readSerialized(context, key);
    }

    public static void writeProfile(Context context, String key, ProfileData profileData) throws IOException {
        saveSerialized(context, key, profileData);
    }

    /**
     * Throws an IOException (EOFException) when nothing is saved under the key.
     */
    public static ProfileData readProfile(Context context, String key) throws IOException, ClassNotFoundException {
        return (ProfileData) readSerialized(context, key);
    }

    /**
     * Returns an empty list when nothing (or nothing readable) is saved under the key.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<String> getVenueTypeArrayList(Context context, String key) {
        try {
            // Erasure makes this cast check only that the value is an ArrayList, not its elements;
            // a value of another class throws ClassCastException, which the catch below does not
            // cover.
            return (ArrayList<String>) readSerialized(context, key);
        } catch (IOException | ClassNotFoundException e) {
            return new ArrayList<>();
        }
    }

    private static void saveSerialized(Context context, String key, Object object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Constructing the ObjectOutputStream writes the stream header, so the bytes hold the
        // header followed by the object.
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        // Closing flushes the object stream's buffer into bytes before toByteArray reads it.
        out.close();
        // readSerialized decodes with the same Base64.DEFAULT flag, so the stored string
        // round-trips to the same bytes.
        saveString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
    }

    private static Object readSerialized(Context context, String key) throws IOException, ClassNotFoundException {
        // An absent key decodes to no bytes, so ObjectInputStream throws EOFException.
        String saved = getPrefs(context).getString(key, "");
        // An empty saved string decodes to an empty array, which is where the EOFException below
        // comes from.
        byte[] bytes = Base64.decode(saved, Base64.DEFAULT);
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
        try {
            return in.readObject();
        } finally {
            // The stream is closed whether readObject returns or throws.
            in.close();
        }
    }
}
