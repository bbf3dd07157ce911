/*
 * Read-only accessors for the eleven background fields, implemented by both BackgroundV2 and its
 * Builder so callers can read either one; string fields left unset read as empty.
 */
package com.selleza.indorroad;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BackgroundV2OrBuilder extends MessageLiteOrBuilder {

    int getBackgroundId();


    int getTileSourceId();


    String getLink();

    /**
     * Each string field has a bytes twin that returns its UTF-8 encoding.
     */
    ByteString getLinkBytes();


    String getLayerName();

    ByteString getLayerNameBytes();


    String getVersion();

    ByteString getVersionBytes();


    String getSrs();

    ByteString getSrsBytes();


    String getStyle();

    ByteString getStyleBytes();


    int getExtensionId();


    int getSize();


    String getMinZoom();

    ByteString getMinZoomBytes();


    String getMaxZoom();

    ByteString getMaxZoomBytes();
}
