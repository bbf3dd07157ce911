package com.selleza.indorroad;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read side shared by the message and its Builder, so callers can query either. Unset fields read
 * as 0, false or an empty string, never null. Map views returned are unmodifiable;
 * getSelectedRoadsOrThrow throws IllegalArgumentException for an absent key, while
 * getSelectedRoadsOrDefault returns the given fallback.
 */
public interface IndorRoadPreferencesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int64 export_start_time = 1;</code>
   * @return The exportStartTime.
   */
  long getExportStartTime();

  /**
   * <code>string export_error = 2;</code>
   * @return The exportError.
   */
  String getExportError();

  /**
   * <code>string export_error = 2;</code>
   * @return The bytes for exportError.
   */
  ByteString
      getExportErrorBytes();

  /**
   * <code>int32 export_project_id = 3;</code>
   * @return The exportProjectId.
   */
  int getExportProjectId();

  /**
   * <code>int32 export_road_id = 4;</code>
   * @return The exportRoadId.
   */
  int getExportRoadId();

  /**
   * <code>string import_error = 5;</code>
   * @return The importError.
   */
  String getImportError();

  /**
   * <code>string import_error = 5;</code>
   * @return The bytes for importError.
   */
  ByteString
      getImportErrorBytes();

  /**
   * <code>bool has_road_objects_duplicates = 6;</code>
   * @return The hasRoadObjectsDuplicates.
   */
  boolean getHasRoadObjectsDuplicates();

  /**
   * <code>map&lt;int32, int32&gt; selected_roads = 7;</code>
   */
  int getSelectedRoadsCount();
  /**
   * <code>map&lt;int32, int32&gt; selected_roads = 7;</code>
   */
  boolean containsSelectedRoads(
      int key);
  /**
   * Use {@link #getSelectedRoadsMap()} instead.
   */
  @Deprecated
  Map<Integer, Integer>
  getSelectedRoads();
  /**
   * <code>map&lt;int32, int32&gt; selected_roads = 7;</code>
   */
  Map<Integer, Integer>
  getSelectedRoadsMap();
  /**
   * <code>map&lt;int32, int32&gt; selected_roads = 7;</code>
   */

  int getSelectedRoadsOrDefault(
      int key,
      int defaultValue);
  /**
   * <code>map&lt;int32, int32&gt; selected_roads = 7;</code>
   */

  int getSelectedRoadsOrThrow(
      int key);
}
