/*
 * Tests MailAppConfigurationParser on small JSON documents. Absent sections give empty objects
 * whose has-flags are false. Lists, maps and numbers are read, along with presence flags, from
 * snake_case and camelCase keys alike. A sticker pack or sticker that lacks a required value makes
 * the whole parse throw RequiredFieldException.
 */
package ru.pelraro.config

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pelraro.mailapp.AnalyticsSender
import ru.pelraro.mailapp.DTOConfiguration
import ru.pelraro.mailapp.RequiredFieldException

@RunWith(RobolectricTestRunner::class)
class MailAppConfigurationParserTest {

    /**
     * A new parser with its own AnalyticsSender is built for each call, so no parser is shared
     * between tests.
     */
    private fun parse(document: String): DTOConfiguration =
        MailAppConfigurationParser(AnalyticsSender()).parse(JSONObject(document))

    @Test
    fun absentSectionsAreEmptyAndNotPresent() {
        val dto = parse("""{"config": {}}""")

        assertFalse(dto.config.hasPrebid())
        assertNull(dto.config.prebid.hostUrl)
        // Absent values stay null rather than taking defaults, which agrees with hasPrebid being
        // false.
        assertNull(dto.config.prebid.isEnabled)
        assertFalse(dto.config.clickerConfig.hasEnabled())
        assertTrue(dto.params.isEmpty())
        assertTrue(dto.config.stickerPacks.isEmpty())
        assertFalse(dto.isDebugMode)
    }

    @Test
    fun listsMapsAndKeysOtherThanTheRule() {
        val config = parse("""{"config": {
            "metathreads": {"folders": [1, 5000000000]},
            "webview_config": {"inner_domains": {"mail": ["a.example", "b.example"]}},
            "pulse": {"newsLimit": 7},
            "contacts_export": {"has_menu_item": false}}}""").config

        // 5000000000 is above the Int range, so folder ids must be read as Long; 1 becomes 1L as
        // well.
        assertEquals(listOf(1L, 5000000000L), config.metaThreadConfig.folders)
        assertEquals(mapOf("mail" to listOf("a.example", "b.example")), config.webviewConfig.innerDomains)
        assertEquals(7, config.pulse.newsLimit)
        assertTrue(config.pulse.hasNewsLimit())
        // A false value still counts as present: hasMenuItem is false while hasHasMenuItem is
        // true.
        assertEquals(false, config.contactsExport.hasMenuItem())
        assertTrue(config.contactsExport.hasHasMenuItem())
    }

    @Test
    fun missingRequiredStickerValueFailsTheDocument() {
        assertThrows(RequiredFieldException::class.java) {
            // This pack lacks "name". The next pack has a name but holds a sticker object with no
            // fields, so the check also reaches nested stickers.
            parse("""{"config": {}, "stickers": [{"thumbnailUrl": "t", "stickers": []}]}""")
        }
        assertThrows(RequiredFieldException::class.java) {
            parse("""{"config": {}, "stickers": [{"name": "n", "thumbnailUrl": "t", "stickers": [{}]}]}""")
        }
    }
}
