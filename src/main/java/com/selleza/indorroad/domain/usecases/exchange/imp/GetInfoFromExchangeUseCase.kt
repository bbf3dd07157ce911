package com.selleza.indorroad.domain.usecases.exchange.imp

import com.selleza.indorroad.domain.models.exchange.xml.IndorExchange
import java.io.File
import nl.adaptivity.xmlutil.serialization.XML

class GetInfoFromExchangeUseCase {
    operator fun invoke(
        exchangeFile: File
    ): IndorExchange {
        //create xml code standard
        val xml = XML {
            // Non-pedantic policy that skips unknown child elements, so extra XML content in the
            // file does not fail decoding.
            defaultPolicy {
                this.pedantic = false
                this.ignoreUnknownChildren()
            }
        }
        val exchangeString = exchangeFile.readText()
        return xml.decodeFromString<IndorExchange>(IndorExchange.serializer(), exchangeString)
    }
}
