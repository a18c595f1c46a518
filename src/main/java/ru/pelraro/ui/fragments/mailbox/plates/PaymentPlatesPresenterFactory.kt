package ru.pelraro.ui.fragments.mailbox.plates

/**
 * Makes the presenters of the payment plates that list rows can show. Thread rows show none, so
 * nothing is asked of it here.
 */
interface PaymentPlatesPresenterFactory
