/*
 * SOAP body of a deactivation confirmation request, holding one optional m:DeactivationConfirm
 * element with its data.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
data class DeactivationConfirmRequestBody(
    @field:Element(name = "m:DeactivationConfirm", required = false)
    var data: DeactivationConfirmRequestData? = null
)
