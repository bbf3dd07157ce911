/*
 * Lets Kotlin code fill in a SettingsPreferences message, which has a single app theme field,
 * inside a builder block. The Dsl wraps one SettingsPreferences.Builder, and each accessor writes
 * to it directly. _create wraps the builder, the block sets the theme, and _build returns the
 * message.
 */
package com.selleza.indorroad

object SettingsPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.selleza.indorroad.SettingsPreferences.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.selleza.indorroad.SettingsPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.selleza.indorroad.SettingsPreferences = _builder.build()

    /**
     * <code>.com.selleza.indorroad.SettingsPrefAppTheme settings_pref_app_theme;</code>
     */
    var settingsPrefAppTheme: com.selleza.indorroad.SettingsPrefAppTheme
      @JvmName("getSettingsPrefAppTheme")
      get() = _builder.getSettingsPrefAppTheme()
      @JvmName("setSettingsPrefAppTheme")
      set(value) {
        _builder.setSettingsPrefAppTheme(value)
      }
    /**
     * <code>.com.selleza.indorroad.SettingsPrefAppTheme settings_pref_app_theme;</code>
     */
    var settingsPrefAppThemeValue: kotlin.Int
      /**
       * Reads and writes the same field as settingsPrefAppTheme, but as its number. A number with
       * no matching constant is kept, and the enum getter then reports UNRECOGNIZED.
       */
      @JvmName("getSettingsPrefAppThemeValue")
      get() = _builder.getSettingsPrefAppThemeValue()
      @JvmName("setSettingsPrefAppThemeValue")
      set(value) {
        _builder.setSettingsPrefAppThemeValue(value)
      }
    /**
     * <code>.com.selleza.indorroad.SettingsPrefAppTheme settings_pref_app_theme;</code>
     */
    fun clearSettingsPrefAppTheme() {
      // Resets the theme to the constant with number 0.
      _builder.clearSettingsPrefAppTheme()
    }

  }
}
