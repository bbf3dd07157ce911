/*
 * SOAP body of a deactivation confirmation response, matched as unprefixed Body and wrapping
 * DeactivationConfirmResponse.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
data class DeactivationConfirmResponseBody(
    @field:Element(name = "DeactivationConfirmResponse", required = false)
    var data: DeactivationConfirmResponseData? = null
)
