// Stand-in for the IndorRoad REST server, which can't be had here. It runs on 127.0.0.1 only and
// serves the endpoints of RoadRestInterface (security/account/login, address/*, objects/*,
// diagnostics/*, documents/*) from a small road network it keeps in memory: a demo project with
// two roads, their paths, axes and links, a culvert with points, a segment and a defect, a geo marker
// and a distance mark. Everything the app sends (created and patched objects, points, geometry,
// defects, documents) is stored and served back; with a data folder the store is also written to
// store.json there and read again at the next start.
// Users: field / field. Object ids are their InfoObjectID, filters are "Field eq value" (joined
// with "and"), as the app sends them.
// Start: in-process IndorRoadServerStandIn.start(), or main(port, dataDir) from the command line;
// the project's server address (project card) is then http://127.0.0.1:<port>/.
package standin.indorroadserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

class IndorRoadServerStandIn private constructor(
    private val server: HttpServer,
    private val dataDir: File?,
) {
    private val gson = GsonBuilder().serializeNulls().create()
    private val lock = Any()
    private val tokens = mutableSetOf<String>()
    private val users = mapOf("field" to "field")

    /** entity set name (Roads, RoadWaterPipes, GeoMarkers...) to its objects */
    private val store: MutableMap<String, MutableList<JsonObject>> = linkedMapOf()
    private var lastId = 1000

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        val saved = dataDir?.let { File(it, STORE_FILE) }?.takeIf { it.exists() }
        if (saved != null) {
            val type = object : TypeToken<Map<String, List<JsonObject>>>() {}.type
            val loaded: Map<String, List<JsonObject>> = gson.fromJson(saved.readText(), type)
            loaded.forEach { (set, objects) -> store[set] = objects.toMutableList() }
            lastId = store.values.flatten().maxOfOrNull { it.int("InfoObjectID") ?: 0 }?.coerceAtLeast(lastId) ?: lastId
        } else {
            seed()
        }
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, "text/plain", e.toString())
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    /** the objects of one entity set, as JSON */
    fun objects(set: String): List<JsonObject> = synchronized(lock) { store[set].orEmpty().map { it.deepCopy() } }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.joinToString("/")
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val method = exchange.requestMethod

        if (path == "security/account/login" && method == "POST") {
            val auth = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject
            val user = auth.str("userName") ?: auth.str("UserName")
            val password = auth.str("password") ?: auth.str("Password")
            if (user == null || users[user] != password) {
                return reply(exchange, 400, "application/json", """{"Message":"Неверный логин или пароль"}""")
            }
            val token = UUID.randomUUID().toString()
            synchronized(lock) { tokens += token }
            val result = JsonObject().apply {
                addProperty("value", token)
                add("UserInfo", JsonObject().apply { addProperty("Login", user); addProperty("Name", user) })
            }
            return json(exchange, 200, result)
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (token == null || synchronized(lock) { token !in tokens }) {
            return reply(exchange, 401, "text/plain", "Unauthorized")
        }
        synchronized(lock) { route(exchange, method, path, query, body) }
    }

    private fun route(exchange: HttpExchange, method: String, path: String, query: Map<String, String>, body: String) {
        when {
            path == "address/linkByCoords" -> {
                val latitude = query["Latitude"]?.toDouble() ?: 0.0
                val longitude = query["Longitude"]?.toDouble() ?: 0.0
                val link = store["Links"].orEmpty().minByOrNull {
                    val (x, y) = centroid(it.str("GeometryCentroid") ?: "POINT (0 0)")
                    (x - longitude) * (x - longitude) + (y - latitude) * (y - latitude)
                } ?: return reply(exchange, 404, "text/plain", "")
                return json(exchange, 200, link)
            }
            path == "objects/setCulvertPoints" && method == "POST" -> {
                val request = JsonParser.parseString(body).asJsonObject
                val pipeId = request.int("ObjectId") ?: 0
                store.getOrPut("RoadWaterPipePoints") { mutableListOf() }.removeAll { it.int("WaterPipeId") == pipeId }
                var last = JsonObject()
                request.getAsJsonArray("Points")?.forEach { element ->
                    val point = element.asJsonObject
                    last = create("RoadWaterPipePoints", JsonObject().apply {
                        addProperty("WaterPipeId", pipeId)
                        addProperty("Name", point.str("PointType"))
                        add("Latitude", point.get("Latitude"))
                        add("Longitude", point.get("Longitude"))
                        add("Altitude", point.get("Altitude"))
                    }, "PointID")
                }
                save()
                return json(exchange, 200, last)
            }
            path == "objects/SetGeometry" && method == "PUT" -> {
                val request = JsonParser.parseString(body).asJsonObject
                val set = when (request.int("ClassId")) {
                    21 -> "RoadWaterPipes"
                    67 -> "RoadDistanceMarks"
                    100116 -> "GeoMarkers"
                    else -> return reply(exchange, 400, "text/plain", "Неизвестный класс объекта")
                }
                val target = find(set, request.int("ObjectId") ?: 0) ?: return reply(exchange, 404, "text/plain", "")
                val wkt = request.str("WKTGeometry") ?: ""
                target.addProperty("GeometryText", wkt)
                target.addProperty("GeometryCentroid", centroid(wkt).let { (x, y) -> "POINT ($x $y)" })
                touch(target)
                save()
                return reply(exchange, 200, "text/plain", "")
            }
            path == "diagnostics/createDefect" && method == "POST" -> {
                val request = JsonParser.parseString(body).asJsonObject
                val defectType = request.getAsJsonObject("DefectType")
                val defect = create("RoadRealDefects", JsonObject().apply {
                    addProperty("DefectTypeID", defectType?.int("TypeId"))
                    addProperty("DefectTypeString", defectType?.str("Description"))
                    addProperty("RoadObjectId", request.int("ParentId"))
                    addProperty("RoadObjectTypeId", 21)
                    addProperty("DiagnosticsSegmentId", request.int("InfoObjectId"))
                }, "DefectId")
                save()
                return json(exchange, 200, JsonObject().apply {
                    addProperty("Result", "Ok")
                    addProperty("Message", "Дефект ${defect.int("DefectId")}")
                })
            }
            path == "documents/save" && method == "POST" -> {
                val request = JsonParser.parseString(body).asJsonObject
                val document = create("Documents", request.deepCopy(), "DocumentID")
                document.addProperty("DocumentId", document.int("DocumentID"))
                document.addProperty("RoadObjectID", request.int("RoadObjectId"))
                save()
                return json(exchange, 200, JsonObject().apply {
                    addProperty("Result", "Ok")
                    addProperty("DocumentId", document.int("DocumentID"))
                })
            }
            path == "documents/documents" -> {
                val document = filter(store["Documents"].orEmpty(), query["\$filter"]).firstOrNull()
                    ?: return reply(exchange, 404, "text/plain", "")
                return json(exchange, 200, document)
            }
            path == "documents/download" -> {
                val document = find("Documents", query["Id"]?.toInt() ?: 0)
                    ?: return reply(exchange, 404, "text/plain", "")
                val bytes = Base64.getMimeDecoder().decode(document.str("Image") ?: "")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
                return
            }
        }
        val match = ENTITY_PATH.matchEntire(path) ?: return reply(exchange, 404, "text/plain", "")
        val set = match.groupValues[2]
        val id = match.groupValues[3].toIntOrNull()
        val sub = match.groupValues[4].ifEmpty { null }
        when {
            id == null && method == "GET" ->
                list(exchange, filter(store[set].orEmpty(), query["\$filter"]))
            id == null && method == "POST" -> {
                val created = create(set, JsonParser.parseString(body).asJsonObject, KEY[set] ?: "ID")
                enrich(set, created)
                save()
                json(exchange, 201, created)
            }
            id != null && sub == null -> {
                val target = find(set, id) ?: return reply(exchange, 404, "text/plain", "")
                when (method) {
                    "GET" -> json(exchange, 200, target)
                    "PATCH", "PUT" -> {
                        JsonParser.parseString(body).asJsonObject.entrySet().forEach { (name, value) ->
                            if (name !in ID_FIELDS) target.add(name, value)
                        }
                        touch(target)
                        save()
                        json(exchange, 200, target)
                    }
                    "DELETE" -> {
                        store[set]?.remove(target)
                        save()
                        reply(exchange, 200, "text/plain", "")
                    }
                    else -> reply(exchange, 405, "text/plain", "")
                }
            }
            sub == "GeometryText" || sub == "Geometry" -> {
                val target = find(set, id!!) ?: return reply(exchange, 404, "text/plain", "")
                reply(exchange, 200, "text/plain", target.str("GeometryText") ?: "")
            }
            sub == "DocumentLinks" ->
                list(exchange, store["Documents"].orEmpty().filter { it.int("RoadObjectID") == id }.map { document ->
                    document.deepCopy().apply {
                        remove("Image")
                        addProperty("AbstractMarkObjectId", id)
                        addProperty("RoadObjectTypeId", document.int("RoadObjectClass"))
                    }
                })
            sub == "Localizations" ->
                list(exchange, store["DefectLocalizations"].orEmpty().filter { it.int("RoadDefectId") == id })
            else -> {
                // children: Roads(id)/Paths, Paths(id)/Axes, Axes(id)/Links...
                val parentField = PARENT_FIELD[set] ?: return reply(exchange, 404, "text/plain", "")
                val children = if (sub == "Links") "Links" else sub!!
                list(exchange, store[children].orEmpty().filter { it.int(parentField) == id })
            }
        }
    }

    /** fills what the server works out itself for a new object of the set */
    private fun enrich(set: String, created: JsonObject) {
        val link = created.int("LinkId")?.let { find("Links", it) }
        val axis = link?.int("AxisID")?.let { find("Axes", it) }
        val pathObject = axis?.int("PathID")?.let { find("Paths", it) }
        when (set) {
            "RoadWaterPipes" -> {
                created.addProperty("ObjectGUID", UUID.randomUUID().toString())
                created.addProperty("ObjectTypeId", 21)
                created.addProperty("ObjectTypeString", "Водопропускная труба")
                created.addProperty("AxisName", axis?.str("Name") ?: "")
                created.addProperty("AxisType", axis?.int("AxisType") ?: 1)
                created.addProperty("RoadID", pathObject?.int("RoadId"))
                created.addProperty("PathID", pathObject?.int("PathID"))
                created.addProperty("Position", created.get("Position")?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0)
            }
            "GeoMarkers" -> created.addProperty("RoadId", pathObject?.int("RoadId"))
            "RoadDistanceMarks" -> {
                created.addProperty("RoadID", pathObject?.int("RoadId"))
                created.addProperty("ObjectTypeId", 67)
                created.addProperty("Position", 0.0)
            }
            "RoadDiagnosticsSegments" -> {
                created.addProperty("RoadID", pathObject?.int("RoadId"))
                created.addProperty("AxisID", link?.int("AxisID"))
            }
            "DefectLocalizations" -> created.addProperty(
                "DefectLocalizationDescription",
                if (created.int("DefectLocalizationTypeId") == 1) "Входной оголовок" else "Выходной оголовок"
            )
        }
    }

    private fun create(set: String, fields: JsonObject, keyField: String): JsonObject {
        val id = ++lastId
        fields.addProperty(keyField, id)
        fields.addProperty("InfoObjectID", id)
        fields.addProperty("InfoObjectGuid", UUID.randomUUID().toString())
        fields.addProperty("InfoObjectVersionID", 1)
        fields.addProperty("InfoObjectTransactionTime", now())
        store.getOrPut(set) { mutableListOf() }.add(fields)
        return fields
    }

    private fun touch(target: JsonObject) {
        target.addProperty("InfoObjectTransactionTime", now())
        target.addProperty("InfoObjectVersionID", (target.int("InfoObjectVersionID") ?: 0) + 1)
    }

    private fun find(set: String, id: Int): JsonObject? = store[set]?.firstOrNull { it.int("InfoObjectID") == id }

    private fun filter(objects: List<JsonObject>, filter: String?): List<JsonObject> {
        if (filter.isNullOrBlank()) return objects
        val conditions = filter.split(Regex("\\s+and\\s+", RegexOption.IGNORE_CASE)).map { condition ->
            val parts = condition.trim().split(Regex("\\s+eq\\s+", RegexOption.IGNORE_CASE))
            parts[0].trim() to parts.getOrElse(1) { "" }.trim().trim('\'')
        }
        return objects.filter { item ->
            conditions.all { (field, value) ->
                val entry = item.entrySet().firstOrNull { it.key.equals(field, ignoreCase = true) }?.value
                entry != null && !entry.isJsonNull && entry.asString == value
            }
        }
    }

    private fun list(exchange: HttpExchange, objects: List<JsonObject>) =
        json(exchange, 200, JsonObject().apply { add("value", JsonArray().apply { objects.forEach { add(it) } }) })

    private fun json(exchange: HttpExchange, code: Int, element: JsonElement) =
        reply(exchange, code, "application/json; charset=utf-8", gson.toJson(element))

    private fun reply(exchange: HttpExchange, code: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun save() {
        val folder = dataDir ?: return
        folder.mkdirs()
        File(folder, STORE_FILE).writeText(gson.toJson(store))
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { pair ->
            val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            name to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }

    /** mean of the coordinates of a WKT geometry, as (x, y) */
    private fun centroid(wkt: String): Pair<Double, Double> {
        val numbers = Regex("-?\\d+(?:\\.\\d+)?(?:[eE]-?\\d+)?").findAll(wkt).map { it.value.toDouble() }.toList()
        val points = numbers.chunked(2).filter { it.size == 2 }
        if (points.isEmpty()) return 0.0 to 0.0
        return points.sumOf { it[0] } / points.size to points.sumOf { it[1] } / points.size
    }

    private fun seed() {
        fun add(set: String, keyField: String, vararg fields: Pair<String, Any?>): Int {
            val json = JsonObject()
            fields.forEach { (name, value) ->
                when (value) {
                    null -> json.add(name, null)
                    is Number -> json.addProperty(name, value)
                    is Boolean -> json.addProperty(name, value)
                    else -> json.addProperty(name, value.toString())
                }
            }
            return create(set, json, keyField).int(keyField)!!
        }
        listOf(
            Triple("Р-255 Сибирь", 56.48, 84.95),
            Triple("Подъезд к Томску", 56.52, 85.05),
        ).forEachIndexed { index, (name, latitude, longitude) ->
            val road = add("Roads", "Id", "Name" to name, "FullName" to "Автомобильная дорога $name",
                "AccountNumber" to "69-000-${index + 1}", "CipherId" to "Р-${index + 1}", "StatusId" to 1,
                "StatusString" to "Федеральная", "CategoryId" to 1, "RoadClass" to "Автомагистраль")
            val path = add("Paths", "PathID", "RoadId" to road, "Name" to "Прямое направление", "PathType" to 1,
                "Length" to 12000.0)
            val axis = add("Axes", "ID", "PathID" to path, "ClassID" to 1, "Name" to "Ось $name", "Number" to 1,
                "AxisType" to 1, "Position" to 0.0, "Ending" to 12000.0)
            add("Links", "ID", "AxisID" to axis, "Name" to "Сегмент 1", "TrafficDirection" to 1,
                "StartNodeId" to 1, "StartNodeGUID" to UUID.randomUUID(), "EndNodeId" to 2,
                "EndNodeGUID" to UUID.randomUUID(), "ClassID" to 1, "Position" to 0.0, "Ending" to 12000.0,
                "Length" to 12000.0, "HasGeometry" to true,
                "GeometryCentroid" to "POINT ($longitude $latitude)")
            if (index == 0) {
                val link = store["Links"]!!.last()
                val pipe = add("RoadWaterPipes", "ObjectId", "Position" to 1200.0,
                    "LinkGuid" to link.str("InfoObjectGuid"), "LinkId" to link.int("ID"), "AxisID" to axis,
                    "AxisName" to "Ось $name", "AxisType" to 1, "Placement" to 1, "ModeTypeId" to 1,
                    "StreamTypeId" to 1, "RoadID" to road, "PathID" to path, "MaintenancePosition" to "12+300",
                    "MainSegmentSpotCount" to 1, "MainSegmentDiameter" to 1.5, "MainSegmentLength" to 18.0,
                    "Length" to 20.0, "RiverName" to "Ушайка", "Notes" to "Труба с сервера",
                    "GeometryCentroid" to "POINT ($longitude $latitude)", "ObjectTypeId" to 21,
                    "ObjectTypeString" to "Водопропускная труба", "ObjectGUID" to UUID.randomUUID())
                add("RoadWaterPipePoints", "PointID", "WaterPipeId" to pipe, "Name" to "ось трубы",
                    "Latitude" to latitude, "Longitude" to longitude, "Altitude" to 120.0)
                add("WaterPipeAdditionalSegments", "Id", "PipeId" to pipe, "Diameter" to 1.0, "Length" to 2.0,
                    "SpotCount" to 1, "Scheme" to "1", "Thickness" to 0.1)
                add("RoadRealDefects", "DefectId", "DefectTypeID" to 5000, "DefectTypeString" to "Заиливание тела трубы",
                    "RoadObjectId" to pipe, "RoadObjectTypeId" to 21)
                add("GeoMarkers", "GeoMarkerID", "RoadId" to road, "LinkId" to link.int("ID"),
                    "Name" to "Знак с сервера", "Notes" to "Установлен в 2020 году",
                    "GeometryCentroid" to "POINT ($latitude $longitude)")
                add("RoadDistanceMarks", "ObjectId", "RoadID" to road, "LinkId" to link.int("ID"),
                    "AxisID" to axis, "LinkGuid" to link.str("InfoObjectGuid"), "ObjectTypeId" to 67,
                    "KMValue" to 12, "Position" to 12000.0, "LocationTypeId" to 1,
                    "GeometryCentroid" to "POINT ($latitude $longitude)",
                    "GeometryText" to "MULTIPOINT (($longitude $latitude))")
            }
        }
    }

    companion object {
        private const val STORE_FILE = "store.json"
        private val ENTITY_PATH = Regex("""(address|objects|diagnostics)/(\w+)(?:\((\d+)\))?(?:/(\w+))?""")
        private val ID_FIELDS = setOf("InfoObjectID", "InfoObjectGuid", "InfoObjectVersionID", "InfoObjectTransactionTime")

        /** the id field each entity set carries next to InfoObjectID */
        private val KEY = mapOf(
            "Roads" to "Id", "Paths" to "PathID", "Axes" to "ID", "CarriagewayAxes" to "ID", "Junctions" to "ID",
            "Links" to "ID", "AxisLinks" to "ID", "JunctionLinks" to "ID", "RoadWaterPipes" to "ObjectId",
            "RoadWaterPipePoints" to "PointID", "WaterPipeAdditionalSegments" to "Id", "GeoMarkers" to "GeoMarkerID",
            "RoadDistanceMarks" to "ObjectId", "RoadDiagnosticsSegments" to "ID", "RoadRealDefects" to "DefectId",
            "DefectLocalizations" to "DefectLocalizationID",
        )

        /** field of the child objects that names the parent in Parent(id)/Children */
        private val PARENT_FIELD = mapOf(
            "Roads" to "RoadId", "Paths" to "PathID", "Axes" to "AxisID", "CarriagewayAxes" to "AxisID",
            "Junctions" to "AxisID",
        )

        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

        private fun now(): String = LocalDateTime.now().format(TIME)

        private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

        private fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asInt

        /** starts on 127.0.0.1; port 0 takes a free one; with dataDir the store is kept on disk */
        fun start(port: Int = 0, dataDir: File? = null): IndorRoadServerStandIn = IndorRoadServerStandIn(
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0),
            dataDir,
        )

        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = start(args.getOrNull(0)?.toInt() ?: 8095, args.getOrNull(1)?.let(::File))
            println("IndorRoad stand-in: ${standIn.baseUrl}")
        }
    }
}
