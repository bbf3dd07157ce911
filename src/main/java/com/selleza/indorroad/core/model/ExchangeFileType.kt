/*
 * Exchange-format tokens for the kinds of media files, with left and right photos kept apart.
 */
package com.selleza.indorroad.core.model

enum class ExchangeFileType(val description: String) {
    AUDIO("Audio"),
    PHOTO("Photo"),
    LEFT_PHOTO("LeftPhoto"),
    RIGHT_PHOTO("RightPhoto"),
}
