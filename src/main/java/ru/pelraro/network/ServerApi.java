package ru.pelraro.network;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Opens the connections of requests to a server.
 */
public interface ServerApi {

    HttpURLConnection openConnection(Uri url) throws IOException;
}
