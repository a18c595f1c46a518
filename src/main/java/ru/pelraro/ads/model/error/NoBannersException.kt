package ru.pelraro.ads.model.error

/**
 * Thrown by the parsers when a document yields no banner at all.
 */
class NoBannersException(message: String) : Exception(message)
