/*
 * Parses date strings for Gson by trying two English patterns in turn: first with an AM/PM marker,
 * then without one.
 */
package com.selleza.indorroad.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateDeserializer : JsonDeserializer<Date> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        element: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date {
        val strDate = element.asString
        return try {
            // A new SimpleDateFormat is made on each call, because that class is not thread-safe;
            // e.g. "Jan 05, 2020 3:04:05 PM" matches here.
            SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.ENGLISH).parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return try {
                // Reached for strings with no AM/PM marker, e.g. "Jan 05, 2020 03:04:05".
                SimpleDateFormat("MMM dd, yyyy hh:mm:ss", Locale.ENGLISH).parse(strDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                // If neither pattern matches, this throws instead of returning a date.
                throw JsonParseException(e)
            }
        }
    }
}
