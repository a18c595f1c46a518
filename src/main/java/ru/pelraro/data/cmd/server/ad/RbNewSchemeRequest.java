/*
 * Requests an ad configuration over GET and combines the JSON response with an omicron scheme
 * supplied at construction, producing an AdsConfiguration. onPostExecuteRequest parses the body
 * with Moshi into an AdRbSchemeDto and hands both schemes to buildConfiguration. That method can
 * build two BannersContent groups: one closable banner from the response's rb banner block, and a
 * list of positioned banners whose providers come from the omicron scheme. Failures along the way
 * go through reportErrors to an analytics visitor and an asserter visitor, and responseJson is the
 * shared state that lets the asserter see the raw body. processResponse wraps the result in a
 * command status, and a nested listener sends byte counts to a session tracker.
 */
package ru.pelraro.data.cmd.server.ad;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

import ru.pelraro.ads.model.dto.AdStatisticDto;
import ru.pelraro.ads.model.dto.ExtrasDto;
import ru.pelraro.ads.model.dto.ParallaxImageDto;
import ru.pelraro.ads.model.dto.omicron.AdOmicronSchemeDto;
import ru.pelraro.ads.model.dto.omicron.AdRbSchemeDto;
import ru.pelraro.ads.model.dto.omicron.BannersRbDto;
import ru.pelraro.ads.model.dto.omicron.OmicronBannerDto;
import ru.pelraro.ads.model.dto.omicron.OmicronBannersDto;
import ru.pelraro.ads.model.dto.omicron.OmicronProviderDto;
import ru.pelraro.ads.model.error.AdError;
import ru.pelraro.ads.model.error.NoBannersException;
import ru.pelraro.ads.model.error.Reportable;
import ru.pelraro.data.cmd.server.AdsConfiguration;
import ru.pelraro.data.cmd.server.AnalyticsReporter;
import ru.pelraro.data.cmd.server.AsserterReporter;
import ru.pelraro.data.cmd.server.RbHostProvider;
import ru.pelraro.data.cmd.server.RequestRbProcessor;
import ru.pelraro.data.entities.ad.AdLocation;
import ru.pelraro.data.entities.ad.AdsParallaxImage;
import ru.pelraro.data.entities.ad.AdsProvider;
import ru.pelraro.data.entities.ad.AdsStatistic;
import ru.pelraro.data.entities.ad.AdvertisingBanner;
import ru.pelraro.data.entities.ad.AdvertisingContent;
import ru.pelraro.data.entities.ad.AdvertisingParameters;
import ru.pelraro.data.entities.ad.AdvertisingSettingsImpl;
import ru.pelraro.data.entities.ad.BannersContent;
import ru.pelraro.dependencies.ad.AdAnalyticSenderProvider;
import ru.pelraro.logic.content.ad.Advertising;
import ru.pelraro.mailbox.cmd.CommandExecutor;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.mailbox.cmd.ExecutorSelector;
import ru.pelraro.network.HostProvider;
import ru.pelraro.network.NetworkCommand;
import ru.pelraro.network.NetworkCommandWithSession;
import ru.pelraro.network.NetworkTrafficListener;
import ru.pelraro.network.ResponseProcessor;
import ru.pelraro.network.ServerApi;
import ru.pelraro.network.UrlPath;
import ru.pelraro.network.service.NetworkService;
import ru.pelraro.serverapi.GetServerRequest;
import ru.pelraro.serverapi.MailCommandStatus;
import ru.pelraro.ui.fragments.adapter.ad.AdAnalyticSenderInt;
import ru.pelraro.util.asserter.Asserter;
import ru.pelraro.util.asserter.Assertions;
import ru.pelraro.util.log.Level;
import ru.pelraro.util.log.Log;
import ru.pelraro.util.log.LogConfig;
import ru.pelraro.utils.analytics.SessionTracker;

/**
 * The request path is built from the segment mobile followed by a {slot} placeholder.
 */
@UrlPath(pathSegments = {"mobile", "{slot}"})
@LogConfig(logLevel = Level.D, logTag = "RbPubNativeCommand")
public class RbNewSchemeRequest extends GetServerRequest<RbParams, AdsConfiguration> {
    private final static Log log = Log.getLog(RbNewSchemeRequest.class);

    // Holds the raw body of the response being parsed. It stays empty until onPostExecuteRequest
    // assigns it, and AsserterReporter receives whatever value it has when reportErrors runs.
    private String responseJson = "";
    // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes through reflection,
    // which the DTO parsing below depends on.
    private final Moshi moshi = new Moshi.Builder()
            .add(new KotlinJsonAdapterFactory())
            .build();
    // Supplies the layout side of the configuration: segment, ttl, banner positions, provider
    // lists and settings. The server response supplies the banner content, so both are needed to
    // build a configuration.
    private final AdOmicronSchemeDto omicronScheme;
    private final AdAnalyticSenderInt analyticsSender;
    private final Asserter asserter;
    private final NetworkTrafficListener trafficListener;

    // Convenience constructor that builds the host provider with key "pubnative_cmd", the
    // "advertising" asserter and the shared analytics sender from the context.
    public RbNewSchemeRequest(Context context, RbParams params, AdOmicronSchemeDto omicronScheme) {
        this(context,
                params,
                new RbHostProvider(context.getApplicationContext(), "pubnative_cmd"),
                Assertions.getAsserter(context, "advertising"),
                AdAnalyticSenderProvider.getAdAnalyticSender(context),
                omicronScheme);
    }

    public RbNewSchemeRequest(Context context,
                              RbParams params,
                              HostProvider hostProvider,
                              Asserter asserter,
                              AdAnalyticSenderInt analyticsSender,
                              AdOmicronSchemeDto omicronScheme) {
        super(context, params, hostProvider);
        this.asserter = asserter;
        trafficListener = new RbTrafficListener(context);
        this.analyticsSender = analyticsSender;
        // The analytics sender is told about the request as soon as an instance is constructed,
        // before any network call happens.
        analyticsSender.onRequestCreated();
        this.omicronScheme = omicronScheme;
    }

    // Walks the omicron banner list in order and turns each entry into an AdvertisingBanner whose
    // providers are resolved from the omicron provider list. The first entry sets
    // firstBannerPosition, and every later entry sets interval to the gap from the previous one,
    // so the final interval is the last gap: positions 3, 8, 15 give first 3 and interval 7. A
    // banner with no usable provider is dropped. If omicronBanners is null, the result is a bare
    // BannersContent with no location or settings.
    private BannersContent buildOmicronBanners(@NonNull final AdOmicronSchemeDto omicronScheme,
                                               @NonNull final AdRbSchemeDto adRbSchemeDto) {
        final BannersContent bannersContent = new BannersContent();
        final OmicronBannersDto omicronBanners = omicronScheme.getOmicronBanners();
        if (omicronBanners == null) {
            return bannersContent;
        }
        final List<OmicronBannerDto> omicronItems = omicronBanners.getBanners();
        bannersContent.setLocation(AdLocation.withType(AdLocation.Type.FOLDER));

        final AdvertisingSettingsImpl advertisingSettings = new AdvertisingSettingsImpl();
        advertisingSettings.setBannersContent(bannersContent);
        advertisingSettings.setForegroundReloadEnabled(!omicronScheme.isForegroundReloadDisabled());
        bannersContent.setAdvertisingSettings(advertisingSettings);

        final List<AdvertisingBanner> resultBanners = new ArrayList<>();
        advertisingSettings.setLetterInjectionMin(omicronBanners.getLetterInjectionMin());
        advertisingSettings.setCloseTimeout(omicronBanners.getCloseTimeout());
        advertisingSettings.setPrefetch(omicronBanners.getPrefetch());
        // The index i also selects the server banner at the same position in
        // adRbSchemeDto.getBanners(), so the two lists are matched by order.
        for (int i = 0; i < omicronItems.size(); i++) {
            final OmicronBannerDto omicronBanner = omicronItems.get(i);
            if (i == 0) {
                advertisingSettings.setFirstBannerPosition(omicronBanner.getPosition());
            } else {
                advertisingSettings.setInterval(
                        omicronBanner.getPosition() - omicronItems.get(i - 1).getPosition());
            }
            final AdvertisingBanner advertisingBanner = new AdvertisingBanner();
            advertisingBanner.setBannersContent(bannersContent);

            // Every banner gets its own copy of the same omicron statistics list. Entries whose
            // type maps to UNKNOWN are dropped.
            if (adRbSchemeDto.getStatistics() != null && adRbSchemeDto.getStatistics().getOmicronStatistics() != null) {
                final List<AdsStatistic> adsStatistics = new ArrayList<>();
                for (AdStatisticDto adStatisticDto : adRbSchemeDto.getStatistics().getOmicronStatistics()) {
                    final AdsStatistic adsStatistic = new AdsStatistic();
                    adsStatistic.setActionType(AdsStatistic.ActionType.from(adStatisticDto.getType()));
                    adsStatistic.setUrl(adStatisticDto.getUrl());
                    if (!adsStatistic.getActionType().equals(AdsStatistic.ActionType.UNKNOWN)) {
                        adsStatistics.add(adsStatistic);
                    }
                }

                advertisingBanner.getStatistics().addAll(adsStatistics);
            }

            List<AdsProvider> adsProviders = new ArrayList<>();
            for (OmicronProviderDto omicronProvider : omicronBanner.getProviders()) {
                // The type string is uppercased and must match an AdsProvider.Type constant
                // exactly. A provider with an unknown name is skipped.
                final AdsProvider.Type providerType;
                try {
                    providerType = AdsProvider.Type.valueOf(omicronProvider.getType().toUpperCase(Locale.ENGLISH));
                } catch (IllegalArgumentException e) {
                    continue;
                }
                // STUB and all RB_SERVER variants take their content from the server response, not
                // from the omicron provider entry.
                switch (providerType) {
                    case STUB:
                    case RB_SERVER:
                    case RB_SERVER_MULTIFORMAT:
                    case RB_SERVER_BIG:
                        List<BannersRbDto> banners = adRbSchemeDto.getBanners();
                        // With no server banner at index i, this continue skips to the next
                        // provider of the same omicron banner. Because it sits inside a switch
                        // within a for loop, it continues the for loop.
                        if (banners == null || banners.size() <= i) {
                            continue;
                        }

                        final BannersRbDto bannersRbDto = banners.get(i);
                        // Only plain RB_SERVER reads the regular extras. STUB,
                        // RB_SERVER_MULTIFORMAT and RB_SERVER_BIG read the multiformat extras.
                        // When the chosen extras are null, no provider is added.
                        ExtrasDto extras = providerType == AdsProvider.Type.RB_SERVER
                                ? bannersRbDto.getExtras() : bannersRbDto.getMultiformatExtras();
                        if (extras != null) {
                            final AdsProvider adsProvider = createProvider(extras);
                            adsProvider.setDelayTimeout(omicronProvider.getDelayTimeout());
                            adsProvider.setBanner(advertisingBanner);
                            // Every server-backed variant is stored as RB_SERVER, and the original
                            // variant survives only as the lowercased placement id. For example,
                            // RB_SERVER_BIG becomes "rb_server_big", which replaces the "-" set by
                            // createProvider.
                            adsProvider.setProvider(AdsProvider.Type.RB_SERVER);
                            adsProvider.setPlacementId(providerType.name().toLowerCase(Locale.ENGLISH));
                            adsProvider.setImageUrl(extras.getImageUrl());
                            adsProviders.add(adsProvider);
                        }
                        break;
                    // Any other recognised provider type is taken as a native banner, using the
                    // placement id and delay from the omicron entry itself.
                    default:
                        final AdsProvider adsProvider = new AdsProvider();
                        adsProvider.setPlacementId(omicronProvider.getPlacementId());
                        adsProvider.setBannerType(AdsProvider.BannerType.NATIVE);
                        adsProvider.setProvider(providerType);
                        adsProvider.setBanner(advertisingBanner);
                        adsProvider.setDelayTimeout(omicronProvider.getDelayTimeout());
                        adsProviders.add(adsProvider);
                }
            }

            // A banner is added to the result only when at least one of its providers was built.
            // Its position still affected the position and interval settings above.
            if (!adsProviders.isEmpty()) {
                advertisingBanner.setAdsProviders(adsProviders);
                resultBanners.add(advertisingBanner);
            }
        }

        // When no banner survived, the banner list is not set at all.
        if (!resultBanners.isEmpty()) {
            bannersContent.setAdvertisingBanners(resultBanners);
        }

        return bannersContent;
    }

    // Builds exactly one closable banner with a single RB_SERVER provider made from the rb
    // banner's extras. Its settings come from rbBannerSettings, with interval 0 because there is
    // only one banner. The caller must ensure that getRbBanner() and getRbBannerSettings() are
    // non-null, since both are dereferenced here without checks.
    @NonNull
    private BannersContent buildRbBanners(@NonNull final AdOmicronSchemeDto omicronScheme,
                                          @NonNull final AdRbSchemeDto adRbSchemeDto) {
        final BannersContent bannersContent = new BannersContent();
        final List<AdvertisingBanner> resultBanners = new ArrayList<>();
        final AdvertisingBanner advertisingBanner = new AdvertisingBanner();
        // This group uses the rb statistics list, while the omicron group uses the omicron
        // statistics list. UNKNOWN types are dropped the same way.
        if (adRbSchemeDto.getStatistics() != null && adRbSchemeDto.getStatistics().getRbStatistics() != null) {
            final List<AdsStatistic> adsStatistics = new ArrayList<>();
            for (AdStatisticDto adStatisticDto : adRbSchemeDto.getStatistics().getRbStatistics()) {
                final AdsStatistic adsStatistic = new AdsStatistic();
                adsStatistic.setActionType(AdsStatistic.ActionType.from(adStatisticDto.getType()));
                adsStatistic.setUrl(adStatisticDto.getUrl());
                if (!adsStatistic.getActionType().equals(AdsStatistic.ActionType.UNKNOWN)) {
                    adsStatistics.add(adsStatistic);
                }
            }

            advertisingBanner.getStatistics().addAll(adsStatistics);
        }

        bannersContent.setLocation(AdLocation.withType(AdLocation.Type.FOLDER));
        advertisingBanner.setBannersContent(bannersContent);
        // The omicron path does not set this flag, so only this banner is marked closable here.
        advertisingBanner.setCanBeClosed(true);
        resultBanners.add(advertisingBanner);

        final AdsProvider adsProvider = createProvider(adRbSchemeDto.getRbBanner().getExtras());
        adsProvider.setProvider(AdsProvider.Type.RB_SERVER);
        adsProvider.setBanner(advertisingBanner);

        List<AdsProvider> providers = new ArrayList<>();
        providers.add(adsProvider);
        advertisingBanner.setAdsProviders(providers);

        bannersContent.setAdvertisingBanners(resultBanners);

        final AdvertisingSettingsImpl advertisingSettings = new AdvertisingSettingsImpl();
        advertisingSettings.setBannersContent(bannersContent);
        advertisingSettings.setForegroundReloadEnabled(!omicronScheme.isForegroundReloadDisabled());
        advertisingSettings.setCloseTimeout(omicronScheme.getRbBannerSettings().getCloseTimeout());
        advertisingSettings.setInterval(0);
        advertisingSettings.setFirstBannerPosition(omicronScheme.getRbBannerSettings().getFirstBannerPosition());
        advertisingSettings.setPrefetch(omicronScheme.getRbBannerSettings().getPrefetch());
        advertisingSettings.setLetterInjectionMin(omicronScheme.getRbBannerSettings().getLetterInjectionMin());
        bannersContent.setAdvertisingSettings(advertisingSettings);

        return bannersContent;
    }

    // Returns true as soon as any BANNERS-type content has an empty banner list. The cast relies
    // on BANNERS type content being a BannersContent. The result is used both for error reporting
    // in buildConfiguration and for choosing the status in processResponse.
    private boolean hasEmptyBanners(AdsConfiguration configuration) {
        for (AdvertisingContent content : configuration.getContents()) {
            if (content.getType() == Advertising.Type.BANNERS
                    && ((BannersContent) content).getBanners().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    // Assembles the configuration: parameters carry the segment and ttl, and lastRefresh is
    // stamped with the current time. The rb group is added first and the omicron group second,
    // each only when it has banners, so the result may hold zero, one or two contents.
    @NonNull
    private AdsConfiguration buildConfiguration(@NonNull final AdOmicronSchemeDto omicronScheme,
                                                @NonNull AdRbSchemeDto rbScheme)
            throws JSONException {
        final AdvertisingParameters advertisingParameters = new AdvertisingParameters();
        advertisingParameters.setSegment(omicronScheme.getSegment());
        advertisingParameters.setTtl(omicronScheme.getTtl());
        advertisingParameters.setLastRefresh(System.currentTimeMillis());
        List<AdvertisingContent> resultBanners = new ArrayList<>();

        // The rb group is built only when the response has an rb banner and the omicron scheme has
        // matching settings. If either is missing, the rb group is skipped without reporting an
        // error.
        if (rbScheme.getRbBanner() != null && omicronScheme.getRbBannerSettings() != null) {
            BannersContent rbBanners = buildRbBanners(omicronScheme, rbScheme);
            if (!rbBanners.getBanners().isEmpty()) {
                resultBanners.add(rbBanners);
            }
        }
        if (omicronScheme.getOmicronBanners() != null) {
            BannersContent omicronBanners = buildOmicronBanners(omicronScheme, rbScheme);
            if (!omicronBanners.getBanners().isEmpty()) {
                resultBanners.add(omicronBanners);
            }
        }

        final AdsConfiguration resultConfig = new AdsConfiguration(resultBanners, advertisingParameters);
        // Only a configuration with at least one content notifies analytics and stores the segment
        // under "segment" in the default shared preferences. apply() writes the value in the
        // background.
        if (!resultConfig.getContents().isEmpty()) {
            analyticsSender.onConfigurationLoaded(resultConfig);
            PreferenceManager.getDefaultSharedPreferences(getContext())
                    .edit()
                    .putString("segment", resultConfig.getParameters().getSegment())
                    .apply();
        }

        // An empty banner list is reported as NoBanners, tagged with the segment, but the
        // configuration is still returned to the caller.
        if (hasEmptyBanners(resultConfig)) {
            reportError(new AdError.NoBanners(
                    new NoBannersException("empty banners array!"),
                    resultConfig.getParameters().getSegment()
            ));
        }
        return resultConfig;
    }

    // Copies the server extras into a new AdsProvider. The placement id starts as the placeholder
    // "-", which the omicron path overwrites. A null rating becomes -1, and any other value is
    // parsed, so "4.5" gives 4.5. Statistics with UNKNOWN type are dropped.
    private AdsProvider createProvider(ExtrasDto extras) {
        final AdsProvider adsProvider = new AdsProvider();
        adsProvider.setPlacementId("-");
        adsProvider.setBannerIdExtra(extras.getBannerId());
        adsProvider.setTrackLink(extras.getTrackLink());
        adsProvider.setDeepLink(extras.getDeepLink());
        adsProvider.setTitle(extras.getTitle());
        adsProvider.setDescription(extras.getDescription());
        adsProvider.setDisclaimerDescription(extras.getDisclaimer());
        adsProvider.setIconUrl(extras.getIconUrl());

        if (extras.getCta() != null) {
            adsProvider.setCtaTitle(extras.getCta().getTitle());
        }

        adsProvider.setRating(extras.getRating() == null ? -1 : Double.parseDouble(extras.getRating()));
        adsProvider.setExternId(extras.getExternId());

        if (extras.getStatistics() != null) {
            final List<AdsStatistic> adsStatistics = new ArrayList<>();
            for (AdStatisticDto adStatisticDto : extras.getStatistics()) {
                final AdsStatistic adsStatistic = new AdsStatistic();
                adsStatistic.setActionType(AdsStatistic.ActionType.from(adStatisticDto.getType()));
                adsStatistic.setUrl(adStatisticDto.getUrl());
                if (!adsStatistic.getActionType().equals(AdsStatistic.ActionType.UNKNOWN)) {
                    adsStatistics.add(adsStatistic);
                }
            }

            adsProvider.getStatistics().addAll(adsStatistics);
        }

        // The presence of parallax images alone decides the PARALLAX type, and in that case the
        // bannerType string is ignored.
        if (extras.getParallaxImages() != null) {
            adsProvider.setBannerType(AdsProvider.BannerType.PARALLAX);
            final ArrayList<AdsParallaxImage> parallaxImages = new ArrayList<>();
            if (extras.getParallaxImages() != null) {
                for (ParallaxImageDto parallaxImageDto : extras.getParallaxImages()) {
                    final AdsParallaxImage adsParallaxImage = new AdsParallaxImage();
                    adsParallaxImage.setAdsProvider(adsProvider);
                    adsParallaxImage.setUrl(parallaxImageDto.getUrl());
                    if (parallaxImageDto.getSize() != null) {
                        // Size is read as width x height, so "320x480" gives width 320 and height
                        // 480. With no size, the image keeps its default dimensions.
                        final String height = parallaxImageDto.getSize().split("x")[1];
                        final String width = parallaxImageDto.getSize().split("x")[0];
                        adsParallaxImage.setHeight(Integer.parseInt(height));
                        adsParallaxImage.setWidth(Integer.parseInt(width));
                    }
                    parallaxImages.add(adsParallaxImage);
                }
            }

            adsProvider.setParallaxImages(parallaxImages);
        } else {
            AdsProvider.BannerType type = AdsProvider.BannerType.NATIVE;
            // An empty bannerType keeps NATIVE. Otherwise the string is uppercased and matched to
            // a constant, so "native" gives NATIVE, and an unmatched name becomes
            // UNSUPPORTED_FORMAT.
            if (!extras.getBannerType().isEmpty()) {
                try {
                    type = AdsProvider.BannerType.valueOf(
                            extras.getBannerType().toUpperCase(Locale.ENGLISH));
                } catch (IllegalArgumentException e) {
                    type = AdsProvider.BannerType.UNSUPPORTED_FORMAT;
                }
            }
            adsProvider.setBannerType(type);
        }

        return adsProvider;
    }

    private void reportError(final Reportable reportable) {
        reportErrors(Collections.singleton(reportable));
    }

    // Each reportable is sent to the analytics visitor first and then to the asserter visitor. The
    // asserter gets responseJson as it stands at the moment of the call.
    private void reportErrors(final Set<Reportable> parseFails) {
        final Reportable.Visitor[] visitors = new Reportable.Visitor[]{
                new AnalyticsReporter(analyticsSender),
                new AsserterReporter(asserter, responseJson)};
        for (Reportable.Visitor visitor : visitors) {
            for (Reportable parseFail : parseFails) {
                parseFail.accept(visitor);
            }
        }
    }

    // Each failure is both reported and rethrown as PostExecuteException. An empty body is
    // reported as EmptyJson, a Moshi IOException as InvalidJson, and a JSONException from
    // buildConfiguration as WrongFormat.
    @Override
    @NonNull
    protected AdsConfiguration onPostExecuteRequest(NetworkCommand.Response resp) throws NetworkCommand.PostExecuteException {
        if (TextUtils.isEmpty(resp.getResponseBody())) {
            reportError(AdError.EmptyJson.INSTANCE);
            throw new NetworkCommand.PostExecuteException("empty response");
        }

        AdRbSchemeDto adRbSchemeDto;
        try {
            // responseJson is assigned before parsing so that, if parsing fails, the asserter
            // report carries the body that failed.
            responseJson = resp.getResponseBody();
            adRbSchemeDto = moshi.adapter(AdRbSchemeDto.class).fromJson(responseJson);
        } catch (IOException e) {
            reportError(new AdError.InvalidJson(e));
            throw new NetworkCommand.PostExecuteException(e);
        }

        try {
            return buildConfiguration(omicronScheme, adRbSchemeDto);
        } catch (JSONException e) {
            reportError(new AdError.WrongFormat(e));
            throw new NetworkCommand.PostExecuteException(e);
        }
    }

    @Override
    public String getLoggerParamName() {
        // Name under which this request appears in logger parameters.
        return "Ad_NewScheme";
    }

    @Override
    protected byte[] getResponseData(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
        StringBuilder result = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            result.append(line);
        }
        log.d(result + " = result");
        return result.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    protected ResponseProcessor getResponseProcessor(NetworkCommand.Response response, ServerApi serverApi, NetworkCommand<RbParams, AdsConfiguration>.NetworkCommandBaseDelegate networkCommandBaseDelegate) {
        // Response handling is delegated to RequestRbProcessor, which receives the base delegate
        // of this command.
        return new RequestRbProcessor(response, networkCommandBaseDelegate);
    }

    @Nullable
    @Override
    protected NetworkTrafficListener getTrafficListener() {
        return trafficListener;
    }

    // Successful parsing gives OK, unless hasEmptyBanners finds an empty group; in that case the
    // status is BANNERS_NOT_FOUND, still carrying the configuration. A PostExecuteException
    // becomes ADS_POST_EXECUTE_ERROR, after the error has already been reported.
    @Override
    protected CommandStatus<?> processResponse(NetworkCommand.Response resp) {
        try {
            AdsConfiguration config = onPostExecuteRequest(resp);
            return hasEmptyBanners(config)
                    ? new MailCommandStatus.BANNERS_NOT_FOUND<>(config)
                    : new CommandStatus.OK<>(config);
        } catch (NetworkCommand.PostExecuteException e) {
            return new MailCommandStatus.ADS_POST_EXECUTE_ERROR<>(e);
        }
    }

    @NonNull
    @Override
    protected CommandExecutor selectCodeExecutor(ExecutorSelector selector) {
        // The request runs on the executor registered under "ADVERTISING".
        return selector.getExecutor("ADVERTISING");
    }

    // No session check is done, so this request never throws BadSessionException from here.
    @Override
    protected void validateSession(NetworkService networkService) throws NetworkCommandWithSession.BadSessionException {
        // do nothing
    }

    // Sends sent and received byte counts to the SessionTracker instance obtained from the
    // context.
    private static class RbTrafficListener implements NetworkTrafficListener {

        @NonNull
        private final SessionTracker tracker;

        RbTrafficListener(@NonNull Context context) {
            tracker = SessionTracker.getInstance(context);
        }

        @Override
        public void onBytesSent(long bytesCount) {
            tracker.addBytesSent(bytesCount);
        }

        @Override
        public void onBytesReceived(long bytesCount) {
            tracker.addBytesReceived(bytesCount);
        }
    }
}
