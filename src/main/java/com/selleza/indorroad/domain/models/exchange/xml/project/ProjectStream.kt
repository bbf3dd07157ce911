/*
 * Models a project exchange document as one XML "Stream" element, so kotlinx.serialization with
 * xmlutil can write or read a whole project, including roads, traces and facilities, in a single
 * call.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project

import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.UpdateTsFld
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import com.selleza.indorroad.domain.models.exchange.xml.project.facilities.Facilities
import com.selleza.indorroad.domain.models.exchange.xml.project.road.Roads
import com.selleza.indorroad.domain.models.exchange.xml.project.road.Traces
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The index and stream name carry an explicit namespace and the "depot" prefix, and default to 1
 * and "Project". Every other property has no default, so callers must pass each one, using null
 * where a section is absent.
 */
@Serializable
@XmlSerialName("Stream")
data class ProjectStream(
    @XmlSerialName("index", "https://www.selleza.ru/depot", "depot") val index: Int = 1,
    @XmlSerialName("name", "https://www.selleza.ru/depot", "depot") val nameOfStream: String = "Project",
    val guid: Guid?,
    val externalId: ExternalId?,
    val spatialReference: SpatialReference?,
    val projectName: Examination.ProjectName?,
    val projectDate: Examination.ProjectDate?,
    val comment: Examination.Comment?,
    val dateFinishFld: Examination.DateFinishFld?,
    val surveyIdFld: Examination.SurveyIdFld?,
    val updateTsFld: UpdateTsFld?,
    val roads: Roads?,
    val traces: Traces?,
    val facilities: Facilities?,
    val version: Version?
)
