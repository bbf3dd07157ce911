/*
 * Maps each error kind the KML list can report to the string resource ID of its message, read from
 * the message property.
 */
package com.selleza.indorroad.presentation.ui.kml.list.utils

import androidx.annotation.StringRes
import com.selleza.indorroad.R

enum class KmlListExceptionStrings(
    @StringRes val message: Int
) {
    /**
     * Holds 0 rather than a string resource, so it has no message text to look up.
     */
    Empty(0),
    NoActiveProject(R.string.err_msg_no_active_project),
    Unhandled(R.string.unhandled_exception),
    Parse(R.string.prase_file_exception),

    Input(R.string.file_read_exception),
    Charset(R.string.charset_exception),
    LoadedArchiveCorrupted(R.string.loaded_archive_corrupted),
    InvalidFileFormat(R.string.invalid_file_format_kml_kmz),
    BigFile(R.string.big_file_exception),
    SizeLimitExceeded(R.string.size_exceed_exception),

    IncorrectCloseTag(R.string.incorrect_close_tag),
    NoCloseTag(R.string.no_close_tag),
    ExtraCloseTag(R.string.extra_close_tag)
}
