/*
 * Maps the SOAP Body of a deactivation reply: children other than DeactivationQuery2Response are
 * ignored, and data stays null when that element is absent.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
data class DeactivationResponseBody(
    @field:Element(name = "DeactivationQuery2Response", required = false)
    var data: DeactivationResponseData? = null
)
