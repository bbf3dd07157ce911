package com.selleza.indoractivation.api

/**
 * return type from LicenseManager
 */
sealed class LicenseSystemResult<T, E : LicenseSystemException>(val data : T? = null, val exception : E? = null) {

    /**
     * Never sets exception, so a null exception means success even when data is null.
     */
    class Success<T, E : LicenseSystemException>(data : T? = null) : LicenseSystemResult<T, E>(data)

    /**
     * cause (kept as exception) is mandatory here; data may still carry a partial value alongside it.
     */
    class Error<T, E : LicenseSystemException>(data : T? = null, cause : E) : LicenseSystemResult<T, E>(data, cause)
}
