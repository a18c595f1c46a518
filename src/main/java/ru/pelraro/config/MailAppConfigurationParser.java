/*
 * Checks the sticker packs of a configuration document, moves them under the config object, and
 * returns a proxy that reads the document only when its getters are called. The static key table
 * maps the methods whose key their name does not give, and the proxy looks there before it derives
 * a key from a method name.
 */
package ru.pelraro.config;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.mailapp.AnalyticsSender;
import ru.pelraro.mailapp.DTOConfiguration;
import ru.pelraro.mailapp.DTOConfiguration.Config;
import ru.pelraro.mailapp.RequiredFieldException;

/**
 * Turns a configuration document into a {@link DTOConfiguration} backed by the document through
 * the JSON proxy. The top-level "stickers" array is the config's sticker
 * packs; a pack needs its "name" and "stickers", an entry its "imageUrl".
 */
public class MailAppConfigurationParser {

    // Methods whose document key their name does not give.
    private static final Map<String, String> KEYS = new HashMap<>();

    static {
        // Each entry is keyed by the name of the interface that declares the method, so it matches
        // only methods declared there and not inherited ones.
        key(DTOConfiguration.class, "getEnvironment", "segment");
        key(DTOConfiguration.class, "getParams", "segments");
        key(DTOConfiguration.class, "getVersionName", "config_v");
        key(DTOConfiguration.class, "getBaseUrl", "cond_s");
        key(Config.class, "getClickerConfig", "clicker");
        key(Config.class, "getRestoreAuthFlowConfig", "restore_auth_flow");
        key(Config.class, "getPaymentCenterSettings", "payment_center");
        key(Config.class, "getChangeCategoryConfig", "change_category");
        key(Config.class, "getScheduleSendConfig", "schedule");
        key(Config.class, "getAppSyncConfig", "app_sync");
        key(Config.class, "getAmpConfig", "amp_settings");
        key(Config.class, "getOAuthButtonConfig", "oauth_button");
        key(Config.class, "getMetaThreadConfig", "metathreads");
        key(Config.class, "getToMyselfMetaThreadConfig", "metathread_to_myself");
        key(Config.class, "getNewActionsDrawer", "new_actions");
        // Without this entry the "is" prefix would be stripped, and the key would be
        // "using_js_calculated_height".
        key(Config.class, "isUsingJsCalculatedHeight", "is_using_js_calculated_height");
        key(Config.TrustedMailConfig.class, "getBimiConfig", "bimi");
        key(Config.TrustedMailConfig.class, "getOfficialConfig", "official");
        key(Config.MetaThreadConfig.class, "getMetaThreadsPromoConfig", "metathreads_promo");
        key(Config.MassOperationsAnyFolder.class, "getAnyFolderActions", "actions");
        key(Config.MassOperationsAnyFolder.AnyFolderActions.class, "getAnyFolderHasUnreadMail", "has_unread_mail");
        key(Config.MassOperationsAnyFolder.AnyFolderActions.class, "getAnyFolderNoUnreadMail", "no_unread_mail");
        key(Config.MassOperationsSearch.class, "getSearchActions", "actions");
        // These are the same keys as the any-folder actions, but the entries do not clash because
        // each is keyed by its own declaring interface.
        key(Config.MassOperationsSearch.SearchActions.class, "getSearchHasUnreadMail", "has_unread_mail");
        key(Config.MassOperationsSearch.SearchActions.class, "getSearchNoUnreadMail", "no_unread_mail");
        key(Config.CategoryFeedbackConfig.class, "isShowOnePerDay", "is_show_one_per_day");
        key(Config.StickerPack.class, "a", "thumbnailUrl");
        // A pack's entries are read from its "stickers" array, the one parse requires.
        key(Config.StickerPack.class, "getStickerEntries", "stickers");
    }

    private final AnalyticsSender mAnalyticsSender;

    public MailAppConfigurationParser(AnalyticsSender analyticsSender) {
        mAnalyticsSender = analyticsSender;
    }

    /**
     * A document with no top-level "stickers" array, whether the key is missing or holds something
     * else, goes into the proxy unchanged. Each pack must be an object with "name" and "stickers",
     * and each entry an object with "imageUrl". Any element that is not an object makes
     * getJSONObject throw JSONException.
     */
    public DTOConfiguration parse(JSONObject document) throws JSONException {
        JSONArray packs = document.optJSONArray("stickers");
        if (packs != null) {
            for (int i = 0; i < packs.length(); i++) {
                JSONObject pack = packs.getJSONObject(i);
                require(pack, "name");
                require(pack, "stickers");
                JSONArray entries = pack.getJSONArray("stickers");
                for (int j = 0; j < entries.length(); j++) {
                    require(entries.getJSONObject(j), "imageUrl");
                }
            }
            // The config and the document are copied before writing, so the caller's JSONObject
            // stays unchanged. A document with no "config" gets a new one that holds only
            // sticker_packs.
            JSONObject config = copy(document.optJSONObject("config"));
            config.put("sticker_packs", packs);
            document = copy(document);
            document.put("config", config);
        }
        return JsonConfigurationHandler.create(DTOConfiguration.class, document, KEYS);
    }

    /**
     * Checks only that the key is present, so a key mapped to JSON null passes. The first missing
     * key is sent to analytics and then stops the check with an exception.
     */
    private void require(JSONObject object, String key) {
        if (!object.has(key)) {
            mAnalyticsSender.sendRequiredFieldMissing(key);
            throw new RequiredFieldException(key);
        }
    }

    /**
     * Makes a shallow copy: the top-level keys go into a new object, while nested objects and
     * arrays are shared. A null object gives an empty copy.
     */
    private static JSONObject copy(JSONObject object) throws JSONException {
        JSONObject copy = new JSONObject();
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                copy.put(key, object.get(key));
            }
        }
        return copy;
    }

    private static void key(Class<?> type, String method, String key) {
        KEYS.put(type.getName() + "#" + method, key);
    }
}
