/*
 * Payload of m:DeactivationConfirm: the operation id and deactivation code, written as
 * m:OperationID and m:DeactivationCode and omitted when null.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "m:DeactivationConfirm", strict = false)
data class DeactivationConfirmRequestData(
    @field:Element(name = "m:OperationID", required = false)
    var operationId: String? = null,

    @field:Element(name = "m:DeactivationCode", required = false)
    var deactivationCode: String? = null
)
