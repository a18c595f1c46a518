package ru.pelraro.util.sound

import com.my.mail.R

/**
 * The app's short UI sounds, each a file in res/raw.
 */
enum class Sounds(val resId: Int) {
    /**
     * Loaded by SoundService on its first play, not at startup.
     */
    SELECT(R.raw.select);

    companion object {
        /** Played when a list row's selection changes. */
        @JvmStatic
        fun selectSound(): Sounds = SELECT
    }
}
