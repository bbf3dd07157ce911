package com.selleza.indorroad;

/**
 * Read-only view shared by BackgroundV1 and its Builder, so code that only reads fields can take
 * either one. Unset fields read as their defaults: strings are empty, never null; ints are 0;
 * booleans are false. Each *Bytes getter returns the UTF-8 encoding of the matching string. The
 * zoom fields are strings, so callers must parse them. Any getter added here must also be
 * implemented in both BackgroundV1 and its Builder.
 */
public interface BackgroundV1OrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool is_ready = 1;</code>
     *
     * @return The isReady.
     */
    boolean getIsReady();

    /**
     * <code>bool is_active = 2;</code>
     *
     * @return The isActive.
     */
    boolean getIsActive();

    /**
     * <code>int32 background_id = 3;</code>
     *
     * @return The backgroundId.
     */
    int getBackgroundId();

    /**
     * <code>int32 tile_source_id = 4;</code>
     *
     * @return The tileSourceId.
     */
    int getTileSourceId();

    /**
     * <code>string link = 5;</code>
     *
     * @return The link.
     */
    java.lang.String getLink();

    /**
     * <code>string link = 5;</code>
     *
     * @return The bytes for link.
     */
    com.google.protobuf.ByteString
    getLinkBytes();

    /**
     * <code>string layer_name = 6;</code>
     *
     * @return The layerName.
     */
    java.lang.String getLayerName();

    /**
     * <code>string layer_name = 6;</code>
     *
     * @return The bytes for layerName.
     */
    com.google.protobuf.ByteString
    getLayerNameBytes();

    /**
     * <code>string version = 7;</code>
     *
     * @return The version.
     */
    java.lang.String getVersion();

    /**
     * <code>string version = 7;</code>
     *
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString
    getVersionBytes();

    /**
     * <code>string srs = 8;</code>
     *
     * @return The srs.
     */
    java.lang.String getSrs();

    /**
     * <code>string srs = 8;</code>
     *
     * @return The bytes for srs.
     */
    com.google.protobuf.ByteString
    getSrsBytes();

    /**
     * <code>string style = 9;</code>
     *
     * @return The style.
     */
    java.lang.String getStyle();

    /**
     * <code>string style = 9;</code>
     *
     * @return The bytes for style.
     */
    com.google.protobuf.ByteString
    getStyleBytes();

    /**
     * <code>int32 extension_id = 10;</code>
     *
     * @return The extensionId.
     */
    int getExtensionId();

    /**
     * <code>int32 size = 11;</code>
     *
     * @return The size.
     */
    int getSize();

    /**
     * <code>string min_zoom = 12;</code>
     *
     * @return The minZoom.
     */
    java.lang.String getMinZoom();

    /**
     * <code>string min_zoom = 12;</code>
     *
     * @return The bytes for minZoom.
     */
    com.google.protobuf.ByteString
    getMinZoomBytes();

    /**
     * <code>string max_zoom = 13;</code>
     *
     * @return The maxZoom.
     */
    java.lang.String getMaxZoom();

    /**
     * <code>string max_zoom = 13;</code>
     *
     * @return The bytes for maxZoom.
     */
    com.google.protobuf.ByteString
    getMaxZoomBytes();
}
