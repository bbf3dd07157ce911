/*
 * Reads the SOAP response body, taking only Activation6Response and ignoring any other elements.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
data class ActivationResponseBody(
    @field:Element(name = "Activation6Response", required = false)
    var data: ActivationResponseData? = null
)
