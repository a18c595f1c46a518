package ru.pelraro.ads.model.error

/**
 * The errors of loading an ad config document: an empty answer or a failed request, a document
 * without banners, one in a format the parser does not accept, and one that is not valid JSON.
 */
sealed class AdError : Reportable {

    /**
     * One shared instance, since an empty answer carries no data.
     */
    data object EmptyJson : AdError() {
        override fun accept(visitor: Reportable.Visitor) = visitor.visit(this)
    }

    /**
     * segment defaults to null for a document with no segment to report.
     */
    data class NoBanners(val exception: Exception, val segment: String? = null) : AdError() {
        override fun accept(visitor: Reportable.Visitor) = visitor.visit(this)
    }

    data class WrongFormat(val exception: Exception) : AdError() {
        override fun accept(visitor: Reportable.Visitor) = visitor.visit(this)
    }

    data class InvalidJson(val exception: Exception) : AdError() {
        override fun accept(visitor: Reportable.Visitor) = visitor.visit(this)
    }
}
