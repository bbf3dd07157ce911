/*
 * Lets Kotlin code fill in a MapPreferencesV2 message inside a builder block. A Dsl wraps one
 * MapPreferencesV2.Builder, and every property setter, clear function and map extension here
 * writes straight to that builder, so the Dsl holds no state of its own. The order is fixed: the
 * companion's _create wraps a builder, the caller's block changes fields, and _build asks the
 * builder for the finished message. The two map fields, layers and backgrounds, are changed only
 * through extension functions declared inside Dsl, which take a DslMap receiver.
 */
package com.selleza.indorroad

object MapPreferencesV2Kt {
  /**
   * The private constructor means a Dsl only comes from _create. The ProtoDslMarker annotation
   * stops code in a nested marked block from quietly reaching this Dsl's members as an outer
   * implicit receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.selleza.indorroad.MapPreferencesV2.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions in this package call this internal factory,
       * because their bodies are copied into the calling code. JvmSynthetic hides it from Java
       * sources.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.selleza.indorroad.MapPreferencesV2.Builder): Dsl = Dsl(builder)
    }

    /**
     * Call this once, after the block has run, as the factory functions do. Writes made to the
     * builder after this call do not change the message it returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.selleza.indorroad.MapPreferencesV2 = _builder.build()

    /**
     * <code>double latitude;</code>
     */
    var latitude: kotlin.Double
      /**
       * Reads the builder's current value, so a read inside a block sees earlier writes in the
       * same block. A field that was never set reads as 0.0.
       */
      @JvmName("getLatitude")
      get() = _builder.getLatitude()
      @JvmName("setLatitude")
      set(value) {
        _builder.setLatitude(value)
      }
    /**
     * <code>double latitude;</code>
     */
    fun clearLatitude() {
      // Resets latitude to the proto3 default, 0.0, which is the value an unset field reads as.
      _builder.clearLatitude()
    }

    /**
     * <code>double longitude;</code>
     */
    var longitude: kotlin.Double
      @JvmName("getLongitude")
      get() = _builder.getLongitude()
      @JvmName("setLongitude")
      set(value) {
        _builder.setLongitude(value)
      }
    /**
     * <code>double longitude;</code>
     */
    fun clearLongitude() {
      _builder.clearLongitude()
    }

    /**
     * <code>double zoom;</code>
     */
    var zoom: kotlin.Double
      @JvmName("getZoom")
      get() = _builder.getZoom()
      @JvmName("setZoom")
      set(value) {
        _builder.setZoom(value)
      }
    /**
     * <code>double zoom;</code>
     */
    fun clearZoom() {
      _builder.clearZoom()
    }

    /**
     * <code>float bearing;</code>
     */
    var bearing: kotlin.Float
      /**
       * Bearing is a Float, while latitude, longitude and zoom are Double, so a Double value needs
       * toFloat() before it can be assigned here.
       */
      @JvmName("getBearing")
      get() = _builder.getBearing()
      @JvmName("setBearing")
      set(value) {
        _builder.setBearing(value)
      }
    /**
     * <code>float bearing;</code>
     */
    fun clearBearing() {
      _builder.clearBearing()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class LayersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <code>map&lt;string, bool&gt; layers;</code>
     */
     val layers: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, LayersProxy>
      /**
       * Each read wraps the builder's map in a new DslMap, which is a read-only Map. Changes go
       * through the put, remove, putAll and clear extensions below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getLayersMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getLayersMap()
      )
    /**
     * <code>map&lt;string, bool&gt; layers;</code>
     */
    @JvmName("putLayers")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, LayersProxy>
      .put(key: kotlin.String, value: kotlin.Boolean) {
         /**
          * The DslMap receiver is not used here; the entry goes straight to the builder and
          * replaces any value already stored under the key. The LayersProxy type argument makes
          * layers.put resolve to this function rather than to the backgrounds one.
          */
         _builder.putLayers(key, value)
       }
    /**
     * <code>map&lt;string, bool&gt; layers;</code>
     */
    @JvmName("setLayers")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, LayersProxy>
      .set(key: kotlin.String, value: kotlin.Boolean) = put(key, value)
    /**
     * <code>map&lt;string, bool&gt; layers;</code>
     */
    @JvmName("removeLayers")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, LayersProxy>
      .remove(key: kotlin.String) {
         // Removing a key that is not present leaves the map as it was.
         _builder.removeLayers(key)
       }
    /**
     * <code>map&lt;string, bool&gt; layers;</code>
     */
    @JvmName("putAllLayers")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, LayersProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) {
         // Each entry in map overwrites an existing entry with the same key, and keys not named in
         // map keep their values.
         _builder.putAllLayers(map)
       }
    /**
     * <code>map&lt;string, bool&gt; layers;</code>
     */
    @JvmName("clearLayers")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, LayersProxy>
      .clear() {
         // Empties the whole layers map, not a single entry.
         _builder.clearLayers()
       }


    /**
     * <code>.com.selleza.indorroad.MapPreferencesV2.MapBackgroundTypeV2 active_background_type;</code>
     */
    var activeBackgroundType: com.selleza.indorroad.MapPreferencesV2.MapBackgroundTypeV2
      @JvmName("getActiveBackgroundType")
      get() = _builder.getActiveBackgroundType()
      @JvmName("setActiveBackgroundType")
      set(value) {
        _builder.setActiveBackgroundType(value)
      }
    /**
     * <code>.com.selleza.indorroad.MapPreferencesV2.MapBackgroundTypeV2 active_background_type;</code>
     */
    var activeBackgroundTypeValue: kotlin.Int
      /**
       * Reads and writes the same field as activeBackgroundType, but as its number. If a number
       * has no matching constant, the number is kept and the enum getter reports UNRECOGNIZED.
       */
      @JvmName("getActiveBackgroundTypeValue")
      get() = _builder.getActiveBackgroundTypeValue()
      @JvmName("setActiveBackgroundTypeValue")
      set(value) {
        _builder.setActiveBackgroundTypeValue(value)
      }
    /**
     * <code>.com.selleza.indorroad.MapPreferencesV2.MapBackgroundTypeV2 active_background_type;</code>
     */
    fun clearActiveBackgroundType() {
      // Resets the field to the constant with number 0.
      _builder.clearActiveBackgroundType()
    }

    /**
     * <code>string active_background_name;</code>
     */
    var activeBackgroundName: kotlin.String
      @JvmName("getActiveBackgroundName")
      get() = _builder.getActiveBackgroundName()
      @JvmName("setActiveBackgroundName")
      set(value) {
        _builder.setActiveBackgroundName(value)
      }
    /**
     * <code>string active_background_name;</code>
     */
    fun clearActiveBackgroundName() {
      // Resets the name to the proto3 default, the empty string.
      _builder.clearActiveBackgroundName()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class BackgroundsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV2&gt; backgrounds;</code>
     */
     val backgrounds: com.google.protobuf.kotlin.DslMap<kotlin.Int, com.selleza.indorroad.BackgroundV2, BackgroundsProxy>
      /**
       * Keys are Int values and each value is a whole BackgroundV2 message. As with layers, this
       * wrapper only serves as the receiver for the writing extensions.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getBackgroundsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getBackgroundsMap()
      )
    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV2&gt; backgrounds;</code>
     */
    @JvmName("putBackgrounds")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Int, com.selleza.indorroad.BackgroundV2, BackgroundsProxy>
      .put(key: kotlin.Int, value: com.selleza.indorroad.BackgroundV2) {
         /**
          * Replaces the whole BackgroundV2 stored under the key. To change one field of an
          * existing value, build a new message from the old one and put that back.
          */
         _builder.putBackgrounds(key, value)
       }
    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV2&gt; backgrounds;</code>
     */
    @JvmName("setBackgrounds")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Int, com.selleza.indorroad.BackgroundV2, BackgroundsProxy>
      .set(key: kotlin.Int, value: com.selleza.indorroad.BackgroundV2) = put(key, value)
    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV2&gt; backgrounds;</code>
     */
    @JvmName("removeBackgrounds")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Int, com.selleza.indorroad.BackgroundV2, BackgroundsProxy>
      .remove(key: kotlin.Int) {
         _builder.removeBackgrounds(key)
       }
    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV2&gt; backgrounds;</code>
     */
    @JvmName("putAllBackgrounds")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Int, com.selleza.indorroad.BackgroundV2, BackgroundsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Int, com.selleza.indorroad.BackgroundV2>) {
         _builder.putAllBackgrounds(map)
       }
    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV2&gt; backgrounds;</code>
     */
    @JvmName("clearBackgrounds")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Int, com.selleza.indorroad.BackgroundV2, BackgroundsProxy>
      .clear() {
         _builder.clearBackgrounds()
       }


    /**
     * <code>int64 max_archive_size;</code>
     */
    var maxArchiveSize: kotlin.Long
      @JvmName("getMaxArchiveSize")
      get() = _builder.getMaxArchiveSize()
      @JvmName("setMaxArchiveSize")
      set(value) {
        // The field is int64, so any Long can be stored, and no bound is checked on the way in.
        _builder.setMaxArchiveSize(value)
      }
    /**
     * <code>int64 max_archive_size;</code>
     */
    fun clearMaxArchiveSize() {
      _builder.clearMaxArchiveSize()
    }

  }
}
