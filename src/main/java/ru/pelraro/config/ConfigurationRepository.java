/*
 * Keeps one Configuration per process, created on the first from() call by reading the shipped
 * JSON document and wrapping it in a JSON-backed proxy. Later calls return that same instance, so
 * the document is read once.
 */
package ru.pelraro.config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.my.mail.R;

/**
 * Holds the app's runtime {@link Configuration}, one per process, read once from the configuration
 * document that ships with the app.
 */
public class ConfigurationRepository {

    /**
     * Volatile, so a thread that sees the field set outside the lock also sees the fully built
     * repository.
     */
    private static volatile ConfigurationRepository sInstance;

    private final Configuration mConfiguration;

    private ConfigurationRepository(Context context) {
        // The key table is empty, so every key comes from a method name: getPurposeIds reads
        // "purpose_ids", or "purposeIds" when only that key is present.
        mConfiguration = JsonConfigurationHandler.create(Configuration.class, readDocument(context),
                Collections.<String, String>emptyMap());
    }

    public static ConfigurationRepository from(Context context) {
        if (sInstance == null) {
            synchronized (ConfigurationRepository.class) {
                // Checked again inside the lock, so two threads that both passed the first check
                // build only one instance.
                if (sInstance == null) {
                    // If reading fails, the IllegalStateException leaves sInstance null, and the
                    // next call tries again.
                    sInstance = new ConfigurationRepository(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public Configuration getConfiguration() {
        return mConfiguration;
    }

    private static JSONObject readDocument(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.configuration)) {
            ByteArrayOutputStream document = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the resource in chunks of up to 4096 bytes until read reports no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                document.write(buffer, 0, n);
            }
            return new JSONObject(new String(document.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("The shipped configuration document cannot be read", e);
        }
    }
}
