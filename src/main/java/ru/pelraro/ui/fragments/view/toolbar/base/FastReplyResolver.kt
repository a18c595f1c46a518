package ru.pelraro.ui.fragments.view.toolbar.base

/**
 * Gives the rows of a thread their fast-reply controls. The rows here show none, so nothing is
 * asked of it.
 */
interface FastReplyResolver
