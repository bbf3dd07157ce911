/*
 * Presents a JsonPreferences.Builder as a Kotlin DSL with export and import fields, each direction
 * having start and finish times, a success flag, an error string and a name. Only _create makes a
 * Dsl. Every property reads or writes the wrapped builder at once, and _build turns the builder
 * into an immutable JsonPreferences after the block finishes.
 */
package com.selleza.indorroad

public object JsonPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.selleza.indorroad.JsonPreferences.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.selleza.indorroad.JsonPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.selleza.indorroad.JsonPreferences = _builder.build()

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

    public var exportFinishTime: kotlin.Long
      @JvmName("getExportFinishTime")
      get() = _builder.getExportFinishTime()
      @JvmName("setExportFinishTime")
      set(value) {
        _builder.setExportFinishTime(value)
      }
    public fun clearExportFinishTime() {
      _builder.clearExportFinishTime()
    }

    /**
     * Independent of exportError and the time fields, so setting it updates no other field.
     */
    public var exportIsSuccess: kotlin.Boolean
      @JvmName("getExportIsSuccess")
      get() = _builder.getExportIsSuccess()
      @JvmName("setExportIsSuccess")
      set(value) {
        _builder.setExportIsSuccess(value)
      }
    public fun clearExportIsSuccess() {
      // Clearing sets the flag back to the field's default.
      _builder.clearExportIsSuccess()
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

    public var exportName: kotlin.String
      @JvmName("getExportName")
      get() = _builder.getExportName()
      @JvmName("setExportName")
      set(value) {
        _builder.setExportName(value)
      }
    public fun clearExportName() {
      _builder.clearExportName()
    }

    /**
     * Start and finish times are separate fields with no ordering check here, so a finish earlier
     * than the start is stored as given.
     */
    public var importStartTime: kotlin.Long
      @JvmName("getImportStartTime")
      get() = _builder.getImportStartTime()
      @JvmName("setImportStartTime")
      set(value) {
        _builder.setImportStartTime(value)
      }
    public fun clearImportStartTime() {
      _builder.clearImportStartTime()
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

    public var importIsSuccess: kotlin.Boolean
      @JvmName("getImportIsSuccess")
      get() = _builder.getImportIsSuccess()
      @JvmName("setImportIsSuccess")
      set(value) {
        _builder.setImportIsSuccess(value)
      }
    public fun clearImportIsSuccess() {
      _builder.clearImportIsSuccess()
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

    public var importName: kotlin.String
      @JvmName("getImportName")
      get() = _builder.getImportName()
      @JvmName("setImportName")
      set(value) {
        _builder.setImportName(value)
      }
    /**
     * Each clear function affects only its own field, so clearing importName leaves exportName as
     * it was.
     */
    public fun clearImportName() {
      _builder.clearImportName()
    }
  }
}
