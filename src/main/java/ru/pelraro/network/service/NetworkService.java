package ru.pelraro.network.service;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import ru.pelraro.network.ServerApi;

/**
 * The app's connection to the network: opens HTTP connections with the app's timeouts.
 */
public class NetworkService implements ServerApi {

    private static final int TIMEOUT_MS = 30_000;

    @Override
    public HttpURLConnection openConnection(Uri url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        return connection;
    }
}
