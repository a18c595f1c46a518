package ru.pelraro.serverapi;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;

import ru.pelraro.network.HostProvider;
import ru.pelraro.network.NetworkCommandWithSession;
import ru.pelraro.network.ServerApi;
import ru.pelraro.network.UrlParams;

/**
 * A server request sent as an HTTP GET.
 */
public abstract class GetServerRequest<P extends UrlParams, R> extends NetworkCommandWithSession<P, R> {

    protected GetServerRequest(Context context, P params, HostProvider hostProvider) {
        super(context, params, hostProvider);
    }

    @Override
    protected HttpURLConnection openConnection(ServerApi serverApi, Uri url) throws IOException {
        HttpURLConnection connection = serverApi.openConnection(url);
        connection.setRequestMethod("GET");
        return connection;
    }
}
