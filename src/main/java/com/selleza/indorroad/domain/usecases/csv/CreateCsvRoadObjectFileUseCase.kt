/*
 * Builds a CSV file on the IO dispatcher: the header row goes first, the caller appends data rows
 * through a job, and then all rows are written to the file.
 */
package com.selleza.indorroad.domain.usecases.csv

import com.github.doyaaaaaken.kotlincsv.client.CsvWriter
import com.selleza.indorroad.domain.models.worker.csv.CsvExportColumn
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class CreateCsvRoadObjectFileUseCase {
    suspend operator fun invoke(
        csvFile: File,
        writer: CsvWriter,
        createCsvHeader: () -> CsvExportColumn,
        doFillRoadObjectInfo: suspend (result: MutableList<List<String>>) -> Job
    ) {
        withContext(Dispatchers.IO) {
            csvFile.createNewFile()
            val csvContent = mutableListOf<List<String>>()
            csvContent.add(createCsvHeader.invoke().convertToListStr())
            // Joining waits for the fill job, so its rows are in the list before writing;
            // otherwise the file could get only the header.
            doFillRoadObjectInfo.invoke(csvContent).join()
            writer.writeAllAsync(csvContent, csvFile)
        }
    }
}
