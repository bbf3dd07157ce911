/*
 * Reads CSV data from a stream by first buffering it fully in memory and making two copies: one
 * copy is scanned to guess its character encoding, and the other is parsed with kotlin-csv using
 * that encoding. readAndFilterRoverData keeps only rows whose second field starts with letters
 * equal to definition, and it checks that fields 0 to 4 parse as numbers. readRoads keeps every
 * non-empty row unchanged. Both functions close the caller's stream during copying.
 */
package com.selleza.indorroad.csvloader

import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.text.ParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import org.mozilla.universalchardet.UniversalDetector

suspend fun readAndFilterRoverData(
    stream: InputStream,
    numberOfColumns: Int,
    definition: String,
    delimiter: Char = ','
): List<List<String>> {

    // Two copies are needed because encoding detection consumes bytes the parser must still read
    // from the start.
    val streams = makeCopiesOfInputStream(stream)

    val charset = checkStreamEncoding(streams[0])

    val roverData: MutableList<List<String>> = mutableListOf()
    val csvReader = csvReader {
        this.delimiter = delimiter
        this.charset = charset
        skipEmptyLine =
            true // TODO: Добавить возврат информации и оборвать чейн, получив сигнал о том, что файл испорчен
    }
    csvReader.openAsync(streams[1]) {
        readAllAsSequence().asFlow().collect(object : FlowCollector<List<String>> {

            private var index = 0
            override suspend fun emit(value: List<String>) {
                val lineIndex = index++
                if (lineIndex < 0) throw ArithmeticException("Index overflow has happened")
                // Only the leading run of letters is compared, so "ABC12" matches definition
                // "ABC". Fields are read by position, so a matching row needs at least five
                // fields.
                if (value[1].letters == definition) {
                    // The first bad field stops the whole read. The offset is the zero-based count
                    // of rows emitted, with empty lines skipped, so it is not the file line
                    // number.
                    if (value[0].toIntOrNull() == null)
                        throw ParseException(
                            "Ошибка в номере точки в строке ${lineIndex}, не могу преобразовать в целое число",
                            lineIndex
                        )
                    if (value[2].toDoubleOrNull() == null)
                        throw ParseException(
                            "Ошибка в широте строка ${lineIndex}, не могу преобразовать в дробное число",
                            lineIndex
                        )
                    if (value[3].toDoubleOrNull() == null)
                        throw ParseException(
                            "Ошибка в долготе строка ${lineIndex}, не могу преобразовать в дробное число",
                            lineIndex
                        )
                    if (value[4].toDoubleOrNull() == null)
                        throw ParseException(
                            "Ошибка в высоте строка ${lineIndex}, не могу преобразовать в дробное число",
                            lineIndex
                        )

                    // The row is kept as strings even after its numeric fields have been checked.
                    roverData.add(value)
                }
            }
        })
    }

    return roverData
}

suspend fun readRoads(
    stream: InputStream,
    delimiter: Char = ','
): List<List<String>> {

    val streams = makeCopiesOfInputStream(stream)

    val charset = checkStreamEncoding(streams[0])

    val readedCsvData: MutableList<List<String>> = mutableListOf()
    val csvReader = csvReader {
        this.delimiter = delimiter
        this.charset = charset
        skipEmptyLine =
            true // TODO: Добавить возврат информации и оборвать чейн, получив сигнал о том, что файл испорчен
    }
    csvReader.openAsync(streams[1]) {
        readAllAsSequence().asFlow().collect(object : FlowCollector<List<String>> {

            override suspend fun emit(value: List<String>) {
                // No filtering or validation is done here.
                readedCsvData.add(value)
            }
        })
    }

    return readedCsvData
}

fun checkStreamEncoding(stream: InputStream): String {
    val detector = UniversalDetector()

    val buffer = ByteArray(1024)
    var nread: Int
    // Reads in 1024-byte chunks until the stream is exhausted or the detector has reached a
    // decision.
    while (stream.read(buffer).also { nread = it } > 0 && !detector.isDone) {
        detector.handleData(buffer, 0, nread)
    }

    detector.dataEnd()
    // When no charset is detected, the UTF-8 name is used instead.
    return detector.detectedCharset ?: Charsets.UTF_8.name()

}

// Leading run of letters, up to the first non-letter character
private val String.letters
    get() = this.takeWhile { it.isLetter() }

fun makeCopiesOfInputStream(source: InputStream, copyNum: Int = 2): List<InputStream> {

    val stream = ByteArrayOutputStream()

    // The source is closed after copying, so the caller cannot read it again.
    source.use { input ->
        stream.use { output ->
            input.copyTo(output)
        }
    }

    val list = mutableListOf<InputStream>()
    for (i in 0 until copyNum) {
        // Each call to toByteArray returns a fresh array, so every copy has its own independent
        // read position.
        val bytes = stream.toByteArray()
        list.add(ByteArrayInputStream(bytes))
    }
    return list
}
