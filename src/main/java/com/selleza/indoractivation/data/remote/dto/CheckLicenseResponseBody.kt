/*
 * SOAP body of a license check response, matched by the unprefixed name Body and wrapping
 * CheckLicenseResponse.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
data class CheckLicenseResponseBody(
    @field:Element(name = "CheckLicenseResponse", required = false)
    var data: CheckLicenseResponseData? = null
)
