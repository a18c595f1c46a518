package ru.pelraro.ads.model

/**
 * The version RoomOpenHelper checks the file against. Raise it with each Migration.
 */
internal object AdDatabaseConstants {
    /** The schema version of ad_database; 1 is the first schema. */
    const val DATABASE_VERSION = 1
}
