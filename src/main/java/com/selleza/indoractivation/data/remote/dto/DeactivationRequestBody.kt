/*
 * SOAP body of a deactivation request; its single optional child is the m:DeactivationQuery2
 * element.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
data class DeactivationRequestBody(
    @field:Element(name = "m:DeactivationQuery2", required = false)
    var data: DeactivationRequestData? = null
)
