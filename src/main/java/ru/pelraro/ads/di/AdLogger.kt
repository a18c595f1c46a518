package ru.pelraro.ads.di

import javax.inject.Qualifier

/**
 * Qualifies the Logger that the ads singletons derive their own loggers from.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class AdLogger
