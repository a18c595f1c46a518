package ru.pelraro.mailapp

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelraro.ads.di.AdEntryPoint

@RunWith(RobolectricTestRunner::class)
class MailAppComponentTest {

    @Test
    fun adEntryPointGivesTheComponentsOneObjectOfEachKind() {
        val app = RuntimeEnvironment.getApplication() as MailApplication
        val component = app.generatedComponent() as MailAppComponent
        val getters = listOf<(AdEntryPoint) -> Any>(
            { it.adAnalytics }, { it.adAnalyticSender }, { it.adConfiguration }, { it.adRepository },
            { it.googleAdLoaderStrategy }, { it.googleSettingsProvider }, { it.imageDownloader },
            { it.imageLoader }, { it.imagePreLoader }
        )
        getters.forEach { get ->
            val first = get(component)
            assertNotNull(first)
            assertSame(first, get(component))
        }
        // Through any context of the app, as getBinder reaches it.
        assertSame(component.adRepository, AdEntryPoint.getAdRepository(app.baseContext))
        assertSame(component.imageLoader, AdEntryPoint.getImageLoader(app))
        assertNull(AdEntryPoint.getFacebookViewFactory(app))
    }
}
