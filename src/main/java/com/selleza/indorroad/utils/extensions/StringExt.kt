/*
 * Provides small string helpers for file names, paths and numeric input.
 */
package com.selleza.indorroad.utils.extensions

/**
 * Keeps only the part after the last slash and rejoins it around its last dot, so a/b/photo.jpg
 * gives photo.jpg, and notes, which has no dot, comes back with a dot appended.
 */
fun String.getFileNameAndExtension(): String {
    val fileNameBuilder = this.split("/").last()
    val filename: String = fileNameBuilder.let {
        val n = it.lastIndexOf(".")
        if (n > 0) it.substring(0, n) else it
    }

    val ext: String = fileNameBuilder.let {
        val n = it.lastIndexOf(".")
        if (n > 0 && n < it.length - 1) it.substring(n + 1) else ""
    }

    return "$filename.$ext"
}

fun String.fromWindowsToUnixPath(): String {
    return this.replace("\\", "/")
}

fun String.toDoubleFromDoubleInputField(): Double? {
    return this
        .replace(",", ".")
        .toDoubleOrNull()
}

/**
 * Replacements run in the map's iteration order, each one on the previous result.
 */
fun String.replaceText(replacements: Map<String, String>): String {
    var result = this
    replacements.forEach { (oldValue, newValue) ->
        result = result.replace(oldValue, newValue)
    }
    return result
}

fun String.removeUnsafeFileChars(): String {
    val replacements = "~!@#$%^&*()_+/\\.,- ".toCharArray().associate { c ->
        c.toString() to ""
    }

    return this.replaceText(replacements)
}
