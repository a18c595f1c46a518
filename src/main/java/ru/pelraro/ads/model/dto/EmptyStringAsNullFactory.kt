/*
 * Gives Moshi a String qualifier under which an empty JSON string reads as null. The factory hands
 * out its adapter only for String types that carry the qualifier and returns null for anything
 * else, so Moshi falls through to its other factories and unqualified strings keep their empty
 * values.
 */
package ru.pelraro.ads.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/** Marks a String property whose empty value means no value. */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class EmptyStringAsNull

/**
 * Reads an [EmptyStringAsNull] property: an empty string becomes null. Null is written as null.
 */
class EmptyStringAsNullFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != String::class.java ||
            annotations.none { it is EmptyStringAsNull }
        ) {
            return null
        }
        return object : JsonAdapter<String>() {
            override fun fromJson(reader: JsonReader): String? {
                // A JSON null has to be consumed with nextNull, since nextString fails on a null
                // token.
                if (reader.peek() == JsonReader.Token.NULL) {
                    return reader.nextNull()
                }
                return reader.nextString().ifEmpty { null }
            }

            override fun toJson(writer: JsonWriter, value: String?) {
                writer.value(value)
            }
        }
    }
}
