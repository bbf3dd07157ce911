/*
 * Describes the road part of an exchange XML project as kotlinx.serialization data classes mapped
 * by xmlutil. Roads holds a list of Road entries, and each Road wraps several fields in
 * single-string holder classes.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.road

import com.selleza.indorroad.domain.models.exchange.xml.project.common.ExternalId
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Name
import com.selleza.indorroad.domain.models.exchange.xml.project.common.UpdateTsFld
import com.selleza.indorroad.domain.models.exchange.xml.project.common.Version
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * roadList defaults to empty, so a Roads built without arguments holds no roads.
 */
@Serializable
data class Roads(
    val roadList: List<Road> = emptyList(),
) {
    /**
     * Only guid and externalId are non-nullable, so code that reads any other Road property must
     * handle null.
     */
    @Serializable
    data class Road(
        val guid: Guid,
        val externalId: ExternalId,
        val name: Name?,
        val paths: Paths?,
        val accountNumFld: AccountNumFld?,
        val cipherFld: CipherFld?,
        val statusFld: StatusFld?,
        val categoryFld: CategoryFld?,
        val classFld: ClassFld?,
        val updateTsFld: UpdateTsFld?,
        val version: Version?,
    ) {
        /**
         * Each holder class here keeps one non-null String under the XML name Value, so a Road
         * property may be null but the text inside a present holder may not.
         */
        @Serializable
        data class AccountNumFld(
            @XmlSerialName(value = "Value")
            val accountNumFld: String
        )

        @Serializable
        data class CipherFld(
            @XmlSerialName(value = "Value")
            val cipherFld: String,
        )

        @Serializable
        data class StatusFld(
            @XmlSerialName(value = "Value")
            val statusFld: String,
        )

        @Serializable
        data class CategoryFld(
            @XmlSerialName(value = "Value")
            val categoryFld: String,
        )

        /**
         * ClassFld uses the same single-Value layout as the four holders above it.
         */
        @Serializable
        data class ClassFld(
            @XmlSerialName(value = "Value")
            val classFld: String,
        )
    }
}
