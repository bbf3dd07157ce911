package com.selleza.indorroad.domain.usecases.exchange.imp

import com.selleza.indorroad.domain.models.exchange.xml.DEPOT_NAMESPACE
import com.selleza.indorroad.domain.models.exchange.xml.IndorExchange
import com.selleza.indorroad.domain.models.exchange.xml.document.DocumentStream
import com.selleza.indorroad.domain.models.exchange.xml.project.ProjectStream
import java.io.File
import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.XmlStreaming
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
        return decodeExchange(xml, exchangeString)
    }

    /**
     * The root holds two children both named Stream (the document header, then the project), which
     * the generated deserializer can't tell apart, so each Stream is decoded on its own: the one
     * whose depot:name is "Project" as the project, any other as the document header.
     */
    @Suppress("DEPRECATION")
    private fun decodeExchange(xml: XML, text: String): IndorExchange {
        val reader = XmlStreaming.newReader(text)
        reader.use {
            while (reader.next() != EventType.START_ELEMENT) Unit
            val version = reader.getAttributeValue(null, "Version")?.toDoubleOrNull() ?: 1.0
            val vendor = reader.getAttributeValue(null, "Vendor") ?: IndorExchange.DEFAULT_VENDOR
            var document = DocumentStream()
            var project: ProjectStream? = null
            while (reader.hasNext()) {
                val event = reader.next()
                if (event == EventType.END_ELEMENT && reader.depth <= 1) break
                if (event != EventType.START_ELEMENT) continue
                if (reader.getAttributeValue(DEPOT_NAMESPACE, "name") == "Project") {
                    project = xml.decodeFromReader(ProjectStream.serializer(), reader)
                } else {
                    document = xml.decodeFromReader(DocumentStream.serializer(), reader)
                }
            }
            return IndorExchange(
                version = version,
                vendor = vendor,
                document = document,
                project = project ?: throw IllegalArgumentException("В файле обмена нет потока проекта"),
            )
        }
    }
}
