package com.selleza.indorroad;

import com.google.protobuf.GeneratedMessageLite;

public final class BackgroundV1 extends
        GeneratedMessageLite<BackgroundV1, BackgroundV1.Builder> implements
        BackgroundV1OrBuilder {
    private BackgroundV1() {
        link_ = "";
        layerName_ = "";
        version_ = "";
        srs_ = "";
        style_ = "";
        minZoom_ = "";
        maxZoom_ = "";
    }

    public static final int IS_READY_FIELD_NUMBER = 1;
    private boolean isReady_;

    /**
     * <code>bool is_ready = 1;</code>
     *
     * @return The isReady.
     */
    @java.lang.Override
    public boolean getIsReady() {
        return isReady_;
    }

    /**
     * <code>bool is_ready = 1;</code>
     *
     * @param value The isReady to set.
     */
    private void setIsReady(boolean value) {

        isReady_ = value;
    }

    /**
     * <code>bool is_ready = 1;</code>
     */
    private void clearIsReady() {

        isReady_ = false;
    }

    public static final int IS_ACTIVE_FIELD_NUMBER = 2;
    private boolean isActive_;

    /**
     * <code>bool is_active = 2;</code>
     *
     * @return The isActive.
     */
    @java.lang.Override
    public boolean getIsActive() {
        return isActive_;
    }

    /**
     * <code>bool is_active = 2;</code>
     *
     * @param value The isActive to set.
     */
    private void setIsActive(boolean value) {

        isActive_ = value;
    }

    /**
     * <code>bool is_active = 2;</code>
     */
    private void clearIsActive() {

        isActive_ = false;
    }

    public static final int BACKGROUND_ID_FIELD_NUMBER = 3;
    private int backgroundId_;

    /**
     * <code>int32 background_id = 3;</code>
     *
     * @return The backgroundId.
     */
    @java.lang.Override
    public int getBackgroundId() {
        return backgroundId_;
    }

    /**
     * <code>int32 background_id = 3;</code>
     *
     * @param value The backgroundId to set.
     */
    private void setBackgroundId(int value) {

        backgroundId_ = value;
    }

    /**
     * <code>int32 background_id = 3;</code>
     */
    private void clearBackgroundId() {

        backgroundId_ = 0;
    }

    public static final int TILE_SOURCE_ID_FIELD_NUMBER = 4;
    private int tileSourceId_;

    /**
     * <code>int32 tile_source_id = 4;</code>
     *
     * @return The tileSourceId.
     */
    @java.lang.Override
    public int getTileSourceId() {
        return tileSourceId_;
    }

    /**
     * <code>int32 tile_source_id = 4;</code>
     *
     * @param value The tileSourceId to set.
     */
    private void setTileSourceId(int value) {

        tileSourceId_ = value;
    }

    /**
     * <code>int32 tile_source_id = 4;</code>
     */
    private void clearTileSourceId() {

        tileSourceId_ = 0;
    }

    public static final int LINK_FIELD_NUMBER = 5;
    private java.lang.String link_;

    /**
     * <code>string link = 5;</code>
     *
     * @return The link.
     */
    @java.lang.Override
    public java.lang.String getLink() {
        return link_;
    }

    /**
     * <code>string link = 5;</code>
     *
     * @return The bytes for link.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLinkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(link_);
    }

    /**
     * <code>string link = 5;</code>
     *
     * @param value The link to set.
     */
    private void setLink(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        link_ = value;
    }

    /**
     * <code>string link = 5;</code>
     */
    private void clearLink() {

        link_ = getDefaultInstance().getLink();
    }

    /**
     * <code>string link = 5;</code>
     *
     * @param value The bytes for link to set.
     */
    private void setLinkBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        link_ = value.toStringUtf8();

    }

    public static final int LAYER_NAME_FIELD_NUMBER = 6;
    private java.lang.String layerName_;

    /**
     * <code>string layer_name = 6;</code>
     *
     * @return The layerName.
     */
    @java.lang.Override
    public java.lang.String getLayerName() {
        return layerName_;
    }

    /**
     * <code>string layer_name = 6;</code>
     *
     * @return The bytes for layerName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLayerNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(layerName_);
    }

    /**
     * <code>string layer_name = 6;</code>
     *
     * @param value The layerName to set.
     */
    private void setLayerName(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        layerName_ = value;
    }

    /**
     * <code>string layer_name = 6;</code>
     */
    private void clearLayerName() {

        layerName_ = getDefaultInstance().getLayerName();
    }

    /**
     * <code>string layer_name = 6;</code>
     *
     * @param value The bytes for layerName to set.
     */
    private void setLayerNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        layerName_ = value.toStringUtf8();

    }

    public static final int VERSION_FIELD_NUMBER = 7;
    private java.lang.String version_;

    /**
     * <code>string version = 7;</code>
     *
     * @return The version.
     */
    @java.lang.Override
    public java.lang.String getVersion() {
        return version_;
    }

    /**
     * <code>string version = 7;</code>
     *
     * @return The bytes for version.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }

    /**
     * <code>string version = 7;</code>
     *
     * @param value The version to set.
     */
    private void setVersion(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        version_ = value;
    }

    /**
     * <code>string version = 7;</code>
     */
    private void clearVersion() {

        version_ = getDefaultInstance().getVersion();
    }

    /**
     * <code>string version = 7;</code>
     *
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();

    }

    public static final int SRS_FIELD_NUMBER = 8;
    private java.lang.String srs_;

    /**
     * <code>string srs = 8;</code>
     *
     * @return The srs.
     */
    @java.lang.Override
    public java.lang.String getSrs() {
        return srs_;
    }

    /**
     * <code>string srs = 8;</code>
     *
     * @return The bytes for srs.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSrsBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(srs_);
    }

    /**
     * <code>string srs = 8;</code>
     *
     * @param value The srs to set.
     */
    private void setSrs(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        srs_ = value;
    }

    /**
     * <code>string srs = 8;</code>
     */
    private void clearSrs() {

        srs_ = getDefaultInstance().getSrs();
    }

    /**
     * <code>string srs = 8;</code>
     *
     * @param value The bytes for srs to set.
     */
    private void setSrsBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        srs_ = value.toStringUtf8();

    }

    public static final int STYLE_FIELD_NUMBER = 9;
    private java.lang.String style_;

    /**
     * <code>string style = 9;</code>
     *
     * @return The style.
     */
    @java.lang.Override
    public java.lang.String getStyle() {
        return style_;
    }

    /**
     * <code>string style = 9;</code>
     *
     * @return The bytes for style.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStyleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(style_);
    }

    /**
     * <code>string style = 9;</code>
     *
     * @param value The style to set.
     */
    private void setStyle(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        style_ = value;
    }

    /**
     * <code>string style = 9;</code>
     */
    private void clearStyle() {

        style_ = getDefaultInstance().getStyle();
    }

    /**
     * <code>string style = 9;</code>
     *
     * @param value The bytes for style to set.
     */
    private void setStyleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        style_ = value.toStringUtf8();

    }

    public static final int EXTENSION_ID_FIELD_NUMBER = 10;
    private int extensionId_;

    /**
     * <code>int32 extension_id = 10;</code>
     *
     * @return The extensionId.
     */
    @java.lang.Override
    public int getExtensionId() {
        return extensionId_;
    }

    /**
     * <code>int32 extension_id = 10;</code>
     *
     * @param value The extensionId to set.
     */
    private void setExtensionId(int value) {

        extensionId_ = value;
    }

    /**
     * <code>int32 extension_id = 10;</code>
     */
    private void clearExtensionId() {

        extensionId_ = 0;
    }

    public static final int SIZE_FIELD_NUMBER = 11;
    private int size_;

    /**
     * <code>int32 size = 11;</code>
     *
     * @return The size.
     */
    @java.lang.Override
    public int getSize() {
        return size_;
    }

    /**
     * <code>int32 size = 11;</code>
     *
     * @param value The size to set.
     */
    private void setSize(int value) {

        size_ = value;
    }

    /**
     * <code>int32 size = 11;</code>
     */
    private void clearSize() {

        size_ = 0;
    }

    public static final int MIN_ZOOM_FIELD_NUMBER = 12;
    private java.lang.String minZoom_;

    /**
     * <code>string min_zoom = 12;</code>
     *
     * @return The minZoom.
     */
    @java.lang.Override
    public java.lang.String getMinZoom() {
        return minZoom_;
    }

    /**
     * <code>string min_zoom = 12;</code>
     *
     * @return The bytes for minZoom.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMinZoomBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(minZoom_);
    }

    /**
     * <code>string min_zoom = 12;</code>
     *
     * @param value The minZoom to set.
     */
    private void setMinZoom(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        minZoom_ = value;
    }

    /**
     * <code>string min_zoom = 12;</code>
     */
    private void clearMinZoom() {

        minZoom_ = getDefaultInstance().getMinZoom();
    }

    /**
     * <code>string min_zoom = 12;</code>
     *
     * @param value The bytes for minZoom to set.
     */
    private void setMinZoomBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        minZoom_ = value.toStringUtf8();

    }

    public static final int MAX_ZOOM_FIELD_NUMBER = 13;
    private java.lang.String maxZoom_;

    /**
     * <code>string max_zoom = 13;</code>
     *
     * @return The maxZoom.
     */
    @java.lang.Override
    public java.lang.String getMaxZoom() {
        return maxZoom_;
    }

    /**
     * <code>string max_zoom = 13;</code>
     *
     * @return The bytes for maxZoom.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMaxZoomBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(maxZoom_);
    }

    /**
     * <code>string max_zoom = 13;</code>
     *
     * @param value The maxZoom to set.
     */
    private void setMaxZoom(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        maxZoom_ = value;
    }

    /**
     * <code>string max_zoom = 13;</code>
     */
    private void clearMaxZoom() {

        maxZoom_ = getDefaultInstance().getMaxZoom();
    }

    /**
     * <code>string max_zoom = 13;</code>
     *
     * @param value The bytes for maxZoom to set.
     */
    private void setMaxZoomBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        maxZoom_ = value.toStringUtf8();

    }

    public static BackgroundV1 parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BackgroundV1 parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackgroundV1 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BackgroundV1 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackgroundV1 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BackgroundV1 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackgroundV1 parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BackgroundV1 parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BackgroundV1 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BackgroundV1 parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BackgroundV1 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BackgroundV1 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BackgroundV1 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code BackgroundV1}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    BackgroundV1, Builder> implements
            BackgroundV1OrBuilder {
        // Construct using com.selleza.indorroad.BackgroundV1.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool is_ready = 1;</code>
         *
         * @return The isReady.
         */
        @java.lang.Override
        public boolean getIsReady() {
            return instance.getIsReady();
        }

        /**
         * <code>bool is_ready = 1;</code>
         *
         * @param value The isReady to set.
         * @return This builder for chaining.
         */
        public Builder setIsReady(boolean value) {
            copyOnWrite();
            instance.setIsReady(value);
            return this;
        }

        /**
         * <code>bool is_ready = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsReady() {
            copyOnWrite();
            instance.clearIsReady();
            return this;
        }

        /**
         * <code>bool is_active = 2;</code>
         *
         * @return The isActive.
         */
        @java.lang.Override
        public boolean getIsActive() {
            return instance.getIsActive();
        }

        /**
         * <code>bool is_active = 2;</code>
         *
         * @param value The isActive to set.
         * @return This builder for chaining.
         */
        public Builder setIsActive(boolean value) {
            copyOnWrite();
            instance.setIsActive(value);
            return this;
        }

        /**
         * <code>bool is_active = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsActive() {
            copyOnWrite();
            instance.clearIsActive();
            return this;
        }

        /**
         * <code>int32 background_id = 3;</code>
         *
         * @return The backgroundId.
         */
        @java.lang.Override
        public int getBackgroundId() {
            return instance.getBackgroundId();
        }

        /**
         * <code>int32 background_id = 3;</code>
         *
         * @param value The backgroundId to set.
         * @return This builder for chaining.
         */
        public Builder setBackgroundId(int value) {
            copyOnWrite();
            instance.setBackgroundId(value);
            return this;
        }

        /**
         * <code>int32 background_id = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBackgroundId() {
            copyOnWrite();
            instance.clearBackgroundId();
            return this;
        }

        /**
         * <code>int32 tile_source_id = 4;</code>
         *
         * @return The tileSourceId.
         */
        @java.lang.Override
        public int getTileSourceId() {
            return instance.getTileSourceId();
        }

        /**
         * <code>int32 tile_source_id = 4;</code>
         *
         * @param value The tileSourceId to set.
         * @return This builder for chaining.
         */
        public Builder setTileSourceId(int value) {
            copyOnWrite();
            instance.setTileSourceId(value);
            return this;
        }

        /**
         * <code>int32 tile_source_id = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTileSourceId() {
            copyOnWrite();
            instance.clearTileSourceId();
            return this;
        }

        /**
         * <code>string link = 5;</code>
         *
         * @return The link.
         */
        @java.lang.Override
        public java.lang.String getLink() {
            return instance.getLink();
        }

        /**
         * <code>string link = 5;</code>
         *
         * @return The bytes for link.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLinkBytes() {
            return instance.getLinkBytes();
        }

        /**
         * <code>string link = 5;</code>
         *
         * @param value The link to set.
         * @return This builder for chaining.
         */
        public Builder setLink(
                java.lang.String value) {
            copyOnWrite();
            instance.setLink(value);
            return this;
        }

        /**
         * <code>string link = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLink() {
            copyOnWrite();
            instance.clearLink();
            return this;
        }

        /**
         * <code>string link = 5;</code>
         *
         * @param value The bytes for link to set.
         * @return This builder for chaining.
         */
        public Builder setLinkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLinkBytes(value);
            return this;
        }

        /**
         * <code>string layer_name = 6;</code>
         *
         * @return The layerName.
         */
        @java.lang.Override
        public java.lang.String getLayerName() {
            return instance.getLayerName();
        }

        /**
         * <code>string layer_name = 6;</code>
         *
         * @return The bytes for layerName.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLayerNameBytes() {
            return instance.getLayerNameBytes();
        }

        /**
         * <code>string layer_name = 6;</code>
         *
         * @param value The layerName to set.
         * @return This builder for chaining.
         */
        public Builder setLayerName(
                java.lang.String value) {
            copyOnWrite();
            instance.setLayerName(value);
            return this;
        }

        /**
         * <code>string layer_name = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLayerName() {
            copyOnWrite();
            instance.clearLayerName();
            return this;
        }

        /**
         * <code>string layer_name = 6;</code>
         *
         * @param value The bytes for layerName to set.
         * @return This builder for chaining.
         */
        public Builder setLayerNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLayerNameBytes(value);
            return this;
        }

        /**
         * <code>string version = 7;</code>
         *
         * @return The version.
         */
        @java.lang.Override
        public java.lang.String getVersion() {
            return instance.getVersion();
        }

        /**
         * <code>string version = 7;</code>
         *
         * @return The bytes for version.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getVersionBytes() {
            return instance.getVersionBytes();
        }

        /**
         * <code>string version = 7;</code>
         *
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(
                java.lang.String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        /**
         * <code>string version = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        /**
         * <code>string version = 7;</code>
         *
         * @param value The bytes for version to set.
         * @return This builder for chaining.
         */
        public Builder setVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVersionBytes(value);
            return this;
        }

        /**
         * <code>string srs = 8;</code>
         *
         * @return The srs.
         */
        @java.lang.Override
        public java.lang.String getSrs() {
            return instance.getSrs();
        }

        /**
         * <code>string srs = 8;</code>
         *
         * @return The bytes for srs.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSrsBytes() {
            return instance.getSrsBytes();
        }

        /**
         * <code>string srs = 8;</code>
         *
         * @param value The srs to set.
         * @return This builder for chaining.
         */
        public Builder setSrs(
                java.lang.String value) {
            copyOnWrite();
            instance.setSrs(value);
            return this;
        }

        /**
         * <code>string srs = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSrs() {
            copyOnWrite();
            instance.clearSrs();
            return this;
        }

        /**
         * <code>string srs = 8;</code>
         *
         * @param value The bytes for srs to set.
         * @return This builder for chaining.
         */
        public Builder setSrsBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSrsBytes(value);
            return this;
        }

        /**
         * <code>string style = 9;</code>
         *
         * @return The style.
         */
        @java.lang.Override
        public java.lang.String getStyle() {
            return instance.getStyle();
        }

        /**
         * <code>string style = 9;</code>
         *
         * @return The bytes for style.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStyleBytes() {
            return instance.getStyleBytes();
        }

        /**
         * <code>string style = 9;</code>
         *
         * @param value The style to set.
         * @return This builder for chaining.
         */
        public Builder setStyle(
                java.lang.String value) {
            copyOnWrite();
            instance.setStyle(value);
            return this;
        }

        /**
         * <code>string style = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStyle() {
            copyOnWrite();
            instance.clearStyle();
            return this;
        }

        /**
         * <code>string style = 9;</code>
         *
         * @param value The bytes for style to set.
         * @return This builder for chaining.
         */
        public Builder setStyleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStyleBytes(value);
            return this;
        }

        /**
         * <code>int32 extension_id = 10;</code>
         *
         * @return The extensionId.
         */
        @java.lang.Override
        public int getExtensionId() {
            return instance.getExtensionId();
        }

        /**
         * <code>int32 extension_id = 10;</code>
         *
         * @param value The extensionId to set.
         * @return This builder for chaining.
         */
        public Builder setExtensionId(int value) {
            copyOnWrite();
            instance.setExtensionId(value);
            return this;
        }

        /**
         * <code>int32 extension_id = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExtensionId() {
            copyOnWrite();
            instance.clearExtensionId();
            return this;
        }

        /**
         * <code>int32 size = 11;</code>
         *
         * @return The size.
         */
        @java.lang.Override
        public int getSize() {
            return instance.getSize();
        }

        /**
         * <code>int32 size = 11;</code>
         *
         * @param value The size to set.
         * @return This builder for chaining.
         */
        public Builder setSize(int value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }

        /**
         * <code>int32 size = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }

        /**
         * <code>string min_zoom = 12;</code>
         *
         * @return The minZoom.
         */
        @java.lang.Override
        public java.lang.String getMinZoom() {
            return instance.getMinZoom();
        }

        /**
         * <code>string min_zoom = 12;</code>
         *
         * @return The bytes for minZoom.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMinZoomBytes() {
            return instance.getMinZoomBytes();
        }

        /**
         * <code>string min_zoom = 12;</code>
         *
         * @param value The minZoom to set.
         * @return This builder for chaining.
         */
        public Builder setMinZoom(
                java.lang.String value) {
            copyOnWrite();
            instance.setMinZoom(value);
            return this;
        }

        /**
         * <code>string min_zoom = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMinZoom() {
            copyOnWrite();
            instance.clearMinZoom();
            return this;
        }

        /**
         * <code>string min_zoom = 12;</code>
         *
         * @param value The bytes for minZoom to set.
         * @return This builder for chaining.
         */
        public Builder setMinZoomBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMinZoomBytes(value);
            return this;
        }

        /**
         * <code>string max_zoom = 13;</code>
         *
         * @return The maxZoom.
         */
        @java.lang.Override
        public java.lang.String getMaxZoom() {
            return instance.getMaxZoom();
        }

        /**
         * <code>string max_zoom = 13;</code>
         *
         * @return The bytes for maxZoom.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMaxZoomBytes() {
            return instance.getMaxZoomBytes();
        }

        /**
         * <code>string max_zoom = 13;</code>
         *
         * @param value The maxZoom to set.
         * @return This builder for chaining.
         */
        public Builder setMaxZoom(
                java.lang.String value) {
            copyOnWrite();
            instance.setMaxZoom(value);
            return this;
        }

        /**
         * <code>string max_zoom = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMaxZoom() {
            copyOnWrite();
            instance.clearMaxZoom();
            return this;
        }

        /**
         * <code>string max_zoom = 13;</code>
         *
         * @param value The bytes for maxZoom to set.
         * @return This builder for chaining.
         */
        public Builder setMaxZoomBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMaxZoomBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BackgroundV1();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "isReady_",
                        "isActive_",
                        "backgroundId_",
                        "tileSourceId_",
                        "link_",
                        "layerName_",
                        "version_",
                        "srs_",
                        "style_",
                        "extensionId_",
                        "size_",
                        "minZoom_",
                        "maxZoom_",
                };
                java.lang.String info =
                        "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003" +
                                "\u0004\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0004" +
                                "\u000b\u0004\f\u0208\r\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BackgroundV1> parser = PARSER;
                if (parser == null) {
                    synchronized (BackgroundV1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BackgroundV1>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final BackgroundV1 DEFAULT_INSTANCE;

    static {
        BackgroundV1 defaultInstance = new BackgroundV1();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                BackgroundV1.class, defaultInstance);
    }

    public static BackgroundV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BackgroundV1> PARSER;

    public static com.google.protobuf.Parser<BackgroundV1> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
