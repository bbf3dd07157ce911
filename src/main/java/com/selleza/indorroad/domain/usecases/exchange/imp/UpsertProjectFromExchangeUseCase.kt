/*
 * Builds a ProjectDomain from the project stream of a parsed IndorExchange and saves it through
 * SaveProjectDomainUseCase, returning the Int that call yields. Absent optional fields fall back
 * to defaults: survey id 2, a fixed Russian project name, an empty comment, and the current time
 * for start and update timestamps.
 */
package com.selleza.indorroad.domain.usecases.exchange.imp

import android.util.Log
import com.selleza.indorroad.common.toZonedDateTime
import com.selleza.indorroad.domain.models.exchange.xml.IndorExchange
import com.selleza.indorroad.domain.usecases.project.complex.SaveProjectDomainUseCase
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.utils.extensions.toUUIDFromExchangeString
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

private const val TEMP_ID = 0

/**
 * returns id of projectDomain in database
 */
class UpsertProjectFromExchangeUseCase(
    private val upsertProjectUseCase: SaveProjectDomainUseCase
) {

    suspend operator fun invoke(
        exchangeInfo: IndorExchange,
        projectInDb: ProjectDomain?
    ): Int {
        // True whenever a stored project is passed in; it only decides how externalId is chosen,
        // as id is always TEMP_ID.
        val upsertOperation = projectInDb != null

        // Exchange fields sit behind nullable wrappers, so a missing element takes the elvis
        // default instead of throwing.
        var projectDomain = ProjectDomain(
            id = TEMP_ID,
            surveyId = exchangeInfo.project.surveyIdFld?.surveyIdFld
                ?: 2,
            name = exchangeInfo.project.projectName?.name
                ?: "Проект из обменного формата",
            startDate = (exchangeInfo.project.projectDate?.dateStart?.let {
                parseZonedDateTime(it)
            } ?: ZonedDateTime.now()),
            finishDate = exchangeInfo.project.dateFinishFld?.dateFinish?.let {
                // Unlike the start date, a missing finish date stays null.
                parseZonedDateTime(it)
            },
            startComment = exchangeInfo.project.comment?.noteFld ?: "",
            updatedTs = (exchangeInfo.project.updateTsFld?.let {
                it.updateTs.toZonedDateTime()
            } ?: ZonedDateTime.now()),
            externalId = if (upsertOperation)
                UUID.randomUUID()
            else {
                // With no stored project the exchange must carry an external id, otherwise an
                // exception with a Russian message stops the import.
                exchangeInfo.project.externalId?.externalId?.toUUIDFromExchangeString()
                    ?: throw Exception("UUID проекта поврежден")
            }
        )
        Log.i(TAG,"upsertOperation start")
        // The database id reported by the save use case becomes this method's result.
        return upsertProjectUseCase(projectDomain)
    }

    // Parses a "yyyy-MM-dd" date as the start of that day in the system time zone
    private fun parseZonedDateTime(s: String): ZonedDateTime {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return ZonedDateTime.of(LocalDate.parse(s, formatter), LocalTime.MIN, ZoneId.systemDefault())
            ?: ZonedDateTime.now()
    }

    companion object {
        private const val TAG = "UpsertProjectFromExchangeUseCase"
    }
}
