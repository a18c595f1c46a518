package ru.pelraro.ads

/**
 * Listener a folder-banner binder is given for the end of its ad load.
 */
interface OnAdLoadCompleteListener
