/*
 * Parameters of the m:Activation6 call, each written as a prefixed element; null fields are left
 * out because none of them is required.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "m:Activation6", strict = false)
data class ActivationRequestData(
    @field:Element(name = "m:SerialNumber", required = false)
    var serialNumber: String? = null,

    @field:Element(name = "m:PcActivationCode", required = false)
    var hardwareId: String? = null,

    @field:Element(name = "m:ProductMessage", required = false)
    var productMessage: String? = null,

    @field:Element(name = "m:IsEmul", required = false)
    var isEmulator: String? = "false",

    @field:Element(name = "m:KeyVersion", required = false)
    var keyVersion: String? = "",

    @field:Element(name = "m:BuildNumber", required = false)
    var buildNumber: String? = null
)
