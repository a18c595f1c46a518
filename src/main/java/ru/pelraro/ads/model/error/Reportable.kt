package ru.pelraro.ads.model.error

/**
 * Something a config load reports, such as an [AdError]; each reporter sees it through [accept].
 */
interface Reportable {

    /**
     * Each AdError calls the visit overload of its own type. A new kind of error therefore needs a
     * new Visitor method.
     */
    fun accept(visitor: Visitor)

    /**
     * A reporter of the load errors: one method per kind of [AdError].
     */
    interface Visitor {

        fun visit(error: AdError.EmptyJson)

        fun visit(error: AdError.NoBanners)

        fun visit(error: AdError.WrongFormat)

        fun visit(error: AdError.InvalidJson)
    }
}
