package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

// Each Item holds three small wrapper types: river name, placement and pipe number.
@Serializable
class Culvert(
		private val items: List<Items>
) {

    @Serializable
    class Items(
            private val item: List<Item>
    ) {
        @Serializable
        class Item(
                private val riverName: RiverName,
                private val placement: Placement,
                private val pipeNum: PipeNum,
        ) {

            /**
             * Each wrapper stores its one field under the XML name Value, not under the Kotlin
             * property name.
             */
            @Serializable
            data class RiverName(
                    @XmlSerialName("Value")
                    val riverName: String?
            )

            @Serializable
            data class Placement(
                    @XmlSerialName("Value")
                    val placement: String?
            )

            /**
             * Value is typed Int?, so non-numeric pipe number text in the XML fails decoding
             * rather than being kept as a string.
             */
            @Serializable
            data class PipeNum(
                    @XmlSerialName("Value")
                    val pipeNum: Int?
            )
        }
    }
}
