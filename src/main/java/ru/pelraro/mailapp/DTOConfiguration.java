/*
 * Declares, as interfaces with no implementation, the shape of an application configuration: a
 * flat top level of flags and strings, and a nested Config tree reached through getConfig. Inside
 * Config a setting appears in one of several forms: a primitive boolean, a boxed Boolean, Integer
 * or Long, or a String beside a has* check, a list of entry records, a string map, or a named
 * section interface with members of its own. Single-object sections, at every depth, declare a
 * merge that takes another instance of the same interface, while list entry types declare none.
 * The two promo rule families are read through visitors, with one visit method per rule kind.
 */
package ru.pelraro.mailapp;

import java.util.List;
import java.util.Map;

/**
 * The top level offers a string map of parameters, primitive flags, plain strings and the
 * getConfig entry point. It declares no merge or setter of its own, so combining two
 * configurations is declared only on Config and its sections.
 */
public interface DTOConfiguration {

    /**
     * Values arrive as text even when they hold numbers or flags, so callers parse them.
     * Integer.parseInt("30") yields 30, and non-numeric text throws NumberFormatException.
     * Boolean.parseBoolean returns true only for "true" in any letter case, so "yes" or "1" read
     * as false.
     */
    Map<String, String> getParams();

    /**
     * Primitive, like the other flags at this level, so it always yields true or false and has no
     * has* companion. Through this interface an unset flag and an explicit false look the same,
     * unlike the boxed flags inside Config.
     */
    boolean isDebugMode();

    String getBaseUrl();

    boolean isAnalyticsEnabled();

    boolean isLoggingEnabled();

    boolean isCrashReportingEnabled();

    /**
     * A String, so any ordering of versions is up to the caller. String.compareTo is lexical and
     * puts "10.0" before "9.0" because '1' sorts before '9', so numeric parts must be split out
     * and parsed before comparing.
     */
    String getVersionName();

    /**
     * The root of the nested configuration. Its primitive accessors always carry a value; its boxed
     * accessors (Boolean, Integer, Long) may return null.
     */
    Config getConfig();

    boolean isPushEnabled();

    String getEnvironment();

    /**
     * Root of the nested tree. Members come in several kinds: primitive booleans, boxed values,
     * lists of entry records with no presence check, string maps and section getters. Further down
     * come value accessors paired with has* checks, then has* checks for sections and maps, then
     * the section interfaces themselves. Auto-unboxing a null Boolean, Integer or Long throws
     * NullPointerException, so a boxed value is read either after its check or through a null
     * test.
     */
    interface Config {

        Boolean A();

        Boolean A0();

        boolean A1();

        Boolean A2();

        boolean A3();

        boolean A4();

        boolean A5();

        boolean A6();

        /**
         * A list-valued setting with no has* companion, like the other named list getters on
         * Config. Callers must handle both a null reference and an empty list. No per-entry merge
         * exists, since StickerPack declares none.
         */
        List<StickerPack> getStickerPacks();

        String B();

        String B0();

        boolean B1();

        boolean B2();

        boolean B3();

        Boolean B4();

        SocialLogin getSocialLogin();

        boolean B6();

        Boolean B7();

        Boolean C();

        PaymentCenterSettings getPaymentCenterSettings();

        boolean C1();

        MultiaccPromo getMultiaccPromo();

        boolean C3();

        List<PushCategoryMap> getPushCategoryMaps();

        boolean C5();

        Boolean C6();

        boolean C7();

        String D();

        Integer D0();

        boolean D1();

        UserThemes getUserThemes();

        boolean D3();

        Boolean D4();

        boolean D5();

        boolean D6();

        boolean D7();

        QuickActionsTutorial getQuickActionsTutorial();

        Boolean E0();

        boolean E1();

        AdditionalAppSizeTracking getAdditionalAppSizeTracking();

        boolean E3();

        boolean E4();

        List<MassOperationsMetaThread> getMassOperationsMetaThreads();

        boolean E6();

        boolean E7();

        SenderKarmaSettings getSenderKarmaSettings();

        ContactCard getContactCard();

        boolean F1();

        Boolean F2();

        boolean F3();

        boolean F4();

        AuthFlow getAuthFlow();

        MailsListPrefetcherDelay getMailsListPrefetcherDelay();

        String F7();

        List<DynamicStrings> getDynamicStrings();

        BigBundleSaveConfig getBigBundleSaveConfig();

        boolean G1();

        boolean G2();

        boolean G3();

        boolean G4();

        boolean G5();

        Miniapps getMiniapps();

        boolean G7();

        String H();

        Boolean H0();

        Integer H1();

        Long H2();

        boolean H3();

        boolean H4();

        String H5();

        boolean H6();

        boolean H7();

        String I();

        Boolean I0();

        Boolean I1();

        boolean I2();

        String I3();

        Boolean I4();

        boolean I5();

        List<String> I6();

        Integer I7();

        CalendarPlatesConfig getCalendarPlatesConfig();

        String J0();

        boolean J1();

        Prebid getPrebid();

        boolean J3();

        Highlights getHighlights();

        boolean J5();

        boolean J6();

        MailsListAttachesPreview getMailsListAttachesPreview();

        Portal getPortal();

        String K0();

        RustoreSdk getRustoreSdk();

        boolean K2();

        boolean K3();

        boolean K4();

        Boolean K5();

        boolean K6();

        boolean K7();

        Boolean L();

        List<String> L0();

        List<String> L1();

        AppSyncConfig getAppSyncConfig();

        Integer L3();

        boolean L4();

        Boolean L5();

        SignOutSection getSignOutSection();

        boolean L7();

        boolean M();

        Integer M0();

        GooglePay getGooglePay();

        Boolean M2();

        boolean M3();

        List<TaxiV2> getTaxiV2List();

        NotificationSmartReplies getNotificationSmartReplies();

        boolean M6();

        boolean M7();

        Boolean N();

        Boolean N0();

        ImportantLetterReminder getImportantLetterReminder();

        List<String> N2();

        boolean N3();

        boolean N4();

        boolean N5();

        ClickerConfig getClickerConfig();

        boolean N7();

        Boolean O();

        Integer O0();

        boolean O1();

        boolean O2();

        boolean O3();

        boolean O4();

        QuickActionSwipeRight getQuickActionSwipeRight();

        boolean O6();

        boolean O7();

        Integer P();

        Boolean P0();

        boolean P1();

        boolean P2();

        boolean P3();

        boolean P4();

        Calls getCalls();

        TimeSpent getTimeSpent();

        boolean P7();

        Boolean Q();

        EsiaConfig getEsiaConfig();

        boolean Q1();

        boolean Q2();

        boolean Q3();

        boolean Q4();

        AccountsPopup getAccountsPopup();

        boolean Q6();

        Promo getPromo();

        boolean R();

        List<String> R0();

        List<String> R1();

        boolean R2();

        boolean R3();

        boolean R4();

        boolean R5();

        boolean R6();

        boolean R7();

        AmpConfig getAmpConfig();

        Boolean S0();

        boolean S1();

        Boolean S2();

        boolean S3();

        boolean S4();

        boolean S5();

        BarActions getBarActions();

        boolean S7();

        Boolean T();

        List<String> T0();

        boolean T1();

        boolean T2();

        boolean T3();

        boolean T4();

        List<PromoFeatureConfig> getPromoFeatureConfigs();

        boolean T6();

        boolean T7();

        boolean U();

        List<FullscreenMenuItemPromos> getFullscreenMenuItemPromos();

        EmailToMyselfSuggestions getEmailToMyselfSuggestions();

        Boolean U2();

        ContactsExport getContactsExport();

        boolean U4();

        boolean U5();

        boolean U6();

        boolean U7();

        Boolean V();

        Boolean V0();

        boolean V1();

        boolean V2();

        Boolean V3();

        Boolean V4();

        boolean V5();

        List<DeeplinkSmartReply> getDeeplinkSmartReplies();

        boolean V7();

        PhishingConfig getPhishingConfig();

        Boolean W0();

        boolean W1();

        Boolean W2();

        boolean W3();

        NpcPromo getNpcPromo();

        boolean W5();

        boolean W6();

        Resources getResources();

        Boolean X();

        boolean X0();

        boolean X1();

        boolean X2();

        String X3();

        boolean X4();

        Boolean X5();

        boolean X6();

        QrAuth getQrAuth();

        List<String> Y();

        List<AppWallSectionInfo> getAppWallSectionInfos();

        Marusia getMarusia();

        Boolean Y2();

        boolean Y3();

        List<String> Y4();

        boolean Y5();

        MyTracker getMyTracker();

        Boolean Y7();

        String Z();

        Boolean Z0();

        boolean Z1();

        boolean Z2();

        Boolean Z3();

        boolean Z4();

        List<String> Z5();

        boolean Z6();

        boolean Z7();

        CallerIdentification getCallerIdentification();

        Boolean a0();

        boolean a1();

        boolean a2();

        Boolean a3();

        boolean a4();

        NewEmailPopup getNewEmailPopup();

        boolean a6();

        boolean a7();

        boolean a8();

        List<PermittedCookies> getPermittedCookies();

        ToMyselfMetaThreadConfig getToMyselfMetaThreadConfig();

        Boolean b1();

        boolean b2();

        boolean b3();

        boolean b4();

        boolean b5();

        ChangeCategoryConfig getChangeCategoryConfig();

        boolean b7();

        LicenseAgreement getLicenseAgreement();

        boolean c();

        LeelooDesign getLeelooDesign();

        boolean c1();

        boolean c2();

        boolean c3();

        AppUpdate getAppUpdate();

        Boolean c5();

        MailsListPaymentPlates getMailsListPaymentPlates();

        Boolean c7();

        boolean c8();

        Boolean d();

        Boolean d0();

        Boolean d1();

        PopularContactSection getPopularContactSection();

        boolean d3();

        boolean d4();

        boolean d5();

        boolean d6();

        boolean d7();

        boolean d8();

        Boolean e();

        Boolean e0();

        boolean e1();

        /**
         * Declared void and taking the same interface, so it returns nothing and accepts any
         * Config implementation as its argument. Whatever combined state it produces has to show
         * in the objects involved, not in a returned instance. Each single-object section declares
         * a merge of the same shape, so there is a per-section method for every section getter.
         * List-valued settings have no element-level merge.
         */
        void merge(Config other);

        boolean e3();

        TechStats getTechStats();

        boolean e5();

        boolean e6();

        boolean e7();

        boolean e8();

        Boolean f();

        Boolean f0();

        Boolean f1();

        boolean f2();

        boolean f3();

        boolean f4();

        boolean f5();

        Boolean f6();

        Boolean f7();

        Boolean f8();

        List<AccountSettings> getAccountSettings();

        PushPromoConfig getPushPromoConfig();

        boolean g1();

        boolean g2();

        boolean g3();

        OAuthButtonConfig getOAuthButtonConfig();

        boolean g5();

        Boolean g6();

        boolean g7();

        Integer g8();

        List<InstalledPackages> getInstalledPackages();

        OrderStatus getOrderStatus();

        /**
         * A string-to-string map. Unlike the list getters it has a presence check, hasTrustedUrls,
         * declared among the section checks further down. Map.get returns null for an absent key,
         * so a lookup result needs a null check even when the map itself is present.
         */
        Map<String, String> getTrustedUrls();

        Boolean h0();

        List<String> h1();

        Boolean h2();

        Boolean h3();

        boolean h4();

        boolean h5();

        boolean h6();

        boolean h7();

        boolean h8();

        List<PushTypes> getPushTypes();

        Boolean i0();

        Boolean i1();

        EmptyState getEmptyState();

        boolean i3();

        Integer i4();

        boolean i5();

        Boolean i6();

        boolean i7();

        List<AppendingQueryParamsRule> getAppendingQueryParamsRules();

        List<String> j();

        AdConfig getAdConfig();

        InAppReview getInAppReview();

        List<String> j2();

        DarkTheme getDarkTheme();

        SuggestsFromClipboard getSuggestsFromClipboard();

        Pulse getPulse();

        boolean j6();

        boolean j7();

        MassOperationsSearch getMassOperationsSearch();

        Long k();

        RestoreAuthFlowConfig getRestoreAuthFlowConfig();

        boolean k1();

        boolean k2();

        BonusOffline getBonusOffline();

        boolean k4();

        boolean k5();

        boolean k6();

        boolean k7();

        boolean k8();

        Integer l();

        Boolean l0();

        boolean l1();

        boolean l2();

        boolean l3();

        boolean l4();

        boolean l5();

        boolean l6();

        boolean l7();

        ScheduleSendConfig getScheduleSendConfig();

        KasperskyConfig getKasperskyConfig();

        EditModeTutorial getEditModeTutorial();

        boolean m1();

        Boolean m2();

        boolean m3();

        Boolean m4();

        boolean m5();

        boolean m6();

        boolean m7();

        ParentalControl getParentalControl();

        String n0();

        boolean n1();

        List<LinksReplacementRule> getLinksReplacementRules();

        Vk getVk();

        boolean n4();

        boolean n5();

        boolean n6();

        boolean n7();

        Integer o();

        AdsTrackingConfig getAdsTrackingConfig();

        Boolean o1();

        boolean o2();

        boolean o3();

        Search getSearch();

        RedesignPaymentPlates getRedesignPaymentPlates();

        boolean o6();

        boolean o7();

        Boolean p();

        String p0();

        MassOperationsAnyFolder getMassOperationsAnyFolder();

        Cloud getCloud();

        boolean p3();

        boolean p4();

        boolean p5();

        boolean p6();

        boolean p7();

        Map<String, String> q();

        Boolean q0();

        boolean q1();

        Boolean q2();

        boolean q3();

        boolean q4();

        List<DistributorAnchores> getDistributorAnchores();

        boolean q6();

        boolean q7();

        Boolean r();

        List<String> r0();

        List<MailAppDeepLink> getMailAppDeepLinks();

        boolean r2();

        boolean r3();

        WebviewConfig getWebviewConfig();

        List<String> r5();

        boolean r6();

        List<AccountManagerAnalytics> getAccountManagerAnalytics();

        Boolean s0();

        boolean s1();

        boolean s2();

        Boolean s3();

        boolean s4();

        Boolean s5();

        boolean s6();

        boolean s7();

        Boolean t();

        Boolean t0();

        boolean t1();

        boolean t2();

        boolean t3();

        Boolean t4();

        MetaThreadConfig getMetaThreadConfig();

        CalendarTodo getCalendarTodo();

        boolean t7();

        WelcomeLoginScreen getWelcomeLoginScreen();

        ShrinkConfig getShrinkConfig();

        boolean u1();

        boolean u2();

        boolean u3();

        boolean u4();

        Boolean u5();

        boolean u6();

        String u7();

        CategoryFeedbackConfig getCategoryFeedbackConfig();

        Boolean v0();

        boolean v1();

        String v2();

        Boolean v3();

        boolean v4();

        boolean v5();

        boolean v6();

        boolean v7();

        String w();

        TrustedMailConfig getTrustedMailConfig();

        boolean w1();

        boolean w2();

        NewActionsDrawer getNewActionsDrawer();

        MailsListView getMailsListView();

        boolean w5();

        boolean w6();

        VkBindInSettings getVkBindInSettings();

        Integer x();

        Boolean x0();

        boolean x1();

        LastSeen getLastSeen();

        boolean x3();

        boolean x4();

        boolean x5();

        NotificationFilterPromo getNotificationFilterPromo();

        boolean x7();

        FastReply getFastReply();

        Boolean y0();

        boolean y1();

        Integer y2();

        Boolean y3();

        boolean y4();

        boolean y5();

        boolean y6();

        Integer y7();

        Boolean z();

        Boolean z0();

        boolean z1();

        boolean z2();

        boolean z3();

        OpenInWebview getOpenInWebview();

        boolean z5();

        Boolean z6();

        VkidBindEmailPromo getVkidBindEmailPromo();

        /**
         * From here down to the section checks, each value accessor sits directly above a has*
         * method. Assigning this Long straight to a primitive long unboxes it, which throws
         * NullPointerException on null. Test the has* method or the value first.
         */
        Long getOkHttpPingInterval();

        boolean hasOkHttpPingInterval();

        Boolean isRequestDurationAnalyticsEnabled();

        boolean hasRequestDurationAnalyticsEnabled();

        Boolean isCrashlyticsEnabled();

        boolean hasCrashlyticsEnabled();

        Boolean isBatchPrefetchEnabled();

        boolean hasBatchPrefetchEnabled();

        Boolean isEnableSystemUseragentUpdate();

        boolean hasEnableSystemUseragentUpdate();

        Boolean isMovePushProcessingEnabled();

        boolean hasMovePushProcessingEnabled();

        Boolean isMessageStyleNotification();

        boolean hasMessageStyleNotification();

        Boolean isRouterNotificationEnabled();

        boolean hasRouterNotificationEnabled();

        Boolean isBetaChannelEnabled();

        boolean hasBetaChannelEnabled();

        String getGibddPlateSkin();

        boolean hasGibddPlateSkin();

        String getGibddPlateCheckFinesUrl();

        boolean hasGibddPlateCheckFinesUrl();

        Integer getMonetaPlateMaxLines();

        boolean hasMonetaPlateMaxLines();

        String getJsonname();

        boolean hasJsonname();

        Boolean isUseCommonMailList();

        boolean hasUseCommonMailList();

        Boolean isUseReferenceTable();

        boolean hasUseReferenceTable();

        Boolean isUsingJsCalculatedHeight();

        /**
         * The companion of isUsingJsCalculatedHeight keeps the getter's Is in its name, so it does
         * not follow the has-plus-suffix form of its neighbours. A lookup for
         * hasUsingJsCalculatedHeight finds nothing.
         */
        boolean hasIsUsingJsCalculatedHeight();

        String getRestoreAccessUrl();

        boolean hasRestoreAccessUrl();

        String getCleanmasterUrl();

        boolean hasCleanmasterUrl();

        String getCovidUrl();

        boolean hasCovidUrl();

        String getThemePickerUrl();

        boolean hasThemePickerUrl();

        String getOnlineBonusUrl();

        boolean hasOnlineBonusUrl();

        String getEulaUrl();

        boolean hasEulaUrl();

        Boolean isUseNewEulaStrings();

        boolean hasUseNewEulaStrings();

        Boolean isAllowRegistrationsWithoutPhone();

        boolean hasAllowRegistrationsWithoutPhone();

        Boolean isAuthenticationSocialVkRegistrationByDefault();

        boolean hasAuthenticationSocialVkRegistrationByDefault();

        Boolean isAuthenticationSocialVkRegistrationByDefaultCanBeSkipped();

        boolean hasAuthenticationSocialVkRegistrationByDefaultCanBeSkipped();

        Boolean isInternetruRegistrationEnabled();

        boolean hasInternetruRegistrationEnabled();

        Boolean isInternetruSecurityEnabled();

        boolean hasInternetruSecurityEnabled();

        Boolean isLightMode();

        boolean hasLightMode();

        Boolean isUnsubscribeEnabled();

        boolean hasUnsubscribeEnabled();

        String getSecuritySettingsUrl();

        boolean hasSecuritySettingsUrl();

        /**
         * A single String, not a list. If it carries several domains the caller has to split it,
         * and nothing here fixes the separator. Splitting on the wrong character yields one
         * unsplit entry holding the whole text.
         */
        String getSecuritySettingsDomains();

        boolean hasSecuritySettingsDomains();

        Boolean isShowRemoveDialogInMailView();

        boolean hasShowRemoveDialogInMailView();

        Boolean isSanitizeHtmlEnabled();

        boolean hasSanitizeHtmlEnabled();

        Boolean isCheckFacebookInstalled();

        boolean hasCheckFacebookInstalled();

        Boolean isEnableReportLastExitReasonId();

        boolean hasEnableReportLastExitReasonId();

        Boolean isEnableForceAuthByVkid();

        boolean hasEnableForceAuthByVkid();

        Boolean isDataAttributesExtractionEnabled();

        boolean hasDataAttributesExtractionEnabled();

        Boolean isAddContactFooterEnabled();

        boolean hasAddContactFooterEnabled();

        Boolean isReadPushButtonShow();

        boolean hasReadPushButtonShow();

        Boolean isPushActionIconAllowed();

        boolean hasPushActionIconAllowed();

        Boolean isLibverifyEnabled();

        boolean hasLibverifyEnabled();

        Boolean isAccountManagerFallbackEnabled();

        boolean hasAccountManagerFallbackEnabled();

        Boolean isRecaptchaEnabled();

        boolean hasRecaptchaEnabled();

        Boolean isMsgBodyAdBlockEnabled();

        boolean hasMsgBodyAdBlockEnabled();

        /**
         * If this is converted to milliseconds in int arithmetic, the product overflows once the
         * value passes 2,147,483. For example, 2,147,484 × 1000 = 2,147,484,000, which is above
         * Integer.MAX_VALUE of 2,147,483,647 and wraps to a negative number. Multiplying by 1000L
         * keeps the result in long.
         */
        Integer getConnectionSamplingPeriodSeconds();

        boolean hasConnectionSamplingPeriodSeconds();

        Boolean isUseNotOnlyTransactionCategoriesForSearch();

        boolean hasUseNotOnlyTransactionCategoriesForSearch();

        Boolean isSearchByLabelsEnabled();

        boolean hasSearchByLabelsEnabled();

        Boolean isLogsInCrashReportEnabled();

        boolean hasLogsInCrashReportEnabled();

        Boolean isUserDataRefreshEnabled();

        boolean hasUserDataRefreshEnabled();

        Boolean isSubmitFormEnabled();

        boolean hasSubmitFormEnabled();

        Boolean isSafetyVerificationEnabled();

        boolean hasSafetyVerificationEnabled();

        Boolean isRealSelectAllEnabled();

        boolean hasRealSelectAllEnabled();

        Boolean isRealSelectAllEnabledInTrash();

        boolean hasRealSelectAllEnabledInTrash();

        String getMinSupportedSbrowserVersion();

        boolean hasMinSupportedSbrowserVersion();

        Boolean isUnifiedAttachDownloadEnabled();

        boolean hasUnifiedAttachDownloadEnabled();

        Boolean isPersonalDataProcessingDenialVisible();

        boolean hasPersonalDataProcessingDenialVisible();

        Boolean isCloudUploadEnabled();

        boolean hasCloudUploadEnabled();

        String getDkimWarning();

        boolean hasDkimWarning();

        String getDefaultDkimMoreUrl();

        boolean hasDefaultDkimMoreUrl();

        Boolean isSmartReplyEnabled();

        boolean hasSmartReplyEnabled();

        Boolean isBackendQuoteEnabled();

        boolean hasBackendQuoteEnabled();

        Integer getServerQuotationTrashold();

        boolean hasServerQuotationTrashold();

        Integer getDrawerScrollAngle();

        boolean hasDrawerScrollAngle();

        Boolean isFirebasePerformanceEnabled();

        boolean hasFirebasePerformanceEnabled();

        Boolean isAuthTypePreferenceEnabled();

        boolean hasAuthTypePreferenceEnabled();

        Boolean isSanitizeCookieRedirectEnabled();

        boolean hasSanitizeCookieRedirectEnabled();

        Boolean isContacsRequestAgreementUsage();

        boolean hasContacsRequestAgreementUsage();

        Integer getOutDatePeriod();

        boolean hasOutDatePeriod();

        /**
         * Converting this kilobyte figure to bytes with an int multiply by 1024 overflows above
         * 2,097,151. For example, 2,097,152 × 1024 = 2,147,483,648, one past Integer.MAX_VALUE,
         * which wraps to Integer.MIN_VALUE. Compute 1024L * value in long before passing a byte
         * size on.
         */
        Integer getGlideCacheSizeKb();

        boolean hasGlideCacheSizeKb();

        /**
         * Declared as Long while the similarly named getOutDatePeriod is an Integer, so keep each
         * in a variable of matching width. Narrowing a Long with intValue() wraps: 3,000,000,000L
         * becomes -1,294,967,296.
         */
        Long getSendingOutdatePeriodS();

        boolean hasSendingOutdatePeriodS();

        /**
         * The poor, moderate and good thresholds are three independent Integers with separate has*
         * checks, so any of them can be missing while the others are present. Nothing in these
         * declarations keeps poor ≤ moderate ≤ good. A classifier that assumes that order
         * misplaces samples when, say, moderate is 500 and good is 300.
         */
        Integer getDefaultPoorBandwidth();

        boolean hasDefaultPoorBandwidth();

        Integer getDefaultModerateBandwidth();

        boolean hasDefaultModerateBandwidth();

        Integer getDefaultGoodBandwidth();

        boolean hasDefaultGoodBandwidth();

        Integer getLocalPushPollingPeriod();

        boolean hasLocalPushPollingPeriod();

        String getAllowedAdsManagement();

        boolean hasAllowedAdsManagement();

        Boolean isAdsEnabled();

        boolean hasAdsEnabled();

        Boolean isWebviewMixedSourcesEnabled();

        boolean hasWebviewMixedSourcesEnabled();

        Boolean isMoneyTransferEnabled();

        boolean hasMoneyTransferEnabled();

        Boolean isRadarsEnabled();

        boolean hasRadarsEnabled();

        Boolean isRemoveAfterSpamEnabled();

        boolean hasRemoveAfterSpamEnabled();

        Boolean isRemoveAfterSpamGrantedByDefault();

        boolean hasRemoveAfterSpamGrantedByDefault();

        Boolean isRemoveAfterSpamNewslettersOnly();

        boolean hasRemoveAfterSpamNewslettersOnly();

        String getImapRedirect();

        boolean hasImapRedirect();

        Boolean isShowCalendarThumbnailHtml();

        boolean hasShowCalendarThumbnailHtml();

        Boolean isRequestPhonePermissions();

        boolean hasRequestPhonePermissions();

        /**
         * A mode carried as text rather than an enum. A switch over it compares with equals, which
         * is case-sensitive, so an unexpected spelling falls through to default. Switching on a
         * null String throws NullPointerException.
         */
        String getThreadViewActionsMode();

        boolean hasThreadViewActionsMode();

        Boolean isAppMetricsTrackerEnabled();

        boolean hasAppMetricsTrackerEnabled();

        Boolean isNotificationFilterEnabled();

        boolean hasNotificationFilterEnabled();

        /**
         * A megabyte limit turned into bytes in int arithmetic holds only up to 2047. 2047 ×
         * 1,048,576 = 2,146,435,072 fits, but 2048 × 1,048,576 = 2,147,483,648 wraps to
         * Integer.MIN_VALUE. Derive a byte limit from this value in long.
         */
        Integer getPrefetchAttachmentsLimitSizeMb();

        boolean hasPrefetchAttachmentsLimitSizeMb();

        Boolean isMailCloudSectionEnabled();

        boolean hasMailCloudSectionEnabled();

        Integer getCloudSpaceSyncPeriodInSeconds();

        boolean hasCloudSpaceSyncPeriodInSeconds();

        Boolean isLibverifyPushesPassEnabled();

        boolean hasLibverifyPushesPassEnabled();

        Boolean isMapPlateEnabled();

        boolean hasMapPlateEnabled();

        Boolean isUseJsonLd();

        boolean hasUseJsonLd();

        Boolean isAppCenterEnabled();

        boolean hasAppCenterEnabled();

        Boolean isAppCenterSendNativeCrash();

        boolean hasAppCenterSendNativeCrash();

        /**
         * A level of zero or a negative count is as representable as a positive one. With a limit
         * of 2, the test depth < limit admits depths 0 and 1, while depth <= limit admits 0, 1 and
         * 2. Callers must settle which reading they use.
         */
        Integer getMaxNestingFoldersLevel();

        boolean hasMaxNestingFoldersLevel();

        Boolean isArchiveActionEnabled();

        boolean hasArchiveActionEnabled();

        Boolean isUseSupervisorJobInWorkers();

        boolean hasUseSupervisorJobInWorkers();

        Boolean isAnalyticOfSendingOpenAndAckEnabled();

        boolean hasAnalyticOfSendingOpenAndAckEnabled();

        Boolean isAnalyticOpenUrlSaveInLocalDataBaseEnabled();

        boolean hasAnalyticOpenUrlSaveInLocalDataBaseEnabled();

        Boolean isSelectFromOtherAppButtonInFilePickerEnabled();

        boolean hasSelectFromOtherAppButtonInFilePickerEnabled();

        Boolean isHmsMessageServicesEnabled();

        boolean hasHmsMessageServicesEnabled();

        Boolean isCallsPromoInContactsEnabled();

        boolean hasCallsPromoInContactsEnabled();

        Boolean isAdBannerReloadEnabled();

        boolean hasAdBannerReloadEnabled();

        Boolean isDarkThemeWebviewHotfixEnabled();

        boolean hasDarkThemeWebviewHotfixEnabled();

        Boolean isDeeplinkSmartReplyEnabled();

        boolean hasDeeplinkSmartReplyEnabled();

        Boolean isNewNetworkRequestEnabled();

        boolean hasNewNetworkRequestEnabled();

        Boolean isEnableMailListDividers();

        boolean hasEnableMailListDividers();

        Boolean isSslCertificatesInstallationEnabled();

        boolean hasSslCertificatesInstallationEnabled();

        Boolean isEnableTranslateLetter();

        boolean hasEnableTranslateLetter();

        Boolean isShowDefinitelySpam();

        boolean hasShowDefinitelySpam();

        Integer getCopyrightYear();

        boolean hasCopyrightYear();

        Boolean isShowCloudQuota();

        boolean hasShowCloudQuota();

        Boolean isShowCloudQuotaPurchase();

        boolean hasShowCloudQuotaPurchase();

        Boolean isColoredTagsOn();

        boolean hasColoredTagsOn();

        Boolean isGoToActionButtonInMailsListEnabled();

        boolean hasGoToActionButtonInMailsListEnabled();

        /**
         * These presence checks have no value accessor of the same name. Most echo a section or
         * map getter declared above, but some only in part, such as hasClicker beside
         * getClickerConfig, hasPaymentCenter beside getPaymentCenterSettings, and hasSchedule
         * beside getScheduleSendConfig. A search by exact suffix will not always find the related
         * getter.
         */
        boolean hasPrebid();

        boolean hasClicker();

        boolean hasDarkTheme();

        boolean hasOrderStatus();

        boolean hasRestoreAuthFlow();

        boolean hasRedesignPaymentPlates();

        boolean hasMailsListPaymentPlates();

        boolean hasTrustedUrls();

        /**
         * Declared among the presence checks rather than with the other maps, with its own
         * hasInternalApiUrlsHandlers below. Like getTrustedUrls it maps strings to strings, and a
         * missing key yields null from Map.get.
         */
        Map<String, String> getInternalApiUrlsHandlers();

        boolean hasInternalApiUrlsHandlers();

        boolean hasNotificationSmartReplies();

        boolean hasTechStats();

        boolean hasQrAuth();

        boolean hasSocialLogin();

        boolean hasEsiaConfig();

        boolean hasPhishingConfig();

        boolean hasTrustedMailConfig();

        boolean hasCategoryFeedbackConfig();

        boolean hasPushPromoConfig();

        boolean hasAuthFlow();

        boolean hasPromo();

        boolean hasResources();

        boolean hasPaymentCenter();

        boolean hasVkidBindEmailPromo();

        boolean hasVkBindInSettings();

        boolean hasNpcPromo();

        boolean hasMultiaccPromo();

        boolean hasChangeCategory();

        boolean hasSchedule();

        boolean hasAppSync();

        boolean hasShrinkConfig();

        boolean hasFastReply();

        boolean hasCalendarTodo();

        boolean hasCalendarPlatesConfig();

        boolean hasLicenseAgreement();

        boolean hasAdsTrackingConfig();

        boolean hasAmpSettings();

        boolean hasOauthButton();

        boolean hasMetathreads();

        boolean hasMetathreadToMyself();

        boolean hasMassOperationsAnyFolder();

        boolean hasMassOperationsSearch();

        boolean hasEditModeTutorial();

        boolean hasHighlights();

        boolean hasBarActions();

        boolean hasQuickActionsTutorial();

        boolean hasNotificationFilterPromo();

        boolean hasImportantLetterReminder();

        boolean hasBonusOffline();

        boolean hasSenderKarmaSettings();

        boolean hasAppUpdate();

        boolean hasWelcomeLoginScreen();

        boolean hasLeelooDesign();

        boolean hasUserThemes();

        boolean hasEmailToMyselfSuggestions();

        boolean hasNewEmailPopup();

        boolean hasNewActions();

        boolean hasAccountsPopup();

        boolean hasSuggestsFromClipboard();

        boolean hasMailsListAttachesPreview();

        boolean hasMailsListPrefetcherDelay();

        boolean hasContactsExport();

        boolean hasMarusia();

        boolean hasAdConfig();

        boolean hasCalls();

        boolean hasCallerIdentification();

        boolean hasContactCard();

        boolean hasGooglePay();

        boolean hasQuickActionSwipeRight();

        boolean hasMiniapps();

        boolean hasPortal();

        boolean hasTimeSpent();

        boolean hasSignOutSection();

        boolean hasAdditionalAppSizeTracking();

        boolean hasLastSeen();

        boolean hasWebviewConfig();

        boolean hasPulse();

        boolean hasSearch();

        boolean hasInAppReview();

        boolean hasCloud();

        boolean hasVk();

        boolean hasPopularContactSection();

        boolean hasMailsListView();

        boolean hasEmptyState();

        boolean hasParentalControl();

        boolean hasBigBundleSaveConfig();

        boolean hasOpenInWebview();

        boolean hasMyTracker();

        boolean hasKasperskyConfig();

        boolean hasRustoreSdk();

        /**
         * Entry of the getAccountManagerAnalytics list. Like every list entry type here, it
         * declares neither merge nor has* checks, so each entry is read as delivered. Its two
         * String members can be null by type, and the list may hold duplicates.
         */
        interface AccountManagerAnalytics {
            String getName();

            String getType();
        }

        /**
         * Entry of getPermittedCookies, with one domain string per entry. String.equals is
         * case-sensitive, so matching it against a host in another letter case fails unless both
         * sides are first normalised, for example with toLowerCase(Locale.ROOT).
         */
        interface PermittedCookies {
            String a();

            String getDomain();
        }

        /**
         * Entry of getDeeplinkSmartReplies with one nested Conditions object. Like its parent, the
         * nested type declares no merge and no presence checks.
         */
        interface DeeplinkSmartReply {
            Conditions getConditions();

            String b();

            String c();

            String getName();

            String getType();

            interface Conditions {
                String a();

                String b();
            }
        }

        interface TaxiV2 {
            String a();

            List<String> b();

            String c();

            String d();

            List<String> e();

            List<String> f();
        }

        /**
         * Pairs a name with a package name as two unrelated strings. Nothing in the type links
         * them or requires either to be set, and a List allows the same package name in several
         * entries.
         */
        interface InstalledPackages {
            String getName();

            String getPackageName();
        }

        /**
         * Its conditions use a three-member shape that is also declared separately by
         * LinksReplacementRuleConditions, CommonRulesConditions and RulesConditions. Because these
         * are distinct interfaces, a method written for one condition type will not accept
         * another. Shared evaluation code needs an adapter per type.
         */
        interface PromoFeatureConfig {
            List<PromoFeatureConditions> getPromoFeatureConditions();

            Boolean b();

            String c();

            String d();

            String getIconUrl();

            String getLocation();

            String getName();

            interface PromoFeatureConditions {
                String a();

                String b();

                String getValue();
            }
        }

        interface FullscreenMenuItemPromos {
            String a();

            String b();

            String c();

            Integer d();

            String e();

            Integer f();
        }

        /**
         * A list entry that splits actions into a has-unread case and a no-unread case, as
         * MassOperationsSearch and MassOperationsAnyFolder also do. Unlike those sections, neither
         * this type nor its nested ones declare merge or has* checks.
         */
        interface MassOperationsMetaThread {
            Actions getActions();

            List<Long> b();

            interface Actions {
                NoUnreadMail getNoUnreadMail();

                HasUnreadMail getHasUnreadMail();

                /**
                 * NoUnreadMail and HasUnreadMail declare identical members yet are separate types.
                 * Code handling both cases must be written against each interface or go through a
                 * common adapter.
                 */
                interface NoUnreadMail {
                    String a();

                    List<String> b();
                }

                interface HasUnreadMail {
                    String a();

                    List<String> b();
                }
            }
        }

        /**
         * An entry combining a name, a list of name-and-pattern variables and a BuildInfo object.
         * None of these levels carries a presence check, so a null BuildInfo or an empty variable
         * list must be handled by the reader.
         */
        interface DistributorAnchores {
            List<DistributorVariables> getDistributorVariables();

            BuildInfo getBuildInfo();

            String getName();

            interface DistributorVariables {
                String getName();

                /**
                 * A pattern held as a plain String. If it is compiled with
                 * java.util.regex.Pattern, malformed text throws PatternSyntaxException. Compiling
                 * each entry once and catching that exception per entry stops one bad pattern from
                 * failing the rest.
                 */
                String getPattern();
            }

            interface BuildInfo {
                String a();

                String b();

                String c();

                String d();

                String e();

                String f();

                String g();

                String getDevice();

                String getModel();

                String h();

                String i();
            }
        }

        interface AppWallSectionInfo {
            Integer a();

            String b();

            String getName();
        }

        interface MailAppDeepLink {
            String a();

            String b();

            Map<String, String> c();

            String d();

            /**
             * Also a plain String. Pattern.matches recompiles its argument on every call, so code
             * that tests many links against the same entry does less work by compiling once with
             * Pattern.compile and reusing the result.
             */
            String getPattern();
        }

        /**
         * A List can hold two rules with the same name, and nothing declared here chooses between
         * them. Any first-wins or last-wins order comes from the code that walks the list.
         */
        interface AppendingQueryParamsRule {
            String a();

            String b();

            List<String> c();

            Map<String, String> d();

            String getName();
        }

        /**
         * Combines a target URL, a name, a string map and a list of conditions. The URL is a plain
         * String, so parsing it, for example with java.net.URI, and handling URISyntaxException on
         * malformed text is left to the caller.
         */
        interface LinksReplacementRule {
            List<LinksReplacementRuleConditions> getLinksReplacementRuleConditions();

            Map<String, String> b();

            String getName();

            String getUrl();

            interface LinksReplacementRuleConditions {
                String a();

                String b();

                String getValue();
            }
        }

        /**
         * Holds a name and a list of StickerEntry items, each with one image URL. Both levels are
         * plain data with no merge, and an empty entry list is as valid by type as a populated
         * one.
         */
        interface StickerPack {
            String a();

            List<StickerEntry> getStickerEntries();

            String getName();

            interface StickerEntry {
                String getImageUrl();
            }
        }

        /**
         * Width, height and orientation come back as Strings, so numeric comparison needs parsing
         * first; compared as text, "100" sorts before "99". Resources.Strings declares the same
         * member shape as a separate type.
         */
        interface DynamicStrings {
            Map<String, String> a();

            List<String> b();

            String getHeight();

            String getOrientation();

            String getWidth();
        }

        /**
         * Couples a type name with three string lists. Because the container is a List, several
         * entries may carry the same type, and a lookup by type may need to consider all of them.
         */
        interface PushTypes {
            List<String> a();

            List<String> b();

            List<String> c();

            String getType();
        }

        interface PushCategoryMap {
            String a();

            List<Integer> b();
        }

        interface AccountSettings {
            String e();

            String getId();

            String getUrl();
        }

        /**
         * Like most sections that follow, it mixes single-letter members with a merge taking the
         * same interface and named value accessors, each paired with a has* check. Here the named
         * values are two boxed Booleans and a String project id.
         */
        interface RustoreSdk {
            boolean a();

            Boolean b();

            boolean c();

            String d();

            Boolean e();

            void merge(RustoreSdk other);

            boolean g();

            Boolean isInitPushSdk();

            boolean hasInitPushSdk();

            String getPushProjectId();

            boolean hasPushProjectId();

            Boolean isPushAnalyticsEnabled();

            boolean hasPushAnalyticsEnabled();
        }

        interface KasperskyConfig {
            boolean a();

            void merge(KasperskyConfig other);

            Boolean c();

            boolean d();

            String e();

            /**
             * A type carried as text rather than an enum. An unrecognised value reaches the caller
             * unchanged, so code that maps it to behaviour needs a default branch.
             */
            String getPromoType();

            boolean hasPromoType();

            Boolean isAntivirusItemEnabled();

            boolean hasAntivirusItemEnabled();
        }

        /**
         * Three boxed flags, each with a has* check. Boolean.TRUE.equals(value) is the null-safe
         * test and yields false when the value is unset, while if (value) unboxes and throws
         * NullPointerException on null.
         */
        interface MyTracker {
            Boolean a();

            boolean b();

            void merge(MyTracker other);

            Boolean d();

            Boolean e();

            boolean f();

            boolean g();

            Boolean isFlushOnBackgroundEnabled();

            boolean hasFlushOnBackgroundEnabled();

            Boolean isFlushOnAccountSwitchEnabled();

            boolean hasFlushOnAccountSwitchEnabled();

            Boolean isSetCustomUserIdsCallRemoved();

            boolean hasSetCustomUserIdsCallRemoved();
        }

        /**
         * getUrls returns a List<String> with no presence check, while isEnabled and isCheckCert
         * each have one. The URL list therefore needs its own null check, apart from the flags.
         */
        interface OpenInWebview {
            boolean a();

            boolean b();

            boolean c();

            void merge(OpenInWebview other);

            Boolean e();

            List<String> getUrls();

            Boolean isEnabled();

            boolean hasEnabled();

            Boolean isCheckCert();

            boolean hasCheckCert();
        }

        /**
         * A comparison such as size > getBundleSizeThreshold() unboxes the Integer before widening
         * it to the long side. A null threshold throws NullPointerException before the comparison
         * runs.
         */
        interface BigBundleSaveConfig {
            boolean a();

            void merge(BigBundleSaveConfig other);

            Integer c();

            boolean d();

            Boolean isEnabled();

            boolean hasEnabled();

            Integer getBundleSizeThreshold();

            boolean hasBundleSizeThreshold();
        }

        /**
         * Mixes four boxed flags with a Long sync interval. The has* checks are not always
         * directly under their accessors; hasEnabled sits below the child-auth pair. Pair them by
         * name rather than by position.
         */
        interface ParentalControl {
            boolean a();

            Boolean b();

            Long c();

            boolean d();

            Boolean e();

            boolean f();

            void merge(ParentalControl other);

            Boolean h();

            boolean i();

            Boolean isEnabled();

            boolean j();

            Boolean isChildAuthEnabled();

            boolean hasChildAuthEnabled();

            boolean hasEnabled();

            Boolean isChildTrashEnabled();

            boolean hasChildTrashEnabled();

            Boolean isParentModeratePlateEnabled();

            boolean hasParentModeratePlateEnabled();

            /**
             * A Long. Narrowing it with intValue() silently drops the high bits, so 5,000,000,000L
             * becomes 705,032,704. Keep it in a long variable.
             */
            Long getParentAccountSyncInterval();

            boolean hasParentAccountSyncInterval();
        }

        /**
         * Three independent boxed flags with has* checks. The two feed flags do not depend on each
         * other here, so the settings checkbox can be visible while the feed itself is off.
         */
        interface EmptyState {
            boolean a();

            boolean b();

            Boolean c();

            void merge(EmptyState other);

            Boolean e();

            Boolean f();

            boolean g();

            Boolean isUseAnimatedEmptyStates();

            boolean hasUseAnimatedEmptyStates();

            Boolean isPulseFeedEnabled();

            boolean hasPulseFeedEnabled();

            Boolean isPulseFeedCheckboxInSettingsVisible();

            boolean hasPulseFeedCheckboxInSettingsVisible();
        }

        /**
         * Both force-hide settings are Strings, not Booleans. Boolean.parseBoolean returns true
         * only for "true" in some letter case and false for null, so text such as "on" or "1"
         * reads as false.
         */
        interface MailsListView {
            String a();

            String b();

            boolean c();

            boolean d();

            void merge(MailsListView other);

            String getForceHideSnippetSettings();

            boolean hasForceHideSnippetSettings();

            String getForceHideAvatarSettings();

            boolean hasForceHideAvatarSettings();
        }

        /**
         * If this count is used as List.subList(0, n), n larger than the list size throws
         * IndexOutOfBoundsException, and so does a negative n. Clamping with Math.min(n,
         * list.size()) keeps, say, n = 10 over a 4-item list to 4 items.
         */
        interface PopularContactSection {
            boolean a();

            boolean b();

            void merge(PopularContactSection other);

            Integer d();

            Boolean isEnabled();

            boolean hasEnabled();

            Integer getContactsAmount();

            boolean hasContactsAmount();
        }

        interface Vk {
            Boolean a();

            boolean b();

            boolean c();

            boolean d();

            Boolean e();

            Boolean f();

            void merge(Vk other);

            Boolean isShowWidget();

            boolean hasShowWidget();

            Boolean isShowWidgetUnreadCounter();

            boolean hasShowWidgetUnreadCounter();

            Boolean isVkStatEventsEnabled();

            boolean hasVkStatEventsEnabled();
        }

        interface Cloud {
            Boolean a();

            boolean b();

            boolean c();

            Boolean d();

            Boolean e();

            void merge(Cloud other);

            boolean g();

            Boolean isSaveFolderChooserEnabled();

            boolean hasSaveFolderChooserEnabled();

            Boolean isEnableStories();

            boolean hasEnableStories();

            Boolean isEnableOpeningPdfInCloud();

            boolean hasEnableOpeningPdfInCloud();
        }

        /**
         * Three Long day counts and one Integer start count, each with a has* check. Day counts
         * turned into milliseconds must stay in long: 25 × 86,400,000 = 2,160,000,000 already
         * exceeds Integer.MAX_VALUE, while in long it is exact.
         */
        interface InAppReview {
            boolean a();

            void merge(InAppReview other);

            boolean c();

            Long d();

            Integer e();

            boolean f();

            boolean g();

            Long h();

            Long i();

            Boolean isEnabled();

            boolean j();

            boolean hasEnabled();

            Long getDaysFlowSuccess();

            boolean hasDaysFlowSuccess();

            Long getDaysRequestFailed();

            boolean hasDaysRequestFailed();

            Long getDaysRequestSuccessFlowFailed();

            boolean hasDaysRequestSuccessFlowFailed();

            Integer getAppStartsBeforeShowRate();

            boolean hasAppStartsBeforeShowRate();
        }

        /**
         * Six boxed flags with has* checks. isForceOldMailSearch and isNewMailsSearchEnabled are
         * independent, so both being true is representable, and any precedence between them is
         * settled by callers, not here.
         */
        interface Search {
            Boolean a();

            Boolean b();

            Boolean c();

            Boolean d();

            Boolean e();

            Boolean f();

            void merge(Search other);

            List<String> h();

            boolean i();

            boolean j();

            boolean k();

            boolean l();

            boolean m();

            boolean n();

            boolean o();

            Boolean isRequestAnalyticsEnabled();

            boolean hasRequestAnalyticsEnabled();

            Boolean isSitesSearchEnabled();

            boolean hasSitesSearchEnabled();

            Boolean isMailOfflineSearchEnabled();

            boolean hasMailOfflineSearchEnabled();

            Boolean isForceOldMailSearch();

            boolean hasForceOldMailSearch();

            Boolean isUseNewSearchIcon();

            boolean hasUseNewSearchIcon();

            Boolean isNewMailsSearchEnabled();

            boolean hasNewMailsSearchEnabled();
        }

        /**
         * Mixes String, Integer, Long and Boolean values with a list of UrlParam entries that has
         * no presence check. getNewsLimit and getPlateProviderItemsCount are Integers while
         * getFeedTtl is a Long, so mixed arithmetic should be done in long.
         */
        interface Pulse {
            boolean c();

            Boolean d();

            boolean e();

            void merge(Pulse other);

            Integer g();

            Boolean h();

            boolean i();

            String j();

            boolean k();

            Boolean l();

            Boolean m();

            boolean n();

            boolean o();

            boolean p();

            String q();

            List<UrlParam> getUrlParams();

            boolean s();

            Integer t();

            boolean u();

            Long v();

            boolean w();

            String getUaSuffix();

            boolean hasUaSuffix();

            Integer getNewsLimit();

            boolean hasNewsLimit();

            Boolean isAlphaEnabled();

            boolean hasAlphaEnabled();

            Long getFeedTtl();

            boolean hasFeedTtl();

            Boolean isAdsEnabled();

            boolean hasAdsEnabled();

            Integer getPlateProviderItemsCount();

            boolean hasPlateProviderItemsCount();

            Boolean isOlympiadInformerEnabled();

            boolean hasOlympiadInformerEnabled();

            String getOlympiadInformerUrl();

            boolean hasOlympiadInformerUrl();

            Boolean isSubscriptionSettingsEnabled();

            boolean hasSubscriptionSettingsEnabled();

            /**
             * Key, type and value are all Strings. Any conversion of the value according to its
             * type is done in calling code, and this interface declares no fallback for a type the
             * caller does not recognise.
             */
            interface UrlParam {
                String getKey();

                String getType();

                String getValue();
            }
        }

        /**
         * Alongside boxed flags it nests Darkosha and WebviewEvent sections, each with its own
         * merge and a has* check on this interface, plus a map from strings to string lists. Its
         * isDarkThemeEnabled is a separate method from DarkTheme.isDarkThemeEnabled, so the two
         * values can disagree.
         */
        interface WebviewConfig {
            Boolean a();

            boolean b();

            Boolean c();

            Map<String, List<String>> d();

            Boolean e();

            boolean f();

            Boolean g();

            boolean h();

            boolean i();

            boolean j();

            Darkosha getDarkosha();

            boolean l();

            boolean m();

            void merge(WebviewConfig other);

            boolean o();

            boolean p();

            List<String> q();

            Boolean r();

            WebviewEvent getWebviewEvent();

            Boolean isTrustedUrlsLoadingViewEnabled();

            boolean hasTrustedUrlsLoadingViewEnabled();

            Boolean isThirdPartyCookiesEnabled();

            boolean hasThirdPartyCookiesEnabled();

            Boolean isWebviewDomStorageEnabled();

            boolean hasWebviewDomStorageEnabled();

            Boolean isDisableServiceWorker();

            boolean hasDisableServiceWorker();

            Boolean isDarkThemeEnabled();

            boolean hasDarkThemeEnabled();

            boolean hasWebviewEvent();

            /**
             * Map.get on an absent key returns null, not an empty list. Use getOrDefault(key,
             * Collections.emptyList()) or a null check before iterating a domain list.
             */
            Map<String, List<String>> getInnerDomains();

            boolean hasInnerDomains();

            boolean hasDarkosha();

            /**
             * One String setting and two boxed flags, each with a has* check. The String is not
             * parsed here, so any value it holds reaches the caller as text.
             */
            interface Darkosha {
                Boolean a();

                boolean b();

                void merge(Darkosha other);

                boolean d();

                String e();

                boolean f();

                Boolean g();

                String getDarkModeAsync();

                boolean hasDarkModeAsync();

                Boolean isDarkModeSneaky();

                boolean hasDarkModeSneaky();

                Boolean isDarkModeMediaQuery();

                boolean hasDarkModeMediaQuery();
            }

            interface WebviewEvent {
                List<String> a();

                void merge(WebviewEvent other);

                String c();

                Boolean d();

                boolean e();

                boolean f();

                boolean g();

                Boolean isLoggingEnabled();

                boolean hasLoggingEnabled();

                /**
                 * A regular expression held as text. String.matches requires the whole input to
                 * match, while Matcher.find accepts a match anywhere. For the pattern abc and the
                 * input xabcx, matches gives false and find gives true.
                 */
                String getAnalyticsRegex();

                boolean hasAnalyticsRegex();
            }
        }

        interface LastSeen {
            boolean a();

            void merge(LastSeen other);

            boolean c();

            boolean d();

            Boolean e();

            Long f();

            boolean g();

            Boolean h();

            Boolean isEnabled();

            boolean hasEnabled();

            Boolean isInAddressBookEnabled();

            boolean hasInAddressBookEnabled();

            Boolean isInContactInfoEnabled();

            boolean hasInContactInfoEnabled();

            Long getLastSeenUpdateTtl();

            boolean hasLastSeenUpdateTtl();
        }

        /**
         * Instead of a has* method, the data list sits beside getDataSet, a primitive boolean with
         * a get prefix. It is the only named boolean in the section, and getData itself can still
         * be null by type.
         */
        interface AdditionalAppSizeTracking {
            boolean a();

            List<String> b();

            void merge(AdditionalAppSizeTracking other);

            List<String> getData();

            boolean getDataSet();
        }

        interface SignOutSection {
            boolean a();

            boolean b();

            Boolean c();

            Integer d();

            void merge(SignOutSection other);

            Boolean isAddAccountButtonEnabled();

            boolean hasAddAccountButtonEnabled();

            Integer getNumberOfExitOrAddAccountPopUpImpressions();

            boolean hasNumberOfExitOrAddAccountPopUpImpressions();
        }

        interface TimeSpent {
            Long a();

            Long b();

            boolean c();

            Long d();

            void merge(TimeSpent other);

            boolean f();

            boolean g();

            Long getTimerPeriod();

            boolean hasTimerPeriod();

            Long getSkipSessionPeriod();

            boolean hasSkipSessionPeriod();

            Long getLaunchTimeout();

            boolean hasLaunchTimeout();
        }

        /**
         * Combines boxed flags, Strings, an Integer fragment count, a Long timeout, a string map
         * of forced positions and a nested Notifications section with its own merge. Its has*
         * checks are spread below the single-letter members, and hasNotifications and
         * hasAppForcedPositions come last.
         */
        interface Portal {
            String A();

            boolean B();

            boolean C();

            boolean D();

            Boolean E();

            Boolean F();

            Notifications getNotifications();

            boolean H();

            Integer I();

            Boolean J();

            boolean K();

            Map<String, String> L();

            boolean M();

            Long N();

            Boolean O();

            boolean a();

            List<String> b();

            Boolean c();

            void merge(Portal other);

            List<String> e();

            String f();

            boolean g();

            boolean h();

            Boolean i();

            boolean j();

            boolean k();

            boolean l();

            List<String> m();

            boolean n();

            boolean o();

            String p();

            Boolean q();

            List<String> r();

            Boolean s();

            boolean t();

            boolean u();

            boolean v();

            boolean w();

            Boolean x();

            boolean y();

            boolean z();

            Boolean isPortalModeEnabled();

            boolean hasPortalModeEnabled();

            Boolean isEnabledForNew();

            boolean hasEnabledForNew();

            /**
             * A count of zero is representable, and a null count throws when unboxed. With a
             * maximum of 0, a rule that evicts when size() > max would evict every entry as soon
             * as it is added.
             */
            Integer getMaxFragmentsCount();

            boolean hasMaxFragmentsCount();

            Boolean isWithPromoDialog();

            boolean hasWithPromoDialog();

            Boolean isLeaveButtonEnabled();

            boolean hasLeaveButtonEnabled();

            Boolean isEnterButtonEnabled();

            boolean hasEnterButtonEnabled();

            String getSwitcherMode();

            boolean hasSwitcherMode();

            Boolean isAppsChooserInSettingsEnabled();

            boolean hasAppsChooserInSettingsEnabled();

            String getSecretPhrase();

            boolean hasSecretPhrase();

            String getHomePageAppId();

            boolean hasHomePageAppId();

            Long getPrefetchAppsTimeout();

            boolean hasPrefetchAppsTimeout();

            Boolean isUseLayerTypeRefresh();

            boolean hasUseLayerTypeRefresh();

            Boolean isCloudDomainsFilteringEnabled();

            boolean hasCloudDomainsFilteringEnabled();

            Boolean isShowDisabledServiceInMenu();

            boolean hasShowDisabledServiceInMenu();

            boolean hasNotifications();

            /**
             * Positions come back as String values, so Integer.parseInt on each may throw
             * NumberFormatException for non-numeric text. Catching it per entry stops one bad
             * value from discarding the whole map.
             */
            Map<String, String> getAppForcedPositions();

            boolean hasAppForcedPositions();

            /**
             * A nested section with its own merge, a list of per-app tag settings and an
             * Experiment sub-section. Unlike most enable accessors, its getEnabled returns a
             * String.
             */
            interface Notifications {
                List<PortalAppsTagSettings> getPortalAppsTagSettings();

                boolean b();

                boolean c();

                boolean d();

                Boolean e();

                boolean f();

                String g();

                List<String> h();

                boolean i();

                boolean j();

                boolean k();

                Experiment getExperiment();

                Boolean m();

                void merge(Notifications other);

                List<String> o();

                Boolean isSummaryTextEnabled();

                boolean hasSummaryTextEnabled();

                Boolean isUniqueAppIconsEnabled();

                boolean hasUniqueAppIconsEnabled();

                /**
                 * Returns text, so it cannot be used directly as a condition.
                 * Boolean.parseBoolean(getEnabled()) is false both for null and for anything other
                 * than "true" in some letter case.
                 */
                String getEnabled();

                boolean hasEnabled();

                boolean hasExperiment();

                /**
                 * A per-app entry keyed by getAppId, with a tag list. A List allows two entries
                 * for the same app id, and nothing here decides which one applies.
                 */
                interface PortalAppsTagSettings {
                    List<PortalAppTags> getPortalAppTags();

                    String getAppId();

                    interface PortalAppTags {
                        String a();

                        Integer b();
                    }
                }

                /**
                 * A single-object sub-section with merge. Its ids and importance are Strings, and
                 * sound and vibration are boxed flags, each value with its own has* check.
                 */
                interface Experiment {
                    boolean a();

                    String b();

                    boolean c();

                    String d();

                    boolean e();

                    String f();

                    Boolean g();

                    String getAppId();

                    Boolean h();

                    boolean i();

                    boolean j();

                    void merge(Experiment other);

                    boolean l();

                    boolean hasAppId();

                    String getExperimentId();

                    boolean hasExperimentId();

                    String getExperimentChannelName();

                    boolean hasExperimentChannelName();

                    /**
                     * Text rather than a number. Mapping it onto a numeric importance scale needs
                     * a lookup in calling code, with a default for values the lookup does not
                     * know.
                     */
                    String getImportance();

                    boolean hasImportance();

                    Boolean isSoundEnabled();

                    boolean hasSoundEnabled();

                    Boolean isVibrationEnabled();

                    boolean hasVibrationEnabled();
                }
            }
        }

        /**
         * Every named accessor in this section returns a String with a has* check, and merge is
         * its first member. Usage modes and the URL type are therefore compared as text,
         * case-sensitively under equals.
         */
        interface Miniapps {
            void merge(Miniapps other);

            boolean b();

            String c();

            String d();

            boolean e();

            boolean f();

            boolean g();

            String getUsage();

            String h();

            boolean hasUsage();

            String getMiniappsCatalogInMoreTabUsage();

            boolean hasMiniappsCatalogInMoreTabUsage();

            String getAppUrl();

            boolean hasAppUrl();

            String getUrlType();

            boolean hasUrlType();
        }

        /**
         * getDefaultAction is text, while the other named members are boxed flags.
         * isEnabledForCustomArchiveFolders is a separate value from isEnabled, so one can be true
         * while the other is false.
         */
        interface QuickActionSwipeRight {
            boolean a();

            Boolean b();

            void merge(QuickActionSwipeRight other);

            boolean d();

            String e();

            Boolean f();

            boolean g();

            boolean h();

            Boolean isEnabled();

            boolean hasEnabled();

            Boolean isVibrate();

            boolean hasVibrate();

            String getDefaultAction();

            boolean hasDefaultAction();

            Boolean isEnabledForCustomArchiveFolders();

            boolean hasEnabledForCustomArchiveFolders();
        }

        /**
         * Holds a merchant id String and a PaymentPlates sub-section, each with a has* check. The
         * merchant id here and getGatewayMerchantId inside PaymentPlates are different methods and
         * can hold different values.
         */
        interface GooglePay {
            String a();

            PaymentPlates getPaymentPlates();

            boolean c();

            void merge(GooglePay other);

            boolean e();

            String getMerchantId();

            boolean hasMerchantId();

            boolean hasPaymentPlates();

            /**
             * Besides boxed flags and ids, it holds a list of Fee entries with no presence check.
             * getFilterMerchants returns one String, not a list, so splitting out several
             * merchants is up to the caller.
             */
            interface PaymentPlates {
                boolean a();

                boolean b();

                List<String> c();

                boolean d();

                boolean e();

                String f();

                Boolean g();

                List<String> h();

                List<String> i();

                boolean j();

                boolean k();

                boolean l();

                boolean m();

                boolean n();

                List<Fee> getFees();

                Boolean p();

                List<String> q();

                String r();

                void merge(PaymentPlates other);

                Boolean isForceGooglePayButtonOnPlate();

                boolean hasForceGooglePayButtonOnPlate();

                Boolean isAllowCreditCardFallback();

                boolean hasAllowCreditCardFallback();

                String getGatewayMerchantId();

                boolean hasGatewayMerchantId();

                String getFilterMerchants();

                boolean hasFilterMerchants();

                interface Fee {
                    String a();

                    String b();

                    String c();
                }
            }
        }

        /**
         * The only named content of this section is a ContactCardActions sub-section with its own
         * merge. Its main and secondary actions are Strings, each with a has* check, so an action
         * is matched as text.
         */
        interface ContactCard {
            ContactCardActions getContactCardActions();

            void merge(ContactCard other);

            boolean c();

            boolean hasContactCardActions();

            interface ContactCardActions {
                String a();

                boolean b();

                boolean c();

                List<String> d();

                boolean e();

                boolean f();

                List<String> g();

                String h();

                void merge(ContactCardActions other);

                String getMain();

                boolean hasMain();

                String getSecondary();

                boolean hasSecondary();
            }
        }

        interface CallerIdentification {
            Integer a();

            void merge(CallerIdentification other);

            boolean c();

            Boolean d();

            boolean e();

            Boolean isNotificationEnabled();

            boolean hasNotificationEnabled();

            Integer getUpdatePeriod();

            boolean hasUpdatePeriod();
        }

        /**
         * Nine boxed flags, a String video priority and an Integer ringing timeout, each with a
         * has* check. Nothing declared here ties isP2pOutgoingEnabled to isP2pEnabled, so the
         * outgoing flag can be true while the general one is false.
         */
        interface Calls {
            boolean a();

            String b();

            boolean c();

            void merge(Calls other);

            boolean e();

            boolean f();

            Boolean g();

            Boolean h();

            Boolean i();

            Boolean j();

            boolean k();

            boolean l();

            boolean m();

            boolean n();

            List<String> o();

            Boolean p();

            Boolean q();

            Boolean r();

            boolean s();

            Boolean t();

            boolean u();

            Integer v();

            Boolean w();

            boolean x();

            boolean y();

            Boolean isLinkEnabled();

            boolean hasLinkEnabled();

            Boolean isPopupEnabled();

            boolean hasPopupEnabled();

            Boolean isAccountMenuEnabled();

            boolean hasAccountMenuEnabled();

            Boolean isViewfinderEnabled();

            boolean hasViewfinderEnabled();

            String getVideoPriority();

            boolean hasVideoPriority();

            Boolean isJoinEnabled();

            boolean hasJoinEnabled();

            Boolean isChatEnabled();

            boolean hasChatEnabled();

            Boolean isQualitySurveyEnabled();

            boolean hasQualitySurveyEnabled();

            Boolean isP2pEnabled();

            boolean hasP2pEnabled();

            Boolean isP2pOutgoingEnabled();

            boolean hasP2pOutgoingEnabled();

            Integer getP2pRingingTimeout();

            boolean hasP2pRingingTimeout();
        }

        /**
         * Holds ConsentManager and Design sub-sections, each with merge and a has* check, plus
         * Integer durations, a String scheme and boxed flags. isNewModule and isNewModuleLoading
         * are separate values, so either can be set without the other.
         */
        interface AdConfig {
            String a();

            ConsentManager getConsentManager();

            Boolean c();

            Integer d();

            Boolean e();

            boolean f();

            Boolean g();

            boolean h();

            boolean i();

            void merge(AdConfig other);

            boolean k();

            boolean l();

            Boolean m();

            Boolean n();

            boolean o();

            Boolean p();

            String q();

            Integer r();

            boolean s();

            boolean t();

            boolean u();

            boolean v();

            Design getDesign();

            boolean x();

            boolean y();

            String getMtCacheClearStrategy();

            boolean hasMtCacheClearStrategy();

            Boolean isMtHandleDataEnabled();

            boolean hasMtHandleDataEnabled();

            Integer getPreloadCacheDuration();

            boolean hasPreloadCacheDuration();

            Integer getTtlOverride();

            boolean hasTtlOverride();

            Boolean isMobileAdsInitializationEnabled();

            boolean hasMobileAdsInitializationEnabled();

            Boolean isEnabledInFilteredFolder();

            boolean hasEnabledInFilteredFolder();

            String getScheme();

            boolean hasScheme();

            Boolean isNewModule();

            boolean hasNewModule();

            Boolean isNewModuleLoading();

            boolean hasNewModuleLoading();

            Boolean isApplovinInitOnStart();

            boolean hasApplovinInitOnStart();

            boolean hasConsentManager();

            boolean hasDesign();

            /**
             * Six boxed flags and an Integer disclaimer duration, each with a has* check. A
             * duration of zero is a valid Integer, and it differs from an unset duration only
             * through hasShowDisclaimerDuration.
             */
            interface Design {
                boolean a();

                Boolean b();

                Boolean c();

                Boolean d();

                boolean e();

                boolean f();

                boolean g();

                void merge(Design other);

                Boolean i();

                boolean j();

                Boolean k();

                Integer l();

                boolean m();

                boolean n();

                Boolean o();

                Boolean isNewAdStyle();

                boolean hasNewAdStyle();

                Boolean isShowClose();

                boolean hasShowClose();

                Boolean isSquareIcon();

                boolean hasSquareIcon();

                Boolean isColoredBackground();

                boolean hasColoredBackground();

                Boolean isAdsIconBackgroundEnabled();

                boolean hasAdsIconBackgroundEnabled();

                Boolean isButtonForMtMultiformatEnabled();

                boolean hasButtonForMtMultiformatEnabled();

                Integer getShowDisclaimerDuration();

                boolean hasShowDisclaimerDuration();
            }

            /**
             * An Integer SDK id, two Strings for the server domain and show strategy, and two
             * boxed force flags. Assigning the SDK id to an int throws NullPointerException when
             * the value is null.
             */
            interface ConsentManager {
                Boolean a();

                boolean b();

                boolean c();

                boolean d();

                String e();

                boolean f();

                List<String> g();

                Boolean h();

                void merge(ConsentManager other);

                String j();

                boolean k();

                boolean l();

                Integer m();

                Integer getSdkId();

                boolean hasSdkId();

                String getServerDomain();

                boolean hasServerDomain();

                String getShowStrategy();

                boolean hasShowStrategy();

                Boolean isForceLoadAd();

                boolean hasForceLoadAd();

                Boolean isForceCmpServerUpdate();

                boolean hasForceCmpServerUpdate();
            }
        }

        /**
         * Nine boxed flags and one String, each with a has* check. The flags are independent
         * values, so a feature-specific flag can be true while the section's main enable flag is
         * false or unset.
         */
        interface Marusia {
            Boolean a();

            boolean b();

            boolean c();

            boolean d();

            Boolean e();

            boolean f();

            boolean g();

            boolean h();

            boolean i();

            boolean j();

            Boolean k();

            boolean l();

            String m();

            boolean n();

            Boolean o();

            Boolean p();

            Boolean q();

            Boolean r();

            Boolean s();

            void merge(Marusia other);

            Boolean u();

            Boolean isMarusiaEnabled();

            boolean hasMarusiaEnabled();

            Boolean isAnonSessionEnabled();

            boolean hasAnonSessionEnabled();

            Boolean isMailRuSkillEnabled();

            boolean hasMailRuSkillEnabled();

            Boolean isWelcomeLogoEnabled();

            boolean hasWelcomeLogoEnabled();

            String getMarusiaReadMail();

            boolean hasMarusiaReadMail();

            Boolean isMarusiaSkillFlowModeEnabled();

            boolean hasMarusiaSkillFlowModeEnabled();

            Boolean isDeeplinksEnabled();

            boolean hasDeeplinksEnabled();

            Boolean isSnowPromoEnabled();

            boolean hasSnowPromoEnabled();

            Boolean isMarusiaShowPromoPopup();

            boolean hasMarusiaShowPromoPopup();

            Boolean isMarusiaTabLogoAnimationEnabled();

            boolean hasMarusiaTabLogoAnimationEnabled();
        }

        /**
         * Holds isEnabled and isForceExport, an Integer upload period and a Boolean returned by
         * hasMenuItem. If the period in hours is turned into milliseconds in int, it overflows
         * past 596: 597 × 3,600,000 = 2,149,200,000, above Integer.MAX_VALUE.
         */
        interface ContactsExport {
            boolean a();

            Boolean b();

            Boolean c();

            boolean d();

            boolean e();

            void merge(ContactsExport other);

            boolean g();

            Integer h();

            Boolean isEnabled();

            boolean hasEnabled();

            Integer getUploadPeriodInHours();

            boolean hasUploadPeriodInHours();

            Boolean isForceExport();

            boolean hasForceExport();

            /**
             * Despite its has prefix, this returns a boxed Boolean like the value accessors around
             * it and can be null by type. Its own presence check is hasHasMenuItem.
             */
            Boolean hasMenuItem();

            boolean hasHasMenuItem();
        }

        /**
         * An Integer default delay plus a string-to-string map of per-folder values. Map values
         * are text, so a per-folder delay needs Integer.parseInt. A folder missing from the map
         * yields null from Map.get, so a lookup needs a fallback such as the default delay.
         */
        interface MailsListPrefetcherDelay {
            Integer a();

            boolean b();

            Map<String, String> c();

            void merge(MailsListPrefetcherDelay other);

            boolean e();

            Integer getDefaultDelay();

            boolean hasDefaultDelay();

            Map<String, String> getCustomFolders();

            boolean hasCustomFolders();
        }

        /**
         * getEnabledInFolder returns one String, not a list or a Boolean. Deciding whether a given
         * folder is covered means comparing or splitting text in calling code.
         */
        interface MailsListAttachesPreview {
            List<Long> a();

            String b();

            boolean c();

            void merge(MailsListAttachesPreview other);

            boolean e();

            String getEnabledInFolder();

            boolean hasEnabledInFolder();
        }

        interface SuggestsFromClipboard {
            boolean a();

            void merge(SuggestsFromClipboard other);

            NewMailSuggests getNewMailSuggests();

            boolean hasNewMailSuggests();

            /**
             * Two boxed flags and three Integer durations, each with a has* check. A TTL in
             * seconds compared with a difference of System.currentTimeMillis() values needs a
             * factor of 1000. With a TTL of 60, an item 45,000 ms old is still fresh and one
             * 61,000 ms old has expired.
             */
            interface NewMailSuggests {
                boolean a();

                Integer b();

                boolean c();

                Integer d();

                Boolean e();

                Boolean f();

                void merge(NewMailSuggests other);

                boolean h();

                boolean i();

                List<String> j();

                Integer k();

                boolean l();

                boolean m();

                Boolean isEnabledForEmail();

                boolean hasEnabledForEmail();

                Boolean isEnabledForText();

                boolean hasEnabledForText();

                Integer getEmailSuggestTtlInSeconds();

                boolean hasEmailSuggestTtlInSeconds();

                Integer getTextSuggestTtlInSeconds();

                boolean hasTextSuggestTtlInSeconds();

                Integer getClipboardExpiryTime();

                boolean hasClipboardExpiryTime();
            }
        }

        interface AccountsPopup {
            boolean a();

            void merge(AccountsPopup other);

            boolean c();

            Integer d();

            Boolean isEnabled();

            boolean hasEnabled();

            Integer getAccountsCount();

            boolean hasAccountsCount();
        }

        /**
         * Holds boxed flags, an Integer contacts count, a list of AppsNameToActions entries
         * without a presence check, and an EmailToMyselfStyle sub-section with its own merge.
         * NewEmailPopup declares the same create-task, create-event and contacts-count accessors
         * as a separate type, so the two sections can carry different values.
         */
        interface NewActionsDrawer {
            boolean a();

            boolean b();

            boolean c();

            Boolean d();

            boolean e();

            Boolean f();

            Integer g();

            boolean h();

            EmailToMyselfStyle getEmailToMyselfStyle();

            Boolean isEnabled();

            void merge(NewActionsDrawer other);

            boolean k();

            List<AppsNameToActions> getAppsNameToActions();

            boolean hasEnabled();

            Integer getContactsCount();

            boolean hasContactsCount();

            Boolean isCreateNewTaskEnabled();

            boolean hasCreateNewTaskEnabled();

            Boolean isCreateNewEventEnabled();

            boolean hasCreateNewEventEnabled();

            boolean hasEmailToMyselfStyle();

            interface AppsNameToActions {
                List<String> a();

                Integer d();

                String e();
            }

            /**
             * Five named Strings, each with a has* check, for icon style, a dynamic string key,
             * typeface, font family and text colour. All arrive as text, so the caller parses any
             * colour or typeface and handles malformed input itself.
             */
            interface EmailToMyselfStyle {
                String a();

                String b();

                void merge(EmailToMyselfStyle other);

                boolean d();

                boolean e();

                boolean f();

                boolean g();

                String h();

                String i();

                boolean j();

                String k();

                String getIconStyle();

                boolean hasIconStyle();

                String getTitleDynamicStringKey();

                boolean hasTitleDynamicStringKey();

                String getTitleTypeface();

                boolean hasTitleTypeface();

                String getTitleFontFamily();

                boolean hasTitleFontFamily();

                String getTitleTextColor();

                boolean hasTitleTextColor();
            }
        }

        interface NewEmailPopup {
            boolean a();

            boolean b();

            boolean c();

            Boolean d();

            boolean e();

            Boolean f();

            Integer g();

            Boolean h();

            void merge(NewEmailPopup other);

            Boolean isEnabled();

            boolean j();

            boolean hasEnabled();

            Boolean isEmailToMyselfEnabled();

            boolean hasEmailToMyselfEnabled();

            Boolean isCreateNewTaskEnabled();

            boolean hasCreateNewTaskEnabled();

            Boolean isCreateNewEventEnabled();

            boolean hasCreateNewEventEnabled();

            Integer getContactsCount();

            boolean hasContactsCount();
        }

        /**
         * Four independent boxed flags, each with a has* check. Nothing here orders them or makes
         * one imply another.
         */
        interface EmailToMyselfSuggestions {
            boolean a();

            boolean b();

            Boolean c();

            Boolean d();

            Boolean e();

            Boolean f();

            boolean g();

            void merge(EmailToMyselfSuggestions other);

            boolean i();

            Boolean isDropDownListEnabled();

            boolean hasDropDownListEnabled();

            Boolean isAddressBookEnabled();

            boolean hasAddressBookEnabled();

            Boolean isForceShowingEmailInDropDown();

            boolean hasForceShowingEmailInDropDown();

            Boolean isShowingEmailInAddressBook();

            boolean hasShowingEmailInAddressBook();
        }

        /**
         * A boxed enable flag with a has* check, and a list of ThemesData with none. Each theme
         * entry holds a name and separate Dark and Light image lists.
         */
        interface UserThemes {
            boolean a();

            void merge(UserThemes other);

            List<ThemesData> getThemesData();

            boolean d();

            Boolean isEnabled();

            boolean hasEnabled();

            interface ThemesData {
                Dark getDark();

                Light getLight();

                String getName();

                /**
                 * Dark and Light, together with their image types, declare the same members but
                 * are distinct interfaces. Code that walks both variants must handle each type or
                 * adapt them to one shape.
                 */
                interface Dark {
                    List<ImagesDark> getImagesDark();

                    interface ImagesDark {
                        String a();

                        String b();

                        String c();

                        String d();

                        String getName();
                    }
                }

                interface Light {
                    List<ImagesLight> getImagesLight();

                    interface ImagesLight {
                        String a();

                        String b();

                        String c();

                        String d();

                        String getName();
                    }
                }
            }
        }

        interface LeelooDesign {
            Boolean a();

            boolean b();

            void merge(LeelooDesign other);

            Boolean isAccountsChooserCycleEnabled();

            boolean hasAccountsChooserCycleEnabled();
        }

        /**
         * isEnabled and isEnabledWithCheckWasLogin are two independent boxed flags with separate
         * has* checks, alongside a String icon type. Both flags may be true at once.
         */
        interface WelcomeLoginScreen {
            boolean a();

            boolean b();

            boolean c();

            void merge(WelcomeLoginScreen other);

            String e();

            Boolean f();

            Boolean isEnabled();

            boolean hasEnabled();

            Boolean isEnabledWithCheckWasLogin();

            boolean hasEnabledWithCheckWasLogin();

            String getIconType();

            boolean hasIconType();
        }

        /**
         * A boxed enable flag and a list of UpdateRule entries. The list has no presence check,
         * and its entries declare no merge.
         */
        interface AppUpdate {
            boolean a();

            boolean b();

            List<UpdateRule> getUpdateRules();

            void merge(AppUpdate other);

            Boolean isEnabled();

            boolean hasEnabled();

            /**
             * getMin and getMax are boxed and have no has* checks, so either may be null by type,
             * and nothing keeps min ≤ max. With min 10 and max 5, the test min <= v && v <= max
             * matches no v. Auto-unboxing a null bound throws NullPointerException.
             */
            interface UpdateRule {
                Integer a();

                String b();

                Integer c();

                String d();

                Integer getMax();

                Integer getMin();

                String getName();
            }
        }

        interface SenderKarmaSettings {
            boolean a();

            Integer b();

            boolean c();

            Integer d();

            void merge(SenderKarmaSettings other);

            Integer getPeriod();

            boolean hasPeriod();

            Integer getRecognizableDeleteActionsAmount();

            boolean hasRecognizableDeleteActionsAmount();
        }

        /**
         * Three boxed promo flags, a main enable flag, an Integer sync period and two URL Strings,
         * each with a has* check. A sync period of 0 is representable, and it differs from an
         * unset one only through hasSyncPeriodInDays.
         */
        interface BonusOffline {
            boolean a();

            Boolean b();

            Boolean c();

            Boolean d();

            boolean e();

            boolean f();

            String g();

            String h();

            boolean i();

            Boolean isEnabled();

            boolean j();

            boolean k();

            Integer l();

            boolean m();

            void merge(BonusOffline other);

            boolean hasEnabled();

            Boolean isPromoInToolbarEnabled();

            boolean hasPromoInToolbarEnabled();

            Boolean isPromoButtonNewEnabled();

            boolean hasPromoButtonNewEnabled();

            Boolean isPromoStarInSidebarEnabled();

            boolean hasPromoStarInSidebarEnabled();

            Integer getSyncPeriodInDays();

            boolean hasSyncPeriodInDays();

            String getTermsOfAgreementUrl();

            boolean hasTermsOfAgreementUrl();

            String getFeedbackUrl();

            boolean hasFeedbackUrl();
        }

        /**
         * Six Integers and an enable flag, each with a has* check. Morning, afternoon and evening
         * are separate values that nothing here keeps in ascending order, so any sort or range
         * check across them is left to the caller.
         */
        interface ImportantLetterReminder {
            boolean a();

            boolean b();

            boolean c();

            boolean d();

            void merge(ImportantLetterReminder other);

            Integer f();

            Integer g();

            Integer h();

            Integer i();

            Boolean isEnabled();

            boolean j();

            Integer k();

            boolean l();

            boolean m();

            Integer n();

            boolean hasEnabled();

            Integer getMorning();

            boolean hasMorning();

            Integer getAfternoon();

            boolean hasAfternoon();

            Integer getEvening();

            boolean hasEvening();

            Integer getDiffInMinutes();

            boolean hasDiffInMinutes();

            Integer getMinTimeInMinutes();

            boolean hasMinTimeInMinutes();

            Integer getDefaultCustomOffset();

            boolean hasDefaultCustomOffset();
        }

        interface NotificationFilterPromo {
            boolean a();

            Integer b();

            Integer c();

            boolean d();

            void merge(NotificationFilterPromo other);

            boolean f();

            Boolean isEnabled();

            boolean hasEnabled();

            Integer getMaxImpressions();

            boolean hasMaxImpressions();

            Integer getPeriodInDays();

            boolean hasPeriodInDays();
        }

        interface QuickActionsTutorial {
            boolean a();

            Integer b();

            boolean c();

            void merge(QuickActionsTutorial other);

            String e();

            boolean f();

            Boolean isEnabled();

            boolean hasEnabled();

            Integer getStartCounter();

            boolean hasStartCounter();

            String getTutorialDesignName();

            boolean hasTutorialDesignName();
        }

        interface BarActions {
            MessagesInThread getMessagesInThread();

            boolean b();

            void merge(BarActions other);

            boolean hasMessagesInThread();

            interface MessagesInThread {
                boolean a();

                List<String> b();

                List<String> c();

                void merge(MessagesInThread other);

                boolean e();

                List<String> f();

                boolean g();
            }
        }

        /**
         * Two Strings, for a feature name and a settings item, and three boxed flags. The Strings
         * are compared as text, so a feature name in another letter case does not match under
         * equals.
         */
        interface Highlights {
            boolean a();

            boolean b();

            Boolean c();

            boolean d();

            String e();

            String f();

            void merge(Highlights other);

            boolean h();

            Boolean i();

            Boolean j();

            boolean k();

            String getFeatureName();

            boolean hasFeatureName();

            Boolean isHighlightSettingsButton();

            boolean hasHighlightSettingsButton();

            Boolean isHighlightToolbarCounter();

            boolean hasHighlightToolbarCounter();

            String getHighlightSettingsItem();

            boolean hasHighlightSettingsItem();

            Boolean isGoStraightToHighlightedItem();

            boolean hasGoStraightToHighlightedItem();
        }

        /**
         * Four Integer launch thresholds, a String tutorial type, and slide and list sub-sections,
         * each with merge and a has* check. The thresholds are independent: nothing stops a
         * second-showing minimum of 3 from sitting below a first-showing minimum of 5.
         */
        interface EditModeTutorial {
            boolean a();

            String b();

            Integer c();

            void merge(EditModeTutorial other);

            boolean e();

            boolean f();

            boolean g();

            boolean h();

            boolean i();

            Boolean isEnabled();

            boolean j();

            Integer k();

            EditModeTutorialSlide getEditModeTutorialSlide();

            EditModeTutorialList getEditModeTutorialList();

            Integer n();

            boolean o();

            Integer p();

            boolean hasEnabled();

            Integer getMinLaunchesBeforeFirstShowing();

            boolean hasMinLaunchesBeforeFirstShowing();

            Integer getMinLaunchesBeforeSecondShowing();

            boolean hasMinLaunchesBeforeSecondShowing();

            Integer getMinLaunchesWithoutUserInteractionBeforeFirstShowing();

            boolean hasMinLaunchesWithoutUserInteractionBeforeFirstShowing();

            Integer getMinLaunchesWithoutUserInteractionBeforeSecondShowing();

            boolean hasMinLaunchesWithoutUserInteractionBeforeSecondShowing();

            String getEditModeTutorialType();

            boolean hasEditModeTutorialType();

            boolean hasEditModeTutorialSlide();

            boolean hasEditModeTutorialList();

            interface EditModeTutorialList {
                String a();

                boolean b();

                void merge(EditModeTutorialList other);

                String getAnimationType();

                boolean hasAnimationType();
            }

            /**
             * Three independent boxed flags. Close-on-click-everywhere does not depend on the
             * close flag here, so every combination of the three is representable.
             */
            interface EditModeTutorialSlide {
                Boolean a();

                Boolean b();

                Boolean c();

                boolean d();

                void merge(EditModeTutorialSlide other);

                boolean f();

                boolean g();

                Boolean isAddPulsarOnEditModeTutorialSlide();

                boolean hasAddPulsarOnEditModeTutorialSlide();

                Boolean isAddCloseOnEditModeTutorialSlide();

                boolean hasAddCloseOnEditModeTutorialSlide();

                Boolean isCloseOnClickEverywhereInEditModeTutorialSlide();

                boolean hasCloseOnClickEverywhereInEditModeTutorialSlide();
            }
        }

        /**
         * An enable flag plus a SearchActions sub-section, whose presence check is hasActions
         * although its getter is getSearchActions. Inside, the has-unread and no-unread action
         * sets are separate sub-sections, each with merge and a main action String.
         */
        interface MassOperationsSearch {
            boolean a();

            void merge(MassOperationsSearch other);

            SearchActions getSearchActions();

            boolean d();

            Boolean isEnabled();

            boolean hasEnabled();

            boolean hasActions();

            interface SearchActions {
                void merge(SearchActions other);

                SearchHasUnreadMail getSearchHasUnreadMail();

                boolean c();

                boolean d();

                SearchNoUnreadMail getSearchNoUnreadMail();

                boolean hasHasUnreadMail();

                boolean hasNoUnreadMail();

                interface SearchNoUnreadMail {
                    String a();

                    boolean b();

                    List<String> c();

                    void merge(SearchNoUnreadMail other);

                    boolean e();

                    String getMain();

                    boolean hasMain();
                }

                interface SearchHasUnreadMail {
                    String a();

                    boolean b();

                    boolean c();

                    List<String> d();

                    void merge(SearchHasUnreadMail other);

                    String getMain();

                    boolean hasMain();
                }
            }
        }

        /**
         * Mirrors MassOperationsSearch in shape, with AnyFolderActions holding has-unread and
         * no-unread sub-sections. Every type here is separate from its search counterpart, so a
         * merge or handler written for one does not accept the other.
         */
        interface MassOperationsAnyFolder {
            boolean a();

            void merge(MassOperationsAnyFolder other);

            boolean c();

            AnyFolderActions getAnyFolderActions();

            Boolean isEnabled();

            boolean hasEnabled();

            boolean hasActions();

            interface AnyFolderActions {
                AnyFolderNoUnreadMail getAnyFolderNoUnreadMail();

                void merge(AnyFolderActions other);

                boolean c();

                AnyFolderHasUnreadMail getAnyFolderHasUnreadMail();

                boolean e();

                boolean hasHasUnreadMail();

                boolean hasNoUnreadMail();

                interface AnyFolderNoUnreadMail {
                    String a();

                    boolean b();

                    List<String> c();

                    boolean d();

                    void merge(AnyFolderNoUnreadMail other);

                    String getMain();

                    boolean hasMain();
                }

                interface AnyFolderHasUnreadMail {
                    String a();

                    boolean b();

                    void merge(AnyFolderHasUnreadMail other);

                    boolean d();

                    List<String> e();

                    String getMain();

                    boolean hasMain();
                }
            }
        }

        /**
         * A subject limit and a max-lines value, both Integers with has* checks.
         * subject.substring(0, limit) throws StringIndexOutOfBoundsException when the limit
         * exceeds the length, for example a limit of 40 on a 12-character subject. Math.min(limit,
         * subject.length()) avoids that.
         */
        interface ToMyselfMetaThreadConfig {
            boolean a();

            void merge(ToMyselfMetaThreadConfig other);

            Boolean c();

            Integer d();

            boolean e();

            boolean f();

            Integer g();

            Boolean isEnabledInSettings();

            boolean hasEnabledInSettings();

            Integer getSubjectLimitInSymbols();

            boolean hasSubjectLimitInSymbols();

            Integer getSubjectsMaxLines();

            boolean hasSubjectsMaxLines();
        }

        /**
         * Boxed flags, a folder id list with no presence check, and Status and
         * MetaThreadsPromoConfig sub-sections. Each sub-section has its own merge and a check on
         * this interface, named hasStatus and hasMetathreadsPromo.
         */
        interface MetaThreadConfig {
            Boolean a();

            Boolean b();

            boolean c();

            boolean d();

            MetaThreadsPromoConfig getMetaThreadsPromoConfig();

            boolean f();

            boolean g();

            /**
             * Elements are Long, so contains must be given a long. folders.contains(5) boxes 5 as
             * an Integer, and Integer.valueOf(5).equals(Long.valueOf(5)) is false, so the call
             * returns false even when 5L is in the list. Write contains(5L) instead.
             */
            List<Long> getFolders();

            Status getStatus();

            boolean h();

            boolean i();

            Boolean j();

            boolean k();

            Boolean l();

            boolean m();

            Boolean n();

            void merge(MetaThreadConfig other);

            Boolean isShowSubject();

            boolean hasShowSubject();

            Boolean isShowNewCounter();

            boolean hasShowNewCounter();

            Boolean isBoldDomainsEnabled();

            boolean hasBoldDomainsEnabled();

            Boolean isUndoEnabled();

            boolean hasUndoEnabled();

            Boolean isNewSettingsEnabled();

            boolean hasNewSettingsEnabled();

            boolean hasStatus();

            boolean hasMetathreadsPromo();

            /**
             * An Integer version, an Integer start counter and an enable flag. getVersion is
             * declared before isEnabled, but hasVersion comes last, so pair accessors with their
             * checks by name.
             */
            interface MetaThreadsPromoConfig {
                boolean a();

                Integer b();

                boolean c();

                void merge(MetaThreadsPromoConfig other);

                boolean e();

                Integer getVersion();

                Boolean isEnabled();

                boolean hasEnabled();

                Integer getStartCounter();

                boolean hasStartCounter();

                boolean hasVersion();
            }

            /**
             * Four policy values, all Strings with has* checks. Force-enabled and force-disabled
             * are independent, so both can be set at once, and the caller decides any precedence
             * among them and the default policy.
             */
            interface Status {
                String a();

                boolean b();

                boolean c();

                void merge(Status other);

                boolean e();

                String f();

                String g();

                String h();

                boolean i();

                String getForceEnabled();

                boolean hasForceEnabled();

                String getForceDisabled();

                boolean hasForceDisabled();

                String getUseUiFlag();

                boolean hasUseUiFlag();

                String getDefaultPolicy();

                boolean hasDefaultPolicy();
            }
        }

        interface OAuthButtonConfig {
            Boolean a();

            boolean b();

            Boolean c();

            boolean d();

            void merge(OAuthButtonConfig other);

            Boolean isShowEmail();

            boolean hasShowEmail();

            Boolean isShowUserInfoMultipleAccounts();

            boolean hasShowUserInfoMultipleAccounts();
        }

        /**
         * Hosts, an iframe source and a log tag as Strings, an Integer timeout and two boxed
         * flags. getProxyHost sits among the single-letter members while hasProxyHost is declared
         * much lower, so pair them by name, not by position.
         */
        interface AmpConfig {
            boolean a();

            Integer b();

            String c();

            String d();

            Boolean e();

            boolean f();

            boolean g();

            String getProxyHost();

            boolean h();

            boolean i();

            Boolean isEnabled();

            boolean j();

            boolean k();

            void merge(AmpConfig other);

            String m();

            boolean hasEnabled();

            String getIframeSrc();

            boolean hasIframeSrc();

            String getCdnHost();

            boolean hasCdnHost();

            boolean hasProxyHost();

            Boolean isDebug();

            boolean hasDebug();

            Integer getTimeout();

            boolean hasTimeout();

            String getViewerLogTag();

            boolean hasViewerLogTag();
        }

        /**
         * Two Integers: a percentage and a duration. Nothing limits the percentage to 0–100. With
         * a threshold of 50, a 120 px banner passes when 60 px or more are visible, and the test
         * visible * 100 >= height * threshold keeps the check in integers.
         */
        interface AdsTrackingConfig {
            Integer a();

            Integer b();

            boolean c();

            void merge(AdsTrackingConfig other);

            boolean e();

            Integer getBannerMinHeightPercent();

            boolean hasBannerMinHeightPercent();

            Integer getBannerShownMilliseconds();

            boolean hasBannerShownMilliseconds();
        }

        /**
         * URLs, a date and two newsletter-checkbox settings are Strings, while the two
         * accept-checkbox settings and the relocation message are boxed Booleans, each with a has*
         * check. The newsletter settings are therefore text, and the agreement date needs parsing,
         * for example with java.time, before it can be compared.
         */
        interface LicenseAgreement {
            Boolean a();

            boolean b();

            boolean c();

            boolean d();

            Boolean e();

            String f();

            boolean g();

            boolean h();

            String i();

            boolean j();

            String k();

            boolean l();

            boolean m();

            String n();

            String o();

            String p();

            boolean q();

            Boolean r();

            void merge(LicenseAgreement other);

            String getAgreementDate();

            boolean hasAgreementDate();

            String getPrivacyPolicyUrl();

            boolean hasPrivacyPolicyUrl();

            String getTermsOfUseUrl();

            boolean hasTermsOfUseUrl();

            String getChangesHighLevelSummaryUrl();

            boolean hasChangesHighLevelSummaryUrl();

            String getNewslettersCheckboxInitialDialog();

            boolean hasNewslettersCheckboxInitialDialog();

            String getNewslettersCheckboxAgreementUpdatedDialog();

            boolean hasNewslettersCheckboxAgreementUpdatedDialog();

            Boolean isAcceptCheckboxInitialDialog();

            boolean hasAcceptCheckboxInitialDialog();

            Boolean isAcceptCheckboxAgreementUpdatedDialog();

            boolean hasAcceptCheckboxAgreementUpdatedDialog();

            Boolean isShowRelocationMessage();

            boolean hasShowRelocationMessage();
        }

        /**
         * Holds one IcsInMailView sub-section, which has its own merge and a has* check here. That
         * sub-section carries a single named boxed flag.
         */
        interface CalendarPlatesConfig {
            void merge(CalendarPlatesConfig other);

            boolean b();

            IcsInMailView getIcsInMailView();

            boolean hasIcsInMailView();

            interface IcsInMailView {
                boolean a();

                void merge(IcsInMailView other);

                Boolean isEnabled();

                boolean hasEnabled();
            }
        }

        /**
         * Combines Strings for calendar, new-event, tasks and GraphQL URLs with boxed flags and a
         * CalendarOfflineMode sub-section. isCalendarEnabled and isTasksEnabled are separate
         * values, so tasks can be enabled while the calendar is not.
         */
        interface CalendarTodo {
            CalendarOfflineMode getCalendarOfflineMode();

            boolean B();

            Boolean C();

            Boolean D();

            boolean E();

            boolean F();

            boolean G();

            String a();

            Boolean b();

            List<String> c();

            boolean d();

            boolean e();

            boolean f();

            Boolean g();

            String h();

            boolean i();

            List<String> j();

            boolean k();

            void merge(CalendarTodo other);

            String m();

            List<String> n();

            Boolean o();

            List<String> p();

            boolean q();

            List<String> r();

            Boolean s();

            boolean t();

            boolean u();

            boolean v();

            boolean w();

            boolean x();

            String y();

            boolean z();

            Boolean isCalendarEnabled();

            boolean hasCalendarEnabled();

            String getPortalCalendarUrl();

            boolean hasPortalCalendarUrl();

            String getCalendarNewEventUrl();

            boolean hasCalendarNewEventUrl();

            Boolean isTasksEnabled();

            boolean hasTasksEnabled();

            String getPortalTasksUrl();

            boolean hasPortalTasksUrl();

            Boolean isOpenMessageDeeplinkEnabled();

            boolean hasOpenMessageDeeplinkEnabled();

            Boolean isOpenAttachDeeplinkEnabled();

            boolean hasOpenAttachDeeplinkEnabled();

            Boolean isCreateEventFromMessageEnabled();

            boolean hasCreateEventFromMessageEnabled();

            Boolean isCreateEventFromThirdPartyAppsEnabled();

            boolean hasCreateEventFromThirdPartyAppsEnabled();

            String getGraphQlApiUrl();

            boolean hasGraphQlApiUrl();

            boolean hasCalendarOfflineMode();

            interface CalendarOfflineMode {
                boolean a();

                void merge(CalendarOfflineMode other);

                boolean c();

                List<String> d();

                boolean e();

                List<String> f();

                Boolean isEnabled();

                boolean hasEnabled();
            }
        }

        /**
         * Separate boxed flags for mail and for thread, a String bubble action and an Integer line
         * cap. A cap of 0 is representable, and it differs from an unset cap only through
         * hasMaxEditLines.
         */
        interface FastReply {
            boolean a();

            String b();

            boolean c();

            boolean d();

            Boolean e();

            void merge(FastReply other);

            Integer g();

            boolean h();

            boolean i();

            Boolean j();

            Boolean k();

            Boolean isEnabledInMail();

            boolean hasEnabledInMail();

            Boolean isEnabledInThread();

            boolean hasEnabledInThread();

            String getBubbleAction();

            boolean hasBubbleAction();

            Boolean isCleanBtnEnabled();

            boolean hasCleanBtnEnabled();

            Integer getMaxEditLines();

            boolean hasMaxEditLines();
        }

        /**
         * Seven Integers and an enable flag, each with a has* check. Nothing keeps the start hour
         * below the end hour: with start 22 and end 6, the test start <= h && h < end matches no
         * hour, so a window crossing midnight needs h >= start || h < end. The megabyte limit
         * overflows int past 2047 when turned into bytes.
         */
        interface ShrinkConfig {
            boolean a();

            Integer b();

            Integer c();

            Integer d();

            Integer e();

            boolean f();

            boolean g();

            boolean h();

            boolean i();

            Boolean isEnabled();

            Integer j();

            boolean k();

            void merge(ShrinkConfig other);

            Integer m();

            boolean n();

            boolean o();

            Integer p();

            boolean hasEnabled();

            Integer getMaxMissedStarts();

            boolean hasMaxMissedStarts();

            Integer getTimePeriod();

            boolean hasTimePeriod();

            Integer getTimeFlex();

            boolean hasTimeFlex();

            Integer getStartHour();

            boolean hasStartHour();

            Integer getEndHour();

            boolean hasEndHour();

            Integer getShrinkAttachmentsLimitSizeMb();

            boolean hasShrinkAttachmentsLimitSizeMb();

            Integer getShrinkSoftModePeriodInDays();

            boolean hasShrinkSoftModePeriodInDays();
        }

        /**
         * Eight named Integers, each with a has* check, and no Boolean among them. getFilters is
         * declared apart from hasFilters, so pair them by name. Comparing two Integers with ==
         * compares references and is reliable only within the cached range −128 to 127, so use
         * equals or unbox first.
         */
        interface AppSyncConfig {
            Integer L();

            boolean M();

            boolean N();

            Integer O();

            Integer P();

            Integer Q();

            boolean R();

            boolean S();

            Integer T();

            Integer U();

            Integer V();

            boolean W();

            boolean X();

            boolean Y();

            void merge(AppSyncConfig other);

            boolean a0();

            Integer getFilters();

            Integer getMetaThreadOption();

            boolean hasMetaThreadOption();

            Integer getMailCheck();

            boolean hasMailCheck();

            Integer getHelpers();

            boolean hasHelpers();

            Integer getSecurity();

            boolean hasSecurity();

            Integer getBoundAccsList();

            boolean hasBoundAccsList();

            boolean hasFilters();

            Integer getAliases();

            boolean hasAliases();

            Integer getUnpaidBillsCounter();

            boolean hasUnpaidBillsCounter();
        }

        /**
         * A boxed enable flag, a String default tab and an Integer delay, each with a has* check.
         * The default tab is text, so a tab name must match exactly under equals.
         */
        interface ScheduleSendConfig {
            String a();

            Integer b();

            Boolean c();

            void merge(ScheduleSendConfig other);

            boolean e();

            boolean f();

            boolean g();

            Boolean isScheduleSend();

            boolean hasScheduleSend();

            String getDefaultTab();

            boolean hasDefaultTab();

            Integer getDelay();

            boolean hasDelay();
        }

        interface ChangeCategoryConfig {
            List<String> a();

            Boolean b();

            List<String> c();

            void merge(ChangeCategoryConfig other);

            boolean e();

            boolean f();

            List<String> g();

            boolean h();

            boolean i();

            Boolean isAllowFilterCreation();

            boolean hasAllowFilterCreation();
        }

        /**
         * An Integer period, an Integer run count and boxed flags. isForceShow is a separate value
         * from isEnabled, so a forced show with the section disabled is representable, and the
         * caller resolves that case.
         */
        interface MultiaccPromo {
            boolean a();

            Integer b();

            boolean c();

            Integer d();

            boolean e();

            Boolean f();

            boolean g();

            void merge(MultiaccPromo other);

            Boolean i();

            Boolean isEnabled();

            boolean j();

            boolean hasEnabled();

            Boolean isEmailPromoEnabled();

            boolean hasEmailPromoEnabled();

            Integer getPeriod();

            boolean hasPeriod();

            Integer getAppRunsBeforeStart();

            boolean hasAppRunsBeforeStart();

            Boolean isForceShow();

            boolean hasForceShow();
        }

        interface NpcPromo {
            boolean a();

            Integer b();

            boolean c();

            List<Integer> d();

            void merge(NpcPromo other);

            boolean f();

            Boolean isEnabled();

            boolean hasEnabled();

            Integer getPeriod();

            boolean hasPeriod();
        }

        interface VkBindInSettings {
            boolean a();

            boolean b();

            Long c();

            void merge(VkBindInSettings other);

            Boolean isEnabled();

            boolean hasEnabled();

            Long getBindEmailRequestTimeout();

            boolean hasBindEmailRequestTimeout();
        }

        /**
         * Two Long timeouts with has* checks. The first getter keeps a doubled Get in its name,
         * and its check is hasGetSocialAccountsRequestTimeout.
         */
        interface VkidBindEmailPromo {
            boolean a();

            boolean b();

            Long c();

            boolean d();

            void merge(VkidBindEmailPromo other);

            Long f();

            Boolean isEnabled();

            boolean hasEnabled();

            Long getGetSocialAccountsRequestTimeout();

            boolean hasGetSocialAccountsRequestTimeout();

            Long getBindEmailRequestTimeout();

            boolean hasBindEmailRequestTimeout();
        }

        /**
         * Holds a URL, boxed flags, two Integer limits and getRefreshWebviewAfterScanner. That
         * accessor returns a String, so it is compared as text rather than tested as a condition.
         */
        interface PaymentCenterSettings {
            Boolean a();

            boolean b();

            String c();

            boolean d();

            boolean e();

            void merge(PaymentCenterSettings other);

            Integer g();

            String getUrl();

            boolean h();

            Integer i();

            boolean j();

            boolean k();

            Boolean l();

            boolean m();

            Boolean n();

            boolean hasUrl();

            Boolean isEnabledInAccountMenu();

            boolean hasEnabledInAccountMenu();

            Boolean isUnpaidBillsCounterEnabled();

            boolean hasUnpaidBillsCounterEnabled();

            Integer getFinesLimit();

            boolean hasFinesLimit();

            Integer getBillsLimit();

            boolean hasBillsLimit();

            Boolean isQrScannerEnabled();

            boolean hasQrScannerEnabled();

            String getRefreshWebviewAfterScanner();

            boolean hasRefreshWebviewAfterScanner();
        }

        /**
         * Lists of Strings and Drawable entries with no presence checks, plus a boxed isOverridden
         * paired with hasOverridden. Each Drawable pairs a size String with a list of key and
         * value pairs, in which nothing prevents duplicate keys.
         */
        interface Resources {
            List<Strings> getStrings();

            boolean a();

            boolean b();

            void merge(Resources other);

            Boolean d();

            boolean e();

            List<Drawable> getDrawables();

            Boolean isOverridden();

            boolean hasOverridden();

            interface Strings {
                List<String> a();

                Map<String, String> b();

                String getHeight();

                String getOrientation();

                String getWidth();
            }

            interface Drawable {
                List<DrawableValue> getDrawableValues();

                String getSize();

                interface DrawableValue {
                    String getKey();

                    String getValue();
                }
            }
        }

        /**
         * Carries two rule-bearing lists: top-level common rules, and promo plates that each have
         * their own rules. Neither list has a presence check, and the two rule families form
         * separate hierarchies with their own visitors.
         */
        interface Promo {
            List<CommonRulesBase> getCommonRules();

            boolean b();

            void merge(Promo other);

            boolean d();

            List<PromoPlate> getPromoPlates();

            interface CommonRulesHelper extends CommonRulesBase {
                Integer c();

                Integer e();

                Integer getIndex();
            }

            interface CommonRulesCondition extends CommonRulesBase {
                List<CommonRulesConditions> getCommonRulesConditions();

                interface CommonRulesConditions {
                    String a();

                    String b();

                    String getValue();
                }
            }

            interface CommonRulesExpression extends CommonRulesBase {
                String getValue();
            }

            interface CommonRulesDaySequence extends CommonRulesBase {
                Integer a();

                Integer g();

                List<Integer> j();
            }

            interface CommonRulesCalendarRange extends CommonRulesBase {
                String a();

                String f();
            }

            interface CommonRulesCounter extends CommonRulesBase {
                String b();

                String d();

                Integer getMax();

                Integer getMin();
            }

            /**
             * Root of six rule kinds, each a sub-interface of this one. A Visitor<T> declares one
             * method per kind, and accept returns that visitor's T, so a Visitor<Boolean> makes
             * accept return a Boolean.
             */
            interface CommonRulesBase {
                <T> T accept(Visitor<T> visitor);

                /**
                 * Adding a seventh rule kind means adding a method here. Every class implementing
                 * Visitor then fails to compile until it handles the new kind, because these
                 * methods have no default bodies.
                 */
                interface Visitor<T> {
                    T visitExpression(CommonRulesExpression expression);

                    T visitCondition(CommonRulesCondition condition);

                    T visitCounter(CommonRulesCounter counter);

                    T visitHelper(CommonRulesHelper helper);

                    T visitCalendarRange(CommonRulesCalendarRange calendarRange);

                    T visitDaySequence(CommonRulesDaySequence daySequence);
                }
            }

            /**
             * One plate with header, text, image, id and type Strings, up to three buttons, a
             * statistics list and its own rule list. Close, primary and secondary buttons use
             * separate payload types of identical shape, and only primary and secondary declare a
             * title and a colour.
             */
            interface PromoPlate {
                String b();

                String c();

                String d();

                String e();

                String f();

                PrimaryPlateButton getPrimaryPlateButton();

                CloseButton getCloseButton();

                String getHeader();

                String getId();

                String getImage();

                List<Statistics> getStatistics();

                String getText();

                String getType();

                String h();

                SecondaryPlateButton getSecondaryPlateButton();

                /**
                 * These rules use the RulesBase hierarchy, not CommonRulesBase. Although the six
                 * kinds mirror each other, a visitor for common rules cannot be passed to a plate
                 * rule's accept.
                 */
                List<RulesBase> getRules();

                interface RulesHelper extends RulesBase {
                    Integer c();

                    Integer e();

                    Integer getIndex();
                }

                interface RulesCondition extends RulesBase {
                    List<RulesConditions> getRulesConditions();

                    interface RulesConditions {
                        String a();

                        String b();

                        String getValue();
                    }
                }

                interface RulesExpression extends RulesBase {
                    String getValue();
                }

                interface RulesDaySequence extends RulesBase {
                    Integer a();

                    Integer g();

                    List<Integer> i();
                }

                interface RulesCalendarRange extends RulesBase {
                    String a();

                    String f();
                }

                interface RulesCounter extends RulesBase {
                    String b();

                    String d();

                    Integer getMax();

                    Integer getMin();
                }

                interface RulesBase {
                    <T> T accept(Visitor<T> visitor);

                    /**
                     * Declares the same six kinds as the common-rules visitor but in a different
                     * order, with no shared supertype. A class serving both must implement each
                     * interface separately, and adding a kind breaks every implementation at
                     * compile time here as well.
                     */
                    interface Visitor<T> {
                        T visitExpression(RulesExpression expression);

                        T visitCalendarRange(RulesCalendarRange calendarRange);

                        T visitCounter(RulesCounter counter);

                        T visitCondition(RulesCondition condition);

                        T visitDaySequence(RulesDaySequence daySequence);

                        T visitHelper(RulesHelper helper);
                    }
                }

                /**
                 * Type and URL Strings for each entry. The container is a List, so a plate may
                 * carry several entries of the same type.
                 */
                interface Statistics {
                    String getType();

                    String getUrl();
                }

                /**
                 * Carries only a payload, unlike the primary and secondary buttons, which also
                 * declare a title and a colour.
                 */
                interface CloseButton {
                    ClosePayload getClosePayload();

                    interface ClosePayload {
                        ClosePlateButtonLink getClosePlateButtonLink();

                        ClosePlateButtonIntent getClosePlateButtonIntent();

                        String getAction();

                        /**
                         * Action, MIME type, package name and URI as Strings, plus a list of
                         * string maps. The secondary and primary intent types declare the same
                         * member list again, so a change to one has to be repeated in the others
                         * by hand.
                         */
                        interface ClosePlateButtonIntent {
                            String a();

                            String b();

                            List<Map<String, String>> c();

                            String getAction();

                            String getMimeType();

                            String getPackageName();

                            String getUri();
                        }

                        interface ClosePlateButtonLink {
                            Boolean a();

                            String getUrl();
                        }
                    }
                }

                interface SecondaryPlateButton {
                    SecondaryPayload getSecondaryPayload();

                    String getColor();

                    String getTitle();

                    interface SecondaryPayload {
                        SecondaryPlateButtonIntent getSecondaryPlateButtonIntent();

                        SecondaryPlateButtonLink getSecondaryPlateButtonLink();

                        String getAction();

                        interface SecondaryPlateButtonIntent {
                            String a();

                            String b();

                            List<Map<String, String>> c();

                            String getAction();

                            String getMimeType();

                            String getPackageName();

                            String getUri();
                        }

                        interface SecondaryPlateButtonLink {
                            Boolean a();

                            String getUrl();
                        }
                    }
                }

                interface PrimaryPlateButton {
                    PrimaryPayload getPrimaryPayload();

                    String getColor();

                    String getTitle();

                    interface PrimaryPayload {
                        PrimaryPlateButtonIntent getPrimaryPlateButtonIntent();

                        PrimaryPlateButtonLink getPrimaryPlateButtonLink();

                        String getAction();

                        interface PrimaryPlateButtonIntent {
                            String a();

                            String b();

                            List<Map<String, String>> c();

                            String getAction();

                            String getMimeType();

                            String getPackageName();

                            String getUri();
                        }

                        interface PrimaryPlateButtonLink {
                            Boolean a();

                            String getUrl();
                        }
                    }
                }
            }
        }

        /**
         * Holds TwoStepAuth, AccountManager and Smartlock sub-sections, each with merge and a has*
         * check here, beside boxed flags and Strings. The two suppress-OAuth settings return
         * Strings, not Booleans, so they are compared as text.
         */
        interface AuthFlow {
            TwoStepAuth getTwoStepAuth();

            Boolean U();

            void merge(AuthFlow other);

            boolean b();

            Boolean c();

            boolean d();

            boolean e();

            boolean f();

            String g();

            AccountManager getAccountManager();

            boolean h();

            boolean i();

            boolean j();

            Boolean k();

            String l();

            boolean m();

            String n();

            boolean o();

            boolean p();

            Boolean q();

            boolean r();

            Boolean s();

            Smartlock getSmartlock();

            Boolean isEmailServicesLocaleIndependentEnabled();

            boolean hasEmailServicesLocaleIndependentEnabled();

            Boolean isCodeAuthEnabled();

            boolean hasCodeAuthEnabled();

            String getCodeAuthUrl();

            boolean hasCodeAuthUrl();

            Boolean isOauthEnabled();

            boolean hasOauthEnabled();

            Boolean isRefreshTokenUpdateAllowed();

            boolean hasRefreshTokenUpdateAllowed();

            String getNewLoginsSuppressOauth();

            boolean hasNewLoginsSuppressOauth();

            String getExistingLoginsSuppressOauth();

            boolean hasExistingLoginsSuppressOauth();

            Boolean isMultiAccountEnabled();

            boolean hasMultiAccountEnabled();

            boolean hasTwoStepAuth();

            boolean hasSmartlock();

            boolean hasAccountManager();

            /**
             * Its flag accessor is spelled isEnable, with the check hasEnable, as in Smartlock,
             * rather than isEnabled as in most other sections. A search for isEnabled misses both.
             */
            interface AccountManager {
                boolean a();

                Boolean b();

                boolean c();

                List<String> d();

                void merge(AccountManager other);

                List<String> f();

                boolean g();

                Boolean isEnable();

                boolean hasEnable();
            }

            interface Smartlock {
                boolean a();

                Boolean b();

                void merge(Smartlock other);

                Boolean isEnable();

                boolean hasEnable();
            }

            /**
             * Its isCodeAuthEnabled is a different method from AuthFlow.isCodeAuthEnabled and can
             * disagree with it. Likewise, getImmediateCodeAuthUrl here and getCodeAuthUrl on the
             * parent are separate Strings.
             */
            interface TwoStepAuth {
                boolean a();

                boolean b();

                boolean c();

                Boolean d();

                boolean e();

                Boolean f();

                boolean g();

                boolean h();

                Boolean i();

                Boolean isEnabled();

                void merge(TwoStepAuth other);

                String k();

                String l();

                Boolean m();

                boolean n();

                Boolean isSkipDomainChooser();

                boolean hasSkipDomainChooser();

                boolean hasEnabled();

                String getEnterBtnPosition();

                boolean hasEnterBtnPosition();

                Boolean isImmediateCodeAuthEnabled();

                boolean hasImmediateCodeAuthEnabled();

                Boolean isCodeAuthEnabled();

                boolean hasCodeAuthEnabled();

                String getImmediateCodeAuthUrl();

                boolean hasImmediateCodeAuthUrl();

                Boolean isUseProviderInfo();

                boolean hasUseProviderInfo();
            }
        }

        /**
         * A boxed plate flag and an Integer day delay. java.util.concurrent.TimeUnit.DAYS.toMillis
         * takes and returns long, so converting through it avoids the int overflow that begins at
         * 25 days.
         */
        interface PushPromoConfig {
            boolean a();

            Boolean b();

            boolean c();

            void merge(PushPromoConfig other);

            Integer e();

            Boolean isPlateEnabled();

            boolean hasPlateEnabled();

            Integer getDaysDelayIfNotEnabledPush();

            boolean hasDaysDelayIfNotEnabledPush();
        }

        /**
         * isShowOnePerDay has a check named hasIsShowOnePerDay, which keeps the Is, while
         * isPlateEnabled uses hasPlateEnabled. Look each check up by its full name.
         */
        interface CategoryFeedbackConfig {
            boolean a();

            Boolean b();

            boolean c();

            boolean d();

            List<Integer> e();

            void merge(CategoryFeedbackConfig other);

            Boolean g();

            Boolean isPlateEnabled();

            boolean hasPlateEnabled();

            Boolean isShowOnePerDay();

            boolean hasIsShowOnePerDay();
        }

        /**
         * An enable flag and two sub-sections, OfficialConfig and BimiConfig, whose checks are
         * named hasOfficial and hasBimi rather than after their getters. Both sub-sections declare
         * isEnabledOnList and isEnabledOnReadMail as separate methods, so their values can differ.
         */
        interface TrustedMailConfig {
            boolean a();

            boolean b();

            BimiConfig getBimiConfig();

            boolean d();

            void merge(TrustedMailConfig other);

            OfficialConfig getOfficialConfig();

            Boolean isEnabled();

            boolean hasEnabled();

            boolean hasBimi();

            boolean hasOfficial();

            interface OfficialConfig {
                boolean a();

                Boolean b();

                boolean c();

                Boolean d();

                Boolean e();

                Boolean f();

                void merge(OfficialConfig other);

                boolean h();

                boolean i();

                boolean j();

                Boolean k();

                Boolean l();

                boolean m();

                Boolean isEnabledOnList();

                boolean hasEnabledOnList();

                Boolean isEnabledOnReadMail();

                boolean hasEnabledOnReadMail();

                Boolean isHighlightOfficial();

                boolean hasHighlightOfficial();

                Boolean isHighlightOfficialNewsletter();

                boolean hasHighlightOfficialNewsletter();

                Boolean isEnabledOfficialMetathread();

                boolean hasEnabledOfficialMetathread();

                Boolean isShowSignInMetathread();

                boolean hasShowSignInMetathread();
            }

            interface BimiConfig {
                boolean a();

                Boolean b();

                boolean c();

                Boolean d();

                boolean e();

                void merge(BimiConfig other);

                Boolean g();

                Boolean isEnabledOnList();

                boolean hasEnabledOnList();

                Boolean isEnabledOnReadMail();

                boolean hasEnabledOnReadMail();

                Boolean isHighlightBimiImportantMsg();

                boolean hasHighlightBimiImportantMsg();
            }
        }

        /**
         * Two boxed flags and a String text variant. The variant is text, so code choosing wording
         * from it needs a default branch for values it does not know.
         */
        interface PhishingConfig {
            boolean a();

            Boolean b();

            String c();

            void merge(PhishingConfig other);

            Boolean e();

            boolean f();

            boolean g();

            Boolean isPlateEnabled();

            boolean hasPlateEnabled();

            String getPlateTextVariant();

            boolean hasPlateTextVariant();

            Boolean isHighlightEmailEnabled();

            boolean hasHighlightEmailEnabled();
        }

        /**
         * The login and registration flags are independent boxed values, each with a has* check.
         * Registration enabled with login disabled is representable.
         */
        interface EsiaConfig {
            Boolean a();

            boolean b();

            void merge(EsiaConfig other);

            Boolean d();

            boolean e();

            Boolean isEnabledLogin();

            boolean hasEnabledLogin();

            Boolean isEnabledRegistration();

            boolean hasEnabledRegistration();
        }

        /**
         * Boxed flags, a host String and a scopes accessor that returns one String rather than a
         * list. If it carries several scopes the caller splits it, and no separator is fixed here.
         */
        interface SocialLogin {
            boolean a();

            Boolean b();

            boolean c();

            Boolean d();

            boolean e();

            String f();

            boolean g();

            Boolean h();

            boolean i();

            boolean j();

            Boolean k();

            Boolean l();

            void merge(SocialLogin other);

            Boolean n();

            String o();

            Boolean p();

            boolean q();

            boolean r();

            boolean s();

            Boolean t();

            List<String> u();

            boolean v();

            boolean w();

            String getVkconnectHost();

            boolean hasVkconnectHost();

            Boolean isVkconnectSignupEnabled();

            boolean hasVkconnectSignupEnabled();

            Boolean isVkconnectLoginEnabled();

            boolean hasVkconnectLoginEnabled();

            Boolean isTwoFaBindEnabled();

            boolean hasTwoFaBindEnabled();

            Boolean isSuperAppKitEnabled();

            boolean hasSuperAppKitEnabled();

            String getVkconnectScopes();

            boolean hasVkconnectScopes();

            Boolean isOnetapEnabled();

            boolean hasOnetapEnabled();

            Boolean isForceVkRegEnabled();

            boolean hasForceVkRegEnabled();

            Boolean isVkRegWithOnlyEmail();

            boolean hasVkRegWithOnlyEmail();

            Boolean isVkRegWithFullData();

            boolean hasVkRegWithFullData();
        }

        interface QrAuth {
            boolean a();

            boolean b();

            void merge(QrAuth other);

            Boolean d();

            String e();

            boolean f();

            Boolean g();

            Boolean h();

            boolean i();

            Boolean isWebAuthEnabled();

            boolean hasWebAuthEnabled();

            Boolean isShowConfirmWarning();

            boolean hasShowConfirmWarning();

            Boolean isShowDomainWarning();

            boolean hasShowDomainWarning();

            String getHelpNoAccount();

            boolean hasHelpNoAccount();
        }

        interface TechStats {
            boolean a();

            Integer b();

            Integer c();

            List<String> d();

            boolean e();

            void merge(TechStats other);

            boolean g();

            Integer getActivityBundleConsiderableSize();

            boolean hasActivityBundleConsiderableSize();

            Integer getFragmentBundleConsiderableSize();

            boolean hasFragmentBundleConsiderableSize();
        }

        /**
         * A retry count and a retry delay as Integers, and a send delay as a Long. A total retry
         * span computed as limit * delay in int can overflow: 100 retries of 30,000,000 give
         * 3,000,000,000, beyond Integer.MAX_VALUE, so multiply in long.
         */
        interface NotificationSmartReplies {
            boolean a();

            String b();

            Integer c();

            boolean d();

            boolean e();

            Boolean f();

            boolean g();

            Long h();

            boolean i();

            Boolean isEnabled();

            void merge(NotificationSmartReplies other);

            Integer k();

            boolean l();

            boolean hasEnabled();

            Boolean isMarkReadEnabled();

            boolean hasMarkReadEnabled();

            String getActionOnSelect();

            boolean hasActionOnSelect();

            Integer getRetriesAmountLimit();

            boolean hasRetriesAmountLimit();

            Integer getRetryDelay();

            boolean hasRetryDelay();

            Long getSendDelay();

            boolean hasSendDelay();
        }

        /**
         * Declares map zoom, map URL and map enable accessors under the same names as
         * RedesignPaymentPlates. They are separate methods on separate types with their own has*
         * checks, so the two sections' map settings can differ.
         */
        interface MailsListPaymentPlates {
            boolean a();

            Integer b();

            Boolean c();

            Boolean d();

            boolean e();

            boolean f();

            List<String> g();

            String h();

            boolean i();

            Boolean j();

            boolean k();

            List<String> l();

            boolean m();

            boolean n();

            void merge(MailsListPaymentPlates other);

            List<String> p();

            boolean q();

            Boolean isPreviewImageEnabled();

            boolean hasPreviewImageEnabled();

            Boolean isMapEnabled();

            boolean hasMapEnabled();

            Integer getMapZoom();

            boolean hasMapZoom();

            String getMapUrl();

            boolean hasMapUrl();

            Boolean isCloseButtonEnabled();

            boolean hasCloseButtonEnabled();
        }

        /**
         * getPhotos returns one String, not a list. Any set of photos is therefore carried as text
         * that the caller must split.
         */
        interface RedesignPaymentPlates {
            boolean a();

            Integer b();

            boolean c();

            Boolean d();

            boolean e();

            boolean f();

            String g();

            String h();

            boolean i();

            List<String> j();

            void merge(RedesignPaymentPlates other);

            Boolean isMapEnabled();

            boolean hasMapEnabled();

            Integer getMapZoom();

            boolean hasMapZoom();

            String getMapUrl();

            boolean hasMapUrl();

            String getPhotos();

            boolean hasPhotos();
        }

        /**
         * An Integer minimum delay, an Integer show limit and two boxed flags. With a limit of 3,
         * the test shown < limit allows shows 0, 1 and 2, a limit of 0 allows none, and a null
         * limit throws when unboxed.
         */
        interface RestoreAuthFlowConfig {
            boolean a();

            Integer b();

            boolean c();

            Boolean d();

            boolean e();

            List<Integer> f();

            Integer g();

            boolean h();

            void merge(RestoreAuthFlowConfig other);

            Boolean isEnabled();

            boolean j();

            boolean hasEnabled();

            Integer getMinimumDelay();

            boolean hasMinimumDelay();

            Boolean isForceServiceChooser();

            boolean hasForceServiceChooser();

            Integer getMaxShowLimit();

            boolean hasMaxShowLimit();
        }

        interface OrderStatus {
            boolean a();

            void merge(OrderStatus other);

            Boolean isEnabled();

            boolean hasEnabled();
        }

        /**
         * Two boxed flags and a String default state, each with a has* check. The default state is
         * matched by equals, and these flags are declared separately from
         * WebviewConfig.isDarkThemeEnabled and Config.isDarkThemeWebviewHotfixEnabled.
         */
        interface DarkTheme {
            Boolean a();

            boolean b();

            void merge(DarkTheme other);

            boolean d();

            String e();

            Boolean f();

            boolean g();

            Boolean isDarkThemeEnabled();

            boolean hasDarkThemeEnabled();

            Boolean isAutoEnabled();

            boolean hasAutoEnabled();

            String getDefaultState();

            boolean hasDefaultState();
        }

        /**
         * Link and API URLs as Strings and one boxed flag, each with a has* check. On Config, the
         * presence check for this section is named hasClicker.
         */
        interface ClickerConfig {
            boolean a();

            boolean b();

            void merge(ClickerConfig other);

            String d();

            boolean e();

            String f();

            Boolean isEnabled();

            boolean hasEnabled();

            String getLinkUrl();

            boolean hasLinkUrl();

            String getApiUrl();

            boolean hasApiUrl();
        }

        /**
         * Three Strings, for banner, interstitial and host settings, and one boxed flag, each with
         * a has* check. The two config ids are separate values, so one can be set while the other
         * is absent.
         */
        interface Prebid {
            boolean a();

            void merge(Prebid other);

            boolean c();

            String d();

            boolean e();

            String f();

            String g();

            boolean h();

            Boolean isEnabled();

            boolean hasEnabled();

            String getBannerConfigId();

            boolean hasBannerConfigId();

            String getInterstitialConfigId();

            boolean hasInterstitialConfigId();

            String getHostUrl();

            boolean hasHostUrl();
        }
    }
}
