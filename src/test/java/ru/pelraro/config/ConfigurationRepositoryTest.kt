/*
 * Loads the configuration that ships with the app through ConfigurationRepository. It checks the
 * consent manager section and the trusted mails flag read from it. The values asserted here follow
 * that shipped document, so changing the document means changing these expectations.
 */
package ru.pelraro.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelraro.config.Configuration.AdConfig.ConsentManagerShowStrategy

@RunWith(RobolectricTestRunner::class)
class ConfigurationRepositoryTest {

    @Test
    fun shippedDocumentGivesConsentSectionAndTrustedMails() {
        val configuration = ConfigurationRepository.from(RuntimeEnvironment.getApplication()).getConfiguration()
        val consent = configuration.adConfig.consentManager

        assertEquals(ConsentManagerShowStrategy.need_to_show, consent.getShowStrategy())
        assertTrue(consent.isCmpEnabled)
        assertFalse(consent.isOfflineAllowed())
        assertEquals("consent.localhost", consent.domain)
        assertEquals("en", consent.language)
        assertEquals(listOf("1", "2", "3", "4"), consent.purposeIds)
        assertTrue(configuration.getTrustedMailsConfig().isEnabled())
    }
}
