package ru.pelraro.ui.fragments.adapter.mailholders.viewtype.factory

/**
 * What a mail list's rows show besides their item: the selection mark, if the list can select.
 */
class ViewTypeOptions(val showsSelection: Boolean)
