package ru.pelraro.ui.fragments.adapter

/**
 * Runs the smart-reply suggestions that list rows can show. Thread rows here show none, so
 * nothing is asked of it.
 */
interface SmartReplyActionDelegate<T>
