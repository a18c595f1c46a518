/*
 * Plays UI sounds through one SoundPool for the whole process, with at most two sounds at once.
 * Three records connect play to the pool's load callback: the sample id of each sound, the ids
 * whose load has finished, and the ids asked to play before that. play loads a sound only the
 * first time it is asked for, then either starts it or marks it as waiting. The load listener
 * starts a waiting sample once its load succeeds.
 */
package ru.pelraro.util.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Plays the app's UI sounds through the framework's SoundPool, one per process. A sound is loaded
 * on its first play and played once its load completes.
 */
class SoundService private constructor(private val context: Context) {

    private val pool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build())
        .build()
    private val sampleIds = HashMap<Sounds, Int>()
    private val loaded = HashSet<Int>()
    private val waiting = HashSet<Int>()

    init {
        pool.setOnLoadCompleteListener { _, sampleId, status ->
            if (status == 0) {
                loaded.add(sampleId)
                // A status of 0 means the load succeeded. remove both clears the waiting mark and
                // reports whether a play was asked for, so several early plays still start the
                // sound only once.
                if (waiting.remove(sampleId)) start(sampleId)
            }
        }
    }

    fun play(sound: Sounds) {
        val sampleId = sampleIds.getOrPut(sound) { pool.load(context, sound.resId, 1) }
        if (sampleId in loaded) start(sampleId) else waiting.add(sampleId)
    }

    private fun start(sampleId: Int) {
        // Plays at full volume on both channels, priority 1, no loop, normal rate.
        pool.play(sampleId, 1f, 1f, 1, 0, 1f)
    }

    companion object {
        @Volatile
        private var instance: SoundService? = null

        @JvmStatic
        fun from(context: Context): SoundService =
            instance ?: synchronized(this) {
                // Keeps the application context, so the instance for the whole process does not
                // hold on to the caller's activity or screen.
                instance ?: SoundService(context.applicationContext).also { instance = it }
            }
    }
}
