/*
 * Wraps a CsvPreferences.Builder in a Kotlin DSL so the CSV export status fields can be read and
 * written as plain properties inside a builder block. Instances come only from _create. Each
 * property access goes straight to the wrapped builder, and _build ends the block by turning the
 * builder's current state into an immutable CsvPreferences message.
 */
package com.selleza.indorroad

public object CsvPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.selleza.indorroad.CsvPreferences.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.selleza.indorroad.CsvPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.selleza.indorroad.CsvPreferences = _builder.build()

    public var exportCsvFinishTime: kotlin.Long
      @JvmName("getExportCsvFinishTime")
      get() = _builder.getExportCsvFinishTime()
      @JvmName("setExportCsvFinishTime")
      set(value) {
        _builder.setExportCsvFinishTime(value)
      }
    /**
     * Clearing returns the field to its protobuf default, not to a value assigned earlier in the
     * same block.
     */
    public fun clearExportCsvFinishTime() {
      _builder.clearExportCsvFinishTime()
    }

    public var exportCsvError: kotlin.String
      @JvmName("getExportCsvError")
      get() = _builder.getExportCsvError()
      @JvmName("setExportCsvError")
      set(value) {
        _builder.setExportCsvError(value)
      }
    public fun clearExportCsvError() {
      _builder.clearExportCsvError()
    }

    public var exportCsvProjectName: kotlin.String
      @JvmName("getExportCsvProjectName")
      get() = _builder.getExportCsvProjectName()
      @JvmName("setExportCsvProjectName")
      set(value) {
        _builder.setExportCsvProjectName(value)
      }
    public fun clearExportCsvProjectName() {
      _builder.clearExportCsvProjectName()
    }

    public var exportCsvRoadName: kotlin.String
      @JvmName("getExportCsvRoadName")
      get() = _builder.getExportCsvRoadName()
      @JvmName("setExportCsvRoadName")
      set(value) {
        _builder.setExportCsvRoadName(value)
      }
    public fun clearExportCsvRoadName() {
      _builder.clearExportCsvRoadName()
    }
  }
}
