/*
 * Feeds fillSettingsField two documents parsed by the same parser, one holding the values and one
 * standing for the stored state, then reads the resulting StrictObjectField tree back field by
 * field. Most checks look at a field's value and, separately, at its isDefined flag, and the test
 * shows these can differ: a value can come from the first document while the field is still not
 * defined.
 */
package ru.pelraro.mailapp

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pelraro.config.MailAppConfigurationParser
import ru.pelraro.flexsettings.field.StrictObjectField

@RunWith(RobolectricTestRunner::class)
class ConfigSettingsMapperTest {

    @Test
    fun valuesComeFromConfigAndFlagsFromState() {
        val parser = MailAppConfigurationParser(AnalyticsSender())
        // host_url and ok_http_ping_interval appear in both documents with different values, x and
        // 1 in the state, so the assertions below show which document supplies each value.
        val config = parser.parse(JSONObject("""{"segment": "beta", "segments": {"a": "1"}, "config": {
            "prebid": {"enabled": true, "host_url": "https://h.example"},
            "ok_http_ping_interval": 30000,
            "restore_auth_flow": {"minimum_delay": 5},
            "trusted_urls": {"mail": "https://x.example"}}}"""))
        val state = parser.parse(JSONObject("""{"push_enabled": true, "logging_enabled": true, "config": {
            "prebid": {"host_url": "x"}, "ok_http_ping_interval": 1}}"""))
        val settings = StrictObjectField()

        ConfigSettingsMapper.fillSettingsField(settings, config, state)

        // segment and segments read as defined even though the state document has neither key,
        // while config_v, absent from both documents, does not.
        assertEquals("beta", settings.getField("segment").asString().value)
        assertTrue(settings.getField("segment").isDefined)
        assertFalse(settings.getField("config_v").isDefined)
        val segments = settings.getField("segments").asFreeObject()
        assertEquals("1", segments.getField("a").asString().value)
        assertTrue(segments.getField("a").isDefined)

        val configField = settings.getField("config").asStrictObject()
        // The config object reads as not defined even though both documents contain it, while its
        // prebid member, which the state names, is defined.
        assertFalse(configField.isDefined)
        val prebid = configField.getField("prebid").asStrictObject()
        assertTrue(prebid.isDefined)
        assertEquals(true, prebid.getField("enabled").asBoolean().value)
        // enabled keeps true from the first document yet is not defined, since the state's prebid
        // has no enabled key.
        assertFalse(prebid.getField("enabled").isDefined)
        assertEquals("https://h.example", prebid.getField("host_url").asString().value)
        assertTrue(prebid.getField("host_url").isDefined)
        // A key found in neither document still yields a field, with a null value.
        assertNull(prebid.getField("banner_config_id").asString().value)
        // 30000 comes from the first document; the state's 1 only makes the field count as
        // defined.
        assertEquals(30000L, configField.getField("ok_http_ping_interval").asLong().value)
        assertTrue(configField.getField("ok_http_ping_interval").isDefined)

        val restoreAuthFlow = configField.getField("restore_auth_flow").asStrictObject()
        assertFalse(restoreAuthFlow.isDefined)
        assertEquals(5, restoreAuthFlow.getField("minimum_delay").asInt().value)
        val trustedUrls = configField.getField("trusted_urls").asFreeObject()
        assertEquals("https://x.example", trustedUrls.getField("mail").asString().value)
        assertFalse(trustedUrls.getField("mail").isDefined)
    }
}
