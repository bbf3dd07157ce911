/*
 * Models media entries for XML exchange with kotlinx.serialization; file name, document type and
 * file type each wrap one text property serialized under the name "Value".
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.common

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class MediaList(
    val mediaList: List<Media> = listOf(),
) {
    /**
     * fileName is the only non-nullable property, though its path may be null.
     */
    @Serializable
    data class Media(
        val guid: Guid?,
        val externalId: ExternalId?,
        val fileName: FileName,
        val documentType: DocumentType?,
        val fileType: FileType?,
        val updateTsFld: UpdateTsFld?
    ) {
        @Serializable
        data class FileName(
            @XmlSerialName("Value")
            val path: String?
        )
        @Serializable
        data class DocumentType(
            @XmlSerialName("Value")
            val documentType: String?
        )
        @Serializable
        data class FileType(
            @XmlSerialName("Value")
            val fileType: String?
        )
    }
}
