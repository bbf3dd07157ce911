// Stand-in for the licence server (SOAP, POST /ws/activation.1cws), which can't be had here.
// It runs on 127.0.0.1 only and refuses every request: each operation (activation, check,
// deactivation, confirmation) is answered with return "ERR" and a fault text, as the server
// answers an unknown serial number. It never sends a licence.
// The app reaches it through the system property indoractivation.baseUrl (see Network.kt).
// Start: in-process LicenceServerStandIn.start(), or main(port) from the command line.
package standin.licenceserver

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class LicenceServerStandIn private constructor(private val server: HttpServer) {

    /** names of the SOAP operations received, in order */
    val operations: MutableList<String> = CopyOnWriteArrayList()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/ws/activation.1cws") { exchange ->
            val request = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val operation = OPERATION.find(request)?.groupValues?.get(1)
            val reply = if (exchange.requestMethod != "POST" || operation == null) {
                null
            } else {
                operations.add(operation)
                refusal(operation).toByteArray(Charsets.UTF_8)
            }
            if (reply == null) {
                exchange.sendResponseHeaders(400, -1)
            } else {
                exchange.responseHeaders.add("Content-Type", "text/xml; charset=utf-8")
                exchange.sendResponseHeaders(200, reply.size.toLong())
                exchange.responseBody.use { it.write(reply) }
            }
            exchange.close()
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun refusal(operation: String) = """<?xml version="1.0" encoding="UTF-8"?>
        |<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/" xmlns:m="http://activation.example/">
        |<soap:Body><m:${operation}Response><m:return>ERR</m:return><m:FaultString>$FAULT</m:FaultString></m:${operation}Response></soap:Body>
        |</soap:Envelope>""".trimMargin()

    companion object {
        private const val FAULT = "Неверный серийный номер"

        /** the first element inside the SOAP body names the operation */
        private val OPERATION = Regex("""<(?:\w+:)?Body\b[^>]*>\s*<(?:\w+:)?(\w+)""")

        /** starts on 127.0.0.1; port 0 takes a free one */
        fun start(port: Int = 0): LicenceServerStandIn =
            LicenceServerStandIn(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0))

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 0)
            println("licence server stand-in: -Dindoractivation.baseUrl=${server.baseUrl}")
        }
    }
}
