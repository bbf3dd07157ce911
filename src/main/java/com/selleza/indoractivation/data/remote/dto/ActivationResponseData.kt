/*
 * Fields of the activation reply: the return value, the license text and the fault string. Each is
 * left null when its element is absent, and unknown elements are skipped.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Activation6Response", strict = false)
data class ActivationResponseData(
    @field:Element(name = "return", required = false)
    var result: String? = null,

    @field:Element(name = "License", required = false)
    var license: String? = null,

    @field:Element(name = "FaultString", required = false)
    var faultString: String? = null
)
