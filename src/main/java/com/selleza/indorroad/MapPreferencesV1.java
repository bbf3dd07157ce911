package com.selleza.indorroad;

public final class MapPreferencesV1 extends
        com.google.protobuf.GeneratedMessageLite<
                com.selleza.indorroad.MapPreferencesV1, com.selleza.indorroad.MapPreferencesV1.Builder> implements
        com.selleza.indorroad.MapPreferencesV1OrBuilder {
    private MapPreferencesV1() {
    }

    public static final int LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;

    @java.lang.Override
    public double getLatitude() {
        return latitude_;
    }

    /**
     * <code>double latitude = 1;</code>
     */
    private void setLatitude(double value) {

        latitude_ = value;
    }

    /**
     * <code>double latitude = 1;</code>
     */
    private void clearLatitude() {

        latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;

    private double longitude_;

    @java.lang.Override
    public double getLongitude() {
        return longitude_;
    }

    /**
     * <code>double longitude = 2;</code>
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

    @java.lang.Override
    public double getZoom() {
        return zoom_;
    }

    /**
     * <code>double zoom = 3;</code>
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

    @java.lang.Override
    public float getBearing() {
        return bearing_;
    }

    /**
     * <code>float bearing = 4;</code>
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

    private
    static final class LayersDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<String, Boolean>
                defaultEntry = com.google.protobuf.MapEntryLite
                .<String, Boolean>newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.BOOL,
                        false);
    }

    private com.google.protobuf.MapFieldLite<String, Boolean> layers_ =
            com.google.protobuf.MapFieldLite.emptyMapField();

    private com.google.protobuf.MapFieldLite<String, Boolean> internalGetLayers() {
        return layers_;
    }

    private com.google.protobuf.MapFieldLite<String, Boolean> internalGetMutableLayers() {
        if (!layers_.isMutable()) {
            layers_ = layers_.mutableCopy();
        }
        return layers_;
    }

    @java.lang.Override

    public int getLayersCount() {
        return internalGetLayers().size();
    }

    /**
     * <code>map&lt;string, bool&gt; layers = 5;</code>
     */

    @Override
    public boolean containsLayers(
            String key) {
        
        key.getClass();
        return internalGetLayers().containsKey(key);
    }

    @Override
    @java.lang.Deprecated

    public java.util.Map<String, Boolean> getLayers() {
        return getLayersMap();
    }

    /**
     * <code>map&lt;string, bool&gt; layers = 5;</code>
     */

    @Override
    public java.util.Map<String, Boolean> getLayersMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetLayers());
    }

    /**
     * <code>map&lt;string, bool&gt; layers = 5;</code>
     */

    @Override
    public boolean getLayersOrDefault(
            String key,
            boolean defaultValue) {
        
        key.getClass();
        java.util.Map<String, Boolean> map =
                internalGetLayers();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, bool&gt; layers = 5;</code>
     */

    @Override
    public boolean getLayersOrThrow(
            String key) {
        
        key.getClass();
        java.util.Map<String, Boolean> map =
                internalGetLayers();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<String, Boolean> getMutableLayersMap() {
        return internalGetMutableLayers();
    }

    public static final int BACKGROUNDS_FIELD_NUMBER = 6;

    private
    static final class BackgroundsDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<Integer, BackgroundV1>
                defaultEntry = com.google.protobuf.MapEntryLite
                .<Integer, BackgroundV1>newDefaultInstance(com.google.protobuf.WireFormat.FieldType.INT32,
                        0,
                        com.google.protobuf.WireFormat.FieldType.MESSAGE,
                        BackgroundV1.getDefaultInstance());
    }

    private com.google.protobuf.MapFieldLite<Integer, BackgroundV1> backgrounds_ =
            com.google.protobuf.MapFieldLite.emptyMapField();

    private com.google.protobuf.MapFieldLite<Integer, BackgroundV1> internalGetBackgrounds() {
        return backgrounds_;
    }

    private com.google.protobuf.MapFieldLite<Integer, BackgroundV1> internalGetMutableBackgrounds() {
        if (!backgrounds_.isMutable()) {
            backgrounds_ = backgrounds_.mutableCopy();
        }
        return backgrounds_;
    }

    @java.lang.Override

    public int getBackgroundsCount() {
        return internalGetBackgrounds().size();
    }

    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
     */

    @Override
    public boolean containsBackgrounds(
            int key) {


        return internalGetBackgrounds().containsKey(key);
    }

    @Override
    @java.lang.Deprecated

    public java.util.Map<Integer, BackgroundV1> getBackgrounds() {
        return getBackgroundsMap();
    }

    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
     */

    @Override
    public java.util.Map<Integer, BackgroundV1> getBackgroundsMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetBackgrounds());
    }

    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
     */

    @Override
    public BackgroundV1 getBackgroundsOrDefault(
            int key,
            com.selleza.indorroad.BackgroundV1 defaultValue) {


            java.util.Map<Integer, BackgroundV1> map =
                    internalGetBackgrounds();
            return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
     */

    @Override
    public BackgroundV1 getBackgroundsOrThrow(
            int key) {


            java.util.Map<Integer, BackgroundV1> map =
                    internalGetBackgrounds();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
    }

    private java.util.Map<Integer, BackgroundV1> getMutableBackgroundsMap() {
        return internalGetMutableBackgrounds();
    }

    public static MapPreferencesV1 parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MapPreferencesV1 parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapPreferencesV1 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MapPreferencesV1 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapPreferencesV1 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MapPreferencesV1 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapPreferencesV1 parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MapPreferencesV1 parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapPreferencesV1 parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MapPreferencesV1 parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapPreferencesV1 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MapPreferencesV1 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.selleza.indorroad.MapPreferencesV1.Builder newBuilder() {
        return (com.selleza.indorroad.MapPreferencesV1.Builder)
                DEFAULT_INSTANCE.createBuilder();
    }

    public static com.selleza.indorroad.MapPreferencesV1.Builder newBuilder(
            MapPreferencesV1 prototype) {
        return (Builder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.selleza.indorroad.MapPreferencesV1}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MapPreferencesV1, com.selleza.indorroad.MapPreferencesV1.Builder> implements
            com.selleza.indorroad.MapPreferencesV1OrBuilder {
        // Construct using com.selleza.indorroad.MapPreferencesV1.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>double latitude = 1;</code>
         */

        @java.lang.Override
        public double getLatitude() {
            return instance.getLatitude();
        }

        /**
         * <code>double latitude = 1;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder setLatitude(double value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }

        /**
         * <code>double latitude = 1;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder clearLatitude() {
            copyOnWrite();
            instance.clearLatitude();
            return this;
        }

        /**
         * <code>double longitude = 2;</code>
         */

        @java.lang.Override
        public double getLongitude() {
            return instance.getLongitude();
        }

        /**
         * <code>double longitude = 2;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder setLongitude(double value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }

        /**
         * <code>double longitude = 2;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder clearLongitude() {
            copyOnWrite();
            instance.clearLongitude();
            return this;
        }

        /**
         * <code>double zoom = 3;</code>
         */

        @java.lang.Override
        public double getZoom() {
            return instance.getZoom();
        }

        /**
         * <code>double zoom = 3;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder setZoom(double value) {
            copyOnWrite();
            instance.setZoom(value);
            return this;
        }

        /**
         * <code>double zoom = 3;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder clearZoom() {
            copyOnWrite();
            instance.clearZoom();
            return this;
        }

        /**
         * <code>float bearing = 4;</code>
         */

        @java.lang.Override
        public float getBearing() {
            return instance.getBearing();
        }

        /**
         * <code>float bearing = 4;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder setBearing(float value) {
            copyOnWrite();
            instance.setBearing(value);
            return this;
        }

        /**
         * <code>float bearing = 4;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder clearBearing() {
            copyOnWrite();
            instance.clearBearing();
            return this;
        }


        /**
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        @java.lang.Override
        public int getLayersCount() {
            return instance.getLayersMap().size();
        }

        /**
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        @java.lang.Override

        public boolean containsLayers(
                String key) {
            
            key.getClass();
            return instance.getLayersMap().containsKey(key);
        }

        /**
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder clearLayers() {
            copyOnWrite();
            instance.getMutableLayersMap().clear();
            return this;
        }

        /**
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */

        public com.selleza.indorroad.MapPreferencesV1.Builder removeLayers(
                String key) {
            
            key.getClass();
            copyOnWrite();
            instance.getMutableLayersMap().remove(key);
            return this;
        }

        @java.lang.Deprecated

        @Override
        public java.util.Map<String, Boolean> getLayers() {
            return getLayersMap();
        }

        /**
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        @java.lang.Override
        public java.util.Map<String, Boolean> getLayersMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getLayersMap());
        }

        /**
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        @java.lang.Override

        public boolean getLayersOrDefault(
                String key,
                boolean defaultValue) {
            
            key.getClass();
            java.util.Map<String, Boolean> map =
                    instance.getLayersMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        @java.lang.Override

        public boolean getLayersOrThrow(
                String key) {
            
            key.getClass();
            java.util.Map<String, Boolean> map =
                    instance.getLayersMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder putLayers(
                String key,
                boolean value) {
            key.getClass();
            copyOnWrite();
            instance.getMutableLayersMap().put(key, value);
            return this;
        }

        /**
         * <code>map&lt;string, bool&gt; layers = 5;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder putAllLayers(
                java.util.Map<String, Boolean> values) {
            copyOnWrite();
            instance.getMutableLayersMap().putAll(values);
            return this;
        }


        /**
         * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
         */
        @java.lang.Override
        public int getBackgroundsCount() {
            return instance.getBackgroundsMap().size();
        }

        /**
         * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
         */
        @java.lang.Override

        public boolean containsBackgrounds(
                int key) {


            return instance.getBackgroundsMap().containsKey(key);
        }

        /**
         * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder clearBackgrounds() {
            copyOnWrite();
            instance.getMutableBackgroundsMap().clear();
            return this;
        }

        /**
         * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
         */

        public com.selleza.indorroad.MapPreferencesV1.Builder removeBackgrounds(
                int key) {


            copyOnWrite();
            instance.getMutableBackgroundsMap().remove(key);
            return this;
        }

        @java.lang.Deprecated

        @Override
        public java.util.Map<Integer, BackgroundV1> getBackgrounds() {
            return getBackgroundsMap();
        }

        /**
         * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
         */
        @java.lang.Override
        public java.util.Map<Integer, BackgroundV1> getBackgroundsMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getBackgroundsMap());
        }

        /**
         * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
         */
        @java.lang.Override

        public BackgroundV1 getBackgroundsOrDefault(
                int key,
                BackgroundV1 defaultValue) {


            java.util.Map<Integer, BackgroundV1> map =
                    instance.getBackgroundsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
         */
        @java.lang.Override

        public BackgroundV1 getBackgroundsOrThrow(
                int key) {


            java.util.Map<Integer, BackgroundV1> map =
                    instance.getBackgroundsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder putBackgrounds(
                int key,
                BackgroundV1 value) {

            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableBackgroundsMap().put(key, value);
            return this;
        }

        /**
         * <code>map&lt;int32, .com.selleza.indorroad.BackgroundV1&gt; backgrounds = 6;</code>
         */
        public com.selleza.indorroad.MapPreferencesV1.Builder putAllBackgrounds(
                java.util.Map<Integer, BackgroundV1> values) {
            copyOnWrite();
            instance.getMutableBackgroundsMap().putAll(values);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MapPreferencesV1();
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
                        "backgrounds_",
                        BackgroundsDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0002\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000" +
                                "\u0004\u0001\u00052\u00062";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.selleza.indorroad.MapPreferencesV1> parser = PARSER;
                if (parser == null) {
                    synchronized (com.selleza.indorroad.MapPreferencesV1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.selleza.indorroad.MapPreferencesV1>(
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


    private static final com.selleza.indorroad.MapPreferencesV1 DEFAULT_INSTANCE;

    static {
        MapPreferencesV1 defaultInstance = new MapPreferencesV1();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MapPreferencesV1.class, defaultInstance);
    }

    public static MapPreferencesV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MapPreferencesV1> PARSER;

    public static com.google.protobuf.Parser<MapPreferencesV1> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
