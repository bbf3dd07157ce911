// Stand-in for the online map tile servers (XY and WMS), which can't be reached from this machine.
// It listens on 127.0.0.1 only and answers every GET (an XY ".../{z}/{x}/{y}.png" or a WMS
// "...?request=GetMap&..." request) with a plain square PNG tile of one colour. The app is pointed
// at it with the system property "indorroad.tileServer" (TileProviderFactory), or by entering its
// [baseUrl] as the link of an online background.
package com.selleza.stubs.tileserver

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import java.util.zip.CRC32
import java.util.zip.Deflater
import kotlin.concurrent.thread

class TileServer(
    private val tileSize: Int = 256,
    private val argb: Int = 0xFF8FBC8F.toInt(),
) {
    private var server: ServerSocket? = null

    /** Paths (with query) of the requests served so far, in order. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    val port: Int get() = server?.localPort ?: error("not started")

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): TileServer {
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        server = socket
        val tile = solidPng(tileSize, argb)
        thread(isDaemon = true, name = "tile-server") {
            while (!socket.isClosed) {
                val client = try {
                    socket.accept()
                } catch (e: Exception) {
                    break
                }
                thread(isDaemon = true) { serve(client, tile) }
            }
        }
        return this
    }

    fun stop() {
        server?.close()
        server = null
    }

    private fun serve(client: Socket, tile: ByteArray) = client.use {
        val reader = it.getInputStream().bufferedReader(Charsets.ISO_8859_1)
        val requestLine = reader.readLine() ?: return
        while (!reader.readLine().isNullOrEmpty()) Unit
        val parts = requestLine.split(" ")
        val out = it.getOutputStream()
        if (parts.size < 2 || parts[0] != "GET") {
            out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        requests.add(parts[1])
        out.write(
            ("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: ${tile.size}\r\n" +
                "Cache-Control: max-age=3600\r\nConnection: close\r\n\r\n").toByteArray()
        )
        out.write(tile)
        out.flush()
    }

    private companion object {
        /** A size x size RGBA PNG filled with one colour. */
        fun solidPng(size: Int, argb: Int): ByteArray {
            val row = ByteArray(1 + size * 4)
            for (i in 0 until size) {
                row[1 + i * 4] = (argb shr 16).toByte()
                row[2 + i * 4] = (argb shr 8).toByte()
                row[3 + i * 4] = argb.toByte()
                row[4 + i * 4] = (argb ushr 24).toByte()
            }
            val raw = ByteArrayOutputStream()
            repeat(size) { raw.write(row) }
            val deflater = Deflater()
            deflater.setInput(raw.toByteArray())
            deflater.finish()
            val compressed = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (!deflater.finished()) compressed.write(buffer, 0, deflater.deflate(buffer))
            deflater.end()

            val png = ByteArrayOutputStream()
            val data = DataOutputStream(png)
            data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            val header = ByteArrayOutputStream().also { h ->
                DataOutputStream(h).apply {
                    writeInt(size); writeInt(size)
                    writeByte(8); writeByte(6); writeByte(0); writeByte(0); writeByte(0)
                }
            }.toByteArray()
            chunk(data, "IHDR", header)
            chunk(data, "IDAT", compressed.toByteArray())
            chunk(data, "IEND", ByteArray(0))
            return png.toByteArray()
        }

        fun chunk(out: DataOutputStream, type: String, body: ByteArray) {
            val typeBytes = type.toByteArray(Charsets.US_ASCII)
            out.writeInt(body.size)
            out.write(typeBytes)
            out.write(body)
            val crc = CRC32()
            crc.update(typeBytes)
            crc.update(body)
            out.writeInt(crc.value.toInt())
        }
    }
}
