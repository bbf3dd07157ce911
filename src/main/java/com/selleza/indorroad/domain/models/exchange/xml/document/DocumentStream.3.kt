package com.selleza.indorroad.domain.models.exchange.xml.document

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The element is named "Stream" with no namespace given here, while the index and name properties
 * carry the depot namespace and prefix, so only those two are written with the depot prefix.
 */
@XmlSerialName(
    "Stream"
)
/**
 * Every property has a default, so a Stream missing any of these values still decodes and the
 * absent ones take the defaults declared here.
 */
@Serializable
class DocumentStream(
    @XmlSerialName("index", "https://www.roadsoft.example/depot", "depot")
    val index: String = "",
    @XmlSerialName("name", "https://www.roadsoft.example/depot", "depot")
    val nameOfStream: String = "",
    val appVersion: AppVersion = AppVersion(),
    val savingTime: SavingTime = SavingTime(),
    val savingDate: SavingDate = SavingDate(),
    val appVersionHigh: AppVersionHigh = AppVersionHigh(),
    val appVersionMiddle: AppVersionMiddle = AppVersionMiddle(),
    val appVersionLow: AppVersionLow = AppVersionLow(),
    val appVersionBuild: AppVersionBuild = AppVersionBuild(),
    val appVersionDate: AppVersionDate = AppVersionDate(),
    val savingApplication: SavingApplication = SavingApplication(),
    val licenseID: LicenseID = LicenseID(),
    val registeredTo: RegisteredTo = RegisteredTo(),
    val licenseValidTo: LicenseValidTo = LicenseValidTo(),
    val licenseUpdatesTo: LicenseUpdatesTo = LicenseUpdatesTo(),
    val serialNumber: SerialNumber = SerialNumber(),
    val appLicenseType: AppLicenseType = AppLicenseType(),
    val docLicenseType: DocLicenseType = DocLicenseType(),
    val appStatus: AppStatus = AppStatus(),
    val sign: Sign = Sign(),
    val application: Application = Application(),
    val documentType: DocumentType = DocumentType(),
)
