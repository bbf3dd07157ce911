package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import com.selleza.indorroad.domain.models.exchange.xml.project.common.Guid
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
data class Culvert(
    val junctionGuid: JunctionGuid,
    val culvertCharacteristic: CulvertCharacteristic

){
   /**
    * Wraps a list of Item records. Nothing checks the list's size, so an empty list is accepted.
    */
   @Serializable
    data class Items(
        val item: List<Item>
    ){
        @Serializable
        data class Item(
            val guid: Guid,
            val junctionGuid: JunctionGuid,
            val isolationType: IsolationType,
            val length: Length
        ){
            // Each value type is written as a "Value" element wrapping a single nullable value.
            @Serializable
            data class JunctionGuid(
                @XmlSerialName("Value")
                val junctionGuid: String?
            )

            @Serializable
            data class IsolationType(
                @XmlSerialName("Value")
                val isolationType: String?
            )

            /**
             * Length is read as a number, not text, so a non-numeric Value fails decoding instead
             * of being kept as a string.
             */
            @Serializable
            data class Length(
                @XmlSerialName("Value")
                val length: Double?
            )
        }
    }
}
