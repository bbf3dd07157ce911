/*
 * Provides a Kotlin builder scope for BackgroundV1 messages. Dsl holds one BackgroundV1.Builder,
 * and every property reads or writes that builder directly, while each clear function resets one
 * field. A Dsl is made through _create and turned into a message through _build. The backgroundV1
 * and copy functions call these in that order around the caller's block, so a block's changes
 * reach the message only if made before _build.
 */
package com.selleza.indorroad

/**
 * ```
 * DTO for Background
 * ```
 *
 * Protobuf type `BackgroundV1`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object BackgroundV1Kt {
  /**
   * Dsl owns no state beyond the builder passed in at creation, and the private constructor means
   * callers obtain one through _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.selleza.indorroad.BackgroundV1.Builder
  ) {
    public companion object {
      /**
       * _create is internal but PublishedApi, so the public inline backgroundV1 and copy can still
       * call it once inlined elsewhere. JvmSynthetic hides it from Java source.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.selleza.indorroad.BackgroundV1.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns builder.build(); the built message is immutable, so setter calls on this Dsl after
     * _build do not change it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.selleza.indorroad.BackgroundV1 = _builder.build()

    /**
     * ```
     * is background ready
     * ```
     */
    public var isReady: kotlin.Boolean
      /**
       * For a property starting with "is", Kotlin would otherwise name the JVM accessors isReady
       * and setReady. Forcing getIsReady and setIsReady keeps the Java-facing names matching the
       * builder's own accessors.
       */
      @JvmName("getIsReady")
      get() = _builder.isReady
      @JvmName("setIsReady")
      set(value) {
        _builder.isReady = value
      }
    /**
     * Resets this field on the shared builder to its default, which is what an unset field reads
     * as; inside copy this drops the value taken from the source message.
     */
    public fun clearIsReady() {
      _builder.clearIsReady()
    }

    /**
     * ```
     * is used service on this time
     * ```
     */
    public var isActive: kotlin.Boolean
      @JvmName("getIsActive")
      get() = _builder.isActive
      @JvmName("setIsActive")
      set(value) {
        _builder.isActive = value
      }
    public fun clearIsActive() {
      _builder.clearIsActive()
    }

    /**
     * Int fields pass straight to the builder with no range check, so any value, including
     * negatives or zero, is stored as given.
     */
    public var backgroundId: kotlin.Int
      @JvmName("getBackgroundId")
      get() = _builder.backgroundId
      @JvmName("setBackgroundId")
      set(value) {
        _builder.backgroundId = value
      }
    public fun clearBackgroundId() {
      _builder.clearBackgroundId()
    }

    public var tileSourceId: kotlin.Int
      @JvmName("getTileSourceId")
      get() = _builder.tileSourceId
      @JvmName("setTileSourceId")
      set(value) {
        _builder.tileSourceId = value
      }
    public fun clearTileSourceId() {
      _builder.clearTileSourceId()
    }

    /**
     * String fields go through the builder's getLink and setLink; the Kotlin type is non-null, so
     * Kotlin callers cannot pass null here.
     */
    public var link: kotlin.String
      @JvmName("getLink")
      get() = _builder.getLink()
      @JvmName("setLink")
      set(value) {
        _builder.setLink(value)
      }
    public fun clearLink() {
      _builder.clearLink()
    }

    public var layerName: kotlin.String
      @JvmName("getLayerName")
      get() = _builder.getLayerName()
      @JvmName("setLayerName")
      set(value) {
        _builder.setLayerName(value)
      }
    public fun clearLayerName() {
      _builder.clearLayerName()
    }

    public var version: kotlin.String
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }
    public fun clearVersion() {
      _builder.clearVersion()
    }

    public var srs: kotlin.String
      @JvmName("getSrs")
      get() = _builder.getSrs()
      @JvmName("setSrs")
      set(value) {
        _builder.setSrs(value)
      }
    public fun clearSrs() {
      _builder.clearSrs()
    }

    public var style: kotlin.String
      @JvmName("getStyle")
      get() = _builder.getStyle()
      @JvmName("setStyle")
      set(value) {
        _builder.setStyle(value)
      }
    public fun clearStyle() {
      _builder.clearStyle()
    }

    public var extensionId: kotlin.Int
      @JvmName("getExtensionId")
      get() = _builder.extensionId
      @JvmName("setExtensionId")
      set(value) {
        _builder.extensionId = value
      }
    public fun clearExtensionId() {
      _builder.clearExtensionId()
    }

    public var size: kotlin.Int
      @JvmName("getSize")
      get() = _builder.size
      @JvmName("setSize")
      set(value) {
        _builder.size = value
      }
    public fun clearSize() {
      _builder.clearSize()
    }

    /**
     * minZoom and maxZoom are held as strings, so nothing here checks that they parse as numbers
     * or that minZoom is below maxZoom.
     */
    public var minZoom: kotlin.String
      @JvmName("getMinZoom")
      get() = _builder.getMinZoom()
      @JvmName("setMinZoom")
      set(value) {
        _builder.setMinZoom(value)
      }
    public fun clearMinZoom() {
      _builder.clearMinZoom()
    }

    public var maxZoom: kotlin.String
      @JvmName("getMaxZoom")
      get() = _builder.getMaxZoom()
      @JvmName("setMaxZoom")
      set(value) {
        _builder.setMaxZoom(value)
      }
    public fun clearMaxZoom() {
      _builder.clearMaxZoom()
    }
  }
}
