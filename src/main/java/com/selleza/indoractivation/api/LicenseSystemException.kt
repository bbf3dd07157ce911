package com.selleza.indoractivation.api

/**
 * Sealed, so a when over its subclasses can be exhaustive without an else branch.
 */
sealed class LicenseSystemException(message: String?, cause: Throwable?) : Exception(message, cause) {

    /**
     * thrown when server sent license access response doesn't match specified product name
     */
    class InvalidProductName(message: String) : LicenseSystemException(message, null)

    /**
     * thrown when server sent invalid license data(can't parse data)
     */
    class InvalidData(message: String) : LicenseSystemException(message, null)

    /**
     * thrown when server sent any other exception
     */
    class Unknown(message: String) : LicenseSystemException(message, null)

    /**
     * thrown when server sent license error response with message which says that licenses quantity is not enough
     */
    class NumberOfLicenseUsersExceeded(message: String)

        : LicenseSystemException(message, null)

    /**
     * thrown when server sent license error response with message which says that license invalid date
     */
    class LicenseExpired(message: String) : LicenseSystemException(message, null)

    /**
     * thrown when server sent license error response with message which says that serial number not found
     */
    class InvalidSerialNumber(message: String) : LicenseSystemException(message, null)

    /**
     * Each operation below has its own error type, matching the type parameter of the
     * LicenseManager method that returns it; message and cause may both be null.
     */
    class CheckError(
        serverErrorMessage: String? = null,
        t: Throwable? = null
    ) : LicenseSystemException(serverErrorMessage, t)

    class ActivationError(
        serverErrorMessage: String? = null,
        t: Throwable? = null
    ) : LicenseSystemException(serverErrorMessage, t)

    class DeactivationError(
        serverErrorMessage: String? = null,
        t: Throwable? = null
    ) : LicenseSystemException(serverErrorMessage, t)

    class DeactivationConfirmError(
        serverErrorMessage: String? = null,
        t: Throwable? = null
    ) : LicenseSystemException(serverErrorMessage, t)
}
