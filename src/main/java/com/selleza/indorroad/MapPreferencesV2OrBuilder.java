package com.selleza.indorroad;

public interface MapPreferencesV2OrBuilder extends
    // @@protoc_insertion_point(interface_extends:MapPreferencesV2)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>double latitude = 1;</code>
   * @return The latitude.
   */
  double getLatitude();

  /**
   * <code>double longitude = 2;</code>
   * @return The longitude.
   */
  double getLongitude();

  /**
   * <code>double zoom = 3;</code>
   * @return The zoom.
   */
  double getZoom();

  /**
   * <code>float bearing = 4;</code>
   * @return The bearing.
   */
  float getBearing();

  /**
   * <code>map&lt;string, bool&gt; layers = 5;</code>
   */
  int getLayersCount();
  /**
   * <code>map&lt;string, bool&gt; layers = 5;</code>
   */
  boolean containsLayers(
      java.lang.String key);
  /**
   * Use {@link #getLayersMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.Boolean>
  getLayers();
  /**
   * <code>map&lt;string, bool&gt; layers = 5;</code>
   */
  java.util.Map<java.lang.String, java.lang.Boolean>
  getLayersMap();
  /**
   * <code>map&lt;string, bool&gt; layers = 5;</code>
   */

  boolean getLayersOrDefault(
      java.lang.String key,
      boolean defaultValue);
  /**
   * <code>map&lt;string, bool&gt; layers = 5;</code>
   */

  boolean getLayersOrThrow(
      java.lang.String key);

  /**
   * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
   * @return The enum numeric value on the wire for activeBackgroundType.
   */
  int getActiveBackgroundTypeValue();
  /**
   * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
   * @return The activeBackgroundType.
   */
  com.selleza.indorroad.MapPreferencesV2.MapBackgroundTypeV2 getActiveBackgroundType();

  /**
   * <code>string active_background_name = 7;</code>
   * @return The activeBackgroundName.
   */
  java.lang.String getActiveBackgroundName();
  /**
   * <code>string active_background_name = 7;</code>
   * @return The bytes for activeBackgroundName.
   */
  com.google.protobuf.ByteString
      getActiveBackgroundNameBytes();

  /**
   * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
   */
  int getBackgroundsCount();
  /**
   * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
   */
  boolean containsBackgrounds(
      int key);
  /**
   * Use {@link #getBackgroundsMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.Integer, com.selleza.indorroad.BackgroundV2>
  getBackgrounds();
  /**
   * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
   */
  java.util.Map<java.lang.Integer, com.selleza.indorroad.BackgroundV2>
  getBackgroundsMap();
  /**
   * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
   */

  /* nullable */
com.selleza.indorroad.BackgroundV2 getBackgroundsOrDefault(
      int key,
      /* nullable */
com.selleza.indorroad.BackgroundV2 defaultValue);
  /**
   * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
   */

  com.selleza.indorroad.BackgroundV2 getBackgroundsOrThrow(
      int key);

  /**
   * <code>int64 max_archive_size = 9;</code>
   * @return The maxArchiveSize.
   */
  long getMaxArchiveSize();
}
