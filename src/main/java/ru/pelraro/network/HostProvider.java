package ru.pelraro.network;

import android.net.Uri;

/**
 * Gives the base URL (scheme, host, port and any base path) of the server a command talks to.
 */
public interface HostProvider {

    Uri.Builder getUrlBuilder();
}
