package ru.pelraro.ads.model.entity.base

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * The row id of every ad table. 0 until the row is inserted: the insert then lets SQLite assign it.
 */
internal abstract class EntityId {
    /**
     * Declared outside the data classes' constructors, so their copy and equals ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
