/*
 * A Room entity holding a statistics URL to report, its action type, a retry count and the banner
 * or extras provider it belongs to. The nested ActionType visitor splits CLICK and
 * ONDEEPLINKCLICK, which call multipleVisitor, from every other type, which calls oneTimeVisitor.
 * fromValue turns stored strings into types, falling back to UNKNOWN.
 */
package ru.pelraro.ads.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import ru.pelraro.ads.model.entity.base.EntityId

@Entity
internal data class AdStatisticEntity(
    @ColumnInfo val statisticUrl: String,
    @ColumnInfo val actionType: ActionType,
    @ColumnInfo val attemptCount: Int = 0,
    @ColumnInfo val bannerId: Long?,
    @ColumnInfo val extrasProviderId: Long?
) : EntityId() {
    /**
     * Clears extrasProviderId, so the copy is tied to the banner alone.
     */
    fun withBannerId(bannerId: Long): AdStatisticEntity {
        return copy(bannerId = bannerId, extrasProviderId = null)
    }

    fun withBannerAndExtrasId(bannerId: Long, extrasId: Long): AdStatisticEntity {
        return copy(bannerId = bannerId, extrasProviderId = extrasId)
    }

    enum class ActionType {
        EXTERNAL_PROVIDER_ERROR,
        REQUEST_TIMEOUT_ERROR,
        SHOWNONSCROLL, CLOSEDBYUSER,
        UNKNOWN,
        INJECT_MIN_LETTER_ERROR,
        ONDEEPLINKCLICK {
            override fun <T> accept(visitor: Visitor<T>): T {
                return visitor.multipleVisitor()
            }
        },
        CLICK {
            override fun <T> accept(visitor: Visitor<T>): T {
                return visitor.multipleVisitor()
            }
        };

        /**
         * This default applies to every constant except ONDEEPLINKCLICK and CLICK, which override
         * it.
         */
        open fun <T> accept(visitor: Visitor<T>): T = visitor.oneTimeVisitor()

        internal interface Visitor<T> {

            fun oneTimeVisitor(): T

            fun multipleVisitor(): T
        }

        internal companion object {
            fun fromValue(value: String): ActionType {
                return try {
                    // valueOf matches constant names exactly, so uppercasing lets "click" map to
                    // CLICK. Any unmatched string throws IllegalArgumentException, which is caught
                    // below.
                    valueOf(value.uppercase())
                } catch (e: IllegalArgumentException) {
                    UNKNOWN
                }
            }
        }
    }
}
