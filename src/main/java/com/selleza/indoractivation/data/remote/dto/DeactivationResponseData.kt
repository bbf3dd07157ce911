/*
 * Holds the fields of a DeactivationQuery2Response element as nullable strings. Every element is
 * optional, and strict = false skips children not listed here, so a partial reply or one that
 * carries only FaultString still parses, with the missing fields left null.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "DeactivationQuery2Response", strict = false)
data class DeactivationResponseData(
    @field:Element(name = "return", required = false)
    var result: String? = null,
    @field:Element(name = "DeactivationCode", required = false)
    var deactivationCode: String? = null,
    @field:Element(name = "OperationID", required = false)
    var operationId: String? = null,
    @field:Element(name = "FaultString", required = false)
    var faultString: String? = null
)
