package com.selleza.indorroad;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code MapPreferencesV2}
 */
public final class MapPreferencesV2 extends
        com.google.protobuf.GeneratedMessageLite<
                MapPreferencesV2, MapPreferencesV2.Builder> implements
        // @@protoc_insertion_point(message_implements:MapPreferencesV2)
        MapPreferencesV2OrBuilder {
    private MapPreferencesV2() {
        activeBackgroundName_ = "";
    }

    /**
     * Protobuf enum {@code MapPreferencesV2.MapBackgroundTypeV2}
     */
    public enum MapBackgroundTypeV2
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UNSPECIFIED = 0;</code>
         */
        UNSPECIFIED(0),
        /**
         * <code>OFFLINE = 1;</code>
         */
        OFFLINE(1),
        /**
         * <code>ONLINE = 2;</code>
         */
        ONLINE(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNSPECIFIED = 0;</code>
         */
        public static final int UNSPECIFIED_VALUE = 0;
        /**
         * <code>OFFLINE = 1;</code>
         */
        public static final int OFFLINE_VALUE = 1;
        /**
         * <code>ONLINE = 2;</code>
         */
        public static final int ONLINE_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MapBackgroundTypeV2 valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static MapBackgroundTypeV2 forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSPECIFIED;
                case 1:
                    return OFFLINE;
                case 2:
                    return ONLINE;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MapBackgroundTypeV2>
                internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                MapBackgroundTypeV2> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<MapBackgroundTypeV2>() {
                    public MapBackgroundTypeV2 findValueByNumber(int number) {
                        return MapBackgroundTypeV2.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
            return MapBackgroundTypeV2Verifier.INSTANCE;
        }

        private static final class MapBackgroundTypeV2Verifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new MapBackgroundTypeV2Verifier();

            @Override
            public boolean isInRange(int number) {
                return MapBackgroundTypeV2.forNumber(number) != null;
            }
        };

        private final int value;

        private MapBackgroundTypeV2(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:MapPreferencesV2.MapBackgroundTypeV2)
    }

    public static final int LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;

    /**
     * <pre>
     * Map camera position
     * </pre>
     * <p>
     * <code>double latitude = 1;</code>
     *
     * @return The latitude.
     */
    @Override
    public double getLatitude() {
        return latitude_;
    }

    /**
     * <pre>
     * Map camera position
     * </pre>
     * <p>
     * <code>double latitude = 1;</code>
     *
     * @param value The latitude to set.
     */
    private void setLatitude(double value) {

        latitude_ = value;
    }

    /**
     * <pre>
     * Map camera position
     * </pre>
     * <p>
     * <code>double latitude = 1;</code>
     */
    private void clearLatitude() {

        latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;

    /**
     * <code>double longitude = 2;</code>
     *
     * @return The longitude.
     */
    @Override
    public double getLongitude() {
        return longitude_;
    }

    /**
     * <code>double longitude = 2;</code>
     *
     * @param value The longitude to set.
     */
    private void setLongitude(double value) {

        longitude_ = value;
    }

    /**
     * <code>double longitude = 2;</code>
     */
    private void clearLongitude() {

        longitude_ = 0D;
    }

    public static final int ZOOM_FIELD_NUMBER = 3;
    private double zoom_;

    /**
     * <code>double zoom = 3;</code>
     *
     * @return The zoom.
     */
    @Override
    public double getZoom() {
        return zoom_;
    }

    /**
     * <code>double zoom = 3;</code>
     *
     * @param value The zoom to set.
     */
    private void setZoom(double value) {

        zoom_ = value;
    }

    /**
     * <code>double zoom = 3;</code>
     */
    private void clearZoom() {

        zoom_ = 0D;
    }

    public static final int BEARING_FIELD_NUMBER = 4;
    private float bearing_;

    /**
     * <code>float bearing = 4;</code>
     *
     * @return The bearing.
     */
    @Override
    public float getBearing() {
        return bearing_;
    }

    /**
     * <code>float bearing = 4;</code>
     *
     * @param value The bearing to set.
     */
    private void setBearing(float value) {

        bearing_ = value;
    }

    /**
     * <code>float bearing = 4;</code>
     */
    private void clearBearing() {

        bearing_ = 0F;
    }

    public static final int LAYERS_FIELD_NUMBER = 5;
    private static final class LayersDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                String, Boolean> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<String, Boolean>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.BOOL,
                                false);
    }
    private com.google.protobuf.MapFieldLite<
            String, Boolean> layers_ =
            com.google.protobuf.MapFieldLite.emptyMapField();

    private com.google.protobuf.MapFieldLite<String, Boolean>
    internalGetLayers() {
        return layers_;
    }

    private com.google.protobuf.MapFieldLite<String, Boolean>
    internalGetMutableLayers() {
        if (!layers_.isMutable()) {
            layers_ = layers_.mutableCopy();
        }
        return layers_;
    }

    @Override
    public int getLayersCount() {
        return internalGetLayers().size();
    }

    /**
     * <pre>
     * Overlays: key - assets file name, value - selected or not
     * </pre>
     * <p>
     * <code>map&lt;string, bool&gt; layers = 5;</code>
     */
    @Override

    public boolean containsLayers(
            String key) {
        key.getClass();
        return internalGetLayers().containsKey(key);
    }

    /**
     * Use {@link #getLayersMap()} instead.
     */
    @Override
    @Deprecated

    public java.util.Map<String, Boolean> getLayers() {
        return getLayersMap();
    }

    /**
     * <pre>
     * Overlays: key - assets file name, value - selected or not
     * </pre>
     * <p>
     * <code>map&lt;string, bool&gt; layers = 5;</code>
     */
    @Override

    public java.util.Map<String, Boolean> getLayersMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetLayers());
    }

    /**
     * <pre>
     * Overlays: key - assets file name, value - selected or not
     * </pre>
     * <p>
     * <code>map&lt;string, bool&gt; layers = 5;</code>
     */
    @Override

    public boolean getLayersOrDefault(
            String key,
            boolean defaultValue) {
        key.getClass();
        com.google.protobuf.MapFieldLite<String, Boolean> map =
                internalGetLayers();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * Overlays: key - assets file name, value - selected or not
     * </pre>
     * <p>
     * <code>map&lt;string, bool&gt; layers = 5;</code>
     */
    @Override

    public boolean getLayersOrThrow(
            String key) {
        key.getClass();
        com.google.protobuf.MapFieldLite<String, Boolean> map =
                internalGetLayers();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<String, Boolean> getMutableLayersMap() {
        return internalGetMutableLayers();
    }

    public static final int ACTIVE_BACKGROUND_TYPE_FIELD_NUMBER = 6;
    private int activeBackgroundType_;

    /**
     * <pre>
     * Active background type
     * </pre>
     * <p>
     * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
     *
     * @return The enum numeric value on the wire for activeBackgroundType.
     */
    @Override
    public int getActiveBackgroundTypeValue() {
        return activeBackgroundType_;
    }

    /**
     * <pre>
     * Active background type
     * </pre>
     * <p>
     * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
     *
     * @return The activeBackgroundType.
     */
    @Override
    public MapBackgroundTypeV2 getActiveBackgroundType() {
        MapBackgroundTypeV2 result = MapBackgroundTypeV2.forNumber(activeBackgroundType_);
        return result == null ? MapBackgroundTypeV2.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Active background type
     * </pre>
     * <p>
     * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
     *
     * @param value The enum numeric value on the wire for activeBackgroundType to set.
     */
    private void setActiveBackgroundTypeValue(int value) {
        activeBackgroundType_ = value;
    }

    /**
     * <pre>
     * Active background type
     * </pre>
     * <p>
     * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
     *
     * @param value The activeBackgroundType to set.
     */
    private void setActiveBackgroundType(MapBackgroundTypeV2 value) {
        activeBackgroundType_ = value.getNumber();

    }

    /**
     * <pre>
     * Active background type
     * </pre>
     * <p>
     * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
     */
    private void clearActiveBackgroundType() {

        activeBackgroundType_ = 0;
    }

    public static final int ACTIVE_BACKGROUND_NAME_FIELD_NUMBER = 7;
    private String activeBackgroundName_;

    /**
     * <pre>
     * Active background name
     * </pre>
     * <p>
     * <code>string active_background_name = 7;</code>
     *
     * @return The activeBackgroundName.
     */
    @Override
    public String getActiveBackgroundName() {
        return activeBackgroundName_;
    }

    /**
     * <pre>
     * Active background name
     * </pre>
     * <p>
     * <code>string active_background_name = 7;</code>
     *
     * @return The bytes for activeBackgroundName.
     */
    @Override
    public com.google.protobuf.ByteString
    getActiveBackgroundNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(activeBackgroundName_);
    }

    /**
     * <pre>
     * Active background name
     * </pre>
     * <p>
     * <code>string active_background_name = 7;</code>
     *
     * @param value The activeBackgroundName to set.
     */
    private void setActiveBackgroundName(
            String value) {
        value.getClass();

        activeBackgroundName_ = value;
    }

    /**
     * <pre>
     * Active background name
     * </pre>
     * <p>
     * <code>string active_background_name = 7;</code>
     */
    private void clearActiveBackgroundName() {

        activeBackgroundName_ = getDefaultInstance().getActiveBackgroundName();
    }

    /**
     * <pre>
     * Active background name
     * </pre>
     * <p>
     * <code>string active_background_name = 7;</code>
     *
     * @param value The bytes for activeBackgroundName to set.
     */
    private void setActiveBackgroundNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        activeBackgroundName_ = value.toStringUtf8();

    }

    public static final int BACKGROUNDS_FIELD_NUMBER = 8;
    private static final class BackgroundsDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                Integer, BackgroundV2> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Integer, BackgroundV2>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.INT32,
                                0,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                BackgroundV2.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
            Integer, BackgroundV2> backgrounds_ =
            com.google.protobuf.MapFieldLite.emptyMapField();

    private com.google.protobuf.MapFieldLite<Integer, BackgroundV2>
    internalGetBackgrounds() {
        return backgrounds_;
    }

    private com.google.protobuf.MapFieldLite<Integer, BackgroundV2>
    internalGetMutableBackgrounds() {
        if (!backgrounds_.isMutable()) {
            backgrounds_ = backgrounds_.mutableCopy();
        }
        return backgrounds_;
    }

    @Override
    public int getBackgroundsCount() {
        return internalGetBackgrounds().size();
    }

    /**
     * <pre>
     * Available backgrounds
     * key - id, value - background
     * </pre>
     * <p>
     * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
     */
    @Override

    public boolean containsBackgrounds(
            int key) {

        return internalGetBackgrounds().containsKey(key);
    }

    /**
     * Use {@link #getBackgroundsMap()} instead.
     */
    @Override
    @Deprecated

    public java.util.Map<Integer, BackgroundV2> getBackgrounds() {
        return getBackgroundsMap();
    }

    /**
     * <pre>
     * Available backgrounds
     * key - id, value - background
     * </pre>
     * <p>
     * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
     */
    @Override

    public java.util.Map<Integer, BackgroundV2> getBackgroundsMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetBackgrounds());
    }

    /**
     * <pre>
     * Available backgrounds
     * key - id, value - background
     * </pre>
     * <p>
     * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
     */
    @Override

    public BackgroundV2 getBackgroundsOrDefault(
            int key,
            BackgroundV2 defaultValue) {

        com.google.protobuf.MapFieldLite<Integer, BackgroundV2> map =
                internalGetBackgrounds();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * Available backgrounds
     * key - id, value - background
     * </pre>
     * <p>
     * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
     */
    @Override

    public BackgroundV2 getBackgroundsOrThrow(
            int key) {

        com.google.protobuf.MapFieldLite<Integer, BackgroundV2> map =
                internalGetBackgrounds();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<Integer, BackgroundV2>
    getMutableBackgroundsMap() {
        return internalGetMutableBackgrounds();
    }

    public static final int MAX_ARCHIVE_SIZE_FIELD_NUMBER = 9;
    private long maxArchiveSize_;

    /**
     * <code>int64 max_archive_size = 9;</code>
     *
     * @return The maxArchiveSize.
     */
    @Override
    public long getMaxArchiveSize() {
        return maxArchiveSize_;
    }

    /**
     * <code>int64 max_archive_size = 9;</code>
     *
     * @param value The maxArchiveSize to set.
     */
    private void setMaxArchiveSize(long value) {

        maxArchiveSize_ = value;
    }

    /**
     * <code>int64 max_archive_size = 9;</code>
     */
    private void clearMaxArchiveSize() {

        maxArchiveSize_ = 0L;
    }

    public static MapPreferencesV2 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MapPreferencesV2 parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapPreferencesV2 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MapPreferencesV2 parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapPreferencesV2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MapPreferencesV2 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapPreferencesV2 parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MapPreferencesV2 parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapPreferencesV2 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MapPreferencesV2 parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapPreferencesV2 parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MapPreferencesV2 parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MapPreferencesV2 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MapPreferencesV2}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MapPreferencesV2, Builder> implements
            // @@protoc_insertion_point(builder_implements:MapPreferencesV2)
            MapPreferencesV2OrBuilder {
        // Construct using MapPreferencesV2.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Map camera position
         * </pre>
         * <p>
         * <code>double latitude = 1;</code>
         *
         * @return The latitude.
         */
        @Override
        public double getLatitude() {
            return instance.getLatitude();
        }

        /**
         * <pre>
         * Map camera position
         * </pre>
         * <p>
         * <code>double latitude = 1;</code>
         *
         * @param value The latitude to set.
         */
        public Builder setLatitude(double value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }

        /**
         * <pre>
         * Map camera position
         * </pre>
         * <p>
         * <code>double latitude = 1;</code>
         */
        public Builder clearLatitude() {
            copyOnWrite();
            instance.clearLatitude();
            return this;
        }

        /**
         * <code>double longitude = 2;</code>
         *
         * @return The longitude.
         */
        @Override
        public double getLongitude() {
            return instance.getLongitude();
        }

        /**
         * <code>double longitude = 2;</code>
         *
         * @param value The longitude to set.
         */
        public Builder setLongitude(double value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }

        /**
         * <code>double longitude = 2;</code>
         */
        public Builder clearLongitude() {
            copyOnWrite();
            instance.clearLongitude();
            return this;
        }

        /**
         * <code>double zoom = 3;</code>
         *
         * @return The zoom.
         */
        @Override
        public double getZoom() {
            return instance.getZoom();
        }

        /**
         * <code>double zoom = 3;</code>
         *
         * @param value The zoom to set.
         */
        public Builder setZoom(double value) {
            copyOnWrite();
            instance.setZoom(value);
            return this;
        }

        /**
         * <code>double zoom = 3;</code>
         */
        public Builder clearZoom() {
            copyOnWrite();
            instance.clearZoom();
            return this;
        }

        /**
         * <code>float bearing = 4;</code>
         *
         * @return The bearing.
         */
        @Override
        public float getBearing() {
            return instance.getBearing();
        }

        /**
         * <code>float bearing = 4;</code>
         *
         * @param value The bearing to set.
         */
        public Builder setBearing(float value) {
            copyOnWrite();
            instance.setBearing(value);
            return this;
        }

        /**
         * <code>float bearing = 4;</code>
         */
        public Builder clearBearing() {
            copyOnWrite();
            instance.clearBearing();
            return this;
        }


        @Override
        public int getLayersCount() {
            return instance.getLayersMap().size();
        }

        /**
         * <pre>
         * Overlays: key - assets file name, value - selected or not
         * </pre>
         * <p>
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        @Override

        public boolean containsLayers(
                String key) {
            key.getClass();
            return instance.getLayersMap().containsKey(key);
        }

        public Builder clearLayers() {
            copyOnWrite();
            instance.getMutableLayersMap().clear();
            return this;
        }

        /**
         * <pre>
         * Overlays: key - assets file name, value - selected or not
         * </pre>
         * <p>
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */

        public Builder removeLayers(
                String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableLayersMap().remove(key);
            return this;
        }

        /**
         * Use {@link #getLayersMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, Boolean> getLayers() {
            return getLayersMap();
        }

        /**
         * <pre>
         * Overlays: key - assets file name, value - selected or not
         * </pre>
         * <p>
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        @Override
        public java.util.Map<String, Boolean> getLayersMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getLayersMap());
        }

        /**
         * <pre>
         * Overlays: key - assets file name, value - selected or not
         * </pre>
         * <p>
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        @Override

        public boolean getLayersOrDefault(
                String key,
                boolean defaultValue) {
            key.getClass();
            java.util.Map<String, Boolean> map =
                    instance.getLayersMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * Overlays: key - assets file name, value - selected or not
         * </pre>
         * <p>
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        @Override

        public boolean getLayersOrThrow(
                String key) {
            key.getClass();
            java.util.Map<String, Boolean> map =
                    instance.getLayersMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putLayers(
                String key,
                boolean value) {
            key.getClass();
            copyOnWrite();
            instance.getMutableLayersMap()
                    .put(key, value);
            return this;
        }

        public Builder putAllLayers(
                java.util.Map<String, Boolean> values) {
            copyOnWrite();
            instance.getMutableLayersMap()
                    .putAll(values);
            return this;
        }

        /**
         * <pre>
         * Active background type
         * </pre>
         * <p>
         * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
         *
         * @return The enum numeric value on the wire for activeBackgroundType.
         */
        @Override
        public int getActiveBackgroundTypeValue() {
            return instance.getActiveBackgroundTypeValue();
        }

        /**
         * <pre>
         * Active background type
         * </pre>
         * <p>
         * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
         *
         * @param value The enum numeric value on the wire for activeBackgroundType to set.
         * @return This builder for chaining.
         */
        public Builder setActiveBackgroundTypeValue(int value) {
            copyOnWrite();
            instance.setActiveBackgroundTypeValue(value);
            return this;
        }

        /**
         * <pre>
         * Active background type
         * </pre>
         * <p>
         * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
         *
         * @return The activeBackgroundType.
         */
        @Override
        public MapBackgroundTypeV2 getActiveBackgroundType() {
            return instance.getActiveBackgroundType();
        }

        /**
         * <pre>
         * Active background type
         * </pre>
         * <p>
         * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
         *
         * @param value The activeBackgroundType to set.
         * @return This builder for chaining.
         */
        public Builder setActiveBackgroundType(MapBackgroundTypeV2 value) {
            copyOnWrite();
            instance.setActiveBackgroundType(value);
            return this;
        }

        /**
         * <pre>
         * Active background type
         * </pre>
         * <p>
         * <code>.MapPreferencesV2.MapBackgroundTypeV2 active_background_type = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearActiveBackgroundType() {
            copyOnWrite();
            instance.clearActiveBackgroundType();
            return this;
        }

        /**
         * <pre>
         * Active background name
         * </pre>
         * <p>
         * <code>string active_background_name = 7;</code>
         *
         * @return The activeBackgroundName.
         */
        @Override
        public String getActiveBackgroundName() {
            return instance.getActiveBackgroundName();
        }

        /**
         * <pre>
         * Active background name
         * </pre>
         * <p>
         * <code>string active_background_name = 7;</code>
         *
         * @return The bytes for activeBackgroundName.
         */
        @Override
        public com.google.protobuf.ByteString
        getActiveBackgroundNameBytes() {
            return instance.getActiveBackgroundNameBytes();
        }

        /**
         * <pre>
         * Active background name
         * </pre>
         * <p>
         * <code>string active_background_name = 7;</code>
         *
         * @param value The activeBackgroundName to set.
         * @return This builder for chaining.
         */
        public Builder setActiveBackgroundName(
                String value) {
            copyOnWrite();
            instance.setActiveBackgroundName(value);
            return this;
        }

        /**
         * <pre>
         * Active background name
         * </pre>
         * <p>
         * <code>string active_background_name = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearActiveBackgroundName() {
            copyOnWrite();
            instance.clearActiveBackgroundName();
            return this;
        }

        /**
         * <pre>
         * Active background name
         * </pre>
         * <p>
         * <code>string active_background_name = 7;</code>
         *
         * @param value The bytes for activeBackgroundName to set.
         * @return This builder for chaining.
         */
        public Builder setActiveBackgroundNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setActiveBackgroundNameBytes(value);
            return this;
        }


        @Override
        public int getBackgroundsCount() {
            return instance.getBackgroundsMap().size();
        }

        /**
         * <pre>
         * Available backgrounds
         * key - id, value - background
         * </pre>
         * <p>
         * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
         */
        @Override

        public boolean containsBackgrounds(
                int key) {

            return instance.getBackgroundsMap().containsKey(key);
        }

        public Builder clearBackgrounds() {
            copyOnWrite();
            instance.getMutableBackgroundsMap().clear();
            return this;
        }

        /**
         * <pre>
         * Available backgrounds
         * key - id, value - background
         * </pre>
         * <p>
         * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
         */

        public Builder removeBackgrounds(
                int key) {


            copyOnWrite();
            instance.getMutableBackgroundsMap().remove(key);
            return this;
        }

        /**
         * Use {@link #getBackgroundsMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<Integer, BackgroundV2> getBackgrounds() {
            return getBackgroundsMap();
        }

        /**
         * <pre>
         * Available backgrounds
         * key - id, value - background
         * </pre>
         * <p>
         * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
         */
        @Override
        public java.util.Map<Integer, BackgroundV2> getBackgroundsMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getBackgroundsMap());
        }

        /**
         * <pre>
         * Available backgrounds
         * key - id, value - background
         * </pre>
         * <p>
         * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
         */
        @Override

        public BackgroundV2 getBackgroundsOrDefault(
                int key,
                BackgroundV2 defaultValue) {
            java.util.Map<Integer, BackgroundV2> map =
                    instance.getBackgroundsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * Available backgrounds
         * key - id, value - background
         * </pre>
         * <p>
         * <code>map&lt;int32, .BackgroundV2&gt; backgrounds = 8;</code>
         */
        @Override

        public BackgroundV2 getBackgroundsOrThrow(
                int key) {
            java.util.Map<Integer, BackgroundV2> map =
                    instance.getBackgroundsMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putBackgrounds(
                int key,
                BackgroundV2 value) {

            value.getClass();
            copyOnWrite();
            instance.getMutableBackgroundsMap()
                    .put(key, value);
            return this;
        }

        public Builder putAllBackgrounds(
                java.util.Map<Integer, BackgroundV2> values) {
            copyOnWrite();
            instance.getMutableBackgroundsMap()
                    .putAll(values);
            return this;
        }

        /**
         * <code>int64 max_archive_size = 9;</code>
         *
         * @return The maxArchiveSize.
         */
        @Override
        public long getMaxArchiveSize() {
            return instance.getMaxArchiveSize();
        }

        /**
         * <code>int64 max_archive_size = 9;</code>
         *
         * @param value The maxArchiveSize to set.
         * @return This builder for chaining.
         */
        public Builder setMaxArchiveSize(long value) {
            copyOnWrite();
            instance.setMaxArchiveSize(value);
            return this;
        }

        /**
         * <code>int64 max_archive_size = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMaxArchiveSize() {
            copyOnWrite();
            instance.clearMaxArchiveSize();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:MapPreferencesV2)
    }
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MapPreferencesV2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "latitude_",
                        "longitude_",
                        "zoom_",
                        "bearing_",
                        "layers_",
                        LayersDefaultEntryHolder.defaultEntry,
                        "activeBackgroundType_",
                        "activeBackgroundName_",
                        "backgrounds_",
                        BackgroundsDefaultEntryHolder.defaultEntry,
                        "maxArchiveSize_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0002\u0000\u0000\u0001\u0000\u0002\u0000" +
                                "\u0003\u0000\u0004\u0001\u00052\u0006\f\u0007\u0208\b2\t\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MapPreferencesV2> parser = PARSER;
                if (parser == null) {
                    synchronized (MapPreferencesV2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MapPreferencesV2>(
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


    // @@protoc_insertion_point(class_scope:MapPreferencesV2)
    private static final MapPreferencesV2 DEFAULT_INSTANCE;

    static {
        MapPreferencesV2 defaultInstance = new MapPreferencesV2();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MapPreferencesV2.class, defaultInstance);
    }

    public static MapPreferencesV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MapPreferencesV2> PARSER;

    public static com.google.protobuf.Parser<MapPreferencesV2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
