/*
 * Copies one DTOConfiguration into a tree of flexsettings fields, using a second DTOConfiguration
 * of the same type only to decide which fields count as defined. The single static method walks
 * the tree from the top down. For each strict object it looks the object up by key, takes the
 * matching sub-objects from both DTOs, and sets the object's defined flag from a has-method on the
 * parent state object. It then writes each leaf's value and that leaf's own defined flag. The five
 * top-level keys get their flags from boolean is-getters of the state DTO. The String-to-String
 * maps become free objects whose children copy the parent's flag.
 */
package ru.pelraro.mailapp;

import java.util.List;
import java.util.Map;

import ru.pelraro.flexsettings.field.Field;
import ru.pelraro.flexsettings.field.FreeObjectField;
import ru.pelraro.flexsettings.field.StrictObjectField;

/**
 * Has no fields, so it keeps nothing between calls. All work happens in the static
 * fillSettingsField, which mutates the caller's settings field in place and returns nothing.
 * Callers never need an instance.
 */
public class ConfigSettingsMapper {

    // Copies every configuration value into the matching settings field and marks
    // each field as defined according to the flags of the state configuration.
    public static void fillSettingsField(StrictObjectField settingsField, DTOConfiguration config, DTOConfiguration configState) {
        // The key "segment" is filled from getEnvironment, not from a getter named after the key.
        // Its defined flag comes from configState.isPushEnabled(), a plain boolean getter, because
        // the top level has no has-method for this key. Example: if isPushEnabled() returns false,
        // segment still holds config's environment string but is marked undefined.
        settingsField.getField("segment").asString().setValue(config.getEnvironment());
        settingsField.getField("segment").setDefined(configState.isPushEnabled());

        // The free object's own flag is set before the loop below, and that order matters. Each
        // child copies segments.isDefined() at the moment it is added. If this call moved below
        // the loop, the children would copy whatever flag segments held before this method ran.
        FreeObjectField segments = settingsField.getField("segments").asFreeObject();
        segments.setDefined(configState.isLoggingEnabled());
        // Adds one string child per params entry, in the map's own iteration order. With an empty
        // map no child is added here, but the segments flag is still set above. If getParams()
        // returned null, the enhanced for loop would throw NullPointerException, and the segment
        // key above would already have been written.
        for (Map.Entry<String, String> entry : config.getParams().entrySet()) {
            // addField returns the new child, which is viewed as a string and given the entry's
            // value. The following line looks the same key up again to set its flag. Example:
            // params {"a"="1", "b"="2"} with isLoggingEnabled() true gives two defined string
            // children, a="1" and b="2". With false, both hold their values but are undefined.
            segments.addField(entry.getKey()).asString().setValue(entry.getValue());
            segments.getField(entry.getKey()).setDefined(segments.isDefined());
        }

        // The key "config_v" takes its value from getVersionName and its flag from
        // configState.isCrashReportingEnabled(). The key, the value getter and the flag getter
        // have three unrelated names, so renaming any one of them does not carry over to the
        // others.
        settingsField.getField("config_v").asString().setValue(config.getVersionName());
        settingsField.getField("config_v").setDefined(configState.isCrashReportingEnabled());

        // The key "cond_s" holds config's base URL string, and its flag comes from
        // configState.isAnalyticsEnabled(). As with the other top-level leaves, the value is
        // written even when the flag ends up false.
        settingsField.getField("cond_s").asString().setValue(config.getBaseUrl());
        settingsField.getField("cond_s").setDefined(configState.isAnalyticsEnabled());

        // Every later block reads through these two nested Config objects: configConfig supplies
        // values and configStateConfig supplies has-flags. If either getConfig() returned null,
        // the first dereference below would throw NullPointerException. The four top-level keys
        // above would already be written, and nothing under config would be.
        StrictObjectField configField = settingsField.getField("config").asStrictObject();
        DTOConfiguration.Config configConfig = config.getConfig();
        DTOConfiguration.Config configStateConfig = configState.getConfig();

        // The config object's flag comes from configState.isDebugMode(). The children below take
        // their flags from their own has-methods, and this method does not link the two. Example:
        // isDebugMode() false with hasOkHttpPingInterval() true leaves config undefined while
        // ok_http_ping_interval is marked defined.
        configField.setDefined(configState.isDebugMode());

        // Every nested block below follows this shape. First the child strict object is looked up
        // by key. Next the matching sub-DTOs are fetched from both Config objects. The object's
        // flag is then set from the parent state's has-method for that child. Last, each leaf gets
        // its value and then its flag. Example: hasPrebid() false with
        // preBidStateConfig.hasEnabled() true gives an undefined prebid object containing a
        // defined enabled leaf.
        StrictObjectField preBidField = configField.getField("prebid").asStrictObject();
        DTOConfiguration.Config.Prebid preBidConfig = configConfig.getPrebid();
        DTOConfiguration.Config.Prebid preBidStateConfig = configStateConfig.getPrebid();
        preBidField.setDefined(configStateConfig.hasPrebid());

        // Each leaf is written in two steps: the value from the value DTO, then the flag from the
        // state sub-DTO's has-method. The value is written whatever the flag turns out to be.
        // Example: isEnabled() true and hasEnabled() false leaves enabled holding true while
        // marked undefined.
        preBidField.getField("enabled").asBoolean().setValue(preBidConfig.isEnabled());
        preBidField.getField("enabled").setDefined(preBidStateConfig.hasEnabled());

        // The three string leaves that follow use the same has-method naming: has plus the
        // camel-cased key. This is the method a state DTO must offer for each key added here.
        preBidField.getField("banner_config_id").asString().setValue(preBidConfig.getBannerConfigId());
        preBidField.getField("banner_config_id").setDefined(preBidStateConfig.hasBannerConfigId());

        preBidField.getField("interstitial_config_id").asString().setValue(preBidConfig.getInterstitialConfigId());
        preBidField.getField("interstitial_config_id").setDefined(preBidStateConfig.hasInterstitialConfigId());

        preBidField.getField("host_url").asString().setValue(preBidConfig.getHostUrl());
        preBidField.getField("host_url").setDefined(preBidStateConfig.hasHostUrl());

        // This leaf goes through the asLong view, while most numeric leaves below use asInt.
        // getField takes any string, so the compiler cannot catch a misspelled key or a view that
        // does not match the field's kind. Such a mismatch can only show up when this line runs.
        configField.getField("ok_http_ping_interval").asLong().setValue(configConfig.getOkHttpPingInterval());
        configField.getField("ok_http_ping_interval").setDefined(configStateConfig.hasOkHttpPingInterval());

        // From here the method alternates between leaves written directly on config and nested
        // objects. Each write targets its own key, so blocks can be reordered freely. The one
        // order to keep is inside a free object, where the parent's flag must be set before its
        // children are added.
        configField.getField("request_duration_analytics_enabled").asBoolean().setValue(configConfig.isRequestDurationAnalyticsEnabled());
        configField.getField("request_duration_analytics_enabled").setDefined(configStateConfig.hasRequestDurationAnalyticsEnabled());

        configField.getField("crashlytics_enabled").asBoolean().setValue(configConfig.isCrashlyticsEnabled());
        configField.getField("crashlytics_enabled").setDefined(configStateConfig.hasCrashlyticsEnabled());

        configField.getField("batch_prefetch_enabled").asBoolean().setValue(configConfig.isBatchPrefetchEnabled());
        configField.getField("batch_prefetch_enabled").setDefined(configStateConfig.hasBatchPrefetchEnabled());

        configField.getField("enable_system_useragent_update").asBoolean().setValue(configConfig.isEnableSystemUseragentUpdate());
        configField.getField("enable_system_useragent_update").setDefined(configStateConfig.hasEnableSystemUseragentUpdate());

        configField.getField("move_push_processing_enabled").asBoolean().setValue(configConfig.isMovePushProcessingEnabled());
        configField.getField("move_push_processing_enabled").setDefined(configStateConfig.hasMovePushProcessingEnabled());

        // The key is "clicker", but the DTO getter is getClickerConfig and the presence check is
        // hasClicker. These three names must be kept in step by hand when this block is renamed or
        // copied.
        StrictObjectField clickerField = configField.getField("clicker").asStrictObject();
        DTOConfiguration.Config.ClickerConfig clickerConfig = configConfig.getClickerConfig();
        DTOConfiguration.Config.ClickerConfig clickerStateConfig = configStateConfig.getClickerConfig();
        clickerField.setDefined(configStateConfig.hasClicker());

        clickerField.getField("enabled").asBoolean().setValue(clickerConfig.isEnabled());
        clickerField.getField("enabled").setDefined(clickerStateConfig.hasEnabled());

        clickerField.getField("link_url").asString().setValue(clickerConfig.getLinkUrl());
        clickerField.getField("link_url").setDefined(clickerStateConfig.hasLinkUrl());

        clickerField.getField("api_url").asString().setValue(clickerConfig.getApiUrl());
        clickerField.getField("api_url").setDefined(clickerStateConfig.hasApiUrl());

        // The dark_theme object holds two booleans and one string. A leaf with the same name,
        // dark_theme_enabled, also appears later under webview_config. Lookups are scoped to the
        // parent object, so the two are separate fields filled from separate DTOs.
        StrictObjectField darkThemeField = configField.getField("dark_theme").asStrictObject();
        DTOConfiguration.Config.DarkTheme darkThemeConfig = configConfig.getDarkTheme();
        DTOConfiguration.Config.DarkTheme darkThemeStateConfig = configStateConfig.getDarkTheme();
        darkThemeField.setDefined(configStateConfig.hasDarkTheme());

        darkThemeField.getField("dark_theme_enabled").asBoolean().setValue(darkThemeConfig.isDarkThemeEnabled());
        darkThemeField.getField("dark_theme_enabled").setDefined(darkThemeStateConfig.hasDarkThemeEnabled());

        darkThemeField.getField("auto_enabled").asBoolean().setValue(darkThemeConfig.isAutoEnabled());
        darkThemeField.getField("auto_enabled").setDefined(darkThemeStateConfig.hasAutoEnabled());

        // default_state is copied as a string through asString. Whatever states it may take are
        // not checked here, and any string the DTO returns is written unchanged.
        darkThemeField.getField("default_state").asString().setValue(darkThemeConfig.getDefaultState());
        darkThemeField.getField("default_state").setDefined(darkThemeStateConfig.hasDefaultState());

        // This object has a single leaf, enabled. Its outer flag comes from hasOrderStatus on the
        // Config state, and the leaf's flag comes from hasEnabled on the OrderStatus state. Both
        // flags are set independently.
        StrictObjectField orderStatusField = configField.getField("order_status").asStrictObject();
        DTOConfiguration.Config.OrderStatus orderStatusConfig = configConfig.getOrderStatus();
        DTOConfiguration.Config.OrderStatus orderStatusStateConfig = configStateConfig.getOrderStatus();
        orderStatusField.setDefined(configStateConfig.hasOrderStatus());

        orderStatusField.getField("enabled").asBoolean().setValue(orderStatusConfig.isEnabled());
        orderStatusField.getField("enabled").setDefined(orderStatusStateConfig.hasEnabled());

        // A leaf written directly on config between two nested blocks. Its position in the source
        // does not affect the result, because no other write in the method touches this key.
        configField.getField("message_style_notification").asBoolean().setValue(configConfig.isMessageStyleNotification());
        configField.getField("message_style_notification").setDefined(configStateConfig.hasMessageStyleNotification());

        // The local variable lacks the Field suffix used elsewhere, but it holds the
        // restore_auth_flow strict object. The sub-DTO comes from getRestoreAuthFlowConfig and the
        // object's flag from hasRestoreAuthFlow.
        StrictObjectField restoreAuthFlow = configField.getField("restore_auth_flow").asStrictObject();
        DTOConfiguration.Config.RestoreAuthFlowConfig restoreAuthFlowConfig = configConfig.getRestoreAuthFlowConfig();
        DTOConfiguration.Config.RestoreAuthFlowConfig restoreAuthFlowStateConfig = configStateConfig.getRestoreAuthFlowConfig();
        restoreAuthFlow.setDefined(configStateConfig.hasRestoreAuthFlow());

        restoreAuthFlow.getField("enabled").asBoolean().setValue(restoreAuthFlowConfig.isEnabled());
        restoreAuthFlow.getField("enabled").setDefined(restoreAuthFlowStateConfig.hasEnabled());

        // minimum_delay and max_show_limit go through asInt. The values are copied as they are,
        // with no range check, so zero or a negative number from the DTO is written unchanged.
        restoreAuthFlow.getField("minimum_delay").asInt().setValue(restoreAuthFlowConfig.getMinimumDelay());
        restoreAuthFlow.getField("minimum_delay").setDefined(restoreAuthFlowStateConfig.hasMinimumDelay());

        restoreAuthFlow.getField("force_service_chooser").asBoolean().setValue(restoreAuthFlowConfig.isForceServiceChooser());
        restoreAuthFlow.getField("force_service_chooser").setDefined(restoreAuthFlowStateConfig.hasForceServiceChooser());

        restoreAuthFlow.getField("max_show_limit").asInt().setValue(restoreAuthFlowConfig.getMaxShowLimit());
        restoreAuthFlow.getField("max_show_limit").setDefined(restoreAuthFlowStateConfig.hasMaxShowLimit());

        configField.getField("router_notification_enabled").asBoolean().setValue(configConfig.isRouterNotificationEnabled());
        configField.getField("router_notification_enabled").setDefined(configStateConfig.hasRouterNotificationEnabled());

        configField.getField("beta_channel_enabled").asBoolean().setValue(configConfig.isBetaChannelEnabled());
        configField.getField("beta_channel_enabled").setDefined(configStateConfig.hasBetaChannelEnabled());

        // Two string leaves and one int leaf sit directly on config here. Like every direct config
        // leaf, each takes its flag from a has-method on configStateConfig, not on configState.
        configField.getField("gibdd_plate_skin").asString().setValue(configConfig.getGibddPlateSkin());
        configField.getField("gibdd_plate_skin").setDefined(configStateConfig.hasGibddPlateSkin());

        configField.getField("gibdd_plate_check_fines_url").asString().setValue(configConfig.getGibddPlateCheckFinesUrl());
        configField.getField("gibdd_plate_check_fines_url").setDefined(configStateConfig.hasGibddPlateCheckFinesUrl());

        configField.getField("moneta_plate_max_lines").asInt().setValue(configConfig.getMonetaPlateMaxLines());
        configField.getField("moneta_plate_max_lines").setDefined(configStateConfig.hasMonetaPlateMaxLines());

        // The first leaf follows the object's own flag with no gap in between. map_enabled,
        // map_zoom and map_url also occur under mails_list_payment_plates below, but each getField
        // is called on a different parent object, so the two sets never collide.
        StrictObjectField redesignPaymentPlatesField = configField.getField("redesign_payment_plates").asStrictObject();
        DTOConfiguration.Config.RedesignPaymentPlates redesignPaymentPlatesConfig = configConfig.getRedesignPaymentPlates();
        DTOConfiguration.Config.RedesignPaymentPlates redesignPaymentPlatesStateConfig = configStateConfig.getRedesignPaymentPlates();
        redesignPaymentPlatesField.setDefined(configStateConfig.hasRedesignPaymentPlates());
        redesignPaymentPlatesField.getField("map_enabled").asBoolean().setValue(redesignPaymentPlatesConfig.isMapEnabled());
        redesignPaymentPlatesField.getField("map_enabled").setDefined(redesignPaymentPlatesStateConfig.hasMapEnabled());

        redesignPaymentPlatesField.getField("map_zoom").asInt().setValue(redesignPaymentPlatesConfig.getMapZoom());
        redesignPaymentPlatesField.getField("map_zoom").setDefined(redesignPaymentPlatesStateConfig.hasMapZoom());

        redesignPaymentPlatesField.getField("map_url").asString().setValue(redesignPaymentPlatesConfig.getMapUrl());
        redesignPaymentPlatesField.getField("map_url").setDefined(redesignPaymentPlatesStateConfig.hasMapUrl());

        // photos is a string leaf, read with a get-prefixed getter. It is not a boolean, even
        // though it sits among map flags.
        redesignPaymentPlatesField.getField("photos").asString().setValue(redesignPaymentPlatesConfig.getPhotos());
        redesignPaymentPlatesField.getField("photos").setDefined(redesignPaymentPlatesStateConfig.hasPhotos());

        // This object shares three leaf names with redesign_payment_plates but reads from the
        // MailsListPaymentPlates DTO type. It also adds preview_image_enabled and
        // close_button_enabled, which the other object does not have.
        StrictObjectField mailsListPaymentPlatesField = configField.getField("mails_list_payment_plates").asStrictObject();
        DTOConfiguration.Config.MailsListPaymentPlates mailsListPaymentPlatesConfig = configConfig.getMailsListPaymentPlates();
        DTOConfiguration.Config.MailsListPaymentPlates mailsListPaymentPlatesStateConfig = configStateConfig.getMailsListPaymentPlates();
        mailsListPaymentPlatesField.setDefined(configStateConfig.hasMailsListPaymentPlates());

        mailsListPaymentPlatesField.getField("preview_image_enabled").asBoolean().setValue(mailsListPaymentPlatesConfig.isPreviewImageEnabled());
        mailsListPaymentPlatesField.getField("preview_image_enabled").setDefined(mailsListPaymentPlatesStateConfig.hasPreviewImageEnabled());

        mailsListPaymentPlatesField.getField("map_enabled").asBoolean().setValue(mailsListPaymentPlatesConfig.isMapEnabled());
        mailsListPaymentPlatesField.getField("map_enabled").setDefined(mailsListPaymentPlatesStateConfig.hasMapEnabled());

        mailsListPaymentPlatesField.getField("map_zoom").asInt().setValue(mailsListPaymentPlatesConfig.getMapZoom());
        mailsListPaymentPlatesField.getField("map_zoom").setDefined(mailsListPaymentPlatesStateConfig.hasMapZoom());

        mailsListPaymentPlatesField.getField("map_url").asString().setValue(mailsListPaymentPlatesConfig.getMapUrl());
        mailsListPaymentPlatesField.getField("map_url").setDefined(mailsListPaymentPlatesStateConfig.hasMapUrl());

        mailsListPaymentPlatesField.getField("close_button_enabled").asBoolean().setValue(mailsListPaymentPlatesConfig.isCloseButtonEnabled());
        mailsListPaymentPlatesField.getField("close_button_enabled").setDefined(mailsListPaymentPlatesStateConfig.hasCloseButtonEnabled());

        // jsonname is a plain string leaf on config. Its key and its has-method both keep the name
        // as one lowercase word.
        configField.getField("jsonname").asString().setValue(configConfig.getJsonname());
        configField.getField("jsonname").setDefined(configStateConfig.hasJsonname());

        // trusted_urls is a free object, so its children are created from map keys instead of
        // being looked up by fixed names. Its flag comes from hasTrustedUrls, and it is set before
        // the loop because each child copies it.
        FreeObjectField trustedUrlsField = configField.getField("trusted_urls").asFreeObject();
        trustedUrlsField.setDefined(configStateConfig.hasTrustedUrls());

        // Example: trusted URLs {"x"="u1"} with hasTrustedUrls() false adds one string child
        // x="u1" marked undefined. An empty map adds no children, and a null map throws
        // NullPointerException at the loop.
        for (Map.Entry<String, String> entry : configConfig.getTrustedUrls().entrySet()) {
            trustedUrlsField.addField(entry.getKey()).asString().setValue(entry.getValue());
            trustedUrlsField.getField(entry.getKey()).setDefined(trustedUrlsField.isDefined());
        }

        // This free object is built the same way as trusted_urls, from the string map returned by
        // getInternalApiUrlsHandlers. Its flag comes from hasInternalApiUrlsHandlers on the Config
        // state.
        FreeObjectField internalApiUrlsHandlersField = configField.getField("internal_api_urls_handlers").asFreeObject();
        internalApiUrlsHandlersField.setDefined(configStateConfig.hasInternalApiUrlsHandlers());

        // Each handler entry becomes a string child whose flag equals the parent's flag at the
        // time it is added. Calling this method twice on the same settings field calls addField
        // again for the same keys.
        for (Map.Entry<String, String> entry : configConfig.getInternalApiUrlsHandlers().entrySet()) {
            internalApiUrlsHandlersField.addField(entry.getKey()).asString().setValue(entry.getValue());
            internalApiUrlsHandlersField.getField(entry.getKey()).setDefined(internalApiUrlsHandlersField.isDefined());
        }

        // The smart-replies object mixes value kinds. Two booleans, one string and two ints are
        // written through asInt, and send_delay goes through asLong. Example: retries_amount_limit
        // 3, retry_delay 5 and send_delay 2000 are copied unchanged into their typed views.
        StrictObjectField notificationSmartRepliesField = configField.getField("notification_smart_replies").asStrictObject();
        DTOConfiguration.Config.NotificationSmartReplies notificationSmartRepliesConfig = configConfig.getNotificationSmartReplies();
        DTOConfiguration.Config.NotificationSmartReplies notificationSmartRepliesStateConfig = configStateConfig.getNotificationSmartReplies();
        notificationSmartRepliesField.setDefined(configStateConfig.hasNotificationSmartReplies());

        notificationSmartRepliesField.getField("enabled").asBoolean().setValue(notificationSmartRepliesConfig.isEnabled());
        notificationSmartRepliesField.getField("enabled").setDefined(notificationSmartRepliesStateConfig.hasEnabled());

        notificationSmartRepliesField.getField("mark_read_enabled").asBoolean().setValue(notificationSmartRepliesConfig.isMarkReadEnabled());
        notificationSmartRepliesField.getField("mark_read_enabled").setDefined(notificationSmartRepliesStateConfig.hasMarkReadEnabled());

        notificationSmartRepliesField.getField("action_on_select").asString().setValue(notificationSmartRepliesConfig.getActionOnSelect());
        notificationSmartRepliesField.getField("action_on_select").setDefined(notificationSmartRepliesStateConfig.hasActionOnSelect());

        notificationSmartRepliesField.getField("retries_amount_limit").asInt().setValue(notificationSmartRepliesConfig.getRetriesAmountLimit());
        notificationSmartRepliesField.getField("retries_amount_limit").setDefined(notificationSmartRepliesStateConfig.hasRetriesAmountLimit());

        notificationSmartRepliesField.getField("retry_delay").asInt().setValue(notificationSmartRepliesConfig.getRetryDelay());
        notificationSmartRepliesField.getField("retry_delay").setDefined(notificationSmartRepliesStateConfig.hasRetryDelay());

        // send_delay is the only long in this object. Its getter's return value is passed to the
        // long view's setValue.
        notificationSmartRepliesField.getField("send_delay").asLong().setValue(notificationSmartRepliesConfig.getSendDelay());
        notificationSmartRepliesField.getField("send_delay").setDefined(notificationSmartRepliesStateConfig.hasSendDelay());

        // Both tech_stats leaves are ints copied without checks. The object's flag comes from
        // hasTechStats, and each leaf's flag from its own has-method on the TechStats state.
        StrictObjectField techStatsField = configField.getField("tech_stats").asStrictObject();
        DTOConfiguration.Config.TechStats techStatsConfig = configConfig.getTechStats();
        DTOConfiguration.Config.TechStats techStatsStateConfig = configStateConfig.getTechStats();
        techStatsField.setDefined(configStateConfig.hasTechStats());

        techStatsField.getField("activity_bundle_considerable_size").asInt().setValue(techStatsConfig.getActivityBundleConsiderableSize());
        techStatsField.getField("activity_bundle_considerable_size").setDefined(techStatsStateConfig.hasActivityBundleConsiderableSize());

        techStatsField.getField("fragment_bundle_considerable_size").asInt().setValue(techStatsConfig.getFragmentBundleConsiderableSize());
        techStatsField.getField("fragment_bundle_considerable_size").setDefined(techStatsStateConfig.hasFragmentBundleConsiderableSize());

        // The qr_auth object holds three booleans and one string, help_no_account, which is
        // written at the end of the block.
        StrictObjectField qrAuthField = configField.getField("qr_auth").asStrictObject();
        DTOConfiguration.Config.QrAuth qrAuthConfig = configConfig.getQrAuth();
        DTOConfiguration.Config.QrAuth qrAuthStateConfig = configStateConfig.getQrAuth();
        qrAuthField.setDefined(configStateConfig.hasQrAuth());

        qrAuthField.getField("web_auth_enabled").asBoolean().setValue(qrAuthConfig.isWebAuthEnabled());
        qrAuthField.getField("web_auth_enabled").setDefined(qrAuthStateConfig.hasWebAuthEnabled());

        qrAuthField.getField("show_confirm_warning").asBoolean().setValue(qrAuthConfig.isShowConfirmWarning());
        qrAuthField.getField("show_confirm_warning").setDefined(qrAuthStateConfig.hasShowConfirmWarning());

        qrAuthField.getField("show_domain_warning").asBoolean().setValue(qrAuthConfig.isShowDomainWarning());
        qrAuthField.getField("show_domain_warning").setDefined(qrAuthStateConfig.hasShowDomainWarning());

        qrAuthField.getField("help_no_account").asString().setValue(qrAuthConfig.getHelpNoAccount());
        qrAuthField.getField("help_no_account").setDefined(qrAuthStateConfig.hasHelpNoAccount());

        // This object has ten leaves. Two of them, the host and the scopes, are strings written
        // through asString. The other eight are booleans. Each leaf's flag comes from the
        // SocialLogin state DTO, and the object's own flag from hasSocialLogin.
        StrictObjectField socialLoginField = configField.getField("social_login").asStrictObject();
        DTOConfiguration.Config.SocialLogin socialLoginConfig = configConfig.getSocialLogin();
        DTOConfiguration.Config.SocialLogin socialLoginStateConfig = configStateConfig.getSocialLogin();
        socialLoginField.setDefined(configStateConfig.hasSocialLogin());

        socialLoginField.getField("vkconnect_host").asString().setValue(socialLoginConfig.getVkconnectHost());
        socialLoginField.getField("vkconnect_host").setDefined(socialLoginStateConfig.hasVkconnectHost());

        socialLoginField.getField("vkconnect_signup_enabled").asBoolean().setValue(socialLoginConfig.isVkconnectSignupEnabled());
        socialLoginField.getField("vkconnect_signup_enabled").setDefined(socialLoginStateConfig.hasVkconnectSignupEnabled());

        socialLoginField.getField("vkconnect_login_enabled").asBoolean().setValue(socialLoginConfig.isVkconnectLoginEnabled());
        socialLoginField.getField("vkconnect_login_enabled").setDefined(socialLoginStateConfig.hasVkconnectLoginEnabled());

        socialLoginField.getField("two_fa_bind_enabled").asBoolean().setValue(socialLoginConfig.isTwoFaBindEnabled());
        socialLoginField.getField("two_fa_bind_enabled").setDefined(socialLoginStateConfig.hasTwoFaBindEnabled());

        socialLoginField.getField("super_app_kit_enabled").asBoolean().setValue(socialLoginConfig.isSuperAppKitEnabled());
        socialLoginField.getField("super_app_kit_enabled").setDefined(socialLoginStateConfig.hasSuperAppKitEnabled());

        socialLoginField.getField("vkconnect_scopes").asString().setValue(socialLoginConfig.getVkconnectScopes());
        socialLoginField.getField("vkconnect_scopes").setDefined(socialLoginStateConfig.hasVkconnectScopes());

        socialLoginField.getField("onetap_enabled").asBoolean().setValue(socialLoginConfig.isOnetapEnabled());
        socialLoginField.getField("onetap_enabled").setDefined(socialLoginStateConfig.hasOnetapEnabled());

        socialLoginField.getField("force_vk_reg_enabled").asBoolean().setValue(socialLoginConfig.isForceVkRegEnabled());
        socialLoginField.getField("force_vk_reg_enabled").setDefined(socialLoginStateConfig.hasForceVkRegEnabled());

        socialLoginField.getField("vk_reg_with_only_email").asBoolean().setValue(socialLoginConfig.isVkRegWithOnlyEmail());
        socialLoginField.getField("vk_reg_with_only_email").setDefined(socialLoginStateConfig.hasVkRegWithOnlyEmail());

        socialLoginField.getField("vk_reg_with_full_data").asBoolean().setValue(socialLoginConfig.isVkRegWithFullData());
        socialLoginField.getField("vk_reg_with_full_data").setDefined(socialLoginStateConfig.hasVkRegWithFullData());

        // esia_config holds two booleans, one for login and one for registration. The sub-DTO
        // getter is getEsiaConfig and the presence check is hasEsiaConfig.
        StrictObjectField esiaConfigField = configField.getField("esia_config").asStrictObject();
        DTOConfiguration.Config.EsiaConfig esiaConfig = configConfig.getEsiaConfig();
        DTOConfiguration.Config.EsiaConfig esiaStateConfig = configStateConfig.getEsiaConfig();
        esiaConfigField.setDefined(configStateConfig.hasEsiaConfig());

        esiaConfigField.getField("enabled_login").asBoolean().setValue(esiaConfig.isEnabledLogin());
        esiaConfigField.getField("enabled_login").setDefined(esiaStateConfig.hasEnabledLogin());

        esiaConfigField.getField("enabled_registration").asBoolean().setValue(esiaConfig.isEnabledRegistration());
        esiaConfigField.getField("enabled_registration").setDefined(esiaStateConfig.hasEnabledRegistration());

        // The phishing object writes a boolean, then the string plate_text_variant, then another
        // boolean. Each value is copied as returned by its getter.
        StrictObjectField phishingConfigField = configField.getField("phishing_config").asStrictObject();
        DTOConfiguration.Config.PhishingConfig phishingConfig = configConfig.getPhishingConfig();
        DTOConfiguration.Config.PhishingConfig phishingStateConfig = configStateConfig.getPhishingConfig();
        phishingConfigField.setDefined(configStateConfig.hasPhishingConfig());

        phishingConfigField.getField("plate_enabled").asBoolean().setValue(phishingConfig.isPlateEnabled());
        phishingConfigField.getField("plate_enabled").setDefined(phishingStateConfig.hasPlateEnabled());

        phishingConfigField.getField("plate_text_variant").asString().setValue(phishingConfig.getPlateTextVariant());
        phishingConfigField.getField("plate_text_variant").setDefined(phishingStateConfig.hasPlateTextVariant());

        phishingConfigField.getField("highlight_email_enabled").asBoolean().setValue(phishingConfig.isHighlightEmailEnabled());
        phishingConfigField.getField("highlight_email_enabled").setDefined(phishingStateConfig.hasHighlightEmailEnabled());

        // trusted_mail_config nests two objects, bimi and official, under one boolean. The
        // children's flags come from trustedMailStateConfig, one level below the Config state.
        // Example: hasTrustedMailConfig() false with hasBimi() true leaves trusted_mail_config
        // undefined and bimi defined.
        StrictObjectField trustedMailConfigField = configField.getField("trusted_mail_config").asStrictObject();
        DTOConfiguration.Config.TrustedMailConfig trustedMailConfig = configConfig.getTrustedMailConfig();
        DTOConfiguration.Config.TrustedMailConfig trustedMailStateConfig = configStateConfig.getTrustedMailConfig();
        trustedMailConfigField.setDefined(configStateConfig.hasTrustedMailConfig());

        trustedMailConfigField.getField("enabled").asBoolean().setValue(trustedMailConfig.isEnabled());
        trustedMailConfigField.getField("enabled").setDefined(trustedMailStateConfig.hasEnabled());

        // The bimi object is looked up on trustedMailConfigField, not on configField. Its sub-DTO
        // comes from getBimiConfig, while its flag uses hasBimi, without the Config suffix.
        StrictObjectField bimiField = trustedMailConfigField.getField("bimi").asStrictObject();
        DTOConfiguration.Config.TrustedMailConfig.BimiConfig bimiConfig = trustedMailConfig.getBimiConfig();
        DTOConfiguration.Config.TrustedMailConfig.BimiConfig bimiStateConfig = trustedMailStateConfig.getBimiConfig();
        bimiField.setDefined(trustedMailStateConfig.hasBimi());

        bimiField.getField("enabled_on_list").asBoolean().setValue(bimiConfig.isEnabledOnList());
        bimiField.getField("enabled_on_list").setDefined(bimiStateConfig.hasEnabledOnList());

        bimiField.getField("enabled_on_read_mail").asBoolean().setValue(bimiConfig.isEnabledOnReadMail());
        bimiField.getField("enabled_on_read_mail").setDefined(bimiStateConfig.hasEnabledOnReadMail());

        bimiField.getField("highlight_bimi_important_msg").asBoolean().setValue(bimiConfig.isHighlightBimiImportantMsg());
        bimiField.getField("highlight_bimi_important_msg").setDefined(bimiStateConfig.hasHighlightBimiImportantMsg());

        // official follows the bimi pattern with its own DTO type, OfficialConfig. It has six
        // boolean leaves, two of which share names with bimi's leaves but live in a separate
        // object.
        StrictObjectField officialField = trustedMailConfigField.getField("official").asStrictObject();
        DTOConfiguration.Config.TrustedMailConfig.OfficialConfig officialConfig = trustedMailConfig.getOfficialConfig();
        DTOConfiguration.Config.TrustedMailConfig.OfficialConfig officialStateConfig = trustedMailStateConfig.getOfficialConfig();
        officialField.setDefined(trustedMailStateConfig.hasOfficial());

        officialField.getField("enabled_on_list").asBoolean().setValue(officialConfig.isEnabledOnList());
        officialField.getField("enabled_on_list").setDefined(officialStateConfig.hasEnabledOnList());

        officialField.getField("enabled_on_read_mail").asBoolean().setValue(officialConfig.isEnabledOnReadMail());
        officialField.getField("enabled_on_read_mail").setDefined(officialStateConfig.hasEnabledOnReadMail());

        officialField.getField("highlight_official").asBoolean().setValue(officialConfig.isHighlightOfficial());
        officialField.getField("highlight_official").setDefined(officialStateConfig.hasHighlightOfficial());

        officialField.getField("highlight_official_newsletter").asBoolean().setValue(officialConfig.isHighlightOfficialNewsletter());
        officialField.getField("highlight_official_newsletter").setDefined(officialStateConfig.hasHighlightOfficialNewsletter());

        officialField.getField("enabled_official_metathread").asBoolean().setValue(officialConfig.isEnabledOfficialMetathread());
        officialField.getField("enabled_official_metathread").setDefined(officialStateConfig.hasEnabledOfficialMetathread());

        officialField.getField("show_sign_in_metathread").asBoolean().setValue(officialConfig.isShowSignInMetathread());
        officialField.getField("show_sign_in_metathread").setDefined(officialStateConfig.hasShowSignInMetathread());

        // The key is category_feedback_config, but the flag check is hasCategoryFeedbackConfig,
        // and both read from the same Config level as the other nested blocks.
        StrictObjectField categoryFeedbackField = configField.getField("category_feedback_config").asStrictObject();
        DTOConfiguration.Config.CategoryFeedbackConfig categoryFeedbackConfig = configConfig.getCategoryFeedbackConfig();
        DTOConfiguration.Config.CategoryFeedbackConfig categoryFeedbackStateConfig = configStateConfig.getCategoryFeedbackConfig();
        categoryFeedbackField.setDefined(configStateConfig.hasCategoryFeedbackConfig());

        categoryFeedbackField.getField("plate_enabled").asBoolean().setValue(categoryFeedbackConfig.isPlateEnabled());
        categoryFeedbackField.getField("plate_enabled").setDefined(categoryFeedbackStateConfig.hasPlateEnabled());

        // The key is is_show_one_per_day. The value getter merges the prefix into isShowOnePerDay,
        // and the has-method keeps it as hasIsShowOnePerDay.
        categoryFeedbackField.getField("is_show_one_per_day").asBoolean().setValue(categoryFeedbackConfig.isShowOnePerDay());
        categoryFeedbackField.getField("is_show_one_per_day").setDefined(categoryFeedbackStateConfig.hasIsShowOnePerDay());

        // push_promo_config holds one boolean and one int, a day count copied without a range
        // check.
        StrictObjectField pushPromoConfigField = configField.getField("push_promo_config").asStrictObject();
        DTOConfiguration.Config.PushPromoConfig pushPromoConfig = configConfig.getPushPromoConfig();
        DTOConfiguration.Config.PushPromoConfig pushPromoStateConfig = configStateConfig.getPushPromoConfig();
        pushPromoConfigField.setDefined(configStateConfig.hasPushPromoConfig());

        pushPromoConfigField.getField("plate_enabled").asBoolean().setValue(pushPromoConfig.isPlateEnabled());
        pushPromoConfigField.getField("plate_enabled").setDefined(pushPromoStateConfig.hasPlateEnabled());

        pushPromoConfigField.getField("days_delay_if_not_enabled_push").asInt().setValue(pushPromoConfig.getDaysDelayIfNotEnabledPush());
        pushPromoConfigField.getField("days_delay_if_not_enabled_push").setDefined(pushPromoStateConfig.hasDaysDelayIfNotEnabledPush());

        // auth_flow contains three nested objects (two_step_auth, smartlock, account_manager) with
        // its own leaves written between them. Each nested flag comes from authFlowStateConfig,
        // not from the Config state.
        StrictObjectField authFlowField = configField.getField("auth_flow").asStrictObject();
        DTOConfiguration.Config.AuthFlow authFlowConfig = configConfig.getAuthFlow();
        DTOConfiguration.Config.AuthFlow authFlowStateConfig = configStateConfig.getAuthFlow();
        authFlowField.setDefined(configStateConfig.hasAuthFlow());

        // two_step_auth has its own code_auth_enabled leaf. It is separate from the
        // auth_flow-level code_auth_enabled below: this one reads TwoStepAuth, the other reads
        // AuthFlow.
        StrictObjectField twoStepObjectField = authFlowField.getField("two_step_auth").asStrictObject();
        DTOConfiguration.Config.AuthFlow.TwoStepAuth twoStepAuthConfig = authFlowConfig.getTwoStepAuth();
        DTOConfiguration.Config.AuthFlow.TwoStepAuth twoStepAuthStateConfig = authFlowStateConfig.getTwoStepAuth();
        twoStepObjectField.setDefined(authFlowStateConfig.hasTwoStepAuth());

        twoStepObjectField.getField("skip_domain_chooser").asBoolean().setValue(twoStepAuthConfig.isSkipDomainChooser());
        twoStepObjectField.getField("skip_domain_chooser").setDefined(twoStepAuthStateConfig.hasSkipDomainChooser());

        twoStepObjectField.getField("enabled").asBoolean().setValue(twoStepAuthConfig.isEnabled());
        twoStepObjectField.getField("enabled").setDefined(twoStepAuthStateConfig.hasEnabled());

        // enter_btn_position is a string, so any position name the DTO returns is written as it
        // is.
        twoStepObjectField.getField("enter_btn_position").asString().setValue(twoStepAuthConfig.getEnterBtnPosition());
        twoStepObjectField.getField("enter_btn_position").setDefined(twoStepAuthStateConfig.hasEnterBtnPosition());

        twoStepObjectField.getField("immediate_code_auth_enabled").asBoolean().setValue(twoStepAuthConfig.isImmediateCodeAuthEnabled());
        twoStepObjectField.getField("immediate_code_auth_enabled").setDefined(twoStepAuthStateConfig.hasImmediateCodeAuthEnabled());

        twoStepObjectField.getField("code_auth_enabled").asBoolean().setValue(twoStepAuthConfig.isCodeAuthEnabled());
        twoStepObjectField.getField("code_auth_enabled").setDefined(twoStepAuthStateConfig.hasCodeAuthEnabled());

        twoStepObjectField.getField("immediate_code_auth_url").asString().setValue(twoStepAuthConfig.getImmediateCodeAuthUrl());
        twoStepObjectField.getField("immediate_code_auth_url").setDefined(twoStepAuthStateConfig.hasImmediateCodeAuthUrl());

        twoStepObjectField.getField("use_provider_info").asBoolean().setValue(twoStepAuthConfig.isUseProviderInfo());
        twoStepObjectField.getField("use_provider_info").setDefined(twoStepAuthStateConfig.hasUseProviderInfo());

        // These leaves belong to auth_flow itself and are written after two_step_auth is finished.
        // The outcome is the same as writing them first, because each write targets its own key.
        authFlowField.getField("email_services_locale_independent_enabled").asBoolean().setValue(authFlowConfig.isEmailServicesLocaleIndependentEnabled());
        authFlowField.getField("email_services_locale_independent_enabled").setDefined(authFlowStateConfig.hasEmailServicesLocaleIndependentEnabled());

        authFlowField.getField("code_auth_enabled").asBoolean().setValue(authFlowConfig.isCodeAuthEnabled());
        authFlowField.getField("code_auth_enabled").setDefined(authFlowStateConfig.hasCodeAuthEnabled());

        authFlowField.getField("code_auth_url").asString().setValue(authFlowConfig.getCodeAuthUrl());
        authFlowField.getField("code_auth_url").setDefined(authFlowStateConfig.hasCodeAuthUrl());

        authFlowField.getField("oauth_enabled").asBoolean().setValue(authFlowConfig.isOauthEnabled());
        authFlowField.getField("oauth_enabled").setDefined(authFlowStateConfig.hasOauthEnabled());

        authFlowField.getField("refresh_token_update_allowed").asBoolean().setValue(authFlowConfig.isRefreshTokenUpdateAllowed());
        authFlowField.getField("refresh_token_update_allowed").setDefined(authFlowStateConfig.hasRefreshTokenUpdateAllowed());

        // Both suppress_oauth leaves are strings read with get-prefixed getters, unlike the
        // boolean oauth_enabled just above.
        authFlowField.getField("new_logins_suppress_oauth").asString().setValue(authFlowConfig.getNewLoginsSuppressOauth());
        authFlowField.getField("new_logins_suppress_oauth").setDefined(authFlowStateConfig.hasNewLoginsSuppressOauth());

        authFlowField.getField("existing_logins_suppress_oauth").asString().setValue(authFlowConfig.getExistingLoginsSuppressOauth());
        authFlowField.getField("existing_logins_suppress_oauth").setDefined(authFlowStateConfig.hasExistingLoginsSuppressOauth());

        authFlowField.getField("multi_account_enabled").asBoolean().setValue(authFlowConfig.isMultiAccountEnabled());
        authFlowField.getField("multi_account_enabled").setDefined(authFlowStateConfig.hasMultiAccountEnabled());

        // smartlock's single leaf is named enable, not enabled. The value getter is isEnable and
        // the flag check is hasEnable.
        StrictObjectField smartLockField = authFlowField.getField("smartlock").asStrictObject();
        DTOConfiguration.Config.AuthFlow.Smartlock smartLockConfig = authFlowConfig.getSmartlock();
        DTOConfiguration.Config.AuthFlow.Smartlock smartLockStateConfig = authFlowStateConfig.getSmartlock();
        smartLockField.setDefined(authFlowStateConfig.hasSmartlock());

        smartLockField.getField("enable").asBoolean().setValue(smartLockConfig.isEnable());
        smartLockField.getField("enable").setDefined(smartLockStateConfig.hasEnable());

        // account_manager also uses a leaf named enable. It is a separate nested object from the
        // config-level account_manager_fallback_enabled written further down.
        StrictObjectField accountManagerField = authFlowField.getField("account_manager").asStrictObject();
        DTOConfiguration.Config.AuthFlow.AccountManager accountManagerConfig = authFlowConfig.getAccountManager();
        DTOConfiguration.Config.AuthFlow.AccountManager accountManagerStateConfig = authFlowStateConfig.getAccountManager();
        accountManagerField.setDefined(authFlowStateConfig.hasAccountManager());

        accountManagerField.getField("enable").asBoolean().setValue(accountManagerConfig.isEnable());
        accountManagerField.getField("enable").setDefined(accountManagerStateConfig.hasEnable());

        // The promo object only has its defined flag set, from hasPromo. No leaf under it is
        // written here, so its children keep whatever they held before the call.
        StrictObjectField promoField = configField.getField("promo").asStrictObject();
        configConfig.getPromo();
        configStateConfig.getPromo();
        promoField.setDefined(configStateConfig.hasPromo());

        // resources holds one boolean, overridden. The local for the value DTO is named resources,
        // without the Config suffix the other blocks use.
        StrictObjectField resourcesField = configField.getField("resources").asStrictObject();
        DTOConfiguration.Config.Resources resources = configConfig.getResources();
        DTOConfiguration.Config.Resources resourcesStateConfig = configStateConfig.getResources();
        resourcesField.setDefined(configStateConfig.hasResources());

        resourcesField.getField("overridden").asBoolean().setValue(resources.isOverridden());
        resourcesField.getField("overridden").setDefined(resourcesStateConfig.hasOverridden());

        // A long run of leaves written directly on config starts here, each flagged from a
        // has-method on configStateConfig. They are interrupted only by the payment_center and
        // later nested blocks.
        configField.getField("use_common_mail_list").asBoolean().setValue(configConfig.isUseCommonMailList());
        configField.getField("use_common_mail_list").setDefined(configStateConfig.hasUseCommonMailList());

        configField.getField("use_reference_table").asBoolean().setValue(configConfig.isUseReferenceTable());
        configField.getField("use_reference_table").setDefined(configStateConfig.hasUseReferenceTable());

        configField.getField("is_using_js_calculated_height").asBoolean().setValue(configConfig.isUsingJsCalculatedHeight());
        configField.getField("is_using_js_calculated_height").setDefined(configStateConfig.hasIsUsingJsCalculatedHeight());

        // The URL leaves are copied as strings without parsing or validation. An empty or
        // malformed string from the DTO lands in the field unchanged.
        configField.getField("restore_access_url").asString().setValue(configConfig.getRestoreAccessUrl());
        configField.getField("restore_access_url").setDefined(configStateConfig.hasRestoreAccessUrl());

        configField.getField("cleanmaster_url").asString().setValue(configConfig.getCleanmasterUrl());
        configField.getField("cleanmaster_url").setDefined(configStateConfig.hasCleanmasterUrl());

        configField.getField("covid_url").asString().setValue(configConfig.getCovidUrl());
        configField.getField("covid_url").setDefined(configStateConfig.hasCovidUrl());

        configField.getField("theme_picker_url").asString().setValue(configConfig.getThemePickerUrl());
        configField.getField("theme_picker_url").setDefined(configStateConfig.hasThemePickerUrl());

        configField.getField("online_bonus_url").asString().setValue(configConfig.getOnlineBonusUrl());
        configField.getField("online_bonus_url").setDefined(configStateConfig.hasOnlineBonusUrl());

        // The key is payment_center. The DTO getter is getPaymentCenterSettings and the presence
        // check is hasPaymentCenter, three different spellings for one block.
        StrictObjectField paymentCenterSettingsField = configField.getField("payment_center").asStrictObject();
        DTOConfiguration.Config.PaymentCenterSettings paymentCenterSettingsConfig = configConfig.getPaymentCenterSettings();
        DTOConfiguration.Config.PaymentCenterSettings paymentCenterSettingsStateConfig = configStateConfig.getPaymentCenterSettings();
        paymentCenterSettingsField.setDefined(configStateConfig.hasPaymentCenter());

        paymentCenterSettingsField.getField("url").asString().setValue(paymentCenterSettingsConfig.getUrl());
        paymentCenterSettingsField.getField("url").setDefined(paymentCenterSettingsStateConfig.hasUrl());

        paymentCenterSettingsField.getField("enabled_in_account_menu").asBoolean().setValue(paymentCenterSettingsConfig.isEnabledInAccountMenu());
        paymentCenterSettingsField.getField("enabled_in_account_menu").setDefined(paymentCenterSettingsStateConfig.hasEnabledInAccountMenu());

        paymentCenterSettingsField.getField("unpaid_bills_counter_enabled").asBoolean().setValue(paymentCenterSettingsConfig.isUnpaidBillsCounterEnabled());
        paymentCenterSettingsField.getField("unpaid_bills_counter_enabled").setDefined(paymentCenterSettingsStateConfig.hasUnpaidBillsCounterEnabled());

        // fines_limit and bills_limit are ints written as received. For example, a limit of 0 is
        // stored as 0 with no substitution.
        paymentCenterSettingsField.getField("fines_limit").asInt().setValue(paymentCenterSettingsConfig.getFinesLimit());
        paymentCenterSettingsField.getField("fines_limit").setDefined(paymentCenterSettingsStateConfig.hasFinesLimit());

        paymentCenterSettingsField.getField("bills_limit").asInt().setValue(paymentCenterSettingsConfig.getBillsLimit());
        paymentCenterSettingsField.getField("bills_limit").setDefined(paymentCenterSettingsStateConfig.hasBillsLimit());

        paymentCenterSettingsField.getField("qr_scanner_enabled").asBoolean().setValue(paymentCenterSettingsConfig.isQrScannerEnabled());
        paymentCenterSettingsField.getField("qr_scanner_enabled").setDefined(paymentCenterSettingsStateConfig.hasQrScannerEnabled());

        // refresh_webview_after_scanner goes through asString and a get-prefixed getter, so it
        // holds text, not a boolean like the flags around it.
        paymentCenterSettingsField.getField("refresh_webview_after_scanner").asString().setValue(paymentCenterSettingsConfig.getRefreshWebviewAfterScanner());
        paymentCenterSettingsField.getField("refresh_webview_after_scanner").setDefined(paymentCenterSettingsStateConfig.hasRefreshWebviewAfterScanner());

        // eula_url is a string and use_new_eula_strings a boolean. Both sit directly on config
        // with independent flags.
        configField.getField("eula_url").asString().setValue(configConfig.getEulaUrl());
        configField.getField("eula_url").setDefined(configStateConfig.hasEulaUrl());

        configField.getField("use_new_eula_strings").asBoolean().setValue(configConfig.isUseNewEulaStrings());
        configField.getField("use_new_eula_strings").setDefined(configStateConfig.hasUseNewEulaStrings());

        configField.getField("allow_registrations_without_phone").asBoolean().setValue(configConfig.isAllowRegistrationsWithoutPhone());
        configField.getField("allow_registrations_without_phone").setDefined(configStateConfig.hasAllowRegistrationsWithoutPhone());

        // These two keys differ only by the suffix _can_be_skipped. Each has its own getter and
        // has-method, so copying one pair to make the other must change all four names.
        configField.getField("authentication_social_vk_registration_by_default").asBoolean().setValue(configConfig.isAuthenticationSocialVkRegistrationByDefault());
        configField.getField("authentication_social_vk_registration_by_default").setDefined(configStateConfig.hasAuthenticationSocialVkRegistrationByDefault());

        configField.getField("authentication_social_vk_registration_by_default_can_be_skipped").asBoolean().setValue(configConfig.isAuthenticationSocialVkRegistrationByDefaultCanBeSkipped());
        configField.getField("authentication_social_vk_registration_by_default_can_be_skipped").setDefined(configStateConfig.hasAuthenticationSocialVkRegistrationByDefaultCanBeSkipped());

        configField.getField("internetru_registration_enabled").asBoolean().setValue(configConfig.isInternetruRegistrationEnabled());
        configField.getField("internetru_registration_enabled").setDefined(configStateConfig.hasInternetruRegistrationEnabled());

        configField.getField("internetru_security_enabled").asBoolean().setValue(configConfig.isInternetruSecurityEnabled());
        configField.getField("internetru_security_enabled").setDefined(configStateConfig.hasInternetruSecurityEnabled());

        configField.getField("light_mode").asBoolean().setValue(configConfig.isLightMode());
        configField.getField("light_mode").setDefined(configStateConfig.hasLightMode());

        configField.getField("unsubscribe_enabled").asBoolean().setValue(configConfig.isUnsubscribeEnabled());
        configField.getField("unsubscribe_enabled").setDefined(configStateConfig.hasUnsubscribeEnabled());

        // security_settings_domains is held as a single string, not as a list or free object. Any
        // delimiter inside it is stored as part of the text.
        configField.getField("security_settings_url").asString().setValue(configConfig.getSecuritySettingsUrl());
        configField.getField("security_settings_url").setDefined(configStateConfig.hasSecuritySettingsUrl());

        configField.getField("security_settings_domains").asString().setValue(configConfig.getSecuritySettingsDomains());
        configField.getField("security_settings_domains").setDefined(configStateConfig.hasSecuritySettingsDomains());

        configField.getField("show_remove_dialog_in_mail_view").asBoolean().setValue(configConfig.isShowRemoveDialogInMailView());
        configField.getField("show_remove_dialog_in_mail_view").setDefined(configStateConfig.hasShowRemoveDialogInMailView());

        configField.getField("sanitize_html_enabled").asBoolean().setValue(configConfig.isSanitizeHtmlEnabled());
        configField.getField("sanitize_html_enabled").setDefined(configStateConfig.hasSanitizeHtmlEnabled());

        configField.getField("check_facebook_installed").asBoolean().setValue(configConfig.isCheckFacebookInstalled());
        configField.getField("check_facebook_installed").setDefined(configStateConfig.hasCheckFacebookInstalled());

        configField.getField("enable_report_last_exit_reason_id").asBoolean().setValue(configConfig.isEnableReportLastExitReasonId());
        configField.getField("enable_report_last_exit_reason_id").setDefined(configStateConfig.hasEnableReportLastExitReasonId());

        configField.getField("enable_force_auth_by_vkid").asBoolean().setValue(configConfig.isEnableForceAuthByVkid());
        configField.getField("enable_force_auth_by_vkid").setDefined(configStateConfig.hasEnableForceAuthByVkid());

        // In this block the enabled boolean is followed by two timeouts written through asLong.
        // The getter for the first timeout has a doubled Get prefix,
        // getGetSocialAccountsRequestTimeout, which matches its key
        // get_social_accounts_request_timeout.
        StrictObjectField vkidBindEmailPromoField = configField.getField("vkid_bind_email_promo").asStrictObject();
        DTOConfiguration.Config.VkidBindEmailPromo vkidBindEmailPromoConfig = configConfig.getVkidBindEmailPromo();
        DTOConfiguration.Config.VkidBindEmailPromo vkidBindEmailPromoStateConfig = configStateConfig.getVkidBindEmailPromo();
        vkidBindEmailPromoField.setDefined(configStateConfig.hasVkidBindEmailPromo());

        vkidBindEmailPromoField.getField("enabled").asBoolean().setValue(vkidBindEmailPromoConfig.isEnabled());
        vkidBindEmailPromoField.getField("enabled").setDefined(vkidBindEmailPromoStateConfig.hasEnabled());

        vkidBindEmailPromoField.getField("get_social_accounts_request_timeout").asLong().setValue(vkidBindEmailPromoConfig.getGetSocialAccountsRequestTimeout());
        vkidBindEmailPromoField.getField("get_social_accounts_request_timeout").setDefined(vkidBindEmailPromoStateConfig.hasGetSocialAccountsRequestTimeout());

        vkidBindEmailPromoField.getField("bind_email_request_timeout").asLong().setValue(vkidBindEmailPromoConfig.getBindEmailRequestTimeout());
        vkidBindEmailPromoField.getField("bind_email_request_timeout").setDefined(vkidBindEmailPromoStateConfig.hasBindEmailRequestTimeout());

        // bind_email_request_timeout also exists in the previous block. The two are separate long
        // leaves read from different DTO types.
        StrictObjectField vkBindInSettingsField = configField.getField("vk_bind_in_settings").asStrictObject();
        DTOConfiguration.Config.VkBindInSettings vkBindInSettingsConfig = configConfig.getVkBindInSettings();
        DTOConfiguration.Config.VkBindInSettings vkBindInSettingsStateConfig = configStateConfig.getVkBindInSettings();
        vkBindInSettingsField.setDefined(configStateConfig.hasVkBindInSettings());

        vkBindInSettingsField.getField("enabled").asBoolean().setValue(vkBindInSettingsConfig.isEnabled());
        vkBindInSettingsField.getField("enabled").setDefined(vkBindInSettingsStateConfig.hasEnabled());

        vkBindInSettingsField.getField("bind_email_request_timeout").asLong().setValue(vkBindInSettingsConfig.getBindEmailRequestTimeout());
        vkBindInSettingsField.getField("bind_email_request_timeout").setDefined(vkBindInSettingsStateConfig.hasBindEmailRequestTimeout());

        // npc_promo holds an enabled boolean and an int period, copied unchanged.
        StrictObjectField npcPromoField = configField.getField("npc_promo").asStrictObject();
        DTOConfiguration.Config.NpcPromo npcPromoConfig = configConfig.getNpcPromo();
        DTOConfiguration.Config.NpcPromo npcPromoStateConfig = configStateConfig.getNpcPromo();
        npcPromoField.setDefined(configStateConfig.hasNpcPromo());

        npcPromoField.getField("enabled").asBoolean().setValue(npcPromoConfig.isEnabled());
        npcPromoField.getField("enabled").setDefined(npcPromoStateConfig.hasEnabled());

        npcPromoField.getField("period").asInt().setValue(npcPromoConfig.getPeriod());
        npcPromoField.getField("period").setDefined(npcPromoStateConfig.hasPeriod());

        // The state local here is named multiaccStatePromoConfig, reversing the word order used
        // elsewhere. It still holds the MultiaccPromo taken from configStateConfig.
        StrictObjectField multiaccPromoField = configField.getField("multiacc_promo").asStrictObject();
        DTOConfiguration.Config.MultiaccPromo multiaccPromoConfig = configConfig.getMultiaccPromo();
        DTOConfiguration.Config.MultiaccPromo multiaccStatePromoConfig = configStateConfig.getMultiaccPromo();
        multiaccPromoField.setDefined(configStateConfig.hasMultiaccPromo());

        multiaccPromoField.getField("enabled").asBoolean().setValue(multiaccPromoConfig.isEnabled());
        multiaccPromoField.getField("enabled").setDefined(multiaccStatePromoConfig.hasEnabled());

        multiaccPromoField.getField("email_promo_enabled").asBoolean().setValue(multiaccPromoConfig.isEmailPromoEnabled());
        multiaccPromoField.getField("email_promo_enabled").setDefined(multiaccStatePromoConfig.hasEmailPromoEnabled());

        multiaccPromoField.getField("period").asInt().setValue(multiaccPromoConfig.getPeriod());
        multiaccPromoField.getField("period").setDefined(multiaccStatePromoConfig.hasPeriod());

        // app_runs_before_start is an int counter. A value of 0 is written as 0, and this method
        // gives it no special meaning.
        multiaccPromoField.getField("app_runs_before_start").asInt().setValue(multiaccPromoConfig.getAppRunsBeforeStart());
        multiaccPromoField.getField("app_runs_before_start").setDefined(multiaccStatePromoConfig.hasAppRunsBeforeStart());

        multiaccPromoField.getField("force_show").asBoolean().setValue(multiaccPromoConfig.isForceShow());
        multiaccPromoField.getField("force_show").setDefined(multiaccStatePromoConfig.hasForceShow());

        // A run of direct config leaves, mostly booleans, each with its own value getter and
        // has-method.
        configField.getField("data_attributes_extraction_enabled").asBoolean().setValue(configConfig.isDataAttributesExtractionEnabled());
        configField.getField("data_attributes_extraction_enabled").setDefined(configStateConfig.hasDataAttributesExtractionEnabled());

        configField.getField("add_contact_footer_enabled").asBoolean().setValue(configConfig.isAddContactFooterEnabled());
        configField.getField("add_contact_footer_enabled").setDefined(configStateConfig.hasAddContactFooterEnabled());

        configField.getField("read_push_button_show").asBoolean().setValue(configConfig.isReadPushButtonShow());
        configField.getField("read_push_button_show").setDefined(configStateConfig.hasReadPushButtonShow());

        configField.getField("push_action_icon_allowed").asBoolean().setValue(configConfig.isPushActionIconAllowed());
        configField.getField("push_action_icon_allowed").setDefined(configStateConfig.hasPushActionIconAllowed());

        configField.getField("libverify_enabled").asBoolean().setValue(configConfig.isLibverifyEnabled());
        configField.getField("libverify_enabled").setDefined(configStateConfig.hasLibverifyEnabled());

        configField.getField("account_manager_fallback_enabled").asBoolean().setValue(configConfig.isAccountManagerFallbackEnabled());
        configField.getField("account_manager_fallback_enabled").setDefined(configStateConfig.hasAccountManagerFallbackEnabled());

        configField.getField("recaptcha_enabled").asBoolean().setValue(configConfig.isRecaptchaEnabled());
        configField.getField("recaptcha_enabled").setDefined(configStateConfig.hasRecaptchaEnabled());

        configField.getField("msg_body_ad_block_enabled").asBoolean().setValue(configConfig.isMsgBodyAdBlockEnabled());
        configField.getField("msg_body_ad_block_enabled").setDefined(configStateConfig.hasMsgBodyAdBlockEnabled());

        // connection_sampling_period_seconds is the only int in this run. It goes through asInt,
        // while its neighbours use asBoolean.
        configField.getField("connection_sampling_period_seconds").asInt().setValue(configConfig.getConnectionSamplingPeriodSeconds());
        configField.getField("connection_sampling_period_seconds").setDefined(configStateConfig.hasConnectionSamplingPeriodSeconds());

        configField.getField("use_not_only_transaction_categories_for_search").asBoolean().setValue(configConfig.isUseNotOnlyTransactionCategoriesForSearch());
        configField.getField("use_not_only_transaction_categories_for_search").setDefined(configStateConfig.hasUseNotOnlyTransactionCategoriesForSearch());

        configField.getField("search_by_labels_enabled").asBoolean().setValue(configConfig.isSearchByLabelsEnabled());
        configField.getField("search_by_labels_enabled").setDefined(configStateConfig.hasSearchByLabelsEnabled());

        configField.getField("logs_in_crash_report_enabled").asBoolean().setValue(configConfig.isLogsInCrashReportEnabled());
        configField.getField("logs_in_crash_report_enabled").setDefined(configStateConfig.hasLogsInCrashReportEnabled());

        configField.getField("user_data_refresh_enabled").asBoolean().setValue(configConfig.isUserDataRefreshEnabled());
        configField.getField("user_data_refresh_enabled").setDefined(configStateConfig.hasUserDataRefreshEnabled());

        configField.getField("submit_form_enabled").asBoolean().setValue(configConfig.isSubmitFormEnabled());
        configField.getField("submit_form_enabled").setDefined(configStateConfig.hasSubmitFormEnabled());

        configField.getField("safety_verification_enabled").asBoolean().setValue(configConfig.isSafetyVerificationEnabled());
        configField.getField("safety_verification_enabled").setDefined(configStateConfig.hasSafetyVerificationEnabled());

        // The key is change_category, the DTO getter is getChangeCategoryConfig, and the flag
        // check is hasChangeCategory. Only allow_filter_creation is written inside.
        StrictObjectField changeCategoryField = configField.getField("change_category").asStrictObject();
        DTOConfiguration.Config.ChangeCategoryConfig changeCategoryConfig = configConfig.getChangeCategoryConfig();
        DTOConfiguration.Config.ChangeCategoryConfig changeCategoryStateConfig = configStateConfig.getChangeCategoryConfig();
        changeCategoryField.setDefined(configStateConfig.hasChangeCategory());

        changeCategoryField.getField("allow_filter_creation").asBoolean().setValue(changeCategoryConfig.isAllowFilterCreation());
        changeCategoryField.getField("allow_filter_creation").setDefined(changeCategoryStateConfig.hasAllowFilterCreation());

        // The key is schedule, while the DTO getter is getScheduleSendConfig and the flag check is
        // hasSchedule. Inside are a boolean, the string default_tab and the int delay.
        StrictObjectField scheduleSendField = configField.getField("schedule").asStrictObject();
        DTOConfiguration.Config.ScheduleSendConfig scheduleSendConfig = configConfig.getScheduleSendConfig();
        DTOConfiguration.Config.ScheduleSendConfig scheduleSendStateConfig = configStateConfig.getScheduleSendConfig();
        scheduleSendField.setDefined(configStateConfig.hasSchedule());

        scheduleSendField.getField("schedule_send").asBoolean().setValue(scheduleSendConfig.isScheduleSend());
        scheduleSendField.getField("schedule_send").setDefined(scheduleSendStateConfig.hasScheduleSend());

        scheduleSendField.getField("default_tab").asString().setValue(scheduleSendConfig.getDefaultTab());
        scheduleSendField.getField("default_tab").setDefined(scheduleSendStateConfig.hasDefaultTab());

        scheduleSendField.getField("delay").asInt().setValue(scheduleSendConfig.getDelay());
        scheduleSendField.getField("delay").setDefined(scheduleSendStateConfig.hasDelay());

        // app_sync holds eight int leaves, each written through asInt with its own has-flag.
        // Example: meta_thread_option 2 with hasMetaThreadOption() false stores 2 but marks it
        // undefined.
        StrictObjectField appSyncField = configField.getField("app_sync").asStrictObject();
        DTOConfiguration.Config.AppSyncConfig appSyncConfig = configConfig.getAppSyncConfig();
        DTOConfiguration.Config.AppSyncConfig appSyncStateConfig = configStateConfig.getAppSyncConfig();
        appSyncField.setDefined(configStateConfig.hasAppSync());

        appSyncField.getField("meta_thread_option").asInt().setValue(appSyncConfig.getMetaThreadOption());
        appSyncField.getField("meta_thread_option").setDefined(appSyncStateConfig.hasMetaThreadOption());

        appSyncField.getField("mail_check").asInt().setValue(appSyncConfig.getMailCheck());
        appSyncField.getField("mail_check").setDefined(appSyncStateConfig.hasMailCheck());

        appSyncField.getField("helpers").asInt().setValue(appSyncConfig.getHelpers());
        appSyncField.getField("helpers").setDefined(appSyncStateConfig.hasHelpers());

        appSyncField.getField("security").asInt().setValue(appSyncConfig.getSecurity());
        appSyncField.getField("security").setDefined(appSyncStateConfig.hasSecurity());

        appSyncField.getField("bound_accs_list").asInt().setValue(appSyncConfig.getBoundAccsList());
        appSyncField.getField("bound_accs_list").setDefined(appSyncStateConfig.hasBoundAccsList());

        appSyncField.getField("filters").asInt().setValue(appSyncConfig.getFilters());
        appSyncField.getField("filters").setDefined(appSyncStateConfig.hasFilters());

        appSyncField.getField("aliases").asInt().setValue(appSyncConfig.getAliases());
        appSyncField.getField("aliases").setDefined(appSyncStateConfig.hasAliases());

        appSyncField.getField("unpaid_bills_counter").asInt().setValue(appSyncConfig.getUnpaidBillsCounter());
        appSyncField.getField("unpaid_bills_counter").setDefined(appSyncStateConfig.hasUnpaidBillsCounter());

        // shrink_config holds one boolean and seven ints, including start_hour and end_hour. No
        // range or ordering check is made, so start_hour 25 or end_hour below start_hour is stored
        // as received.
        StrictObjectField shrinkField = configField.getField("shrink_config").asStrictObject();
        DTOConfiguration.Config.ShrinkConfig shrinkConfig = configConfig.getShrinkConfig();
        DTOConfiguration.Config.ShrinkConfig shrinkStateConfig = configStateConfig.getShrinkConfig();
        shrinkField.setDefined(configStateConfig.hasShrinkConfig());

        shrinkField.getField("enabled").asBoolean().setValue(shrinkConfig.isEnabled());
        shrinkField.getField("enabled").setDefined(shrinkStateConfig.hasEnabled());

        shrinkField.getField("max_missed_starts").asInt().setValue(shrinkConfig.getMaxMissedStarts());
        shrinkField.getField("max_missed_starts").setDefined(shrinkStateConfig.hasMaxMissedStarts());

        shrinkField.getField("time_period").asInt().setValue(shrinkConfig.getTimePeriod());
        shrinkField.getField("time_period").setDefined(shrinkStateConfig.hasTimePeriod());

        shrinkField.getField("time_flex").asInt().setValue(shrinkConfig.getTimeFlex());
        shrinkField.getField("time_flex").setDefined(shrinkStateConfig.hasTimeFlex());

        shrinkField.getField("start_hour").asInt().setValue(shrinkConfig.getStartHour());
        shrinkField.getField("start_hour").setDefined(shrinkStateConfig.hasStartHour());

        shrinkField.getField("end_hour").asInt().setValue(shrinkConfig.getEndHour());
        shrinkField.getField("end_hour").setDefined(shrinkStateConfig.hasEndHour());

        shrinkField.getField("shrink_attachments_limit_size_mb").asInt().setValue(shrinkConfig.getShrinkAttachmentsLimitSizeMb());
        shrinkField.getField("shrink_attachments_limit_size_mb").setDefined(shrinkStateConfig.hasShrinkAttachmentsLimitSizeMb());

        shrinkField.getField("shrink_soft_mode_period_in_days").asInt().setValue(shrinkConfig.getShrinkSoftModePeriodInDays());
        shrinkField.getField("shrink_soft_mode_period_in_days").setDefined(shrinkStateConfig.hasShrinkSoftModePeriodInDays());

        // The second key extends the first with _in_trash. Each has its own getter and has-flag,
        // so the two can differ in both value and definedness.
        configField.getField("real_select_all_enabled").asBoolean().setValue(configConfig.isRealSelectAllEnabled());
        configField.getField("real_select_all_enabled").setDefined(configStateConfig.hasRealSelectAllEnabled());

        configField.getField("real_select_all_enabled_in_trash").asBoolean().setValue(configConfig.isRealSelectAllEnabledInTrash());
        configField.getField("real_select_all_enabled_in_trash").setDefined(configStateConfig.hasRealSelectAllEnabledInTrash());

        // min_supported_sbrowser_version is stored as text through asString. This method does not
        // parse or compare it.
        configField.getField("min_supported_sbrowser_version").asString().setValue(configConfig.getMinSupportedSbrowserVersion());
        configField.getField("min_supported_sbrowser_version").setDefined(configStateConfig.hasMinSupportedSbrowserVersion());

        configField.getField("unified_attach_download_enabled").asBoolean().setValue(configConfig.isUnifiedAttachDownloadEnabled());
        configField.getField("unified_attach_download_enabled").setDefined(configStateConfig.hasUnifiedAttachDownloadEnabled());

        configField.getField("personal_data_processing_denial_visible").asBoolean().setValue(configConfig.isPersonalDataProcessingDenialVisible());
        configField.getField("personal_data_processing_denial_visible").setDefined(configStateConfig.hasPersonalDataProcessingDenialVisible());

        configField.getField("cloud_upload_enabled").asBoolean().setValue(configConfig.isCloudUploadEnabled());
        configField.getField("cloud_upload_enabled").setDefined(configStateConfig.hasCloudUploadEnabled());

        // dkim_warning and default_dkim_more_url are both strings, written with their own
        // has-flags from the Config state.
        configField.getField("dkim_warning").asString().setValue(configConfig.getDkimWarning());
        configField.getField("dkim_warning").setDefined(configStateConfig.hasDkimWarning());

        configField.getField("default_dkim_more_url").asString().setValue(configConfig.getDefaultDkimMoreUrl());
        configField.getField("default_dkim_more_url").setDefined(configStateConfig.hasDefaultDkimMoreUrl());

        configField.getField("smart_reply_enabled").asBoolean().setValue(configConfig.isSmartReplyEnabled());
        configField.getField("smart_reply_enabled").setDefined(configStateConfig.hasSmartReplyEnabled());

        // fast_reply holds three booleans, the string bubble_action and the int max_edit_lines.
        StrictObjectField fastReplyField = configField.getField("fast_reply").asStrictObject();
        DTOConfiguration.Config.FastReply fastReplyConfig = configConfig.getFastReply();
        DTOConfiguration.Config.FastReply fastReplyStateConfig = configStateConfig.getFastReply();
        fastReplyField.setDefined(configStateConfig.hasFastReply());

        fastReplyField.getField("enabled_in_mail").asBoolean().setValue(fastReplyConfig.isEnabledInMail());
        fastReplyField.getField("enabled_in_mail").setDefined(fastReplyStateConfig.hasEnabledInMail());

        fastReplyField.getField("enabled_in_thread").asBoolean().setValue(fastReplyConfig.isEnabledInThread());
        fastReplyField.getField("enabled_in_thread").setDefined(fastReplyStateConfig.hasEnabledInThread());

        fastReplyField.getField("bubble_action").asString().setValue(fastReplyConfig.getBubbleAction());
        fastReplyField.getField("bubble_action").setDefined(fastReplyStateConfig.hasBubbleAction());

        fastReplyField.getField("clean_btn_enabled").asBoolean().setValue(fastReplyConfig.isCleanBtnEnabled());
        fastReplyField.getField("clean_btn_enabled").setDefined(fastReplyStateConfig.hasCleanBtnEnabled());

        fastReplyField.getField("max_edit_lines").asInt().setValue(fastReplyConfig.getMaxEditLines());
        fastReplyField.getField("max_edit_lines").setDefined(fastReplyStateConfig.hasMaxEditLines());

        // backend_quote_enabled is a boolean. The key that follows keeps the spelling
        // server_quotation_trashold in its key, getter and has-method alike.
        configField.getField("backend_quote_enabled").asBoolean().setValue(configConfig.isBackendQuoteEnabled());
        configField.getField("backend_quote_enabled").setDefined(configStateConfig.hasBackendQuoteEnabled());

        configField.getField("server_quotation_trashold").asInt().setValue(configConfig.getServerQuotationTrashold());
        configField.getField("server_quotation_trashold").setDefined(configStateConfig.hasServerQuotationTrashold());

        // drawer_scroll_angle is an int copied as is, with no normalisation of the angle.
        configField.getField("drawer_scroll_angle").asInt().setValue(configConfig.getDrawerScrollAngle());
        configField.getField("drawer_scroll_angle").setDefined(configStateConfig.hasDrawerScrollAngle());

        configField.getField("firebase_performance_enabled").asBoolean().setValue(configConfig.isFirebasePerformanceEnabled());
        configField.getField("firebase_performance_enabled").setDefined(configStateConfig.hasFirebasePerformanceEnabled());

        configField.getField("auth_type_preference_enabled").asBoolean().setValue(configConfig.isAuthTypePreferenceEnabled());
        configField.getField("auth_type_preference_enabled").setDefined(configStateConfig.hasAuthTypePreferenceEnabled());

        configField.getField("sanitize_cookie_redirect_enabled").asBoolean().setValue(configConfig.isSanitizeCookieRedirectEnabled());
        configField.getField("sanitize_cookie_redirect_enabled").setDefined(configStateConfig.hasSanitizeCookieRedirectEnabled());

        // calendar_todo writes five leaves, then the nested calendar_offline_mode, then five more
        // leaves. The nested object's flag comes from
        // calendarTodoStateConfig.hasCalendarOfflineMode.
        StrictObjectField calendarTodoField = configField.getField("calendar_todo").asStrictObject();
        DTOConfiguration.Config.CalendarTodo calendarTodoConfig = configConfig.getCalendarTodo();
        DTOConfiguration.Config.CalendarTodo calendarTodoStateConfig = configStateConfig.getCalendarTodo();
        calendarTodoField.setDefined(configStateConfig.hasCalendarTodo());

        calendarTodoField.getField("calendar_enabled").asBoolean().setValue(calendarTodoConfig.isCalendarEnabled());
        calendarTodoField.getField("calendar_enabled").setDefined(calendarTodoStateConfig.hasCalendarEnabled());

        calendarTodoField.getField("portal_calendar_url").asString().setValue(calendarTodoConfig.getPortalCalendarUrl());
        calendarTodoField.getField("portal_calendar_url").setDefined(calendarTodoStateConfig.hasPortalCalendarUrl());

        calendarTodoField.getField("calendar_new_event_url").asString().setValue(calendarTodoConfig.getCalendarNewEventUrl());
        calendarTodoField.getField("calendar_new_event_url").setDefined(calendarTodoStateConfig.hasCalendarNewEventUrl());

        calendarTodoField.getField("tasks_enabled").asBoolean().setValue(calendarTodoConfig.isTasksEnabled());
        calendarTodoField.getField("tasks_enabled").setDefined(calendarTodoStateConfig.hasTasksEnabled());

        calendarTodoField.getField("portal_tasks_url").asString().setValue(calendarTodoConfig.getPortalTasksUrl());
        calendarTodoField.getField("portal_tasks_url").setDefined(calendarTodoStateConfig.hasPortalTasksUrl());

        // calendar_offline_mode is looked up under calendarTodoField, two levels below
        // settingsField. Its one leaf, enabled, is flagged from the CalendarOfflineMode state.
        StrictObjectField calendarOfflineModeField = calendarTodoField.getField("calendar_offline_mode").asStrictObject();
        DTOConfiguration.Config.CalendarTodo.CalendarOfflineMode calendarOfflineModeConfig = calendarTodoConfig.getCalendarOfflineMode();
        DTOConfiguration.Config.CalendarTodo.CalendarOfflineMode calendarOfflineModeStateConfig = calendarTodoStateConfig.getCalendarOfflineMode();
        calendarOfflineModeField.setDefined(calendarTodoStateConfig.hasCalendarOfflineMode());

        calendarOfflineModeField.getField("enabled").asBoolean().setValue(calendarOfflineModeConfig.isEnabled());
        calendarOfflineModeField.getField("enabled").setDefined(calendarOfflineModeStateConfig.hasEnabled());

        calendarTodoField.getField("open_message_deeplink_enabled").asBoolean().setValue(calendarTodoConfig.isOpenMessageDeeplinkEnabled());
        calendarTodoField.getField("open_message_deeplink_enabled").setDefined(calendarTodoStateConfig.hasOpenMessageDeeplinkEnabled());

        calendarTodoField.getField("open_attach_deeplink_enabled").asBoolean().setValue(calendarTodoConfig.isOpenAttachDeeplinkEnabled());
        calendarTodoField.getField("open_attach_deeplink_enabled").setDefined(calendarTodoStateConfig.hasOpenAttachDeeplinkEnabled());

        calendarTodoField.getField("create_event_from_message_enabled").asBoolean().setValue(calendarTodoConfig.isCreateEventFromMessageEnabled());
        calendarTodoField.getField("create_event_from_message_enabled").setDefined(calendarTodoStateConfig.hasCreateEventFromMessageEnabled());

        calendarTodoField.getField("create_event_from_third_party_apps_enabled").asBoolean().setValue(calendarTodoConfig.isCreateEventFromThirdPartyAppsEnabled());
        calendarTodoField.getField("create_event_from_third_party_apps_enabled").setDefined(calendarTodoStateConfig.hasCreateEventFromThirdPartyAppsEnabled());

        // graph_ql_api_url is a string leaf. The getter spells it getGraphQlApiUrl and the flag
        // check hasGraphQlApiUrl.
        calendarTodoField.getField("graph_ql_api_url").asString().setValue(calendarTodoConfig.getGraphQlApiUrl());
        calendarTodoField.getField("graph_ql_api_url").setDefined(calendarTodoStateConfig.hasGraphQlApiUrl());

        // calendar_plates_config holds no leaves of its own, only the nested ics_in_mail_view
        // object. Its flag and the nested object's flag are set separately.
        StrictObjectField calendarPlatesConfigField = configField.getField("calendar_plates_config").asStrictObject();
        DTOConfiguration.Config.CalendarPlatesConfig calendarPlatesConfig = configConfig.getCalendarPlatesConfig();
        DTOConfiguration.Config.CalendarPlatesConfig calendarPlatesStateConfig = configStateConfig.getCalendarPlatesConfig();
        calendarPlatesConfigField.setDefined(configStateConfig.hasCalendarPlatesConfig());

        StrictObjectField icsInMailViewField = calendarPlatesConfigField.getField("ics_in_mail_view").asStrictObject();
        DTOConfiguration.Config.CalendarPlatesConfig.IcsInMailView icsInMailViewConfig = calendarPlatesConfig.getIcsInMailView();
        DTOConfiguration.Config.CalendarPlatesConfig.IcsInMailView icsInMailViewStateConfig = calendarPlatesStateConfig.getIcsInMailView();
        icsInMailViewField.setDefined(calendarPlatesStateConfig.hasIcsInMailView());

        icsInMailViewField.getField("enabled").asBoolean().setValue(icsInMailViewConfig.isEnabled());
        icsInMailViewField.getField("enabled").setDefined(icsInMailViewStateConfig.hasEnabled());

        // The key and both getters keep the spelling contacs, so the key string must match exactly
        // for getField to find the field.
        configField.getField("contacs_request_agreement_usage").asBoolean().setValue(configConfig.isContacsRequestAgreementUsage());
        configField.getField("contacs_request_agreement_usage").setDefined(configStateConfig.hasContacsRequestAgreementUsage());

        // license_agreement holds six string leaves followed by three booleans. The two
        // newsletters checkbox leaves are strings, while the two accept checkbox leaves are
        // booleans.
        StrictObjectField licenseAgreementField = configField.getField("license_agreement").asStrictObject();
        DTOConfiguration.Config.LicenseAgreement licenseAgreementConfig = configConfig.getLicenseAgreement();
        DTOConfiguration.Config.LicenseAgreement licenseAgreementStateConfig = configStateConfig.getLicenseAgreement();
        licenseAgreementField.setDefined(configStateConfig.hasLicenseAgreement());

        licenseAgreementField.getField("agreement_date").asString().setValue(licenseAgreementConfig.getAgreementDate());
        licenseAgreementField.getField("agreement_date").setDefined(licenseAgreementStateConfig.hasAgreementDate());

        licenseAgreementField.getField("privacy_policy_url").asString().setValue(licenseAgreementConfig.getPrivacyPolicyUrl());
        licenseAgreementField.getField("privacy_policy_url").setDefined(licenseAgreementStateConfig.hasPrivacyPolicyUrl());

        licenseAgreementField.getField("terms_of_use_url").asString().setValue(licenseAgreementConfig.getTermsOfUseUrl());
        licenseAgreementField.getField("terms_of_use_url").setDefined(licenseAgreementStateConfig.hasTermsOfUseUrl());

        licenseAgreementField.getField("changes_high_level_summary_url").asString().setValue(licenseAgreementConfig.getChangesHighLevelSummaryUrl());
        licenseAgreementField.getField("changes_high_level_summary_url").setDefined(licenseAgreementStateConfig.hasChangesHighLevelSummaryUrl());

        licenseAgreementField.getField("newsletters_checkbox_initial_dialog").asString().setValue(licenseAgreementConfig.getNewslettersCheckboxInitialDialog());
        licenseAgreementField.getField("newsletters_checkbox_initial_dialog").setDefined(licenseAgreementStateConfig.hasNewslettersCheckboxInitialDialog());

        licenseAgreementField.getField("newsletters_checkbox_agreement_updated_dialog").asString().setValue(licenseAgreementConfig.getNewslettersCheckboxAgreementUpdatedDialog());
        licenseAgreementField.getField("newsletters_checkbox_agreement_updated_dialog").setDefined(licenseAgreementStateConfig.hasNewslettersCheckboxAgreementUpdatedDialog());

        licenseAgreementField.getField("accept_checkbox_initial_dialog").asBoolean().setValue(licenseAgreementConfig.isAcceptCheckboxInitialDialog());
        licenseAgreementField.getField("accept_checkbox_initial_dialog").setDefined(licenseAgreementStateConfig.hasAcceptCheckboxInitialDialog());

        licenseAgreementField.getField("accept_checkbox_agreement_updated_dialog").asBoolean().setValue(licenseAgreementConfig.isAcceptCheckboxAgreementUpdatedDialog());
        licenseAgreementField.getField("accept_checkbox_agreement_updated_dialog").setDefined(licenseAgreementStateConfig.hasAcceptCheckboxAgreementUpdatedDialog());

        licenseAgreementField.getField("show_relocation_message").asBoolean().setValue(licenseAgreementConfig.isShowRelocationMessage());
        licenseAgreementField.getField("show_relocation_message").setDefined(licenseAgreementStateConfig.hasShowRelocationMessage());

        // Three period-like values differ in kind: out_date_period is an int, glide_cache_size_kb
        // is an int, and sending_outdate_period_s goes through asLong.
        configField.getField("out_date_period").asInt().setValue(configConfig.getOutDatePeriod());
        configField.getField("out_date_period").setDefined(configStateConfig.hasOutDatePeriod());

        configField.getField("glide_cache_size_kb").asInt().setValue(configConfig.getGlideCacheSizeKb());
        configField.getField("glide_cache_size_kb").setDefined(configStateConfig.hasGlideCacheSizeKb());

        configField.getField("sending_outdate_period_s").asLong().setValue(configConfig.getSendingOutdatePeriodS());
        configField.getField("sending_outdate_period_s").setDefined(configStateConfig.hasSendingOutdatePeriodS());

        // The three bandwidth defaults are copied independently. Nothing checks that poor is below
        // moderate or that moderate is below good, so for example poor 300 and good 100 are both
        // stored.
        configField.getField("default_poor_bandwidth").asInt().setValue(configConfig.getDefaultPoorBandwidth());
        configField.getField("default_poor_bandwidth").setDefined(configStateConfig.hasDefaultPoorBandwidth());

        configField.getField("default_moderate_bandwidth").asInt().setValue(configConfig.getDefaultModerateBandwidth());
        configField.getField("default_moderate_bandwidth").setDefined(configStateConfig.hasDefaultModerateBandwidth());

        configField.getField("default_good_bandwidth").asInt().setValue(configConfig.getDefaultGoodBandwidth());
        configField.getField("default_good_bandwidth").setDefined(configStateConfig.hasDefaultGoodBandwidth());

        configField.getField("local_push_polling_period").asInt().setValue(configConfig.getLocalPushPollingPeriod());
        configField.getField("local_push_polling_period").setDefined(configStateConfig.hasLocalPushPollingPeriod());

        // allowed_ads_management is a string, while ads_enabled just below is a boolean. A
        // separate ads_enabled leaf also exists under pulse.
        configField.getField("allowed_ads_management").asString().setValue(configConfig.getAllowedAdsManagement());
        configField.getField("allowed_ads_management").setDefined(configStateConfig.hasAllowedAdsManagement());

        configField.getField("ads_enabled").asBoolean().setValue(configConfig.isAdsEnabled());
        configField.getField("ads_enabled").setDefined(configStateConfig.hasAdsEnabled());

        // banner_min_height_percent and banner_shown_milliseconds are both ints. They are not
        // clamped, so a percent of 150 or a negative duration is stored as received.
        StrictObjectField adsTrackingField = configField.getField("ads_tracking_config").asStrictObject();
        DTOConfiguration.Config.AdsTrackingConfig adsTrackingConfig = configConfig.getAdsTrackingConfig();
        DTOConfiguration.Config.AdsTrackingConfig adsTrackingStateConfig = configStateConfig.getAdsTrackingConfig();
        adsTrackingField.setDefined(configStateConfig.hasAdsTrackingConfig());

        adsTrackingField.getField("banner_min_height_percent").asInt().setValue(adsTrackingConfig.getBannerMinHeightPercent());
        adsTrackingField.getField("banner_min_height_percent").setDefined(adsTrackingStateConfig.hasBannerMinHeightPercent());

        adsTrackingField.getField("banner_shown_milliseconds").asInt().setValue(adsTrackingConfig.getBannerShownMilliseconds());
        adsTrackingField.getField("banner_shown_milliseconds").setDefined(adsTrackingStateConfig.hasBannerShownMilliseconds());

        // The key is amp_settings. The DTO getter is getAmpConfig and the flag check is
        // hasAmpSettings. Inside are booleans, three strings and the int timeout.
        StrictObjectField ampField = configField.getField("amp_settings").asStrictObject();
        DTOConfiguration.Config.AmpConfig ampConfig = configConfig.getAmpConfig();
        DTOConfiguration.Config.AmpConfig ampStateConfig = configStateConfig.getAmpConfig();
        ampField.setDefined(configStateConfig.hasAmpSettings());

        ampField.getField("enabled").asBoolean().setValue(ampConfig.isEnabled());
        ampField.getField("enabled").setDefined(ampStateConfig.hasEnabled());

        ampField.getField("iframe_src").asString().setValue(ampConfig.getIframeSrc());
        ampField.getField("iframe_src").setDefined(ampStateConfig.hasIframeSrc());

        ampField.getField("cdn_host").asString().setValue(ampConfig.getCdnHost());
        ampField.getField("cdn_host").setDefined(ampStateConfig.hasCdnHost());

        ampField.getField("proxy_host").asString().setValue(ampConfig.getProxyHost());
        ampField.getField("proxy_host").setDefined(ampStateConfig.hasProxyHost());

        ampField.getField("debug").asBoolean().setValue(ampConfig.isDebug());
        ampField.getField("debug").setDefined(ampStateConfig.hasDebug());

        ampField.getField("timeout").asInt().setValue(ampConfig.getTimeout());
        ampField.getField("timeout").setDefined(ampStateConfig.hasTimeout());

        ampField.getField("viewer_log_tag").asString().setValue(ampConfig.getViewerLogTag());
        ampField.getField("viewer_log_tag").setDefined(ampStateConfig.hasViewerLogTag());

        // Three direct config booleans, each with its own has-flag on the Config state.
        configField.getField("webview_mixed_sources_enabled").asBoolean().setValue(configConfig.isWebviewMixedSourcesEnabled());
        configField.getField("webview_mixed_sources_enabled").setDefined(configStateConfig.hasWebviewMixedSourcesEnabled());

        configField.getField("money_transfer_enabled").asBoolean().setValue(configConfig.isMoneyTransferEnabled());
        configField.getField("money_transfer_enabled").setDefined(configStateConfig.hasMoneyTransferEnabled());

        configField.getField("radars_enabled").asBoolean().setValue(configConfig.isRadarsEnabled());
        configField.getField("radars_enabled").setDefined(configStateConfig.hasRadarsEnabled());

        // The key is oauth_button. The DTO getter capitalises it as getOAuthButtonConfig and the
        // flag check as hasOauthButton.
        StrictObjectField oAuthButtonField = configField.getField("oauth_button").asStrictObject();
        DTOConfiguration.Config.OAuthButtonConfig oAuthButtonConfig = configConfig.getOAuthButtonConfig();
        DTOConfiguration.Config.OAuthButtonConfig oAuthButtonStateConfig = configStateConfig.getOAuthButtonConfig();
        oAuthButtonField.setDefined(configStateConfig.hasOauthButton());

        oAuthButtonField.getField("show_email").asBoolean().setValue(oAuthButtonConfig.isShowEmail());
        oAuthButtonField.getField("show_email").setDefined(oAuthButtonStateConfig.hasShowEmail());

        oAuthButtonField.getField("show_user_info_multiple_accounts").asBoolean().setValue(oAuthButtonConfig.isShowUserInfoMultipleAccounts());
        oAuthButtonField.getField("show_user_info_multiple_accounts").setDefined(oAuthButtonStateConfig.hasShowUserInfoMultipleAccounts());

        // metathreads holds the boolean show_subject, the nested status object, four more booleans
        // and the nested metathreads_promo object. The nested flags come from
        // metaThreadStateConfig.
        StrictObjectField metaThreadField = configField.getField("metathreads").asStrictObject();
        DTOConfiguration.Config.MetaThreadConfig metaThreadConfig = configConfig.getMetaThreadConfig();
        DTOConfiguration.Config.MetaThreadConfig metaThreadStateConfig = configStateConfig.getMetaThreadConfig();
        metaThreadField.setDefined(configStateConfig.hasMetathreads());

        metaThreadField.getField("show_subject").asBoolean().setValue(metaThreadConfig.isShowSubject());
        metaThreadField.getField("show_subject").setDefined(metaThreadStateConfig.hasShowSubject());

        // All four status leaves are strings, including force_enabled and force_disabled, so they
        // are written through asString and not asBoolean.
        StrictObjectField metaThreadStatusField = metaThreadField.getField("status").asStrictObject();
        DTOConfiguration.Config.MetaThreadConfig.Status metaThreadStatusConfig = metaThreadConfig.getStatus();
        DTOConfiguration.Config.MetaThreadConfig.Status metaThreadStatusStateConfig = metaThreadStateConfig.getStatus();
        metaThreadStatusField.setDefined(metaThreadStateConfig.hasStatus());

        metaThreadStatusField.getField("force_enabled").asString().setValue(metaThreadStatusConfig.getForceEnabled());
        metaThreadStatusField.getField("force_enabled").setDefined(metaThreadStatusStateConfig.hasForceEnabled());

        metaThreadStatusField.getField("force_disabled").asString().setValue(metaThreadStatusConfig.getForceDisabled());
        metaThreadStatusField.getField("force_disabled").setDefined(metaThreadStatusStateConfig.hasForceDisabled());

        metaThreadStatusField.getField("use_ui_flag").asString().setValue(metaThreadStatusConfig.getUseUiFlag());
        metaThreadStatusField.getField("use_ui_flag").setDefined(metaThreadStatusStateConfig.hasUseUiFlag());

        metaThreadStatusField.getField("default_policy").asString().setValue(metaThreadStatusConfig.getDefaultPolicy());
        metaThreadStatusField.getField("default_policy").setDefined(metaThreadStatusStateConfig.hasDefaultPolicy());

        // These booleans belong to metathreads itself and are written after status. The order does
        // not affect the result, since the keys are distinct.
        metaThreadField.getField("show_new_counter").asBoolean().setValue(metaThreadConfig.isShowNewCounter());
        metaThreadField.getField("show_new_counter").setDefined(metaThreadStateConfig.hasShowNewCounter());

        metaThreadField.getField("bold_domains_enabled").asBoolean().setValue(metaThreadConfig.isBoldDomainsEnabled());
        metaThreadField.getField("bold_domains_enabled").setDefined(metaThreadStateConfig.hasBoldDomainsEnabled());

        metaThreadField.getField("undo_enabled").asBoolean().setValue(metaThreadConfig.isUndoEnabled());
        metaThreadField.getField("undo_enabled").setDefined(metaThreadStateConfig.hasUndoEnabled());

        metaThreadField.getField("new_settings_enabled").asBoolean().setValue(metaThreadConfig.isNewSettingsEnabled());
        metaThreadField.getField("new_settings_enabled").setDefined(metaThreadStateConfig.hasNewSettingsEnabled());

        // metathreads_promo holds a boolean and two ints, start_counter and version. Its flag
        // comes from hasMetathreadsPromo on the MetaThreadConfig state.
        StrictObjectField metaThreadsPromoField = metaThreadField.getField("metathreads_promo").asStrictObject();
        DTOConfiguration.Config.MetaThreadConfig.MetaThreadsPromoConfig metaThreadsPromoConfig = metaThreadConfig.getMetaThreadsPromoConfig();
        DTOConfiguration.Config.MetaThreadConfig.MetaThreadsPromoConfig metaThreadsPromoStateConfig = metaThreadStateConfig.getMetaThreadsPromoConfig();
        metaThreadsPromoField.setDefined(metaThreadStateConfig.hasMetathreadsPromo());

        metaThreadsPromoField.getField("enabled").asBoolean().setValue(metaThreadsPromoConfig.isEnabled());
        metaThreadsPromoField.getField("enabled").setDefined(metaThreadsPromoStateConfig.hasEnabled());

        metaThreadsPromoField.getField("start_counter").asInt().setValue(metaThreadsPromoConfig.getStartCounter());
        metaThreadsPromoField.getField("start_counter").setDefined(metaThreadsPromoStateConfig.hasStartCounter());

        metaThreadsPromoField.getField("version").asInt().setValue(metaThreadsPromoConfig.getVersion());
        metaThreadsPromoField.getField("version").setDefined(metaThreadsPromoStateConfig.hasVersion());

        // The key is metathread_to_myself. The DTO getter is getToMyselfMetaThreadConfig and the
        // flag check is hasMetathreadToMyself.
        StrictObjectField toMyselfMetaThreadField = configField.getField("metathread_to_myself").asStrictObject();
        DTOConfiguration.Config.ToMyselfMetaThreadConfig toMyselfMetaThreadConfig = configConfig.getToMyselfMetaThreadConfig();
        DTOConfiguration.Config.ToMyselfMetaThreadConfig toMyselfMetaThreadStateConfig = configStateConfig.getToMyselfMetaThreadConfig();
        toMyselfMetaThreadField.setDefined(configStateConfig.hasMetathreadToMyself());

        toMyselfMetaThreadField.getField("enabled_in_settings").asBoolean().setValue(toMyselfMetaThreadConfig.isEnabledInSettings());
        toMyselfMetaThreadField.getField("enabled_in_settings").setDefined(toMyselfMetaThreadStateConfig.hasEnabledInSettings());

        toMyselfMetaThreadField.getField("subject_limit_in_symbols").asInt().setValue(toMyselfMetaThreadConfig.getSubjectLimitInSymbols());
        toMyselfMetaThreadField.getField("subject_limit_in_symbols").setDefined(toMyselfMetaThreadStateConfig.hasSubjectLimitInSymbols());

        toMyselfMetaThreadField.getField("subjects_max_lines").asInt().setValue(toMyselfMetaThreadConfig.getSubjectsMaxLines());
        toMyselfMetaThreadField.getField("subjects_max_lines").setDefined(toMyselfMetaThreadStateConfig.hasSubjectsMaxLines());

        // This block is three levels deep: mass_operations_any_folder, then actions, then
        // has_unread_mail and no_unread_mail, each holding a string main. Every level's flag comes
        // from its parent's state DTO. Example: hasMassOperationsAnyFolder() true, hasActions()
        // false and hasHasUnreadMail() true gives defined, undefined, then defined again.
        StrictObjectField massOperationsInAnyFolder = configField.getField("mass_operations_any_folder").asStrictObject();
        DTOConfiguration.Config.MassOperationsAnyFolder massOperationsAnyFolderConfig = configConfig.getMassOperationsAnyFolder();
        DTOConfiguration.Config.MassOperationsAnyFolder massOperationsAnyFolderStateConfig = configStateConfig.getMassOperationsAnyFolder();
        massOperationsInAnyFolder.setDefined(configStateConfig.hasMassOperationsAnyFolder());

        massOperationsInAnyFolder.getField("enabled").asBoolean().setValue(massOperationsAnyFolderConfig.isEnabled());
        massOperationsInAnyFolder.getField("enabled").setDefined(massOperationsAnyFolderStateConfig.hasEnabled());

        // The key is actions, but the DTO getter is getAnyFolderActions while the flag check is
        // simply hasActions on the MassOperationsAnyFolder state.
        StrictObjectField anyFolderActionsField = massOperationsInAnyFolder.getField("actions").asStrictObject();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions anyFolderActionsConfig = massOperationsAnyFolderConfig.getAnyFolderActions();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions anyFolderActionsStateConfig = massOperationsAnyFolderStateConfig.getAnyFolderActions();
        anyFolderActionsField.setDefined(massOperationsAnyFolderStateConfig.hasActions());

        // The flag check doubles the prefix, hasHasUnreadMail, because the key itself starts with
        // has_.
        StrictObjectField anyFolderHasUnreadMailField = anyFolderActionsField.getField("has_unread_mail").asStrictObject();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions.AnyFolderHasUnreadMail anyFolderHasUnreadMailConfig = anyFolderActionsConfig.getAnyFolderHasUnreadMail();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions.AnyFolderHasUnreadMail anyFolderHasUnreadMailStateConfig = anyFolderActionsStateConfig.getAnyFolderHasUnreadMail();
        anyFolderHasUnreadMailField.setDefined(anyFolderActionsStateConfig.hasHasUnreadMail());

        anyFolderHasUnreadMailField.getField("main").asString().setValue(anyFolderHasUnreadMailConfig.getMain());
        anyFolderHasUnreadMailField.getField("main").setDefined(anyFolderHasUnreadMailStateConfig.hasMain());

        // no_unread_mail mirrors has_unread_mail with its own DTO type and one string leaf, main.
        StrictObjectField anyFolderNoUnreadMailField = anyFolderActionsField.getField("no_unread_mail").asStrictObject();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions.AnyFolderNoUnreadMail anyFolderNoUnreadMailConfig = anyFolderActionsConfig.getAnyFolderNoUnreadMail();
        DTOConfiguration.Config.MassOperationsAnyFolder.AnyFolderActions.AnyFolderNoUnreadMail anyFolderNoUnreadMailStateConfig = anyFolderActionsStateConfig.getAnyFolderNoUnreadMail();
        anyFolderNoUnreadMailField.setDefined(anyFolderActionsStateConfig.hasNoUnreadMail());

        anyFolderNoUnreadMailField.getField("main").asString().setValue(anyFolderNoUnreadMailConfig.getMain());
        anyFolderNoUnreadMailField.getField("main").setDefined(anyFolderNoUnreadMailStateConfig.hasMain());

        // mass_operations_search has the same shape as the any-folder block but reads the separate
        // MassOperationsSearch DTO types, so the two trees are filled independently.
        StrictObjectField massOperationsInSearchField = configField.getField("mass_operations_search").asStrictObject();
        DTOConfiguration.Config.MassOperationsSearch massOperationsSearchConfig = configConfig.getMassOperationsSearch();
        DTOConfiguration.Config.MassOperationsSearch massOperationsSearchStateConfig = configStateConfig.getMassOperationsSearch();
        massOperationsInSearchField.setDefined(configStateConfig.hasMassOperationsSearch());

        massOperationsInSearchField.getField("enabled").asBoolean().setValue(massOperationsSearchConfig.isEnabled());
        massOperationsInSearchField.getField("enabled").setDefined(massOperationsSearchStateConfig.hasEnabled());

        StrictObjectField searchActionsField = massOperationsInSearchField.getField("actions").asStrictObject();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions searchActionsConfig = massOperationsSearchConfig.getSearchActions();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions searchActionsStateConfig = massOperationsSearchStateConfig.getSearchActions();
        searchActionsField.setDefined(massOperationsSearchStateConfig.hasActions());

        StrictObjectField hasUnreadMailSearchField = searchActionsField.getField("has_unread_mail").asStrictObject();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions.SearchHasUnreadMail searchHasUnreadMailConfig = searchActionsConfig.getSearchHasUnreadMail();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions.SearchHasUnreadMail searchHasUnreadMailStateConfig = searchActionsStateConfig.getSearchHasUnreadMail();
        hasUnreadMailSearchField.setDefined(searchActionsStateConfig.hasHasUnreadMail());

        hasUnreadMailSearchField.getField("main").asString().setValue(searchHasUnreadMailConfig.getMain());
        hasUnreadMailSearchField.getField("main").setDefined(searchHasUnreadMailStateConfig.hasMain());

        StrictObjectField noUnreadMailSearchField = searchActionsField.getField("no_unread_mail").asStrictObject();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions.SearchNoUnreadMail searchNoUnreadMailConfig = searchActionsConfig.getSearchNoUnreadMail();
        DTOConfiguration.Config.MassOperationsSearch.SearchActions.SearchNoUnreadMail searchNoUnreadMailStateConfig = searchActionsStateConfig.getSearchNoUnreadMail();
        noUnreadMailSearchField.setDefined(searchActionsStateConfig.hasNoUnreadMail());

        noUnreadMailSearchField.getField("main").asString().setValue(searchNoUnreadMailConfig.getMain());
        noUnreadMailSearchField.getField("main").setDefined(searchNoUnreadMailStateConfig.hasMain());

        // Three remove_after_spam booleans, each flagged separately. One can be defined while the
        // others are not.
        configField.getField("remove_after_spam_enabled").asBoolean().setValue(configConfig.isRemoveAfterSpamEnabled());
        configField.getField("remove_after_spam_enabled").setDefined(configStateConfig.hasRemoveAfterSpamEnabled());

        configField.getField("remove_after_spam_granted_by_default").asBoolean().setValue(configConfig.isRemoveAfterSpamGrantedByDefault());
        configField.getField("remove_after_spam_granted_by_default").setDefined(configStateConfig.hasRemoveAfterSpamGrantedByDefault());

        configField.getField("remove_after_spam_newsletters_only").asBoolean().setValue(configConfig.isRemoveAfterSpamNewslettersOnly());
        configField.getField("remove_after_spam_newsletters_only").setDefined(configStateConfig.hasRemoveAfterSpamNewslettersOnly());

        // edit_mode_tutorial holds a boolean, four launch-count ints, the string
        // edit_mode_tutorial_type and two nested objects, slide and list.
        StrictObjectField editModeTutorialField = configField.getField("edit_mode_tutorial").asStrictObject();
        DTOConfiguration.Config.EditModeTutorial editModeTutorialConfig = configConfig.getEditModeTutorial();
        DTOConfiguration.Config.EditModeTutorial editModeTutorialStateConfig = configStateConfig.getEditModeTutorial();
        editModeTutorialField.setDefined(configStateConfig.hasEditModeTutorial());

        editModeTutorialField.getField("enabled").asBoolean().setValue(editModeTutorialConfig.isEnabled());
        editModeTutorialField.getField("enabled").setDefined(editModeTutorialStateConfig.hasEnabled());

        // The four launch thresholds are copied without checks, so a second-showing minimum
        // smaller than the first-showing one is stored as received.
        editModeTutorialField.getField("min_launches_before_first_showing").asInt().setValue(editModeTutorialConfig.getMinLaunchesBeforeFirstShowing());
        editModeTutorialField.getField("min_launches_before_first_showing").setDefined(editModeTutorialStateConfig.hasMinLaunchesBeforeFirstShowing());

        editModeTutorialField.getField("min_launches_before_second_showing").asInt().setValue(editModeTutorialConfig.getMinLaunchesBeforeSecondShowing());
        editModeTutorialField.getField("min_launches_before_second_showing").setDefined(editModeTutorialStateConfig.hasMinLaunchesBeforeSecondShowing());

        editModeTutorialField.getField("min_launches_without_user_interaction_before_first_showing").asInt().setValue(editModeTutorialConfig.getMinLaunchesWithoutUserInteractionBeforeFirstShowing());
        editModeTutorialField.getField("min_launches_without_user_interaction_before_first_showing").setDefined(editModeTutorialStateConfig.hasMinLaunchesWithoutUserInteractionBeforeFirstShowing());

        editModeTutorialField.getField("min_launches_without_user_interaction_before_second_showing").asInt().setValue(editModeTutorialConfig.getMinLaunchesWithoutUserInteractionBeforeSecondShowing());
        editModeTutorialField.getField("min_launches_without_user_interaction_before_second_showing").setDefined(editModeTutorialStateConfig.hasMinLaunchesWithoutUserInteractionBeforeSecondShowing());

        editModeTutorialField.getField("edit_mode_tutorial_type").asString().setValue(editModeTutorialConfig.getEditModeTutorialType());
        editModeTutorialField.getField("edit_mode_tutorial_type").setDefined(editModeTutorialStateConfig.hasEditModeTutorialType());

        // The slide object is nested under edit_mode_tutorial. Its flag comes from
        // editModeTutorialStateConfig.hasEditModeTutorialSlide, and it holds three booleans.
        StrictObjectField editModeTutorialSlideField = editModeTutorialField.getField("edit_mode_tutorial_slide").asStrictObject();
        DTOConfiguration.Config.EditModeTutorial.EditModeTutorialSlide editModeTutorialSlideConfig = editModeTutorialConfig.getEditModeTutorialSlide();
        DTOConfiguration.Config.EditModeTutorial.EditModeTutorialSlide editModeTutorialSlideStateConfig = editModeTutorialStateConfig.getEditModeTutorialSlide();
        editModeTutorialSlideField.setDefined(editModeTutorialStateConfig.hasEditModeTutorialSlide());

        editModeTutorialSlideField.getField("add_pulsar_on_edit_mode_tutorial_slide").asBoolean().setValue(editModeTutorialSlideConfig.isAddPulsarOnEditModeTutorialSlide());
        editModeTutorialSlideField.getField("add_pulsar_on_edit_mode_tutorial_slide").setDefined(editModeTutorialSlideStateConfig.hasAddPulsarOnEditModeTutorialSlide());

        editModeTutorialSlideField.getField("add_close_on_edit_mode_tutorial_slide").asBoolean().setValue(editModeTutorialSlideConfig.isAddCloseOnEditModeTutorialSlide());
        editModeTutorialSlideField.getField("add_close_on_edit_mode_tutorial_slide").setDefined(editModeTutorialSlideStateConfig.hasAddCloseOnEditModeTutorialSlide());

        editModeTutorialSlideField.getField("close_on_click_everywhere_in_edit_mode_tutorial_slide").asBoolean().setValue(editModeTutorialSlideConfig.isCloseOnClickEverywhereInEditModeTutorialSlide());
        editModeTutorialSlideField.getField("close_on_click_everywhere_in_edit_mode_tutorial_slide").setDefined(editModeTutorialSlideStateConfig.hasCloseOnClickEverywhereInEditModeTutorialSlide());

        // The list object holds only the string animation_type.
        StrictObjectField editModeTutorialListField = editModeTutorialField.getField("edit_mode_tutorial_list").asStrictObject();
        DTOConfiguration.Config.EditModeTutorial.EditModeTutorialList editModeTutorialListConfig = editModeTutorialConfig.getEditModeTutorialList();
        DTOConfiguration.Config.EditModeTutorial.EditModeTutorialList editModeTutorialListStateConfig = editModeTutorialStateConfig.getEditModeTutorialList();
        editModeTutorialListField.setDefined(editModeTutorialStateConfig.hasEditModeTutorialList());

        editModeTutorialListField.getField("animation_type").asString().setValue(editModeTutorialListConfig.getAnimationType());
        editModeTutorialListField.getField("animation_type").setDefined(editModeTutorialListStateConfig.hasAnimationType());

        // imap_redirect is held as a string, not a boolean.
        configField.getField("imap_redirect").asString().setValue(configConfig.getImapRedirect());
        configField.getField("imap_redirect").setDefined(configStateConfig.hasImapRedirect());

        configField.getField("show_calendar_thumbnail_html").asBoolean().setValue(configConfig.isShowCalendarThumbnailHtml());
        configField.getField("show_calendar_thumbnail_html").setDefined(configStateConfig.hasShowCalendarThumbnailHtml());

        configField.getField("request_phone_permissions").asBoolean().setValue(configConfig.isRequestPhonePermissions());
        configField.getField("request_phone_permissions").setDefined(configStateConfig.hasRequestPhonePermissions());

        // thread_view_actions_mode is a string, so any mode name the DTO returns is stored as it
        // is.
        configField.getField("thread_view_actions_mode").asString().setValue(configConfig.getThreadViewActionsMode());
        configField.getField("thread_view_actions_mode").setDefined(configStateConfig.hasThreadViewActionsMode());

        // highlights holds two strings, feature_name and highlight_settings_item, and three
        // booleans.
        StrictObjectField highlightsField = configField.getField("highlights").asStrictObject();
        DTOConfiguration.Config.Highlights highlightsConfig = configConfig.getHighlights();
        DTOConfiguration.Config.Highlights highlightsStateConfig = configStateConfig.getHighlights();
        highlightsField.setDefined(configStateConfig.hasHighlights());

        highlightsField.getField("feature_name").asString().setValue(highlightsConfig.getFeatureName());
        highlightsField.getField("feature_name").setDefined(highlightsStateConfig.hasFeatureName());

        highlightsField.getField("highlight_settings_button").asBoolean().setValue(highlightsConfig.isHighlightSettingsButton());
        highlightsField.getField("highlight_settings_button").setDefined(highlightsStateConfig.hasHighlightSettingsButton());

        highlightsField.getField("highlight_toolbar_counter").asBoolean().setValue(highlightsConfig.isHighlightToolbarCounter());
        highlightsField.getField("highlight_toolbar_counter").setDefined(highlightsStateConfig.hasHighlightToolbarCounter());

        highlightsField.getField("highlight_settings_item").asString().setValue(highlightsConfig.getHighlightSettingsItem());
        highlightsField.getField("highlight_settings_item").setDefined(highlightsStateConfig.hasHighlightSettingsItem());

        highlightsField.getField("go_straight_to_highlighted_item").asBoolean().setValue(highlightsConfig.isGoStraightToHighlightedItem());
        highlightsField.getField("go_straight_to_highlighted_item").setDefined(highlightsStateConfig.hasGoStraightToHighlightedItem());

        // bar_actions holds one nested object, messages_in_thread. Only its defined flag is set
        // here, through the general Field type, since setDefined is all that is called on it.
        StrictObjectField barActionsField = configField.getField("bar_actions").asStrictObject();
        DTOConfiguration.Config.BarActions barActionsConfig = configConfig.getBarActions();
        DTOConfiguration.Config.BarActions barActionsStateConfig = configStateConfig.getBarActions();
        barActionsField.setDefined(configStateConfig.hasBarActions());

        Field messagesInThreadField = barActionsField.getField("messages_in_thread").asStrictObject();
        barActionsConfig.getMessagesInThread();
        barActionsStateConfig.getMessagesInThread();
        messagesInThreadField.setDefined(barActionsStateConfig.hasMessagesInThread());

        // quick_actions_tutorial holds a boolean, the int start_counter and the string
        // tutorial_design_name.
        StrictObjectField quickActionsTutorialField = configField.getField("quick_actions_tutorial").asStrictObject();
        DTOConfiguration.Config.QuickActionsTutorial quickActionsTutorialConfig = configConfig.getQuickActionsTutorial();
        DTOConfiguration.Config.QuickActionsTutorial quickActionsTutorialStateConfig = configStateConfig.getQuickActionsTutorial();
        quickActionsTutorialField.setDefined(configStateConfig.hasQuickActionsTutorial());

        quickActionsTutorialField.getField("enabled").asBoolean().setValue(quickActionsTutorialConfig.isEnabled());
        quickActionsTutorialField.getField("enabled").setDefined(quickActionsTutorialStateConfig.hasEnabled());

        quickActionsTutorialField.getField("start_counter").asInt().setValue(quickActionsTutorialConfig.getStartCounter());
        quickActionsTutorialField.getField("start_counter").setDefined(quickActionsTutorialStateConfig.hasStartCounter());

        quickActionsTutorialField.getField("tutorial_design_name").asString().setValue(quickActionsTutorialConfig.getTutorialDesignName());
        quickActionsTutorialField.getField("tutorial_design_name").setDefined(quickActionsTutorialStateConfig.hasTutorialDesignName());

        // A run of direct config leaves mixing booleans with two ints: an attachment size limit in
        // megabytes and a sync period in seconds.
        configField.getField("app_metrics_tracker_enabled").asBoolean().setValue(configConfig.isAppMetricsTrackerEnabled());
        configField.getField("app_metrics_tracker_enabled").setDefined(configStateConfig.hasAppMetricsTrackerEnabled());

        configField.getField("notification_filter_enabled").asBoolean().setValue(configConfig.isNotificationFilterEnabled());
        configField.getField("notification_filter_enabled").setDefined(configStateConfig.hasNotificationFilterEnabled());

        configField.getField("prefetch_attachments_limit_size_mb").asInt().setValue(configConfig.getPrefetchAttachmentsLimitSizeMb());
        configField.getField("prefetch_attachments_limit_size_mb").setDefined(configStateConfig.hasPrefetchAttachmentsLimitSizeMb());

        configField.getField("mail_cloud_section_enabled").asBoolean().setValue(configConfig.isMailCloudSectionEnabled());
        configField.getField("mail_cloud_section_enabled").setDefined(configStateConfig.hasMailCloudSectionEnabled());

        configField.getField("cloud_space_sync_period_in_seconds").asInt().setValue(configConfig.getCloudSpaceSyncPeriodInSeconds());
        configField.getField("cloud_space_sync_period_in_seconds").setDefined(configStateConfig.hasCloudSpaceSyncPeriodInSeconds());

        // The state local here is named notificationFilterPromoConfigState, with the word order
        // reversed. It holds the NotificationFilterPromo from configStateConfig.
        StrictObjectField notificationFilterPromoField = configField.getField("notification_filter_promo").asStrictObject();
        DTOConfiguration.Config.NotificationFilterPromo notificationFilterPromoConfig = configConfig.getNotificationFilterPromo();
        DTOConfiguration.Config.NotificationFilterPromo notificationFilterPromoConfigState = configStateConfig.getNotificationFilterPromo();
        notificationFilterPromoField.setDefined(configStateConfig.hasNotificationFilterPromo());

        notificationFilterPromoField.getField("enabled").asBoolean().setValue(notificationFilterPromoConfig.isEnabled());
        notificationFilterPromoField.getField("enabled").setDefined(notificationFilterPromoConfigState.hasEnabled());

        notificationFilterPromoField.getField("max_impressions").asInt().setValue(notificationFilterPromoConfig.getMaxImpressions());
        notificationFilterPromoField.getField("max_impressions").setDefined(notificationFilterPromoConfigState.hasMaxImpressions());

        notificationFilterPromoField.getField("period_in_days").asInt().setValue(notificationFilterPromoConfig.getPeriodInDays());
        notificationFilterPromoField.getField("period_in_days").setDefined(notificationFilterPromoConfigState.hasPeriodInDays());

        // libverify_pushes_pass_enabled is a direct boolean on config, separate from the earlier
        // libverify_enabled.
        configField.getField("libverify_pushes_pass_enabled").asBoolean().setValue(configConfig.isLibverifyPushesPassEnabled());
        configField.getField("libverify_pushes_pass_enabled").setDefined(configStateConfig.hasLibverifyPushesPassEnabled());

        // important_letter_reminder holds a boolean and six ints: three time-of-day values, a
        // difference, a minimum and a default offset. No check ties them together, so morning 600
        // and evening 540 are stored as given.
        StrictObjectField importantLetterReminderField = configField.getField("important_letter_reminder").asStrictObject();
        DTOConfiguration.Config.ImportantLetterReminder importantLetterReminderConfig = configConfig.getImportantLetterReminder();
        DTOConfiguration.Config.ImportantLetterReminder importantLetterReminderStateConfig = configStateConfig.getImportantLetterReminder();
        importantLetterReminderField.setDefined(configStateConfig.hasImportantLetterReminder());

        importantLetterReminderField.getField("enabled").asBoolean().setValue(importantLetterReminderConfig.isEnabled());
        importantLetterReminderField.getField("enabled").setDefined(importantLetterReminderStateConfig.hasEnabled());

        importantLetterReminderField.getField("morning").asInt().setValue(importantLetterReminderConfig.getMorning());
        importantLetterReminderField.getField("morning").setDefined(importantLetterReminderStateConfig.hasMorning());

        importantLetterReminderField.getField("afternoon").asInt().setValue(importantLetterReminderConfig.getAfternoon());
        importantLetterReminderField.getField("afternoon").setDefined(importantLetterReminderStateConfig.hasAfternoon());

        importantLetterReminderField.getField("evening").asInt().setValue(importantLetterReminderConfig.getEvening());
        importantLetterReminderField.getField("evening").setDefined(importantLetterReminderStateConfig.hasEvening());

        importantLetterReminderField.getField("diff_in_minutes").asInt().setValue(importantLetterReminderConfig.getDiffInMinutes());
        importantLetterReminderField.getField("diff_in_minutes").setDefined(importantLetterReminderStateConfig.hasDiffInMinutes());

        importantLetterReminderField.getField("min_time_in_minutes").asInt().setValue(importantLetterReminderConfig.getMinTimeInMinutes());
        importantLetterReminderField.getField("min_time_in_minutes").setDefined(importantLetterReminderStateConfig.hasMinTimeInMinutes());

        importantLetterReminderField.getField("default_custom_offset").asInt().setValue(importantLetterReminderConfig.getDefaultCustomOffset());
        importantLetterReminderField.getField("default_custom_offset").setDefined(importantLetterReminderStateConfig.hasDefaultCustomOffset());

        // bonus_offline holds four booleans, the int sync_period_in_days and two URL strings.
        StrictObjectField bonusOfflineField = configField.getField("bonus_offline").asStrictObject();
        DTOConfiguration.Config.BonusOffline bonusOfflineConfig = configConfig.getBonusOffline();
        DTOConfiguration.Config.BonusOffline bonusOfflineStateConfig = configStateConfig.getBonusOffline();
        bonusOfflineField.setDefined(configStateConfig.hasBonusOffline());

        bonusOfflineField.getField("enabled").asBoolean().setValue(bonusOfflineConfig.isEnabled());
        bonusOfflineField.getField("enabled").setDefined(bonusOfflineStateConfig.hasEnabled());

        bonusOfflineField.getField("promo_in_toolbar_enabled").asBoolean().setValue(bonusOfflineConfig.isPromoInToolbarEnabled());
        bonusOfflineField.getField("promo_in_toolbar_enabled").setDefined(bonusOfflineStateConfig.hasPromoInToolbarEnabled());

        bonusOfflineField.getField("promo_button_new_enabled").asBoolean().setValue(bonusOfflineConfig.isPromoButtonNewEnabled());
        bonusOfflineField.getField("promo_button_new_enabled").setDefined(bonusOfflineStateConfig.hasPromoButtonNewEnabled());

        bonusOfflineField.getField("promo_star_in_sidebar_enabled").asBoolean().setValue(bonusOfflineConfig.isPromoStarInSidebarEnabled());
        bonusOfflineField.getField("promo_star_in_sidebar_enabled").setDefined(bonusOfflineStateConfig.hasPromoStarInSidebarEnabled());

        bonusOfflineField.getField("sync_period_in_days").asInt().setValue(bonusOfflineConfig.getSyncPeriodInDays());
        bonusOfflineField.getField("sync_period_in_days").setDefined(bonusOfflineStateConfig.hasSyncPeriodInDays());

        bonusOfflineField.getField("terms_of_agreement_url").asString().setValue(bonusOfflineConfig.getTermsOfAgreementUrl());
        bonusOfflineField.getField("terms_of_agreement_url").setDefined(bonusOfflineStateConfig.hasTermsOfAgreementUrl());

        bonusOfflineField.getField("feedback_url").asString().setValue(bonusOfflineConfig.getFeedbackUrl());
        bonusOfflineField.getField("feedback_url").setDefined(bonusOfflineStateConfig.hasFeedbackUrl());

        // sender_karma_settings holds two ints: period and recognizable_delete_actions_amount.
        StrictObjectField senderKarmaSettingsField = configField.getField("sender_karma_settings").asStrictObject();
        DTOConfiguration.Config.SenderKarmaSettings senderKarmaSettingsConfig = configConfig.getSenderKarmaSettings();
        DTOConfiguration.Config.SenderKarmaSettings senderKarmaSettingsStateConfig = configStateConfig.getSenderKarmaSettings();
        senderKarmaSettingsField.setDefined(configStateConfig.hasSenderKarmaSettings());

        senderKarmaSettingsField.getField("period").asInt().setValue(senderKarmaSettingsConfig.getPeriod());
        senderKarmaSettingsField.getField("period").setDefined(senderKarmaSettingsStateConfig.hasPeriod());

        senderKarmaSettingsField.getField("recognizable_delete_actions_amount").asInt().setValue(senderKarmaSettingsConfig.getRecognizableDeleteActionsAmount());
        senderKarmaSettingsField.getField("recognizable_delete_actions_amount").setDefined(senderKarmaSettingsStateConfig.hasRecognizableDeleteActionsAmount());

        // app_update holds a single boolean, enabled.
        StrictObjectField appUpdateField = configField.getField("app_update").asStrictObject();
        DTOConfiguration.Config.AppUpdate appUpdateConfig = configConfig.getAppUpdate();
        DTOConfiguration.Config.AppUpdate appUpdateStateConfig = configStateConfig.getAppUpdate();
        appUpdateField.setDefined(configStateConfig.hasAppUpdate());

        appUpdateField.getField("enabled").asBoolean().setValue(appUpdateConfig.isEnabled());
        appUpdateField.getField("enabled").setDefined(appUpdateStateConfig.hasEnabled());

        // Two direct config booleans with their own has-flags.
        configField.getField("map_plate_enabled").asBoolean().setValue(configConfig.isMapPlateEnabled());
        configField.getField("map_plate_enabled").setDefined(configStateConfig.hasMapPlateEnabled());

        configField.getField("use_json_ld").asBoolean().setValue(configConfig.isUseJsonLd());
        configField.getField("use_json_ld").setDefined(configStateConfig.hasUseJsonLd());

        // welcome_login_screen holds two booleans and the string icon_type.
        StrictObjectField welcomeLoginScreenField = configField.getField("welcome_login_screen").asStrictObject();
        DTOConfiguration.Config.WelcomeLoginScreen welcomeLoginScreenConfig = configConfig.getWelcomeLoginScreen();
        DTOConfiguration.Config.WelcomeLoginScreen welcomeLoginScreenStateConfig = configStateConfig.getWelcomeLoginScreen();
        welcomeLoginScreenField.setDefined(configStateConfig.hasWelcomeLoginScreen());

        welcomeLoginScreenField.getField("enabled").asBoolean().setValue(welcomeLoginScreenConfig.isEnabled());
        welcomeLoginScreenField.getField("enabled").setDefined(welcomeLoginScreenStateConfig.hasEnabled());

        welcomeLoginScreenField.getField("enabled_with_check_was_login").asBoolean().setValue(welcomeLoginScreenConfig.isEnabledWithCheckWasLogin());
        welcomeLoginScreenField.getField("enabled_with_check_was_login").setDefined(welcomeLoginScreenStateConfig.hasEnabledWithCheckWasLogin());

        welcomeLoginScreenField.getField("icon_type").asString().setValue(welcomeLoginScreenConfig.getIconType());
        welcomeLoginScreenField.getField("icon_type").setDefined(welcomeLoginScreenStateConfig.hasIconType());

        // Two single-leaf objects follow, leeloo_design and user_themes, each with its own flag
        // source on the Config state.
        StrictObjectField leelooDesignField = configField.getField("leeloo_design").asStrictObject();
        DTOConfiguration.Config.LeelooDesign leelooDesignConfig = configConfig.getLeelooDesign();
        DTOConfiguration.Config.LeelooDesign leelooDesignStateConfig = configStateConfig.getLeelooDesign();
        leelooDesignField.setDefined(configStateConfig.hasLeelooDesign());

        leelooDesignField.getField("accounts_chooser_cycle_enabled").asBoolean().setValue(leelooDesignConfig.isAccountsChooserCycleEnabled());
        leelooDesignField.getField("accounts_chooser_cycle_enabled").setDefined(leelooDesignStateConfig.hasAccountsChooserCycleEnabled());

        StrictObjectField userThemesField = configField.getField("user_themes").asStrictObject();
        DTOConfiguration.Config.UserThemes userThemesConfig = configConfig.getUserThemes();
        DTOConfiguration.Config.UserThemes userThemesStateConfig = configStateConfig.getUserThemes();
        userThemesField.setDefined(configStateConfig.hasUserThemes());

        userThemesField.getField("enabled").asBoolean().setValue(userThemesConfig.isEnabled());
        userThemesField.getField("enabled").setDefined(userThemesStateConfig.hasEnabled());

        // Two direct config booleans whose keys share a prefix. Each has its own getter and
        // has-method.
        configField.getField("app_center_enabled").asBoolean().setValue(configConfig.isAppCenterEnabled());
        configField.getField("app_center_enabled").setDefined(configStateConfig.hasAppCenterEnabled());

        configField.getField("app_center_send_native_crash").asBoolean().setValue(configConfig.isAppCenterSendNativeCrash());
        configField.getField("app_center_send_native_crash").setDefined(configStateConfig.hasAppCenterSendNativeCrash());

        // email_to_myself_suggestions holds four booleans. Each is flagged from the
        // EmailToMyselfSuggestions state.
        StrictObjectField emailToMyselfSuggestionsField = configField.getField("email_to_myself_suggestions").asStrictObject();
        DTOConfiguration.Config.EmailToMyselfSuggestions emailToMyselfSuggestionsConfig = configConfig.getEmailToMyselfSuggestions();
        DTOConfiguration.Config.EmailToMyselfSuggestions emailToMyselfSuggestionsStateConfig = configStateConfig.getEmailToMyselfSuggestions();
        emailToMyselfSuggestionsField.setDefined(configStateConfig.hasEmailToMyselfSuggestions());

        emailToMyselfSuggestionsField.getField("drop_down_list_enabled").asBoolean().setValue(emailToMyselfSuggestionsConfig.isDropDownListEnabled());
        emailToMyselfSuggestionsField.getField("drop_down_list_enabled").setDefined(emailToMyselfSuggestionsStateConfig.hasDropDownListEnabled());

        emailToMyselfSuggestionsField.getField("address_book_enabled").asBoolean().setValue(emailToMyselfSuggestionsConfig.isAddressBookEnabled());
        emailToMyselfSuggestionsField.getField("address_book_enabled").setDefined(emailToMyselfSuggestionsStateConfig.hasAddressBookEnabled());

        emailToMyselfSuggestionsField.getField("force_showing_email_in_drop_down").asBoolean().setValue(emailToMyselfSuggestionsConfig.isForceShowingEmailInDropDown());
        emailToMyselfSuggestionsField.getField("force_showing_email_in_drop_down").setDefined(emailToMyselfSuggestionsStateConfig.hasForceShowingEmailInDropDown());

        emailToMyselfSuggestionsField.getField("showing_email_in_address_book").asBoolean().setValue(emailToMyselfSuggestionsConfig.isShowingEmailInAddressBook());
        emailToMyselfSuggestionsField.getField("showing_email_in_address_book").setDefined(emailToMyselfSuggestionsStateConfig.hasShowingEmailInAddressBook());

        // new_email_popup holds four booleans and the int contacts_count. Leaves with the same
        // names under new_actions below are separate fields.
        StrictObjectField newEmailPopupField = configField.getField("new_email_popup").asStrictObject();
        DTOConfiguration.Config.NewEmailPopup newEmailPopupConfig = configConfig.getNewEmailPopup();
        DTOConfiguration.Config.NewEmailPopup newEmailPopupStateConfig = configStateConfig.getNewEmailPopup();
        newEmailPopupField.setDefined(configStateConfig.hasNewEmailPopup());

        newEmailPopupField.getField("enabled").asBoolean().setValue(newEmailPopupConfig.isEnabled());
        newEmailPopupField.getField("enabled").setDefined(newEmailPopupStateConfig.hasEnabled());

        newEmailPopupField.getField("email_to_myself_enabled").asBoolean().setValue(newEmailPopupConfig.isEmailToMyselfEnabled());
        newEmailPopupField.getField("email_to_myself_enabled").setDefined(newEmailPopupStateConfig.hasEmailToMyselfEnabled());

        newEmailPopupField.getField("create_new_task_enabled").asBoolean().setValue(newEmailPopupConfig.isCreateNewTaskEnabled());
        newEmailPopupField.getField("create_new_task_enabled").setDefined(newEmailPopupStateConfig.hasCreateNewTaskEnabled());

        newEmailPopupField.getField("create_new_event_enabled").asBoolean().setValue(newEmailPopupConfig.isCreateNewEventEnabled());
        newEmailPopupField.getField("create_new_event_enabled").setDefined(newEmailPopupStateConfig.hasCreateNewEventEnabled());

        newEmailPopupField.getField("contacts_count").asInt().setValue(newEmailPopupConfig.getContactsCount());
        newEmailPopupField.getField("contacts_count").setDefined(newEmailPopupStateConfig.hasContactsCount());

        // The key is new_actions. The DTO getter is getNewActionsDrawer and the flag check is
        // hasNewActions. The block ends with the nested email_to_myself_style object.
        StrictObjectField newActionsField = configField.getField("new_actions").asStrictObject();
        DTOConfiguration.Config.NewActionsDrawer newActionsConfig = configConfig.getNewActionsDrawer();
        DTOConfiguration.Config.NewActionsDrawer newActionsStateConfig = configStateConfig.getNewActionsDrawer();
        newActionsField.setDefined(configStateConfig.hasNewActions());

        newActionsField.getField("enabled").asBoolean().setValue(newActionsConfig.isEnabled());
        newActionsField.getField("enabled").setDefined(newActionsStateConfig.hasEnabled());

        newActionsField.getField("contacts_count").asInt().setValue(newActionsConfig.getContactsCount());
        newActionsField.getField("contacts_count").setDefined(newActionsStateConfig.hasContactsCount());

        newActionsField.getField("create_new_task_enabled").asBoolean().setValue(newActionsConfig.isCreateNewTaskEnabled());
        newActionsField.getField("create_new_task_enabled").setDefined(newActionsStateConfig.hasCreateNewTaskEnabled());

        newActionsField.getField("create_new_event_enabled").asBoolean().setValue(newActionsConfig.isCreateNewEventEnabled());
        newActionsField.getField("create_new_event_enabled").setDefined(newActionsStateConfig.hasCreateNewEventEnabled());

        // email_to_myself_style holds five string leaves, including a colour and a typeface. They
        // are stored as text with no format check.
        StrictObjectField emailToMyselfStyleField = newActionsField.getField("email_to_myself_style").asStrictObject();
        DTOConfiguration.Config.NewActionsDrawer.EmailToMyselfStyle emailToMyselfStyleConfig = newActionsConfig.getEmailToMyselfStyle();
        DTOConfiguration.Config.NewActionsDrawer.EmailToMyselfStyle emailToMyselfStyleStateConfig = newActionsStateConfig.getEmailToMyselfStyle();
        emailToMyselfStyleField.setDefined(newActionsStateConfig.hasEmailToMyselfStyle());

        emailToMyselfStyleField.getField("icon_style").asString().setValue(emailToMyselfStyleConfig.getIconStyle());
        emailToMyselfStyleField.getField("icon_style").setDefined(emailToMyselfStyleStateConfig.hasIconStyle());

        emailToMyselfStyleField.getField("title_dynamic_string_key").asString().setValue(emailToMyselfStyleConfig.getTitleDynamicStringKey());
        emailToMyselfStyleField.getField("title_dynamic_string_key").setDefined(emailToMyselfStyleStateConfig.hasTitleDynamicStringKey());

        emailToMyselfStyleField.getField("title_typeface").asString().setValue(emailToMyselfStyleConfig.getTitleTypeface());
        emailToMyselfStyleField.getField("title_typeface").setDefined(emailToMyselfStyleStateConfig.hasTitleTypeface());

        emailToMyselfStyleField.getField("title_font_family").asString().setValue(emailToMyselfStyleConfig.getTitleFontFamily());
        emailToMyselfStyleField.getField("title_font_family").setDefined(emailToMyselfStyleStateConfig.hasTitleFontFamily());

        emailToMyselfStyleField.getField("title_text_color").asString().setValue(emailToMyselfStyleConfig.getTitleTextColor());
        emailToMyselfStyleField.getField("title_text_color").setDefined(emailToMyselfStyleStateConfig.hasTitleTextColor());

        // accounts_popup holds a boolean and the int accounts_count.
        StrictObjectField accountsPopupField = configField.getField("accounts_popup").asStrictObject();
        DTOConfiguration.Config.AccountsPopup accountsPopupConfig = configConfig.getAccountsPopup();
        DTOConfiguration.Config.AccountsPopup accountsPopupStateConfig = configStateConfig.getAccountsPopup();
        accountsPopupField.setDefined(configStateConfig.hasAccountsPopup());

        accountsPopupField.getField("enabled").asBoolean().setValue(accountsPopupConfig.isEnabled());
        accountsPopupField.getField("enabled").setDefined(accountsPopupStateConfig.hasEnabled());

        accountsPopupField.getField("accounts_count").asInt().setValue(accountsPopupConfig.getAccountsCount());
        accountsPopupField.getField("accounts_count").setDefined(accountsPopupStateConfig.hasAccountsCount());

        // suggests_from_clipboard holds only the nested new_mail_suggests object. That object's
        // flag comes from suggestsFromClipboardStateConfig.hasNewMailSuggests.
        StrictObjectField suggestsFromClipboardField = configField.getField("suggests_from_clipboard").asStrictObject();
        DTOConfiguration.Config.SuggestsFromClipboard suggestsFromClipboardConfig = configConfig.getSuggestsFromClipboard();
        DTOConfiguration.Config.SuggestsFromClipboard suggestsFromClipboardStateConfig = configStateConfig.getSuggestsFromClipboard();
        suggestsFromClipboardField.setDefined(configStateConfig.hasSuggestsFromClipboard());

        StrictObjectField newMailSuggestsField = suggestsFromClipboardField.getField("new_mail_suggests").asStrictObject();
        DTOConfiguration.Config.SuggestsFromClipboard.NewMailSuggests newMailSuggestsConfig = suggestsFromClipboardConfig.getNewMailSuggests();
        DTOConfiguration.Config.SuggestsFromClipboard.NewMailSuggests newMailSuggestsStateConfig = suggestsFromClipboardStateConfig.getNewMailSuggests();
        newMailSuggestsField.setDefined(suggestsFromClipboardStateConfig.hasNewMailSuggests());

        newMailSuggestsField.getField("enabled_for_email").asBoolean().setValue(newMailSuggestsConfig.isEnabledForEmail());
        newMailSuggestsField.getField("enabled_for_email").setDefined(newMailSuggestsStateConfig.hasEnabledForEmail());

        newMailSuggestsField.getField("enabled_for_text").asBoolean().setValue(newMailSuggestsConfig.isEnabledForText());
        newMailSuggestsField.getField("enabled_for_text").setDefined(newMailSuggestsStateConfig.hasEnabledForText());

        // The two TTLs and clipboard_expiry_time are ints copied without checks. Each has its own
        // has-flag.
        newMailSuggestsField.getField("email_suggest_ttl_in_seconds").asInt().setValue(newMailSuggestsConfig.getEmailSuggestTtlInSeconds());
        newMailSuggestsField.getField("email_suggest_ttl_in_seconds").setDefined(newMailSuggestsStateConfig.hasEmailSuggestTtlInSeconds());

        newMailSuggestsField.getField("text_suggest_ttl_in_seconds").asInt().setValue(newMailSuggestsConfig.getTextSuggestTtlInSeconds());
        newMailSuggestsField.getField("text_suggest_ttl_in_seconds").setDefined(newMailSuggestsStateConfig.hasTextSuggestTtlInSeconds());

        newMailSuggestsField.getField("clipboard_expiry_time").asInt().setValue(newMailSuggestsConfig.getClipboardExpiryTime());
        newMailSuggestsField.getField("clipboard_expiry_time").setDefined(newMailSuggestsStateConfig.hasClipboardExpiryTime());

        // mails_list_attaches_preview holds the single string leaf enabled_in_folder, not a
        // boolean.
        StrictObjectField mailsListAttachesPreviewField = configField.getField("mails_list_attaches_preview").asStrictObject();
        DTOConfiguration.Config.MailsListAttachesPreview mailsListAttachesPreviewConfig = configConfig.getMailsListAttachesPreview();
        DTOConfiguration.Config.MailsListAttachesPreview mailsListAttachesPreviewStateConfig = configStateConfig.getMailsListAttachesPreview();
        mailsListAttachesPreviewField.setDefined(configStateConfig.hasMailsListAttachesPreview());

        mailsListAttachesPreviewField.getField("enabled_in_folder").asString().setValue(mailsListAttachesPreviewConfig.getEnabledInFolder());
        mailsListAttachesPreviewField.getField("enabled_in_folder").setDefined(mailsListAttachesPreviewStateConfig.hasEnabledInFolder());

        // mails_list_prefetcher_delay holds the int default_delay and a free object,
        // custom_folders, inside a strict object.
        StrictObjectField mailsListPrefetcherDelayField = configField.getField("mails_list_prefetcher_delay").asStrictObject();
        DTOConfiguration.Config.MailsListPrefetcherDelay mailsListPrefetcherDelayConfig = configConfig.getMailsListPrefetcherDelay();
        DTOConfiguration.Config.MailsListPrefetcherDelay mailsListPrefetcherDelayStateConfig = configStateConfig.getMailsListPrefetcherDelay();
        mailsListPrefetcherDelayField.setDefined(configStateConfig.hasMailsListPrefetcherDelay());

        mailsListPrefetcherDelayField.getField("default_delay").asInt().setValue(mailsListPrefetcherDelayConfig.getDefaultDelay());
        mailsListPrefetcherDelayField.getField("default_delay").setDefined(mailsListPrefetcherDelayStateConfig.hasDefaultDelay());

        // custom_folders takes its flag from hasCustomFolders on the prefetcher-delay state. The
        // flag is set before the loop because the children copy it.
        FreeObjectField customFoldersField = mailsListPrefetcherDelayField.getField("custom_folders").asFreeObject();
        customFoldersField.setDefined(mailsListPrefetcherDelayStateConfig.hasCustomFolders());

        // Each custom folder entry becomes a string child, even though the sibling default_delay
        // is an int. Example: {"f"="500"} with hasCustomFolders() true adds a defined string child
        // f="500".
        for (Map.Entry<String, String> entry : mailsListPrefetcherDelayConfig.getCustomFolders().entrySet()) {
            customFoldersField.addField(entry.getKey()).asString().setValue(entry.getValue());
            customFoldersField.getField(entry.getKey()).setDefined(customFoldersField.isDefined());
        }

        // contacts_export holds three booleans and the int upload_period_in_hours.
        StrictObjectField contactsExportField = configField.getField("contacts_export").asStrictObject();
        DTOConfiguration.Config.ContactsExport contactsExportConfig = configConfig.getContactsExport();
        DTOConfiguration.Config.ContactsExport contactsExportStateConfig = configStateConfig.getContactsExport();
        contactsExportField.setDefined(configStateConfig.hasContactsExport());

        contactsExportField.getField("enabled").asBoolean().setValue(contactsExportConfig.isEnabled());
        contactsExportField.getField("enabled").setDefined(contactsExportStateConfig.hasEnabled());

        contactsExportField.getField("upload_period_in_hours").asInt().setValue(contactsExportConfig.getUploadPeriodInHours());
        contactsExportField.getField("upload_period_in_hours").setDefined(contactsExportStateConfig.hasUploadPeriodInHours());

        contactsExportField.getField("force_export").asBoolean().setValue(contactsExportConfig.isForceExport());
        contactsExportField.getField("force_export").setDefined(contactsExportStateConfig.hasForceExport());

        // The value for has_menu_item comes from a getter named hasMenuItem on the value DTO. The
        // flag comes from hasHasMenuItem on the state DTO.
        contactsExportField.getField("has_menu_item").asBoolean().setValue(contactsExportConfig.hasMenuItem());
        contactsExportField.getField("has_menu_item").setDefined(contactsExportStateConfig.hasHasMenuItem());

        // This block holds ten leaves: nine booleans and one string, the read-mail leaf, which
        // goes through asString.
        StrictObjectField marusiaField = configField.getField("marusia").asStrictObject();
        DTOConfiguration.Config.Marusia marusiaConfig = configConfig.getMarusia();
        DTOConfiguration.Config.Marusia marusiaStateConfig = configStateConfig.getMarusia();
        marusiaField.setDefined(configStateConfig.hasMarusia());

        marusiaField.getField("marusia_enabled").asBoolean().setValue(marusiaConfig.isMarusiaEnabled());
        marusiaField.getField("marusia_enabled").setDefined(marusiaStateConfig.hasMarusiaEnabled());

        marusiaField.getField("anon_session_enabled").asBoolean().setValue(marusiaConfig.isAnonSessionEnabled());
        marusiaField.getField("anon_session_enabled").setDefined(marusiaStateConfig.hasAnonSessionEnabled());

        marusiaField.getField("mail_ru_skill_enabled").asBoolean().setValue(marusiaConfig.isMailRuSkillEnabled());
        marusiaField.getField("mail_ru_skill_enabled").setDefined(marusiaStateConfig.hasMailRuSkillEnabled());

        marusiaField.getField("welcome_logo_enabled").asBoolean().setValue(marusiaConfig.isWelcomeLogoEnabled());
        marusiaField.getField("welcome_logo_enabled").setDefined(marusiaStateConfig.hasWelcomeLogoEnabled());

        marusiaField.getField("marusia_read_mail").asString().setValue(marusiaConfig.getMarusiaReadMail());
        marusiaField.getField("marusia_read_mail").setDefined(marusiaStateConfig.hasMarusiaReadMail());

        marusiaField.getField("marusia_skill_flow_mode_enabled").asBoolean().setValue(marusiaConfig.isMarusiaSkillFlowModeEnabled());
        marusiaField.getField("marusia_skill_flow_mode_enabled").setDefined(marusiaStateConfig.hasMarusiaSkillFlowModeEnabled());

        marusiaField.getField("deeplinks_enabled").asBoolean().setValue(marusiaConfig.isDeeplinksEnabled());
        marusiaField.getField("deeplinks_enabled").setDefined(marusiaStateConfig.hasDeeplinksEnabled());

        marusiaField.getField("snow_promo_enabled").asBoolean().setValue(marusiaConfig.isSnowPromoEnabled());
        marusiaField.getField("snow_promo_enabled").setDefined(marusiaStateConfig.hasSnowPromoEnabled());

        marusiaField.getField("marusia_show_promo_popup").asBoolean().setValue(marusiaConfig.isMarusiaShowPromoPopup());
        marusiaField.getField("marusia_show_promo_popup").setDefined(marusiaStateConfig.hasMarusiaShowPromoPopup());

        marusiaField.getField("marusia_tab_logo_animation_enabled").asBoolean().setValue(marusiaConfig.isMarusiaTabLogoAnimationEnabled());
        marusiaField.getField("marusia_tab_logo_animation_enabled").setDefined(marusiaStateConfig.hasMarusiaTabLogoAnimationEnabled());

        // ad_config has two nested objects, consent_manager and design, followed by its own
        // leaves. The nested flags come from adStateConfig.
        StrictObjectField adConfigField = configField.getField("ad_config").asStrictObject();
        DTOConfiguration.Config.AdConfig adConfig = configConfig.getAdConfig();
        DTOConfiguration.Config.AdConfig adStateConfig = configStateConfig.getAdConfig();
        adConfigField.setDefined(configStateConfig.hasAdConfig());

        // consent_manager holds the int sdk_id, two strings (a server domain and a show strategy)
        // and two booleans.
        StrictObjectField consentManagerField = adConfigField.getField("consent_manager").asStrictObject();
        DTOConfiguration.Config.AdConfig.ConsentManager consentManagerConfig = adConfig.getConsentManager();
        DTOConfiguration.Config.AdConfig.ConsentManager consentManagerStateConfig = adStateConfig.getConsentManager();
        consentManagerField.setDefined(adStateConfig.hasConsentManager());

        consentManagerField.getField("sdk_id").asInt().setValue(consentManagerConfig.getSdkId());
        consentManagerField.getField("sdk_id").setDefined(consentManagerStateConfig.hasSdkId());

        consentManagerField.getField("server_domain").asString().setValue(consentManagerConfig.getServerDomain());
        consentManagerField.getField("server_domain").setDefined(consentManagerStateConfig.hasServerDomain());

        consentManagerField.getField("show_strategy").asString().setValue(consentManagerConfig.getShowStrategy());
        consentManagerField.getField("show_strategy").setDefined(consentManagerStateConfig.hasShowStrategy());

        consentManagerField.getField("force_load_ad").asBoolean().setValue(consentManagerConfig.isForceLoadAd());
        consentManagerField.getField("force_load_ad").setDefined(consentManagerStateConfig.hasForceLoadAd());

        consentManagerField.getField("force_cmp_server_update").asBoolean().setValue(consentManagerConfig.isForceCmpServerUpdate());
        consentManagerField.getField("force_cmp_server_update").setDefined(consentManagerStateConfig.hasForceCmpServerUpdate());

        // design holds six booleans and the int show_disclaimer_duration.
        StrictObjectField designField = adConfigField.getField("design").asStrictObject();
        DTOConfiguration.Config.AdConfig.Design designConfig = adConfig.getDesign();
        DTOConfiguration.Config.AdConfig.Design designStateConfig = adStateConfig.getDesign();
        designField.setDefined(adStateConfig.hasDesign());

        designField.getField("new_ad_style").asBoolean().setValue(designConfig.isNewAdStyle());
        designField.getField("new_ad_style").setDefined(designStateConfig.hasNewAdStyle());

        designField.getField("show_close").asBoolean().setValue(designConfig.isShowClose());
        designField.getField("show_close").setDefined(designStateConfig.hasShowClose());

        designField.getField("square_icon").asBoolean().setValue(designConfig.isSquareIcon());
        designField.getField("square_icon").setDefined(designStateConfig.hasSquareIcon());

        designField.getField("colored_background").asBoolean().setValue(designConfig.isColoredBackground());
        designField.getField("colored_background").setDefined(designStateConfig.hasColoredBackground());

        designField.getField("ads_icon_background_enabled").asBoolean().setValue(designConfig.isAdsIconBackgroundEnabled());
        designField.getField("ads_icon_background_enabled").setDefined(designStateConfig.hasAdsIconBackgroundEnabled());

        designField.getField("button_for_mt_multiformat_enabled").asBoolean().setValue(designConfig.isButtonForMtMultiformatEnabled());
        designField.getField("button_for_mt_multiformat_enabled").setDefined(designStateConfig.hasButtonForMtMultiformatEnabled());

        designField.getField("show_disclaimer_duration").asInt().setValue(designConfig.getShowDisclaimerDuration());
        designField.getField("show_disclaimer_duration").setDefined(designStateConfig.hasShowDisclaimerDuration());

        // These leaves belong to ad_config itself and are written after both nested objects.
        // mt_cache_clear_strategy and scheme are strings, and the rest are booleans or ints.
        adConfigField.getField("mt_cache_clear_strategy").asString().setValue(adConfig.getMtCacheClearStrategy());
        adConfigField.getField("mt_cache_clear_strategy").setDefined(adStateConfig.hasMtCacheClearStrategy());

        adConfigField.getField("mt_handle_data_enabled").asBoolean().setValue(adConfig.isMtHandleDataEnabled());
        adConfigField.getField("mt_handle_data_enabled").setDefined(adStateConfig.hasMtHandleDataEnabled());

        // preload_cache_duration and ttl_override are ints copied unchanged. A zero from the DTO
        // is stored as zero.
        adConfigField.getField("preload_cache_duration").asInt().setValue(adConfig.getPreloadCacheDuration());
        adConfigField.getField("preload_cache_duration").setDefined(adStateConfig.hasPreloadCacheDuration());

        adConfigField.getField("ttl_override").asInt().setValue(adConfig.getTtlOverride());
        adConfigField.getField("ttl_override").setDefined(adStateConfig.hasTtlOverride());

        adConfigField.getField("mobile_ads_initialization_enabled").asBoolean().setValue(adConfig.isMobileAdsInitializationEnabled());
        adConfigField.getField("mobile_ads_initialization_enabled").setDefined(adStateConfig.hasMobileAdsInitializationEnabled());

        adConfigField.getField("enabled_in_filtered_folder").asBoolean().setValue(adConfig.isEnabledInFilteredFolder());
        adConfigField.getField("enabled_in_filtered_folder").setDefined(adStateConfig.hasEnabledInFilteredFolder());

        adConfigField.getField("scheme").asString().setValue(adConfig.getScheme());
        adConfigField.getField("scheme").setDefined(adStateConfig.hasScheme());

        adConfigField.getField("new_module").asBoolean().setValue(adConfig.isNewModule());
        adConfigField.getField("new_module").setDefined(adStateConfig.hasNewModule());

        adConfigField.getField("new_module_loading").asBoolean().setValue(adConfig.isNewModuleLoading());
        adConfigField.getField("new_module_loading").setDefined(adStateConfig.hasNewModuleLoading());

        adConfigField.getField("applovin_init_on_start").asBoolean().setValue(adConfig.isApplovinInitOnStart());
        adConfigField.getField("applovin_init_on_start").setDefined(adStateConfig.hasApplovinInitOnStart());

        // calls holds eleven leaves: nine booleans, the string video_priority and the int
        // p2p_ringing_timeout.
        StrictObjectField callsField = configField.getField("calls").asStrictObject();
        DTOConfiguration.Config.Calls callsConfig = configConfig.getCalls();
        DTOConfiguration.Config.Calls callsStateConfig = configStateConfig.getCalls();
        callsField.setDefined(configStateConfig.hasCalls());

        callsField.getField("link_enabled").asBoolean().setValue(callsConfig.isLinkEnabled());
        callsField.getField("link_enabled").setDefined(callsStateConfig.hasLinkEnabled());

        callsField.getField("popup_enabled").asBoolean().setValue(callsConfig.isPopupEnabled());
        callsField.getField("popup_enabled").setDefined(callsStateConfig.hasPopupEnabled());

        callsField.getField("account_menu_enabled").asBoolean().setValue(callsConfig.isAccountMenuEnabled());
        callsField.getField("account_menu_enabled").setDefined(callsStateConfig.hasAccountMenuEnabled());

        callsField.getField("viewfinder_enabled").asBoolean().setValue(callsConfig.isViewfinderEnabled());
        callsField.getField("viewfinder_enabled").setDefined(callsStateConfig.hasViewfinderEnabled());

        callsField.getField("video_priority").asString().setValue(callsConfig.getVideoPriority());
        callsField.getField("video_priority").setDefined(callsStateConfig.hasVideoPriority());

        callsField.getField("join_enabled").asBoolean().setValue(callsConfig.isJoinEnabled());
        callsField.getField("join_enabled").setDefined(callsStateConfig.hasJoinEnabled());

        callsField.getField("chat_enabled").asBoolean().setValue(callsConfig.isChatEnabled());
        callsField.getField("chat_enabled").setDefined(callsStateConfig.hasChatEnabled());

        callsField.getField("quality_survey_enabled").asBoolean().setValue(callsConfig.isQualitySurveyEnabled());
        callsField.getField("quality_survey_enabled").setDefined(callsStateConfig.hasQualitySurveyEnabled());

        callsField.getField("p2p_enabled").asBoolean().setValue(callsConfig.isP2pEnabled());
        callsField.getField("p2p_enabled").setDefined(callsStateConfig.hasP2pEnabled());

        callsField.getField("p2p_outgoing_enabled").asBoolean().setValue(callsConfig.isP2pOutgoingEnabled());
        callsField.getField("p2p_outgoing_enabled").setDefined(callsStateConfig.hasP2pOutgoingEnabled());

        callsField.getField("p2p_ringing_timeout").asInt().setValue(callsConfig.getP2pRingingTimeout());
        callsField.getField("p2p_ringing_timeout").setDefined(callsStateConfig.hasP2pRingingTimeout());

        // caller_identification holds a boolean and the int update_period.
        StrictObjectField callerIdentificationField = configField.getField("caller_identification").asStrictObject();
        DTOConfiguration.Config.CallerIdentification callerIdentificationConfig = configConfig.getCallerIdentification();
        DTOConfiguration.Config.CallerIdentification callerIdentificationStateConfig = configStateConfig.getCallerIdentification();
        callerIdentificationField.setDefined(configStateConfig.hasCallerIdentification());

        callerIdentificationField.getField("notification_enabled").asBoolean().setValue(callerIdentificationConfig.isNotificationEnabled());
        callerIdentificationField.getField("notification_enabled").setDefined(callerIdentificationStateConfig.hasNotificationEnabled());

        callerIdentificationField.getField("update_period").asInt().setValue(callerIdentificationConfig.getUpdatePeriod());
        callerIdentificationField.getField("update_period").setDefined(callerIdentificationStateConfig.hasUpdatePeriod());

        // max_nesting_folders_level is an int copied unchanged, so a value of 0 or below is stored
        // as given.
        configField.getField("max_nesting_folders_level").asInt().setValue(configConfig.getMaxNestingFoldersLevel());
        configField.getField("max_nesting_folders_level").setDefined(configStateConfig.hasMaxNestingFoldersLevel());

        // contact_card holds only the nested contact_card_actions object, which has two string
        // leaves, main and secondary.
        StrictObjectField contactCardField = configField.getField("contact_card").asStrictObject();
        DTOConfiguration.Config.ContactCard contactCardConfig = configConfig.getContactCard();
        DTOConfiguration.Config.ContactCard contactCardStateConfig = configStateConfig.getContactCard();
        contactCardField.setDefined(configStateConfig.hasContactCard());

        StrictObjectField contactCardActionsField = contactCardField.getField("contact_card_actions").asStrictObject();
        DTOConfiguration.Config.ContactCard.ContactCardActions contactCardActionsConfig = contactCardConfig.getContactCardActions();
        DTOConfiguration.Config.ContactCard.ContactCardActions contactCardActionsStateConfig = contactCardStateConfig.getContactCardActions();
        contactCardActionsField.setDefined(contactCardStateConfig.hasContactCardActions());

        contactCardActionsField.getField("main").asString().setValue(contactCardActionsConfig.getMain());
        contactCardActionsField.getField("main").setDefined(contactCardActionsStateConfig.hasMain());

        contactCardActionsField.getField("secondary").asString().setValue(contactCardActionsConfig.getSecondary());
        contactCardActionsField.getField("secondary").setDefined(contactCardActionsStateConfig.hasSecondary());

        // This block holds the string merchant_id and the nested payment_plates object. The nested
        // flag comes from the state sub-DTO's hasPaymentPlates.
        StrictObjectField googlePayField = configField.getField("google_pay").asStrictObject();
        DTOConfiguration.Config.GooglePay googlePayConfig = configConfig.getGooglePay();
        DTOConfiguration.Config.GooglePay googlePayStateConfig = configStateConfig.getGooglePay();
        googlePayField.setDefined(configStateConfig.hasGooglePay());

        googlePayField.getField("merchant_id").asString().setValue(googlePayConfig.getMerchantId());
        googlePayField.getField("merchant_id").setDefined(googlePayStateConfig.hasMerchantId());

        StrictObjectField paymentPlatesField = googlePayField.getField("payment_plates").asStrictObject();
        DTOConfiguration.Config.GooglePay.PaymentPlates paymentPlatesConfig = googlePayConfig.getPaymentPlates();
        DTOConfiguration.Config.GooglePay.PaymentPlates paymentPlatesStateConfig = googlePayStateConfig.getPaymentPlates();
        paymentPlatesField.setDefined(googlePayStateConfig.hasPaymentPlates());

        paymentPlatesField.getField("force_google_pay_button_on_plate").asBoolean().setValue(paymentPlatesConfig.isForceGooglePayButtonOnPlate());
        paymentPlatesField.getField("force_google_pay_button_on_plate").setDefined(paymentPlatesStateConfig.hasForceGooglePayButtonOnPlate());

        paymentPlatesField.getField("allow_credit_card_fallback").asBoolean().setValue(paymentPlatesConfig.isAllowCreditCardFallback());
        paymentPlatesField.getField("allow_credit_card_fallback").setDefined(paymentPlatesStateConfig.hasAllowCreditCardFallback());

        // gateway_merchant_id and filter_merchants are strings. filter_merchants holds one string,
        // not a list.
        paymentPlatesField.getField("gateway_merchant_id").asString().setValue(paymentPlatesConfig.getGatewayMerchantId());
        paymentPlatesField.getField("gateway_merchant_id").setDefined(paymentPlatesStateConfig.hasGatewayMerchantId());

        paymentPlatesField.getField("filter_merchants").asString().setValue(paymentPlatesConfig.getFilterMerchants());
        paymentPlatesField.getField("filter_merchants").setDefined(paymentPlatesStateConfig.hasFilterMerchants());

        // archive_action_enabled is a direct config boolean.
        configField.getField("archive_action_enabled").asBoolean().setValue(configConfig.isArchiveActionEnabled());
        configField.getField("archive_action_enabled").setDefined(configStateConfig.hasArchiveActionEnabled());

        // quick_action_swipe_right holds three booleans and the string default_action.
        StrictObjectField quickActionSwipeRightField = configField.getField("quick_action_swipe_right").asStrictObject();
        DTOConfiguration.Config.QuickActionSwipeRight quickActionSwipeRightConfig = configConfig.getQuickActionSwipeRight();
        DTOConfiguration.Config.QuickActionSwipeRight quickActionSwipeRightStateConfig = configStateConfig.getQuickActionSwipeRight();
        quickActionSwipeRightField.setDefined(configStateConfig.hasQuickActionSwipeRight());

        quickActionSwipeRightField.getField("enabled").asBoolean().setValue(quickActionSwipeRightConfig.isEnabled());
        quickActionSwipeRightField.getField("enabled").setDefined(quickActionSwipeRightStateConfig.hasEnabled());

        quickActionSwipeRightField.getField("vibrate").asBoolean().setValue(quickActionSwipeRightConfig.isVibrate());
        quickActionSwipeRightField.getField("vibrate").setDefined(quickActionSwipeRightStateConfig.hasVibrate());

        quickActionSwipeRightField.getField("default_action").asString().setValue(quickActionSwipeRightConfig.getDefaultAction());
        quickActionSwipeRightField.getField("default_action").setDefined(quickActionSwipeRightStateConfig.hasDefaultAction());

        quickActionSwipeRightField.getField("enabled_for_custom_archive_folders").asBoolean().setValue(quickActionSwipeRightConfig.isEnabledForCustomArchiveFolders());
        quickActionSwipeRightField.getField("enabled_for_custom_archive_folders").setDefined(quickActionSwipeRightStateConfig.hasEnabledForCustomArchiveFolders());

        // miniapps holds four strings: two usage modes, an app URL and a URL type.
        StrictObjectField miniAppsField = configField.getField("miniapps").asStrictObject();
        DTOConfiguration.Config.Miniapps miniAppsConfig = configConfig.getMiniapps();
        DTOConfiguration.Config.Miniapps miniAppsStateConfig = configStateConfig.getMiniapps();
        miniAppsField.setDefined(configStateConfig.hasMiniapps());

        miniAppsField.getField("usage").asString().setValue(miniAppsConfig.getUsage());
        miniAppsField.getField("usage").setDefined(miniAppsStateConfig.hasUsage());

        miniAppsField.getField("miniapps_catalog_in_more_tab_usage").asString().setValue(miniAppsConfig.getMiniappsCatalogInMoreTabUsage());
        miniAppsField.getField("miniapps_catalog_in_more_tab_usage").setDefined(miniAppsStateConfig.hasMiniappsCatalogInMoreTabUsage());

        miniAppsField.getField("app_url").asString().setValue(miniAppsConfig.getAppUrl());
        miniAppsField.getField("app_url").setDefined(miniAppsStateConfig.hasAppUrl());

        miniAppsField.getField("url_type").asString().setValue(miniAppsConfig.getUrlType());
        miniAppsField.getField("url_type").setDefined(miniAppsStateConfig.hasUrlType());

        // Four direct config booleans with long keys. Each getter and has-method matches its key
        // letter for letter in camel case.
        configField.getField("use_supervisor_job_in_workers").asBoolean().setValue(configConfig.isUseSupervisorJobInWorkers());
        configField.getField("use_supervisor_job_in_workers").setDefined(configStateConfig.hasUseSupervisorJobInWorkers());

        configField.getField("analytic_of_sending_open_and_ack_enabled").asBoolean().setValue(configConfig.isAnalyticOfSendingOpenAndAckEnabled());
        configField.getField("analytic_of_sending_open_and_ack_enabled").setDefined(configStateConfig.hasAnalyticOfSendingOpenAndAckEnabled());

        configField.getField("analytic_open_url_save_in_local_data_base_enabled").asBoolean().setValue(configConfig.isAnalyticOpenUrlSaveInLocalDataBaseEnabled());
        configField.getField("analytic_open_url_save_in_local_data_base_enabled").setDefined(configStateConfig.hasAnalyticOpenUrlSaveInLocalDataBaseEnabled());

        configField.getField("select_from_other_app_button_in_file_picker_enabled").asBoolean().setValue(configConfig.isSelectFromOtherAppButtonInFilePickerEnabled());
        configField.getField("select_from_other_app_button_in_file_picker_enabled").setDefined(configStateConfig.hasSelectFromOtherAppButtonInFilePickerEnabled());

        // portal holds fourteen leaves of four kinds, the nested notifications object and the free
        // object app_forced_positions. All flags are taken from portalStateConfig or below.
        StrictObjectField portalField = configField.getField("portal").asStrictObject();
        DTOConfiguration.Config.Portal portalConfig = configConfig.getPortal();
        DTOConfiguration.Config.Portal portalStateConfig = configStateConfig.getPortal();
        portalField.setDefined(configStateConfig.hasPortal());

        portalField.getField("portal_mode_enabled").asBoolean().setValue(portalConfig.isPortalModeEnabled());
        portalField.getField("portal_mode_enabled").setDefined(portalStateConfig.hasPortalModeEnabled());

        portalField.getField("enabled_for_new").asBoolean().setValue(portalConfig.isEnabledForNew());
        portalField.getField("enabled_for_new").setDefined(portalStateConfig.hasEnabledForNew());

        portalField.getField("max_fragments_count").asInt().setValue(portalConfig.getMaxFragmentsCount());
        portalField.getField("max_fragments_count").setDefined(portalStateConfig.hasMaxFragmentsCount());

        portalField.getField("with_promo_dialog").asBoolean().setValue(portalConfig.isWithPromoDialog());
        portalField.getField("with_promo_dialog").setDefined(portalStateConfig.hasWithPromoDialog());

        portalField.getField("leave_button_enabled").asBoolean().setValue(portalConfig.isLeaveButtonEnabled());
        portalField.getField("leave_button_enabled").setDefined(portalStateConfig.hasLeaveButtonEnabled());

        portalField.getField("enter_button_enabled").asBoolean().setValue(portalConfig.isEnterButtonEnabled());
        portalField.getField("enter_button_enabled").setDefined(portalStateConfig.hasEnterButtonEnabled());

        // switcher_mode, secret_phrase and home_page_app_id are strings, copied as the DTO returns
        // them.
        portalField.getField("switcher_mode").asString().setValue(portalConfig.getSwitcherMode());
        portalField.getField("switcher_mode").setDefined(portalStateConfig.hasSwitcherMode());

        portalField.getField("apps_chooser_in_settings_enabled").asBoolean().setValue(portalConfig.isAppsChooserInSettingsEnabled());
        portalField.getField("apps_chooser_in_settings_enabled").setDefined(portalStateConfig.hasAppsChooserInSettingsEnabled());

        portalField.getField("secret_phrase").asString().setValue(portalConfig.getSecretPhrase());
        portalField.getField("secret_phrase").setDefined(portalStateConfig.hasSecretPhrase());

        portalField.getField("home_page_app_id").asString().setValue(portalConfig.getHomePageAppId());
        portalField.getField("home_page_app_id").setDefined(portalStateConfig.hasHomePageAppId());

        // prefetch_apps_timeout goes through asLong, while max_fragments_count above uses asInt.
        portalField.getField("prefetch_apps_timeout").asLong().setValue(portalConfig.getPrefetchAppsTimeout());
        portalField.getField("prefetch_apps_timeout").setDefined(portalStateConfig.hasPrefetchAppsTimeout());

        portalField.getField("use_layer_type_refresh").asBoolean().setValue(portalConfig.isUseLayerTypeRefresh());
        portalField.getField("use_layer_type_refresh").setDefined(portalStateConfig.hasUseLayerTypeRefresh());

        portalField.getField("cloud_domains_filtering_enabled").asBoolean().setValue(portalConfig.isCloudDomainsFilteringEnabled());
        portalField.getField("cloud_domains_filtering_enabled").setDefined(portalStateConfig.hasCloudDomainsFilteringEnabled());

        portalField.getField("show_disabled_service_in_menu").asBoolean().setValue(portalConfig.isShowDisabledServiceInMenu());
        portalField.getField("show_disabled_service_in_menu").setDefined(portalStateConfig.hasShowDisabledServiceInMenu());

        // notifications holds the nested experiment object and then three of its own leaves. Its
        // flag comes from hasNotifications on the Portal state.
        StrictObjectField notificationsField = portalField.getField("notifications").asStrictObject();
        DTOConfiguration.Config.Portal.Notifications notificationsConfig = portalConfig.getNotifications();
        DTOConfiguration.Config.Portal.Notifications notificationsStateConfig = portalStateConfig.getNotifications();
        notificationsField.setDefined(portalStateConfig.hasNotifications());

        // experiment holds four strings and two booleans. Its flag comes from
        // notificationsStateConfig.hasExperiment.
        StrictObjectField experimentField = notificationsField.getField("experiment").asStrictObject();
        DTOConfiguration.Config.Portal.Notifications.Experiment experimentConfig = notificationsConfig.getExperiment();
        DTOConfiguration.Config.Portal.Notifications.Experiment experimentStateConfig = notificationsStateConfig.getExperiment();
        experimentField.setDefined(notificationsStateConfig.hasExperiment());

        experimentField.getField("app_id").asString().setValue(experimentConfig.getAppId());
        experimentField.getField("app_id").setDefined(experimentStateConfig.hasAppId());

        experimentField.getField("experiment_id").asString().setValue(experimentConfig.getExperimentId());
        experimentField.getField("experiment_id").setDefined(experimentStateConfig.hasExperimentId());

        experimentField.getField("experiment_channel_name").asString().setValue(experimentConfig.getExperimentChannelName());
        experimentField.getField("experiment_channel_name").setDefined(experimentStateConfig.hasExperimentChannelName());

        experimentField.getField("importance").asString().setValue(experimentConfig.getImportance());
        experimentField.getField("importance").setDefined(experimentStateConfig.hasImportance());

        experimentField.getField("sound_enabled").asBoolean().setValue(experimentConfig.isSoundEnabled());
        experimentField.getField("sound_enabled").setDefined(experimentStateConfig.hasSoundEnabled());

        experimentField.getField("vibration_enabled").asBoolean().setValue(experimentConfig.isVibrationEnabled());
        experimentField.getField("vibration_enabled").setDefined(experimentStateConfig.hasVibrationEnabled());

        notificationsField.getField("summary_text_enabled").asBoolean().setValue(notificationsConfig.isSummaryTextEnabled());
        notificationsField.getField("summary_text_enabled").setDefined(notificationsStateConfig.hasSummaryTextEnabled());

        notificationsField.getField("unique_app_icons_enabled").asBoolean().setValue(notificationsConfig.isUniqueAppIconsEnabled());
        notificationsField.getField("unique_app_icons_enabled").setDefined(notificationsStateConfig.hasUniqueAppIconsEnabled());

        // This enabled leaf is a string read with getEnabled, not a boolean.
        notificationsField.getField("enabled").asString().setValue(notificationsConfig.getEnabled());
        notificationsField.getField("enabled").setDefined(notificationsStateConfig.hasEnabled());

        // app_forced_positions is a free object under portal. Its flag comes from
        // hasAppForcedPositions and must be set before the loop that copies it.
        FreeObjectField appForcedPositionsField = portalField.getField("app_forced_positions").asFreeObject();
        appForcedPositionsField.setDefined(portalStateConfig.hasAppForcedPositions());

        // Each entry becomes a string child, so positions are stored as text. Example: {"app"="3"}
        // adds child app="3" with portal's forced-positions flag.
        for (Map.Entry<String, String> entry : portalConfig.getAppForcedPositions().entrySet()) {
            appForcedPositionsField.addField(entry.getKey()).asString().setValue(entry.getValue());
            appForcedPositionsField.getField(entry.getKey()).setDefined(appForcedPositionsField.isDefined());
        }

        // time_spent holds three longs: a timer period, a skip-session period and a launch
        // timeout.
        StrictObjectField timeSpentField = configField.getField("time_spent").asStrictObject();
        DTOConfiguration.Config.TimeSpent timeSpentConfig = configConfig.getTimeSpent();
        DTOConfiguration.Config.TimeSpent timeSpentStateConfig = configStateConfig.getTimeSpent();
        timeSpentField.setDefined(configStateConfig.hasTimeSpent());

        timeSpentField.getField("timer_period").asLong().setValue(timeSpentConfig.getTimerPeriod());
        timeSpentField.getField("timer_period").setDefined(timeSpentStateConfig.hasTimerPeriod());

        timeSpentField.getField("skip_session_period").asLong().setValue(timeSpentConfig.getSkipSessionPeriod());
        timeSpentField.getField("skip_session_period").setDefined(timeSpentStateConfig.hasSkipSessionPeriod());

        timeSpentField.getField("launch_timeout").asLong().setValue(timeSpentConfig.getLaunchTimeout());
        timeSpentField.getField("launch_timeout").setDefined(timeSpentStateConfig.hasLaunchTimeout());

        // sign_out_section holds a boolean and the int impression count.
        StrictObjectField signOutSectionField = configField.getField("sign_out_section").asStrictObject();
        DTOConfiguration.Config.SignOutSection signOutSectionConfig = configConfig.getSignOutSection();
        DTOConfiguration.Config.SignOutSection signOutSectionStateConfig = configStateConfig.getSignOutSection();
        signOutSectionField.setDefined(configStateConfig.hasSignOutSection());

        signOutSectionField.getField("add_account_button_enabled").asBoolean().setValue(signOutSectionConfig.isAddAccountButtonEnabled());
        signOutSectionField.getField("add_account_button_enabled").setDefined(signOutSectionStateConfig.hasAddAccountButtonEnabled());

        signOutSectionField.getField("number_of_exit_or_add_account_pop_up_impressions").asInt().setValue(signOutSectionConfig.getNumberOfExitOrAddAccountPopUpImpressions());
        signOutSectionField.getField("number_of_exit_or_add_account_pop_up_impressions").setDefined(signOutSectionStateConfig.hasNumberOfExitOrAddAccountPopUpImpressions());

        // additional_app_size_tracking only has its defined flag set, from
        // hasAdditionalAppSizeTracking. No leaf under it is written.
        StrictObjectField additionalAppSizeTrackingField = configField.getField("additional_app_size_tracking").asStrictObject();
        configConfig.getAdditionalAppSizeTracking();
        configStateConfig.getAdditionalAppSizeTracking();
        additionalAppSizeTrackingField.setDefined(configStateConfig.hasAdditionalAppSizeTracking());

        // last_seen holds three booleans and the long last_seen_update_ttl.
        StrictObjectField lastSeenField = configField.getField("last_seen").asStrictObject();
        DTOConfiguration.Config.LastSeen lastSeenConfig = configConfig.getLastSeen();
        DTOConfiguration.Config.LastSeen lastSeenStateConfig = configStateConfig.getLastSeen();
        lastSeenField.setDefined(configStateConfig.hasLastSeen());

        lastSeenField.getField("enabled").asBoolean().setValue(lastSeenConfig.isEnabled());
        lastSeenField.getField("enabled").setDefined(lastSeenStateConfig.hasEnabled());

        lastSeenField.getField("in_address_book_enabled").asBoolean().setValue(lastSeenConfig.isInAddressBookEnabled());
        lastSeenField.getField("in_address_book_enabled").setDefined(lastSeenStateConfig.hasInAddressBookEnabled());

        lastSeenField.getField("in_contact_info_enabled").asBoolean().setValue(lastSeenConfig.isInContactInfoEnabled());
        lastSeenField.getField("in_contact_info_enabled").setDefined(lastSeenStateConfig.hasInContactInfoEnabled());

        lastSeenField.getField("last_seen_update_ttl").asLong().setValue(lastSeenConfig.getLastSeenUpdateTtl());
        lastSeenField.getField("last_seen_update_ttl").setDefined(lastSeenStateConfig.hasLastSeenUpdateTtl());

        // A direct config boolean flagged from its own has-method.
        configField.getField("hms_message_services_enabled").asBoolean().setValue(configConfig.isHmsMessageServicesEnabled());
        configField.getField("hms_message_services_enabled").setDefined(configStateConfig.hasHmsMessageServicesEnabled());

        // webview_config holds the nested webview_event object, four booleans, the inner_domains
        // free object, the nested darkosha object and a final boolean.
        StrictObjectField webviewConfigField = configField.getField("webview_config").asStrictObject();
        DTOConfiguration.Config.WebviewConfig webviewConfig = configConfig.getWebviewConfig();
        DTOConfiguration.Config.WebviewConfig webviewStateConfig = configStateConfig.getWebviewConfig();
        webviewConfigField.setDefined(configStateConfig.hasWebviewConfig());

        // webview_event holds a boolean and analytics_regex, which is stored as a plain string and
        // not compiled here.
        StrictObjectField webviewEventField = webviewConfigField.getField("webview_event").asStrictObject();
        DTOConfiguration.Config.WebviewConfig.WebviewEvent webviewEventConfig = webviewConfig.getWebviewEvent();
        DTOConfiguration.Config.WebviewConfig.WebviewEvent webviewEventStateConfig = webviewStateConfig.getWebviewEvent();
        webviewEventField.setDefined(webviewStateConfig.hasWebviewEvent());

        webviewEventField.getField("logging_enabled").asBoolean().setValue(webviewEventConfig.isLoggingEnabled());
        webviewEventField.getField("logging_enabled").setDefined(webviewEventStateConfig.hasLoggingEnabled());

        webviewEventField.getField("analytics_regex").asString().setValue(webviewEventConfig.getAnalyticsRegex());
        webviewEventField.getField("analytics_regex").setDefined(webviewEventStateConfig.hasAnalyticsRegex());

        // Four webview_config booleans, flagged from the WebviewConfig state.
        webviewConfigField.getField("trusted_urls_loading_view_enabled").asBoolean().setValue(webviewConfig.isTrustedUrlsLoadingViewEnabled());
        webviewConfigField.getField("trusted_urls_loading_view_enabled").setDefined(webviewStateConfig.hasTrustedUrlsLoadingViewEnabled());

        webviewConfigField.getField("third_party_cookies_enabled").asBoolean().setValue(webviewConfig.isThirdPartyCookiesEnabled());
        webviewConfigField.getField("third_party_cookies_enabled").setDefined(webviewStateConfig.hasThirdPartyCookiesEnabled());

        webviewConfigField.getField("webview_dom_storage_enabled").asBoolean().setValue(webviewConfig.isWebviewDomStorageEnabled());
        webviewConfigField.getField("webview_dom_storage_enabled").setDefined(webviewStateConfig.hasWebviewDomStorageEnabled());

        webviewConfigField.getField("disable_service_worker").asBoolean().setValue(webviewConfig.isDisableServiceWorker());
        webviewConfigField.getField("disable_service_worker").setDefined(webviewStateConfig.hasDisableServiceWorker());

        FreeObjectField webviewInnerDomainsField = webviewConfigField.getField("inner_domains").asFreeObject();
        webviewInnerDomainsField.setDefined(webviewStateConfig.hasInnerDomains());

        for (Map.Entry<String, List<String>> entry : webviewConfig.getInnerDomains().entrySet()) {
            webviewInnerDomainsField.addField(entry.getKey());
            webviewInnerDomainsField.getField(entry.getKey()).setDefined(webviewInnerDomainsField.isDefined());
        }

        // darkosha holds the string dark_mode_async and two booleans. Its flag comes from
        // webviewStateConfig.hasDarkosha.
        StrictObjectField webviewDarkoshaField = webviewConfigField.getField("darkosha").asStrictObject();
        DTOConfiguration.Config.WebviewConfig.Darkosha darkoshaConfig = webviewConfig.getDarkosha();
        DTOConfiguration.Config.WebviewConfig.Darkosha darkoshaStateConfig = webviewStateConfig.getDarkosha();
        webviewDarkoshaField.setDefined(webviewStateConfig.hasDarkosha());

        webviewDarkoshaField.getField("dark_mode_async").asString().setValue(darkoshaConfig.getDarkModeAsync());
        webviewDarkoshaField.getField("dark_mode_async").setDefined(darkoshaStateConfig.hasDarkModeAsync());

        webviewDarkoshaField.getField("dark_mode_sneaky").asBoolean().setValue(darkoshaConfig.isDarkModeSneaky());
        webviewDarkoshaField.getField("dark_mode_sneaky").setDefined(darkoshaStateConfig.hasDarkModeSneaky());

        webviewDarkoshaField.getField("dark_mode_media_query").asBoolean().setValue(darkoshaConfig.isDarkModeMediaQuery());
        webviewDarkoshaField.getField("dark_mode_media_query").setDefined(darkoshaStateConfig.hasDarkModeMediaQuery());

        // This dark_theme_enabled leaf sits under webview_config and is separate from the leaf
        // with the same name in the dark_theme object.
        webviewConfigField.getField("dark_theme_enabled").asBoolean().setValue(webviewConfig.isDarkThemeEnabled());
        webviewConfigField.getField("dark_theme_enabled").setDefined(webviewStateConfig.hasDarkThemeEnabled());

        // A direct config boolean.
        configField.getField("calls_promo_in_contacts_enabled").asBoolean().setValue(configConfig.isCallsPromoInContactsEnabled());
        configField.getField("calls_promo_in_contacts_enabled").setDefined(configStateConfig.hasCallsPromoInContactsEnabled());

        // The pulse keys mix camelCase (newsLimit, feedTtl) with snake_case. getField receives
        // these exact strings.
        StrictObjectField pulseField = configField.getField("pulse").asStrictObject();
        DTOConfiguration.Config.Pulse pulseConfig = configConfig.getPulse();
        DTOConfiguration.Config.Pulse pulseStateConfig = configStateConfig.getPulse();
        pulseField.setDefined(configStateConfig.hasPulse());

        pulseField.getField("ua_suffix").asString().setValue(pulseConfig.getUaSuffix());
        pulseField.getField("ua_suffix").setDefined(pulseStateConfig.hasUaSuffix());

        pulseField.getField("newsLimit").asInt().setValue(pulseConfig.getNewsLimit());
        pulseField.getField("newsLimit").setDefined(pulseStateConfig.hasNewsLimit());

        pulseField.getField("alpha_enabled").asBoolean().setValue(pulseConfig.isAlphaEnabled());
        pulseField.getField("alpha_enabled").setDefined(pulseStateConfig.hasAlphaEnabled());

        // feedTtl goes through asLong, while newsLimit above uses asInt.
        pulseField.getField("feedTtl").asLong().setValue(pulseConfig.getFeedTtl());
        pulseField.getField("feedTtl").setDefined(pulseStateConfig.hasFeedTtl());

        pulseField.getField("ads_enabled").asBoolean().setValue(pulseConfig.isAdsEnabled());
        pulseField.getField("ads_enabled").setDefined(pulseStateConfig.hasAdsEnabled());

        pulseField.getField("plate_provider_items_count").asInt().setValue(pulseConfig.getPlateProviderItemsCount());
        pulseField.getField("plate_provider_items_count").setDefined(pulseStateConfig.hasPlateProviderItemsCount());

        pulseField.getField("olympiad_informer_enabled").asBoolean().setValue(pulseConfig.isOlympiadInformerEnabled());
        pulseField.getField("olympiad_informer_enabled").setDefined(pulseStateConfig.hasOlympiadInformerEnabled());

        pulseField.getField("olympiad_informer_url").asString().setValue(pulseConfig.getOlympiadInformerUrl());
        pulseField.getField("olympiad_informer_url").setDefined(pulseStateConfig.hasOlympiadInformerUrl());

        pulseField.getField("subscription_settings_enabled").asBoolean().setValue(pulseConfig.isSubscriptionSettingsEnabled());
        pulseField.getField("subscription_settings_enabled").setDefined(pulseStateConfig.hasSubscriptionSettingsEnabled());

        // search holds six booleans, each flagged from the Search state.
        StrictObjectField searchField = configField.getField("search").asStrictObject();
        DTOConfiguration.Config.Search searchConfig = configConfig.getSearch();
        DTOConfiguration.Config.Search searchStateConfig = configStateConfig.getSearch();
        searchField.setDefined(configStateConfig.hasSearch());

        searchField.getField("request_analytics_enabled").asBoolean().setValue(searchConfig.isRequestAnalyticsEnabled());
        searchField.getField("request_analytics_enabled").setDefined(searchStateConfig.hasRequestAnalyticsEnabled());

        searchField.getField("sites_search_enabled").asBoolean().setValue(searchConfig.isSitesSearchEnabled());
        searchField.getField("sites_search_enabled").setDefined(searchStateConfig.hasSitesSearchEnabled());

        searchField.getField("mail_offline_search_enabled").asBoolean().setValue(searchConfig.isMailOfflineSearchEnabled());
        searchField.getField("mail_offline_search_enabled").setDefined(searchStateConfig.hasMailOfflineSearchEnabled());

        searchField.getField("force_old_mail_search").asBoolean().setValue(searchConfig.isForceOldMailSearch());
        searchField.getField("force_old_mail_search").setDefined(searchStateConfig.hasForceOldMailSearch());

        searchField.getField("use_new_search_icon").asBoolean().setValue(searchConfig.isUseNewSearchIcon());
        searchField.getField("use_new_search_icon").setDefined(searchStateConfig.hasUseNewSearchIcon());

        searchField.getField("new_mails_search_enabled").asBoolean().setValue(searchConfig.isNewMailsSearchEnabled());
        searchField.getField("new_mails_search_enabled").setDefined(searchStateConfig.hasNewMailsSearchEnabled());

        // in_app_review holds a boolean, three longs counting days and the int
        // app_starts_before_show_rate.
        StrictObjectField inAppReviewField = configField.getField("in_app_review").asStrictObject();
        DTOConfiguration.Config.InAppReview inAppReviewConfig = configConfig.getInAppReview();
        DTOConfiguration.Config.InAppReview inAppReviewStateConfig = configStateConfig.getInAppReview();
        inAppReviewField.setDefined(configStateConfig.hasInAppReview());

        inAppReviewField.getField("enabled").asBoolean().setValue(inAppReviewConfig.isEnabled());
        inAppReviewField.getField("enabled").setDefined(inAppReviewStateConfig.hasEnabled());

        inAppReviewField.getField("days_flow_success").asLong().setValue(inAppReviewConfig.getDaysFlowSuccess());
        inAppReviewField.getField("days_flow_success").setDefined(inAppReviewStateConfig.hasDaysFlowSuccess());

        inAppReviewField.getField("days_request_failed").asLong().setValue(inAppReviewConfig.getDaysRequestFailed());
        inAppReviewField.getField("days_request_failed").setDefined(inAppReviewStateConfig.hasDaysRequestFailed());

        inAppReviewField.getField("days_request_success_flow_failed").asLong().setValue(inAppReviewConfig.getDaysRequestSuccessFlowFailed());
        inAppReviewField.getField("days_request_success_flow_failed").setDefined(inAppReviewStateConfig.hasDaysRequestSuccessFlowFailed());

        inAppReviewField.getField("app_starts_before_show_rate").asInt().setValue(inAppReviewConfig.getAppStartsBeforeShowRate());
        inAppReviewField.getField("app_starts_before_show_rate").setDefined(inAppReviewStateConfig.hasAppStartsBeforeShowRate());

        // cloud holds three booleans.
        StrictObjectField cloudField = configField.getField("cloud").asStrictObject();
        DTOConfiguration.Config.Cloud cloudConfig = configConfig.getCloud();
        DTOConfiguration.Config.Cloud cloudStateConfig = configStateConfig.getCloud();
        cloudField.setDefined(configStateConfig.hasCloud());

        cloudField.getField("save_folder_chooser_enabled").asBoolean().setValue(cloudConfig.isSaveFolderChooserEnabled());
        cloudField.getField("save_folder_chooser_enabled").setDefined(cloudStateConfig.hasSaveFolderChooserEnabled());

        cloudField.getField("enable_stories").asBoolean().setValue(cloudConfig.isEnableStories());
        cloudField.getField("enable_stories").setDefined(cloudStateConfig.hasEnableStories());

        cloudField.getField("enable_opening_pdf_in_cloud").asBoolean().setValue(cloudConfig.isEnableOpeningPdfInCloud());
        cloudField.getField("enable_opening_pdf_in_cloud").setDefined(cloudStateConfig.hasEnableOpeningPdfInCloud());

        // A direct config boolean.
        configField.getField("ad_banner_reload_enabled").asBoolean().setValue(configConfig.isAdBannerReloadEnabled());
        configField.getField("ad_banner_reload_enabled").setDefined(configStateConfig.hasAdBannerReloadEnabled());

        // This block holds three booleans, each flagged from the Vk state DTO.
        StrictObjectField vkField = configField.getField("vk").asStrictObject();
        DTOConfiguration.Config.Vk vkConfig = configConfig.getVk();
        DTOConfiguration.Config.Vk vkStateConfig = configStateConfig.getVk();
        vkField.setDefined(configStateConfig.hasVk());

        vkField.getField("show_widget").asBoolean().setValue(vkConfig.isShowWidget());
        vkField.getField("show_widget").setDefined(vkStateConfig.hasShowWidget());

        vkField.getField("show_widget_unread_counter").asBoolean().setValue(vkConfig.isShowWidgetUnreadCounter());
        vkField.getField("show_widget_unread_counter").setDefined(vkStateConfig.hasShowWidgetUnreadCounter());

        vkField.getField("vk_stat_events_enabled").asBoolean().setValue(vkConfig.isVkStatEventsEnabled());
        vkField.getField("vk_stat_events_enabled").setDefined(vkStateConfig.hasVkStatEventsEnabled());

        // popular_contact_section holds a boolean and the int contacts_amount.
        StrictObjectField popularContactSectionField = configField.getField("popular_contact_section").asStrictObject();
        DTOConfiguration.Config.PopularContactSection popularContactSectionConfig = configConfig.getPopularContactSection();
        DTOConfiguration.Config.PopularContactSection popularContactSectionStateConfig = configStateConfig.getPopularContactSection();
        popularContactSectionField.setDefined(configStateConfig.hasPopularContactSection());

        popularContactSectionField.getField("enabled").asBoolean().setValue(popularContactSectionConfig.isEnabled());
        popularContactSectionField.getField("enabled").setDefined(popularContactSectionStateConfig.hasEnabled());

        popularContactSectionField.getField("contacts_amount").asInt().setValue(popularContactSectionConfig.getContactsAmount());
        popularContactSectionField.getField("contacts_amount").setDefined(popularContactSectionStateConfig.hasContactsAmount());

        // Four direct config booleans.
        configField.getField("dark_theme_webview_hotfix_enabled").asBoolean().setValue(configConfig.isDarkThemeWebviewHotfixEnabled());
        configField.getField("dark_theme_webview_hotfix_enabled").setDefined(configStateConfig.hasDarkThemeWebviewHotfixEnabled());

        configField.getField("deeplink_smart_reply_enabled").asBoolean().setValue(configConfig.isDeeplinkSmartReplyEnabled());
        configField.getField("deeplink_smart_reply_enabled").setDefined(configStateConfig.hasDeeplinkSmartReplyEnabled());

        configField.getField("new_network_request_enabled").asBoolean().setValue(configConfig.isNewNetworkRequestEnabled());
        configField.getField("new_network_request_enabled").setDefined(configStateConfig.hasNewNetworkRequestEnabled());

        configField.getField("enable_mail_list_dividers").asBoolean().setValue(configConfig.isEnableMailListDividers());
        configField.getField("enable_mail_list_dividers").setDefined(configStateConfig.hasEnableMailListDividers());

        // mails_list_view holds two strings whose names start with force_hide. They are stored as
        // text, not booleans.
        StrictObjectField mailsListViewField = configField.getField("mails_list_view").asStrictObject();
        DTOConfiguration.Config.MailsListView mailsListViewConfig = configConfig.getMailsListView();
        DTOConfiguration.Config.MailsListView mailsListViewStateConfig = configStateConfig.getMailsListView();
        mailsListViewField.setDefined(configStateConfig.hasMailsListView());

        mailsListViewField.getField("force_hide_snippet_settings").asString().setValue(mailsListViewConfig.getForceHideSnippetSettings());
        mailsListViewField.getField("force_hide_snippet_settings").setDefined(mailsListViewStateConfig.hasForceHideSnippetSettings());

        mailsListViewField.getField("force_hide_avatar_settings").asString().setValue(mailsListViewConfig.getForceHideAvatarSettings());
        mailsListViewField.getField("force_hide_avatar_settings").setDefined(mailsListViewStateConfig.hasForceHideAvatarSettings());

        // empty_state holds three booleans.
        StrictObjectField emptyStateField = configField.getField("empty_state").asStrictObject();
        DTOConfiguration.Config.EmptyState emptyStateConfig = configConfig.getEmptyState();
        DTOConfiguration.Config.EmptyState emptyStateStateConfig = configStateConfig.getEmptyState();
        emptyStateField.setDefined(configStateConfig.hasEmptyState());

        emptyStateField.getField("use_animated_empty_states").asBoolean().setValue(emptyStateConfig.isUseAnimatedEmptyStates());
        emptyStateField.getField("use_animated_empty_states").setDefined(emptyStateStateConfig.hasUseAnimatedEmptyStates());

        emptyStateField.getField("pulse_feed_enabled").asBoolean().setValue(emptyStateConfig.isPulseFeedEnabled());
        emptyStateField.getField("pulse_feed_enabled").setDefined(emptyStateStateConfig.hasPulseFeedEnabled());

        emptyStateField.getField("pulse_feed_checkbox_in_settings_visible").asBoolean().setValue(emptyStateConfig.isPulseFeedCheckboxInSettingsVisible());
        emptyStateField.getField("pulse_feed_checkbox_in_settings_visible").setDefined(emptyStateStateConfig.hasPulseFeedCheckboxInSettingsVisible());

        // A direct config boolean.
        configField.getField("ssl_certificates_installation_enabled").asBoolean().setValue(configConfig.isSslCertificatesInstallationEnabled());
        configField.getField("ssl_certificates_installation_enabled").setDefined(configStateConfig.hasSslCertificatesInstallationEnabled());

        // parental_control holds four booleans and the long parent_account_sync_interval.
        StrictObjectField parentalControlField = configField.getField("parental_control").asStrictObject();
        DTOConfiguration.Config.ParentalControl parentalControlConfig = configConfig.getParentalControl();
        DTOConfiguration.Config.ParentalControl parentalControlStateConfig = configStateConfig.getParentalControl();
        parentalControlField.setDefined(configStateConfig.hasParentalControl());

        parentalControlField.getField("child_auth_enabled").asBoolean().setValue(parentalControlConfig.isChildAuthEnabled());
        parentalControlField.getField("child_auth_enabled").setDefined(parentalControlStateConfig.hasChildAuthEnabled());

        parentalControlField.getField("enabled").asBoolean().setValue(parentalControlConfig.isEnabled());
        parentalControlField.getField("enabled").setDefined(parentalControlStateConfig.hasEnabled());

        parentalControlField.getField("child_trash_enabled").asBoolean().setValue(parentalControlConfig.isChildTrashEnabled());
        parentalControlField.getField("child_trash_enabled").setDefined(parentalControlStateConfig.hasChildTrashEnabled());

        parentalControlField.getField("parent_moderate_plate_enabled").asBoolean().setValue(parentalControlConfig.isParentModeratePlateEnabled());
        parentalControlField.getField("parent_moderate_plate_enabled").setDefined(parentalControlStateConfig.hasParentModeratePlateEnabled());

        parentalControlField.getField("parent_account_sync_interval").asLong().setValue(parentalControlConfig.getParentAccountSyncInterval());
        parentalControlField.getField("parent_account_sync_interval").setDefined(parentalControlStateConfig.hasParentAccountSyncInterval());

        // A direct config boolean.
        configField.getField("enable_translate_letter").asBoolean().setValue(configConfig.isEnableTranslateLetter());
        configField.getField("enable_translate_letter").setDefined(configStateConfig.hasEnableTranslateLetter());

        // big_bundle_save_config holds a boolean and the int bundle_size_threshold.
        StrictObjectField bigBundleSaveConfigField = configField.getField("big_bundle_save_config").asStrictObject();
        DTOConfiguration.Config.BigBundleSaveConfig bigBundleSaveConfig = configConfig.getBigBundleSaveConfig();
        DTOConfiguration.Config.BigBundleSaveConfig bigBundleSaveStateConfig = configStateConfig.getBigBundleSaveConfig();
        bigBundleSaveConfigField.setDefined(configStateConfig.hasBigBundleSaveConfig());

        bigBundleSaveConfigField.getField("enabled").asBoolean().setValue(bigBundleSaveConfig.isEnabled());
        bigBundleSaveConfigField.getField("enabled").setDefined(bigBundleSaveStateConfig.hasEnabled());

        bigBundleSaveConfigField.getField("bundle_size_threshold").asInt().setValue(bigBundleSaveConfig.getBundleSizeThreshold());
        bigBundleSaveConfigField.getField("bundle_size_threshold").setDefined(bigBundleSaveStateConfig.hasBundleSizeThreshold());

        // A direct config boolean.
        configField.getField("show_definitely_spam").asBoolean().setValue(configConfig.isShowDefinitelySpam());
        configField.getField("show_definitely_spam").setDefined(configStateConfig.hasShowDefinitelySpam());

        // open_in_webview holds two booleans, enabled and check_cert.
        StrictObjectField openInWebviewField = configField.getField("open_in_webview").asStrictObject();
        DTOConfiguration.Config.OpenInWebview openInWebviewConfig = configConfig.getOpenInWebview();
        DTOConfiguration.Config.OpenInWebview openInWebviewStateConfig = configStateConfig.getOpenInWebview();
        openInWebviewField.setDefined(configStateConfig.hasOpenInWebview());

        openInWebviewField.getField("enabled").asBoolean().setValue(openInWebviewConfig.isEnabled());
        openInWebviewField.getField("enabled").setDefined(openInWebviewStateConfig.hasEnabled());

        openInWebviewField.getField("check_cert").asBoolean().setValue(openInWebviewConfig.isCheckCert());
        openInWebviewField.getField("check_cert").setDefined(openInWebviewStateConfig.hasCheckCert());

        // This block holds three booleans, each flagged from its state sub-DTO.
        StrictObjectField myTrackerField = configField.getField("my_tracker").asStrictObject();
        DTOConfiguration.Config.MyTracker myTrackerConfig = configConfig.getMyTracker();
        DTOConfiguration.Config.MyTracker myTrackerStateConfig = configStateConfig.getMyTracker();
        myTrackerField.setDefined(configStateConfig.hasMyTracker());

        myTrackerField.getField("flush_on_background_enabled").asBoolean().setValue(myTrackerConfig.isFlushOnBackgroundEnabled());
        myTrackerField.getField("flush_on_background_enabled").setDefined(myTrackerStateConfig.hasFlushOnBackgroundEnabled());

        myTrackerField.getField("flush_on_account_switch_enabled").asBoolean().setValue(myTrackerConfig.isFlushOnAccountSwitchEnabled());
        myTrackerField.getField("flush_on_account_switch_enabled").setDefined(myTrackerStateConfig.hasFlushOnAccountSwitchEnabled());

        myTrackerField.getField("set_custom_user_ids_call_removed").asBoolean().setValue(myTrackerConfig.isSetCustomUserIdsCallRemoved());
        myTrackerField.getField("set_custom_user_ids_call_removed").setDefined(myTrackerStateConfig.hasSetCustomUserIdsCallRemoved());

        configField.getField("copyright_year").asInt().setValue(configConfig.getCopyrightYear());
        configField.getField("copyright_year").setDefined(configStateConfig.hasCopyrightYear());

        // Four direct config booleans.
        configField.getField("show_cloud_quota").asBoolean().setValue(configConfig.isShowCloudQuota());
        configField.getField("show_cloud_quota").setDefined(configStateConfig.hasShowCloudQuota());

        configField.getField("show_cloud_quota_purchase").asBoolean().setValue(configConfig.isShowCloudQuotaPurchase());
        configField.getField("show_cloud_quota_purchase").setDefined(configStateConfig.hasShowCloudQuotaPurchase());

        configField.getField("colored_tags_on").asBoolean().setValue(configConfig.isColoredTagsOn());
        configField.getField("colored_tags_on").setDefined(configStateConfig.hasColoredTagsOn());

        configField.getField("go_to_action_button_in_mails_list_enabled").asBoolean().setValue(configConfig.isGoToActionButtonInMailsListEnabled());
        configField.getField("go_to_action_button_in_mails_list_enabled").setDefined(configStateConfig.hasGoToActionButtonInMailsListEnabled());

        // This block holds the string promo_type and one boolean.
        StrictObjectField kasperskyConfigField = configField.getField("kaspersky_config").asStrictObject();
        DTOConfiguration.Config.KasperskyConfig kasperskyConfig = configConfig.getKasperskyConfig();
        DTOConfiguration.Config.KasperskyConfig kasperskyStateConfig = configStateConfig.getKasperskyConfig();
        kasperskyConfigField.setDefined(configStateConfig.hasKasperskyConfig());

        kasperskyConfigField.getField("promo_type").asString().setValue(kasperskyConfig.getPromoType());
        kasperskyConfigField.getField("promo_type").setDefined(kasperskyStateConfig.hasPromoType());

        kasperskyConfigField.getField("antivirus_item_enabled").asBoolean().setValue(kasperskyConfig.isAntivirusItemEnabled());
        kasperskyConfigField.getField("antivirus_item_enabled").setDefined(kasperskyStateConfig.hasAntivirusItemEnabled());

        // The last block holds a push project id string between two booleans. After its final flag
        // the method returns. Any child of settingsField that is not named in this method keeps
        // whatever the caller left in it.
        StrictObjectField rustoreSdkConfigField = configField.getField("rustore_sdk").asStrictObject();
        DTOConfiguration.Config.RustoreSdk rustoreSdkConfig = configConfig.getRustoreSdk();
        DTOConfiguration.Config.RustoreSdk rustoreSdkStateConfig = configStateConfig.getRustoreSdk();
        rustoreSdkConfigField.setDefined(configStateConfig.hasRustoreSdk());

        rustoreSdkConfigField.getField("init_push_sdk").asBoolean().setValue(rustoreSdkConfig.isInitPushSdk());
        rustoreSdkConfigField.getField("init_push_sdk").setDefined(rustoreSdkStateConfig.hasInitPushSdk());

        rustoreSdkConfigField.getField("push_project_id").asString().setValue(rustoreSdkConfig.getPushProjectId());
        rustoreSdkConfigField.getField("push_project_id").setDefined(rustoreSdkStateConfig.hasPushProjectId());

        rustoreSdkConfigField.getField("push_analytics_enabled").asBoolean().setValue(rustoreSdkConfig.isPushAnalyticsEnabled());
        rustoreSdkConfigField.getField("push_analytics_enabled").setDefined(rustoreSdkStateConfig.hasPushAnalyticsEnabled());
    }
}
