package ru.pelraro.dependencies

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import ru.pelraro.logic.consent.ConsentManager

/**
 * Hilt entry point to the one [ConsentManager] of the singleton graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ConsentEntryPoint {

    /**
     * MailAppComponent builds the manager once, so every call returns the same one.
     */
    fun consentManager(): ConsentManager
}
