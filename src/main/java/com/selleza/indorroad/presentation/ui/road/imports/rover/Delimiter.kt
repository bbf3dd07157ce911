/*
 * Field separators to choose from: symbol is the character that separates fields, while toString
 * returns the human-readable label.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

enum class Delimiter(
    val symbol: Char,
    val description: String
) {
    TAB('\t', "Табуляция(\t)"),
    COMMA(',', "Запятая(,)"),
    SEMICOLON(';', "Точка с запятой(;)");

    override fun toString(): String = description
}
