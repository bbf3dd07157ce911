/*
 * Outer envelope of a deactivation confirmation response. Its soap:Envelope root declares the
 * soap, xsd, xsi and m prefixes. Header and Body are matched without a prefix: Header is read as
 * text and Body is parsed into DeactivationConfirmResponseBody, and both are optional.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@Root(name = "soap:Envelope")
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
    Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
    Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
    Namespace(reference = "http://activation.example/", prefix = "m"),
)
data class DeactivationConfirmResponseEnvelope(
    @field:Element(name = "Header", required = false)
    var header: String? = null,

    @field:Element(name = "Body", required = false)
    var body: DeactivationConfirmResponseBody? = null
)
