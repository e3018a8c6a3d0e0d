/*
 * h returns a fresh object parsed from the file or, before the file exists, from the raw defaults;
 * m replaces the file with the given object; reload copies the file's keys into an object callers
 * already hold. Callers therefore read, change and write the whole object, and the last m to run
 * decides the file's content. Read, parse and write failures all come out as
 * IllegalStateException.
 */
package com.google.android.gms.internal.play_billing;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import se.tornetra.height.R;

/**
 * The app's settings store: one JSON object kept in a file in the app's own storage. Until the
 * first write it holds the defaults shipped in res/raw/default_settings.json.
 */
public final class f2_2 {
    public static final String FILE_NAME = "settings.json";

    public static JSONObject h(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        // Once the file exists the defaults are never read again, so a key added only to the
        // defaults is absent for that user.
        try (InputStream in = file.exists() ? new FileInputStream(file)
                : context.getResources().openRawResource(R.raw.default_settings)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Settings could not be read", e);
        }
    }

    /** Reads the stored settings into the given object, for a screen whose listeners hold that object. */
    public static void reload(Context context, JSONObject settings) {
        JSONObject stored = h(context);
        try {
            for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Keys already in settings but not in the file are kept; keys in both take the
                // file's value.
                settings.put(key, stored.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Settings could not be read", e);
        }
    }

    public static void m(Context context, JSONObject settings) {
        // FileOutputStream truncates an existing file, so the object written becomes the whole new
        // content.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), FILE_NAME))) {
            out.write(settings.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Settings could not be written", e);
        }
    }
}
