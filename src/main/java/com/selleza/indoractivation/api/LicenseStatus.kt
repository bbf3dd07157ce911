/*
 * Enumerates the license states that licenseAccessState can report.
 */
package com.selleza.indoractivation.api

enum class LicenseStatus() {
    UNSPECIFIED,
    ACTIVATED,
    NOT_ACTIVATED,
    EXPIRED,
    INVALID_PRODUCT_NAME,
    UNRECOGNISED
}
