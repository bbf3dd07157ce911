/*
 * Provides the same builder scope for BackgroundV2 messages: Dsl wraps one BackgroundV2.Builder
 * and forwards each property read, write and clear to it. It carries the fields of the V1 scope
 * except isReady and isActive, with the same names and types. _create opens a scope over a builder
 * and _build produces the message, called in that order by backgroundV2 and copy.
 */
package com.selleza.indorroad

/**
 * Protobuf type `BackgroundV2`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object BackgroundV2Kt {
  /**
   * The private constructor means a Dsl is obtained through _create; its only state is the wrapped
   * builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.selleza.indorroad.BackgroundV2.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline backgroundV2 and copy call this internal factory after
       * inlining; JvmSynthetic keeps it out of Java view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.selleza.indorroad.BackgroundV2.Builder): Dsl = Dsl(builder)
    }

    /**
     * The message built here is immutable, so later changes through this Dsl do not affect it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.selleza.indorroad.BackgroundV2 = _builder.build()

    public var backgroundId: kotlin.Int
      @JvmName("getBackgroundId")
      get() = _builder.backgroundId
      @JvmName("setBackgroundId")
      set(value) {
        _builder.backgroundId = value
      }
    /**
     * Each clear call resets one field on the shared builder to its default, so an unset field and
     * a cleared one read the same.
     */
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
     * The Kotlin String type is non-null, so Kotlin callers cannot hand null to setLink.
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
     * Zoom limits are strings here too, with no check that they parse or that minZoom is below
     * maxZoom.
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
