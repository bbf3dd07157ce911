package com.selleza.indorroad.domain.json

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain

/**
 * SegmentDomain carries no link to what it belongs to, so the archive writes each segment as the
 * segment's own fields plus one more key naming its owner: "pipeId" in mainSegment.json,
 * "mainSegmentId" in segment.json. The segment fields go through the app's Gson as they are.
 */
@JsonAdapter(MainSegmentJson.Adapter::class)
data class MainSegmentJson(val pipeId: Int, val segment: SegmentDomain) {
    class Adapter : OwnedSegmentAdapterFactory<MainSegmentJson>("pipeId", ::MainSegmentJson, { it.pipeId to it.segment })
}

@JsonAdapter(SegmentJson.Adapter::class)
data class SegmentJson(val mainSegmentId: Int, val segment: SegmentDomain) {
    class Adapter : OwnedSegmentAdapterFactory<SegmentJson>("mainSegmentId", ::SegmentJson, { it.mainSegmentId to it.segment })
}

abstract class OwnedSegmentAdapterFactory<T : Any>(
    private val ownerKey: String,
    private val make: (Int, SegmentDomain) -> T,
    private val split: (T) -> Pair<Int, SegmentDomain>,
) : TypeAdapterFactory {
    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R> {
        val segments = gson.getAdapter(SegmentDomain::class.java)
        val elements = gson.getAdapter(JsonElement::class.java)
        val adapter = object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                val (owner, segment) = split(value)
                val tree = segments.toJsonTree(segment).asJsonObject
                tree.addProperty(ownerKey, owner)
                elements.write(out, tree)
            }

            override fun read(reader: JsonReader): T {
                val tree = elements.read(reader)
                val owner = tree.asJsonObject.get(ownerKey)?.takeUnless { it.isJsonNull }?.asInt ?: 0
                return make(owner, segments.fromJsonTree(tree))
            }
        }.nullSafe()
        @Suppress("UNCHECKED_CAST")
        return adapter as TypeAdapter<R>
    }
}
