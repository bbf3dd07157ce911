/*
 * SOAP body of a license check request, holding one optional m:CheckLicense element as
 * CheckLicenseRequestData.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
data class CheckLicenseRequestBody(
    @field:Element(name = "m:CheckLicense", required = false)
    var data: CheckLicenseRequestData? = null
)
