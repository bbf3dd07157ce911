/*
 * Shared string constants for the activation data layer: the old and encrypted license DataStore
 * file names, a default product message, and fixed success, error and unknown reply texts.
 */
package com.selleza.indoractivation.data.common

internal const val OLD_LICENSE_STORE_NAME = "license_pref_pb"
internal const val NEW_LICENSE_STORE_NAME = "encrypted_license_pref_pb"

internal const val DEFAULT_PRODUCT_MESSAGE = "IndorMobileActivation"

internal const val GOOD_RESPONSE_TEXT = "TRUE"

internal const val INVALID_SERIAL_NUMBER_ERROR_TEXT = "Неверный серийный номер"
internal const val NUMBER_OF_LICENSE_USERS_EXCEEDED_ERROR_TEXT =
    "Достигнут максимум доступных активных рабочих мест по данной лицензии"
internal const val ERROR_RESPONSE_TEXT = "ERR"
internal const val UNKNOWN_ERROR_TEXT = "UNKNOWN"
