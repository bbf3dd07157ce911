/*
 * Models one XML Stream element: a header that holds metadata about the saved document and the
 * application that saved it. The index and name strings use the depot namespace and prefix. Every
 * other property wraps a single string in its own nested class, each renamed to Value. Every
 * property has a default, so a bare DocumentStream() serializes to a complete header, and decoding
 * tolerates children that are missing.
 */
package com.selleza.indorroad.domain.models.exchange.xml.document

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The root name Stream gets no namespace here, so only index and name carry the depot namespace
 * and prefix.
 */
@XmlSerialName(
    "Stream"
)
@Serializable
data class DocumentStream(
    @XmlSerialName("index", "https://www.selleza.ru/depot", "depot")
    val index: String = "",
    @XmlSerialName("name", "https://www.selleza.ru/depot", "depot")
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
) {
    /**
     * Each wrapper keeps its one string under the serial name Value. Renaming the Kotlin property
     * therefore leaves the XML unchanged, but changing that serial name breaks the format for
     * files already written.
     */
    @Serializable
    data class AppLicenseType(
        @XmlSerialName(value = "Value")
        val appLicenseType: String = "Коммерческий"
    )

    @Serializable
    data class AppStatus(
        @XmlSerialName(value = "Value")
        val appStatus: String = "{F71C8F08-B087-4142-BAA9-E0381EE30B8F}"
    )

    @Serializable
    data class AppVersion(
        @XmlSerialName(value = "Value")
        val appVersion: String = "1234",
    )

    @Serializable
    data class AppVersionHigh(
        @XmlSerialName(value = "Value")
        val appVersionHigh: String = "12"
    )

    @Serializable
    data class AppVersionBuild(
        @XmlSerialName(value = "Value")
        val appVersionBuild: String = "1232"
    )

    /**
     * AppVersionDate and SavingTime put a comma between the date and the time, while SavingDate
     * does not. None of these are parsed, so each format is just whatever text the string holds.
     */
    @Serializable
    data class AppVersionDate(
        @XmlSerialName(value = "Value")
        val appVersionDate: String = "2023-12-13, 12:51:31"
    )

    @Serializable
    data class AppVersionMiddle(
        @XmlSerialName("Value")
        val appVersionMiddle: String = "12",
    )

    @Serializable
    data class AppVersionLow(
        @XmlSerialName("Value")
        val appVersionLow: String = "21",
    )

    @Serializable
    data class Application(
        @XmlSerialName("Value")
        val application: String = "IndorField",
    )

    /**
     * Braced identifiers are stored as plain text and are never checked for structure.
     */
    @Serializable
    data class LicenseID(
        @XmlSerialName("Value")
        val licenseID: String = "{00000000-0000-0000-0000-000000000000}"
    )

    @Serializable
    data class DocLicenseType(
        @XmlSerialName("Value")
        val docLicenseType: String = "Коммерческий"
    )

    @Serializable
    data class DocumentType(
        @XmlSerialName("Value")
        val documentType: String = "ExchangeProject"
    )

    /**
     * Both license dates are kept as text in day.month.year form, and no code here compares them
     * to anything.
     */
    @Serializable
    data class LicenseValidTo(
        @XmlSerialName("Value")
        val licenseValidTo: String = "31.12.2023",
    )

    @Serializable
    data class LicenseUpdatesTo(
        @XmlSerialName("Value")
        val licenseUpdatesTo: String = "31.12.2023",
    )

    @Serializable
    data class SavingDate(
        @XmlSerialName("Value")
        val savingDate: String = "2023-12-13 12:51:31",
    )

    @Serializable
    data class SavingApplication(
        @XmlSerialName("Value")
        val savingApplication: String = "IndorField",
    )

    @Serializable
    data class RegisteredTo(
        @XmlSerialName("Value")
        val registeredTo: String = "Example Company",
    )

    @Serializable
    data class SerialNumber(
        @XmlSerialName("Value")
        val serialNumber: String = "STS-0023-4236-xxx9-xxx8-xxx6-xxx2-xxx1",
    )
    @Serializable
    data class Sign(
        @XmlSerialName("Value")
        val sign: String = "{FF6CAB44-A51D-B97E-DC77-65AA27BC18B1}",
    )
    @Serializable
    data class SavingTime(
        @XmlSerialName("Value")
        val savingTime: String = "2023-12-13, 12:51:31",
    )
}
