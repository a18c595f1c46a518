package ru.pelraro.ads.model.error

/**
 * Thrown by the parsers when a document is valid JSON but not in the format they read.
 */
class WrongFormatException(message: String) : Exception(message)
