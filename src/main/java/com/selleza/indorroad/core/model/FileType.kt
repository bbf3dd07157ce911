/*
 * Attached file kinds with their exchange-format tokens, which fromExchangeDescription maps back
 * to a kind.
 */
package com.selleza.indorroad.core.model

enum class FileType(val exchangeDescription: String) {
    AUDIO("Audio"),
    DOCUMENT("Document"),
    PHOTO("Photo");

    companion object {
        /**
         * A null or unknown token gives null.
         */
        fun fromExchangeDescription(description: String?): FileType? {
            return entries.find { it.exchangeDescription == description }
        }
    }
}
