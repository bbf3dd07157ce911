package com.selleza.indorroad.domain.models.exchange.xml.document

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Serialized by xmlutil as a "Stream" element; kotlinx.serialization writes the properties in
 * declaration order, so reordering them reorders the XML output. Private properties are still
 * serialized. Every parameter has a default, so DocumentStream() yields a complete element with
 * index "0".
 */
@Serializable
@XmlSerialName("Stream")
class DocumentStream(
    val index: String = "0",
    private val nameOfStream: String = "DocumentInfo",
    private val appVersion: AppVersion = AppVersion(),
    private val savingTime: SavingTime = SavingTime(),
    private val savingDate: SavingDate = SavingDate(),
    private val appVersionHigh: AppVersionHigh = AppVersionHigh(),
    private val appVersionMiddle: AppVersionMiddle = AppVersionMiddle(),
    private val appVersionLow: AppVersionLow = AppVersionLow(),
    private val appVersionBuild: AppVersionBuild = AppVersionBuild(),
    private val appVersionDate: AppVersionDate = AppVersionDate(),
    private val savingApplication: SavingApplication = SavingApplication(),
    private val licenseID: LicenseID = LicenseID(),
    private val registeredTo: RegisteredTo = RegisteredTo(),
    private val licenseValidTo: LicenseValidTo = LicenseValidTo(),
    private val licenseUpdatesTo: LicenseUpdatesTo = LicenseUpdatesTo(),
    private val serialNumber: SerialNumber = SerialNumber(),
    private val appLicenseType: AppLicenseType = AppLicenseType(),
    private val docLicenseType: DocLicenseType = DocLicenseType(),
    private val appStatus: AppStatus = AppStatus(),
    private val sign: Sign = Sign(),
    private val application: Application = Application(),
    private val documentType: DocumentType = DocumentType(),
)
