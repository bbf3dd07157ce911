/*
 * Top-level mapping for a SOAP deactivation reply. The root is matched as soap:Envelope with the
 * soap, xsd, xsi and m prefixes declared. Header is read as plain text and Body is parsed by
 * DeactivationResponseBody. Both children are optional, so a reply that lacks either leaves that
 * field null.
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
    Namespace(reference = "http://activation.selleza.ru/", prefix = "m"),
)
data class DeactivationResponseEnvelope(
    @field:Element(name = "Header", required = false)
    var header: String? = null,

    @field:Element(name = "Body", required = false)
    var body: DeactivationResponseBody? = null
)
