package ru.pelraro.ui.fragments.adapter

import ru.pelraro.logic.header.HeaderInfo

/**
 * Matches a mail list's rows against a header. The thread list makes one for a header but looks
 * no rows up by it.
 */
class CommonMatcher(headerInfo: HeaderInfo)
