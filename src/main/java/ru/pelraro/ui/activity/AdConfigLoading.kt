package ru.pelraro.ui.activity

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.pelraro.ads.di.AdEntryPoint
import ru.pelraro.util.log.Log

private val log = Log.getLog(MainActivity::class.java)

/**
 * Loads the ad configuration through the app's [ru.pelraro.ads.model.source.AdRepository] in [scope]
 * and logs the folder banners it gets.
 */
fun loadAdConfiguration(context: Context, scope: CoroutineScope) {
    val repository = AdEntryPoint.getAdRepository(context)
    scope.launch {
        repository.banners.collect { banners -> log.d("Folder banners (${banners.size}): $banners") }
    }
    scope.launch { repository.loadConfig() }
}
