/*
 * Checks that a KML stream is UTF-8 and properly nested by walking it with a pull parser and a
 * stack of open tag names, returning success(1) or a failure with a message.
 */
package com.selleza.indorroad.domain.usecases.kml

import android.util.Xml
import java.io.InputStream
import java.util.Stack
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class ValidateKmlFileUseCase {
    operator fun invoke(inputStream: InputStream): Result<Int> = inputStream.use {
        val parser = Xml.newPullParser()
        parser.setInput(inputStream, null)

        val encoding = parser.inputEncoding.uppercase()
        if (encoding != "UTF-8") {
            return@use Result.failure(Throwable("Неверная кодировка файла! Убедитесь, что это UTF-8"))
        }

        val tagStack = Stack<String>()

        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                // START_TAG pushes and END_TAG pops, so the stack always holds the currently open
                // elements.
                XmlPullParser.START_TAG -> tagStack.push(parser.name)
                XmlPullParser.END_TAG -> tagStack.pop()
            }
            try {
                eventType = parser.next()
            } catch (e: XmlPullParserException) {
                // When next() rejects the XML, the tag it stopped on is compared with the
                // innermost open tag to choose which message to report.
                if (tagStack.lastOrNull() != parser.name) {
                    return@use Result.failure(Throwable("Неверный закрывающий тег"))
                } else {
                    return@use Result.failure(Throwable("Нет закрывающего тега"))
                }
            }
        }

        if (!tagStack.empty()) {
            return@use Result.failure(Throwable("Лишний закрывающий тег"))
        }

        Result.success(1)
    }
}
