/*
 * Lets Kotlin code fill in a ProjectPreferences message inside a builder block. The Dsl wraps one
 * ProjectPreferences.Builder, and every property getter, setter and clear function here reads from
 * or writes to that builder directly. The order is fixed: _create wraps a builder, the caller's
 * block changes fields, and _build returns the finished message.
 */
package com.selleza.indorroad

object ProjectPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.selleza.indorroad.ProjectPreferences.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.selleza.indorroad.ProjectPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * Call this after the block has finished. Later writes to the wrapped builder do not change
     * the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.selleza.indorroad.ProjectPreferences = _builder.build()

    /**
     * <code>int32 active_project_id;</code>
     */
    var activeProjectId: kotlin.Int
      /**
       * The ids are int32 values, and a field that was never set reads as 0.
       */
      @JvmName("getActiveProjectId")
      get() = _builder.getActiveProjectId()
      @JvmName("setActiveProjectId")
      set(value) {
        _builder.setActiveProjectId(value)
      }
    /**
     * <code>int32 active_project_id;</code>
     */
    fun clearActiveProjectId() {
      // Resets the id to 0, the same value an unset field reads as.
      _builder.clearActiveProjectId()
    }

    /**
     * <code>int32 active_road_id;</code>
     */
    var activeRoadId: kotlin.Int
      @JvmName("getActiveRoadId")
      get() = _builder.getActiveRoadId()
      @JvmName("setActiveRoadId")
      set(value) {
        _builder.setActiveRoadId(value)
      }
    /**
     * <code>int32 active_road_id;</code>
     */
    fun clearActiveRoadId() {
      _builder.clearActiveRoadId()
    }

    /**
     * <code>int32 import_project_id;</code>
     */
    var importProjectId: kotlin.Int
      @JvmName("getImportProjectId")
      get() = _builder.getImportProjectId()
      @JvmName("setImportProjectId")
      set(value) {
        _builder.setImportProjectId(value)
      }
    /**
     * <code>int32 import_project_id;</code>
     */
    fun clearImportProjectId() {
      _builder.clearImportProjectId()
    }

    /**
     * <code>string active_project_url;</code>
     */
    var activeProjectUrl: kotlin.String
      @JvmName("getActiveProjectUrl")
      get() = _builder.getActiveProjectUrl()
      @JvmName("setActiveProjectUrl")
      set(value) {
        _builder.setActiveProjectUrl(value)
      }
    /**
     * <code>string active_project_url;</code>
     */
    fun clearActiveProjectUrl() {
      // Resets the URL to the empty string.
      _builder.clearActiveProjectUrl()
    }

  }
}
