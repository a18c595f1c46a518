package ru.pelraro.data.cmd.server;

import android.content.Context;
import android.net.Uri;

import com.my.mail.R;

import ru.pelraro.network.HostProvider;
import ru.pelraro.util.log.Log;

/**
 * The host of the ad server's requests: the base URL of the app's ad server setting. The name
 * tells which command asks for it (in the logs).
 */
public class RbHostProvider implements HostProvider {

    private static final Log sLog = Log.getLog(RbHostProvider.class);

    private final Context mContext;
    private final String mName;

    public RbHostProvider(Context context, String name) {
        mContext = context;
        mName = name;
    }

    @Override
    public Uri.Builder getUrlBuilder() {
        // The URL is read from resources on every call and logged under the command's name each
        // time.
        String url = mContext.getString(R.string.ad_server_url);
        sLog.d(mName + ": " + url);
        return Uri.parse(url).buildUpon();
    }
}
