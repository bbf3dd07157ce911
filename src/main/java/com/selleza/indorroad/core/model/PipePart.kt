/*
 * Names the pipe body and its two portals, each with a numeric id, a Russian label and an
 * exchange-format label.
 */
package com.selleza.indorroad.core.model

enum class PipePart(val id: Int, val description: String, val exchangeFormatDescription: String) {
    BODY(0, "Тело трубы", "PipeBody"),
    LEFT_PORTAL(1, "Левый оголовок", "LeftPortal"),
    RIGHT_PORTAL(2, "Правый оголовок", "RightPortal");

    companion object {
        fun fromExchangeDescription(description: String?): PipePart? {
            // A null or unmatched label yields null.
            return entries.firstOrNull { it.exchangeFormatDescription == description }
        }

        fun findByNumber(number: Int): PipePart? {
            return PipePart.entries.find { it.id == number }
        }
    }
}
