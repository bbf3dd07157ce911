package com.selleza.indorroad;

/**
 * Read-only view implemented by both MapPreferencesV1 and its Builder, so callers can read either
 * one. In both, the map getters return unmodifiable views, a null key in any layers lookup throws
 * NullPointerException, and the OrThrow lookups throw IllegalArgumentException when the key is
 * absent. Cleared scalar fields read back as zero; bearing is a float, the other scalars are
 * doubles.
 */
public interface MapPreferencesV1OrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>double latitude = 1;</code>
     */
    double getLatitude();

    /**
     * <code>double longitude = 2;</code>
     */
    double getLongitude();

    /**
     * <code>double zoom = 3;</code>
     */
    double getZoom();

    /**
     * <code>float bearing = 4;</code>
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
            String key);

    /**
     * Use {@link #getLayersMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<String, Boolean>
    getLayers();

    /**
     * <code>map&lt;string, bool&gt; layers = 5;</code>
     */
    java.util.Map<String, Boolean>
    getLayersMap();

    /**
     * <code>map&lt;string, bool&gt; layers = 5;</code>
     */

    boolean getLayersOrDefault(
            String key,
            boolean defaultValue);

    /**
     * <code>map&lt;string, bool&gt; layers = 5;</code>
     */

    boolean getLayersOrThrow(
            String key);

    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
     */
    int getBackgroundsCount();
    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
     */
    boolean containsBackgrounds(
            int key);

    /**
     * Use {@link #getBackgroundsMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<Integer, BackgroundV1>
    getBackgrounds();

    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
     */
    java.util.Map<Integer, BackgroundV1>
    getBackgroundsMap();

    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
     */

    BackgroundV1 getBackgroundsOrDefault(
            int key,
            BackgroundV1 defaultValue);

    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
     */

    BackgroundV1 getBackgroundsOrThrow(
            int key);
}
