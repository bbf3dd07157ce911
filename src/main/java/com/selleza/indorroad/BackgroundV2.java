package com.selleza.indorroad;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class BackgroundV2 extends
        GeneratedMessageLite<BackgroundV2,
                BackgroundV2.Builder> implements
        BackgroundV2OrBuilder {
    private BackgroundV2() {
        link_ = "";
        layerName_ = "";
        version_ = "";
        srs_ = "";
        style_ = "";
        minZoom_ = "";
        maxZoom_ = "";
    }

    public static final int BACKGROUND_ID_FIELD_NUMBER = 1;
    private int backgroundId_;
    @Override
    public int getBackgroundId() {
        return backgroundId_;
    }
    private void setBackgroundId(int value) {

        backgroundId_ = value;
    }
    private void clearBackgroundId() {

        backgroundId_ = 0;
    }

    public static final int TILE_SOURCE_ID_FIELD_NUMBER = 2;
    private int tileSourceId_;
    @Override
    public int getTileSourceId() {
        return tileSourceId_;
    }
    private void setTileSourceId(int value) {

        tileSourceId_ = value;
    }
    private void clearTileSourceId() {

        tileSourceId_ = 0;
    }

    public static final int LINK_FIELD_NUMBER = 3;
    private String link_;
    @Override
    public String getLink() {
        return link_;
    }
    @Override
    public ByteString getLinkBytes() {
        return ByteString.copyFromUtf8(link_);
    }
    private void setLink(
            String value) {
        Objects.requireNonNull(value);

        link_ = value;
    }
    private void clearLink() {

        link_ = getDefaultInstance().getLink();
    }
    private void setLinkBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        link_ = value.toStringUtf8();

    }

    public static final int LAYER_NAME_FIELD_NUMBER = 4;
    private String layerName_;
    @Override
    public String getLayerName() {
        return layerName_;
    }
    @Override
    public ByteString getLayerNameBytes() {
        return ByteString.copyFromUtf8(layerName_);
    }
    private void setLayerName(
            String value) {
        Objects.requireNonNull(value);

        layerName_ = value;
    }
    private void clearLayerName() {

        layerName_ = getDefaultInstance().getLayerName();
    }
    private void setLayerNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        layerName_ = value.toStringUtf8();

    }

    public static final int VERSION_FIELD_NUMBER = 5;
    private String version_;
    @Override
    public String getVersion() {
        return version_;
    }
    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(version_);
    }
    private void setVersion(
            String value) {
        Objects.requireNonNull(value);

        version_ = value;
    }
    private void clearVersion() {

        version_ = getDefaultInstance().getVersion();
    }
    private void setVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();

    }

    public static final int SRS_FIELD_NUMBER = 6;
    private String srs_;
    @Override
    public String getSrs() {
        return srs_;
    }
    @Override
    public ByteString getSrsBytes() {
        return ByteString.copyFromUtf8(srs_);
    }
    private void setSrs(
            String value) {
        Objects.requireNonNull(value);

        srs_ = value;
    }
    private void clearSrs() {

        srs_ = getDefaultInstance().getSrs();
    }
    private void setSrsBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        srs_ = value.toStringUtf8();

    }

    public static final int STYLE_FIELD_NUMBER = 7;
    private String style_;
    @Override
    public String getStyle() {
        return style_;
    }
    @Override
    public ByteString getStyleBytes() {
        return ByteString.copyFromUtf8(style_);
    }
    private void setStyle(
            String value) {
        Objects.requireNonNull(value);

        style_ = value;
    }
    private void clearStyle() {

        style_ = getDefaultInstance().getStyle();
    }
    private void setStyleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        style_ = value.toStringUtf8();

    }

    public static final int EXTENSION_ID_FIELD_NUMBER = 8;
    private int extensionId_;
    @Override
    public int getExtensionId() {
        return extensionId_;
    }
    private void setExtensionId(int value) {

        extensionId_ = value;
    }
    private void clearExtensionId() {

        extensionId_ = 0;
    }

    public static final int SIZE_FIELD_NUMBER = 9;
    private int size_;
    @Override
    public int getSize() {
        return size_;
    }
    private void setSize(int value) {

        size_ = value;
    }
    private void clearSize() {

        size_ = 0;
    }

    public static final int MIN_ZOOM_FIELD_NUMBER = 10;
    private String minZoom_;
    @Override
    public String getMinZoom() {
        return minZoom_;
    }
    @Override
    public ByteString getMinZoomBytes() {
        return ByteString.copyFromUtf8(minZoom_);
    }
    private void setMinZoom(
            String value) {
        Objects.requireNonNull(value);

        minZoom_ = value;
    }
    private void clearMinZoom() {

        minZoom_ = getDefaultInstance().getMinZoom();
    }
    private void setMinZoomBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        minZoom_ = value.toStringUtf8();

    }

    public static final int MAX_ZOOM_FIELD_NUMBER = 11;
    private String maxZoom_;
    @Override
    public String getMaxZoom() {
        return maxZoom_;
    }
    @Override
    public ByteString getMaxZoomBytes() {
        return ByteString.copyFromUtf8(maxZoom_);
    }
    private void setMaxZoom(
            String value) {
        Objects.requireNonNull(value);

        maxZoom_ = value;
    }
    private void clearMaxZoom() {

        maxZoom_ = getDefaultInstance().getMaxZoom();
    }
    private void setMaxZoomBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        maxZoom_ = value.toStringUtf8();

    }

    public static BackgroundV2 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BackgroundV2 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BackgroundV2 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BackgroundV2 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BackgroundV2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BackgroundV2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BackgroundV2 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BackgroundV2 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BackgroundV2 parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BackgroundV2 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BackgroundV2 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BackgroundV2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BackgroundV2 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BackgroundV2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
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
                String info =
                        "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0004\u0002" +
                                "\u0004\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0004\t" +
                                "\u0004\n\u0208\u000b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BackgroundV2> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (BackgroundV2.class) {
                        parser =
                                PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final BackgroundV2 DEFAULT_INSTANCE;
    static {
        BackgroundV2 defaultInstance =
                new BackgroundV2();


        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
                registerDefaultInstance(BackgroundV2.class, defaultInstance);
    }

    public static BackgroundV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BackgroundV2> PARSER;

    public static Parser<BackgroundV2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BackgroundV2, Builder> implements
            BackgroundV2OrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getBackgroundId() {
            return instance.getBackgroundId();
        }
        public Builder setBackgroundId(int value) {
            copyOnWrite();
            instance.setBackgroundId(value);
            return this;
        }
        public Builder clearBackgroundId() {
            copyOnWrite();
            instance.clearBackgroundId();
            return this;
        }

        @Override
        public int getTileSourceId() {
            return instance.getTileSourceId();
        }
        public Builder setTileSourceId(int value) {
            copyOnWrite();
            instance.setTileSourceId(value);
            return this;
        }
        public Builder clearTileSourceId() {
            copyOnWrite();
            instance.clearTileSourceId();
            return this;
        }

        @Override
        public String getLink() {
            return instance.getLink();
        }
        @Override
        public ByteString getLinkBytes() {
            return instance.getLinkBytes();
        }
        public Builder setLink(
                String value) {
            copyOnWrite();
            instance.setLink(value);
            return this;
        }
        public Builder clearLink() {
            copyOnWrite();
            instance.clearLink();
            return this;
        }
        public Builder setLinkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLinkBytes(value);
            return this;
        }

        @Override
        public String getLayerName() {
            return instance.getLayerName();
        }
        @Override
        public ByteString getLayerNameBytes() {
            return instance.getLayerNameBytes();
        }
        public Builder setLayerName(
                String value) {
            copyOnWrite();
            instance.setLayerName(value);
            return this;
        }
        public Builder clearLayerName() {
            copyOnWrite();
            instance.clearLayerName();
            return this;
        }
        public Builder setLayerNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLayerNameBytes(value);
            return this;
        }

        @Override
        public String getVersion() {
            return instance.getVersion();
        }
        @Override
        public ByteString getVersionBytes() {
            return instance.getVersionBytes();
        }
        public Builder setVersion(
                String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }
        public Builder setVersionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVersionBytes(value);
            return this;
        }

        @Override
        public String getSrs() {
            return instance.getSrs();
        }
        @Override
        public ByteString getSrsBytes() {
            return instance.getSrsBytes();
        }
        public Builder setSrs(
                String value) {
            copyOnWrite();
            instance.setSrs(value);
            return this;
        }
        public Builder clearSrs() {
            copyOnWrite();
            instance.clearSrs();
            return this;
        }
        public Builder setSrsBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSrsBytes(value);
            return this;
        }

        @Override
        public String getStyle() {
            return instance.getStyle();
        }
        @Override
        public ByteString getStyleBytes() {
            return instance.getStyleBytes();
        }
        public Builder setStyle(
                String value) {
            copyOnWrite();
            instance.setStyle(value);
            return this;
        }
        public Builder clearStyle() {
            copyOnWrite();
            instance.clearStyle();
            return this;
        }
        public Builder setStyleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setStyleBytes(value);
            return this;
        }

        @Override
        public int getExtensionId() {
            return instance.getExtensionId();
        }
        public Builder setExtensionId(int value) {
            copyOnWrite();
            instance.setExtensionId(value);
            return this;
        }
        public Builder clearExtensionId() {
            copyOnWrite();
            instance.clearExtensionId();
            return this;
        }

        @Override
        public int getSize() {
            return instance.getSize();
        }
        public Builder setSize(int value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }

        @Override
        public String getMinZoom() {
            return instance.getMinZoom();
        }
        @Override
        public ByteString getMinZoomBytes() {
            return instance.getMinZoomBytes();
        }
        public Builder setMinZoom(
                String value) {
            copyOnWrite();
            instance.setMinZoom(value);
            return this;
        }
        public Builder clearMinZoom() {
            copyOnWrite();
            instance.clearMinZoom();
            return this;
        }
        public Builder setMinZoomBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMinZoomBytes(value);
            return this;
        }

        @Override
        public String getMaxZoom() {
            return instance.getMaxZoom();
        }
        @Override
        public ByteString getMaxZoomBytes() {
            return instance.getMaxZoomBytes();
        }
        public Builder setMaxZoom(
                String value) {
            copyOnWrite();
            instance.setMaxZoom(value);
            return this;
        }
        public Builder clearMaxZoom() {
            copyOnWrite();
            instance.clearMaxZoom();
            return this;
        }
        public Builder setMaxZoomBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaxZoomBytes(value);
            return this;
        }


    }
}
