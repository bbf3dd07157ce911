/*
 * Wraps an IndorRoadPreferences.Builder as a Kotlin DSL holding export and import state: scalar
 * fields for a start time, errors, project and road ids and a duplicates flag, plus an Int-to-Int
 * map of selected roads. Scalar properties pass straight through to the builder. The map is read
 * through a DslMap view and changed only through extension functions declared inside Dsl, so those
 * functions resolve only within a builder block. _build ends the block and returns the immutable
 * message.
 */
package com.selleza.indorroad

public object IndorRoadPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.selleza.indorroad.IndorRoadPreferences.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.selleza.indorroad.IndorRoadPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.selleza.indorroad.IndorRoadPreferences = _builder.build()

    public var exportStartTime: kotlin.Long
      @JvmName("getExportStartTime")
      get() = _builder.getExportStartTime()
      @JvmName("setExportStartTime")
      set(value) {
        _builder.setExportStartTime(value)
      }
    public fun clearExportStartTime() {
      _builder.clearExportStartTime()
    }

    public var exportError: kotlin.String
      @JvmName("getExportError")
      get() = _builder.getExportError()
      @JvmName("setExportError")
      set(value) {
        _builder.setExportError(value)
      }
    public fun clearExportError() {
      _builder.clearExportError()
    }

    public var exportProjectId: kotlin.Int
      @JvmName("getExportProjectId")
      get() = _builder.getExportProjectId()
      @JvmName("setExportProjectId")
      set(value) {
        _builder.setExportProjectId(value)
      }
    public fun clearExportProjectId() {
      _builder.clearExportProjectId()
    }

    public var exportRoadId: kotlin.Int
      @JvmName("getExportRoadId")
      get() = _builder.getExportRoadId()
      @JvmName("setExportRoadId")
      set(value) {
        _builder.setExportRoadId(value)
      }
    public fun clearExportRoadId() {
      _builder.clearExportRoadId()
    }

    public var importError: kotlin.String
      @JvmName("getImportError")
      get() = _builder.getImportError()
      @JvmName("setImportError")
      set(value) {
        _builder.setImportError(value)
      }
    public fun clearImportError() {
      _builder.clearImportError()
    }

    public var hasRoadObjectsDuplicates: kotlin.Boolean
      @JvmName("getHasRoadObjectsDuplicates")
      get() = _builder.getHasRoadObjectsDuplicates()
      @JvmName("setHasRoadObjectsDuplicates")
      set(value) {
        _builder.setHasRoadObjectsDuplicates(value)
      }
    public fun clearHasRoadObjectsDuplicates() {
      _builder.clearHasRoadObjectsDuplicates()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class SelectedRoadsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

     /**
      * Each read wraps the builder's current map in a new DslMap. The proxy type parameter ties
      * the extension functions below to this field alone, so another Int-to-Int map field would
      * not pick them up.
      */
     public val selectedRoads: com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, SelectedRoadsProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getSelectedRoadsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getSelectedRoadsMap()
      )
    @kotlin.jvm.JvmSynthetic
    @JvmName("putSelectedRoads")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, SelectedRoadsProxy>
      .put(key: kotlin.Int, value: kotlin.Int) {
         /**
          * Adds the entry or replaces the value already stored under that key; for example,
          * selectedRoads[3] = 7 followed by selectedRoads[3] = 9 leaves the single entry 3 to 9.
          */
         _builder.putSelectedRoads(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setSelectedRoads")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, SelectedRoadsProxy>
      .set(key: kotlin.Int, value: kotlin.Int) {
         // Lets the index-assignment form selectedRoads[key] = value compile to the same builder
         // put call.
         put(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeSelectedRoads")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, SelectedRoadsProxy>
      .remove(key: kotlin.Int) {
         // Drops the entry for key from the builder's map, so later reads of selectedRoads no
         // longer show it.
         _builder.removeSelectedRoads(key)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllSelectedRoads")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, SelectedRoadsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Int, kotlin.Int>) {
         // Merges the given map in, and keys already present take the incoming values.
         _builder.putAllSelectedRoads(map)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearSelectedRoads")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, SelectedRoadsProxy>
      .clear() {
         // Empties only the selectedRoads map and leaves the scalar fields untouched.
         _builder.clearSelectedRoads()
       }
  }
}
