package ru.pelraro.ui.quickactions

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Reads the user's swipe option from the app's settings; archiving until the user chooses.
 */
class QuickActionOptionProvider(context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getSwipeOption(): SwipeOption =
        SwipeOption.valueOf(preferences.getString(KEY_SWIPE_OPTION, null) ?: SwipeOption.ARCHIVE.name)

    companion object {
        const val KEY_SWIPE_OPTION = "quick_action_swipe_option"
    }
}
