package ru.pelraro.logic.header

/**
 * A mail's header as the mail lists refer to it.
 */
class HeaderInfo
