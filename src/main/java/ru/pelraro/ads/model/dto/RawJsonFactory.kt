package ru.pelraro.ads.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/** Marks a String property that holds a JSON value of the document as its raw JSON text. */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class RawJson

/**
 * Reads a [RawJson] property as the JSON text of its value (null for JSON null) and writes the
 * text back unchanged.
 */
class RawJsonFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Only an annotated String gets this adapter; any other type goes to the next factory.
        if (Types.getRawType(type) != String::class.java ||
            annotations.none { it is RawJson }
        ) {
            return null
        }
        return object : JsonAdapter<String>() {
            override fun fromJson(reader: JsonReader): String? {
                // JSON null is consumed and gives null, not the text "null".
                if (reader.peek() == JsonReader.Token.NULL) {
                    return reader.nextNull()
                }
                // nextSource yields the whole next value, whether object, array or scalar, as its
                // JSON text, so a JSON string keeps its quotes. use closes the source once it is
                // read.
                return reader.nextSource().use { it.readUtf8() }
            }

            override fun toJson(writer: JsonWriter, value: String?) {
                if (value == null) {
                    writer.nullValue()
                } else {
                    // valueSink writes the text as-is, so it must already be valid JSON. Closing
                    // the sink finishes the value.
                    writer.valueSink().use { it.writeUtf8(value) }
                }
            }
        }
    }
}
