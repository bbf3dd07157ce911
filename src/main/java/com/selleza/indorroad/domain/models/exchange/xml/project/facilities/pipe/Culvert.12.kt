package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
class Culvert {

    @Serializable
    class Items {
        @Serializable
        class Item(
            val modeType: ModeType,
            val note: Note,
            val numberOfLinks: NumberOfLinks,
        ) {
            /**
             * Each property is wrapped so its value goes under the XML name "Value".
             */
            @Serializable
            data class ModeType(@XmlSerialName("Value") val modeType: String)

            @Serializable
            data class Note(@XmlSerialName("Value") val note: String?)

            /**
             * Nullable like Note, so a null count can be held; ModeType cannot be null.
             */
            @Serializable
            data class NumberOfLinks(@XmlSerialName("Value") val numberOfLinks: Int?)

        }
    }


}
