/*
 * Payload of the m:DeactivationQuery2 request: the serial number, then deviceId written as
 * m:PcActivationCode and userId as m:ProductMessage, the same element names the license check
 * request uses.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "m:DeactivationQuery2", strict = false)
data class DeactivationRequestData(
    @field:Element(name = "m:SerialNumber", required = false)
    var serialNumber: String? = null,

    @field:Element(name = "m:PcActivationCode", required = false)
    var deviceId: String? = null,

    @field:Element(name = "m:ProductMessage", required = false)
    var userId: String? = null
)
