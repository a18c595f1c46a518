/*
 * Checks the order, sticker counts and first image of the built-in sticker packs that
 * getPredefinedStickers returns.
 */
package ru.pelraro.logic.content

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pelraro.mailapp.AnalyticsSender

@RunWith(RobolectricTestRunner::class)
class PredefinedStickersTest {

    @Test
    fun builtInPacksComeInDocumentOrder() {
        val packs = PredefinedStickers.getPredefinedStickers(AnalyticsSender())

        assertEquals(
            listOf("pack_5", "pack_1", "pack_2", "pack_3", "pack_4", "agent_95", "agent_157", "agent_124"),
            packs.map { it.name })
        // Counts match the names above by index, so pack_5 holds 12 stickers and agent_124 holds
        // 24.
        assertEquals(listOf(12, 8, 6, 7, 7, 25, 60, 24), packs.map { it.stickerEntries.size })
        assertEquals("https://cdn.example/img/3A/28F1C0.png", packs[0].stickerEntries[0].imageUrl)
    }
}
