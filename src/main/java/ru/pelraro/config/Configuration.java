package ru.pelraro.config;

import java.util.List;

/**
 * The app's runtime configuration, read from the document that ships with the app
 * ({@code res/raw/configuration.json}) by {@link ConfigurationRepository}.
 */
public interface Configuration {

    AdConfig getAdConfig();

    TrustedMailsConfig getTrustedMailsConfig();

    interface TrustedMailsConfig {

        boolean isEnabled();
    }

    interface AdConfig {

        ConsentManager getConsentManager();

        /**
         * The consent management platform: its domain and language, whether it is used, the
         * purposes that need consent, when the consent screen is due and whether it may be shown
         * offline.
         */
        interface ConsentManager {

            String getDomain();

            String getLanguage();

            /**
             * Read from key cmp_enabled, and false when the key is absent.
             */
            boolean isCmpEnabled();

            List<String> getPurposeIds();

            ConsentManagerShowStrategy getShowStrategy();

            boolean isOfflineAllowed();
        }

        /**
         * The constant names must match the document's values exactly, because the JSON proxy
         * resolves them with Enum.valueOf. An unknown value throws, and a missing one yields null.
         */
        enum ConsentManagerShowStrategy {
            undefined,
            need_to_show
        }
    }
}
