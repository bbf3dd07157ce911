/*
 * CheckLicenseResponse payload: the return element goes to result and FaultString to faultString,
 * each null when absent.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "CheckLicenseResponse", strict = false)
data class CheckLicenseResponseData(
    @field:Element(name = "return", required = false)
    var result: String? = null,

    @field:Element(name = "FaultString", required = false)
    var faultString: String? = null
)
