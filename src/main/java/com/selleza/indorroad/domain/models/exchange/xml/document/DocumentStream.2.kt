package com.selleza.indorroad.domain.models.exchange.xml.document

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("Stream")
data class DocumentStream(
    @XmlElement(false)
    val index: String = "",
    @XmlElement(false)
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
