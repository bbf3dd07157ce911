/*
 * Wraps a KmlSettingsPreferences builder so callers can set its two boolean settings as Kotlin
 * properties inside a block. The top-level functions get an instance through _create, run the
 * block, then call _build to produce the immutable message. Every property read, write or clear
 * goes straight to that single builder.
 */
package com.selleza.indorroad

public object KmlSettingsPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.selleza.indorroad.KmlSettingsPreferences.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.selleza.indorroad.KmlSettingsPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's current state, so every change made in the block is included in
     * the result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.selleza.indorroad.KmlSettingsPreferences = _builder.build()

    public var settingsPrefShowExtendedData: kotlin.Boolean
      @JvmName("getSettingsPrefShowExtendedData")
      get() = _builder.getSettingsPrefShowExtendedData()
      @JvmName("setSettingsPrefShowExtendedData")
      set(value) {
        _builder.setSettingsPrefShowExtendedData(value)
      }

    /**
     * Resets the field to its proto default, which undoes any value set earlier in the same block.
     */
    public fun clearSettingsPrefShowExtendedData() {
      _builder.clearSettingsPrefShowExtendedData()
    }

    public var settingsPrefDefaultKmlVisibility: kotlin.Boolean
      @JvmName("getSettingsPrefDefaultKmlVisibility")
      get() = _builder.getSettingsPrefDefaultKmlVisibility()
      @JvmName("setSettingsPrefDefaultKmlVisibility")
      set(value) {
        _builder.setSettingsPrefDefaultKmlVisibility(value)
      }

    public fun clearSettingsPrefDefaultKmlVisibility() {
      _builder.clearSettingsPrefDefaultKmlVisibility()
    }
  }
}
