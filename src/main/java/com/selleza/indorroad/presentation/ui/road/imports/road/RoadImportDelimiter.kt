/*
 * Delimiter options, each pairing a separator character with a Russian label; toString returns
 * that label instead of the constant name.
 */
package com.selleza.indorroad.presentation.ui.road.imports.road

enum class RoadImportDelimiter(val symbol: Char, val description: String) {
    NEWLINE('\n', "Перенос строки"),
    COMMA(',', "Запятая(,)"),
    ;

    override fun toString(): String {
        return description
    }
}
