/*
 * Outer envelope of a deactivation confirmation request. The soap:Envelope root declares the soap,
 * xsd, xsi and m prefixes that the nested element names rely on. soap:Header is a plain string and
 * soap:Body holds DeactivationConfirmRequestBody.
 */
package com.selleza.indoractivation.data.remote.dto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
    Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
    Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
    Namespace(prefix = "m", reference = "http://activation.example/")
)
@Root(name = "soap:Envelope")
data class DeactivationConfirmRequestEnvelope(
    @field:Element(name = "soap:Header", required = false)
    var header: String? = null,

    @field:Element(name = "soap:Body", required = false)
    var body: DeactivationConfirmRequestBody? = null
)
