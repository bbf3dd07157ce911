package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
class Culvert(
    private var items: Items,
) {

    /**
     * Only the angle is carried into the Pipe; a missing item yields a default Pipe.
     */
    fun toDomain(): Pipe {
        items.item?.let {
            return Pipe(
                inclinationAngle = it.toDomainString(),
            )
        }
        return Pipe()
    }

    @Serializable
    class Items(
        val item: Item?,
    ) {

        fun toDomain(): Pair<String?, String?> {
            // The first value is the formatted angle and the second the cross-section text; both
            // are null when item is absent.
            return Pair(item?.toDomainString(), item?.crossection?.crossSection)
        }

        @Serializable
        class Item(
            val angle: Angle,
            val crossection: Crossection,
            val diameter: Diameter,
        ) {
            // Angle text with a trailing ".0" dropped, followed by the degree sign
            fun toDomainString(): String? {
                // Whole degrees lose the trailing ".0": 45.0 gives "45", while 12.5 stays "12.5".
                return "${
                    run {
                        if (angle.angle.toString().contains(".")) {
                            angle.angle.toString().removeSuffix(".0")
                        } else {
                            angle.angle.toString()
                        }
                    }
                }ﾂｰ"
            }

            /**
             * The wrapped value is serialized under the name "Value".
             */
            @Serializable
            data class Angle(
                @XmlSerialName("Value")
                val angle: Double?
            )

            @Serializable
            data class Crossection(
                @XmlSerialName("Value")
                val crossSection: String?
            )

            @Serializable
            data class Diameter(
                @XmlSerialName("Value")
                val diameter: Double?
            )
        }
    }
}
