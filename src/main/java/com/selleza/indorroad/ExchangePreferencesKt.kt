/*
 * Exposes an ExchangePreferences.Builder as a Kotlin DSL holding paired export and import status,
 * with a finish time, an error string and a project name for each direction. The private
 * constructor leaves _create as the only way in. Each property reads and writes the wrapped
 * builder directly, with no local copy. _build freezes the result into an immutable
 * ExchangePreferences message.
 */
package com.selleza.indorroad

public object ExchangePreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.selleza.indorroad.ExchangePreferences.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.selleza.indorroad.ExchangePreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.selleza.indorroad.ExchangePreferences = _builder.build()

    public var exportFinishTime: kotlin.Long
      @JvmName("getExportFinishTime")
      get() = _builder.getExportFinishTime()
      @JvmName("setExportFinishTime")
      set(value) {
        _builder.setExportFinishTime(value)
      }
    public fun clearExportFinishTime() {
      // Clearing is not the same as leaving a field alone: in a copy block it drops the copied
      // value back to the field's default instead of keeping it.
      _builder.clearExportFinishTime()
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

    public var exportProjectName: kotlin.String
      @JvmName("getExportProjectName")
      get() = _builder.getExportProjectName()
      @JvmName("setExportProjectName")
      set(value) {
        _builder.setExportProjectName(value)
      }
    public fun clearExportProjectName() {
      _builder.clearExportProjectName()
    }

    public var importFinishTime: kotlin.Long
      @JvmName("getImportFinishTime")
      get() = _builder.getImportFinishTime()
      @JvmName("setImportFinishTime")
      set(value) {
        _builder.setImportFinishTime(value)
      }
    public fun clearImportFinishTime() {
      _builder.clearImportFinishTime()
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

    public var importProjectName: kotlin.String
      @JvmName("getImportProjectName")
      get() = _builder.getImportProjectName()
      @JvmName("setImportProjectName")
      set(value) {
        _builder.setImportProjectName(value)
      }
    public fun clearImportProjectName() {
      _builder.clearImportProjectName()
    }
  }
}
