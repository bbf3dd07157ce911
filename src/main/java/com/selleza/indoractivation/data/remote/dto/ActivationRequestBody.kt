/*
 * SOAP body of the activation request, holding the single m:Activation6 element.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
data class ActivationRequestBody(
    @field:Element(name = "m:Activation6", required = false)
    var data: ActivationRequestData? = null
)
