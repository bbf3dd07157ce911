/*
 * Provides a Kotlin DSL over a single MapPreferencesV1.Builder for building map preferences:
 * latitude, longitude, zoom and bearing, a string-to-boolean layers map and an int-keyed map of
 * BackgroundV1 values. Every property and function reads or writes that builder directly, so
 * whatever the block has set when _build runs is what the message contains. Instances are made
 * only through _create, which the mapPreferencesV1 and copy functions call. The map operations are
 * extension functions on DslMap whose third type argument is a proxy class, so put, set, remove,
 * putAll and clear resolve to the builder methods of the matching map.
 */
package com.selleza.indorroad

public object MapPreferencesV1Kt {
    /**
     * The private constructor means a Dsl exists only around a builder passed to _create; the Dsl
     * holds no state of its own beyond that builder.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.selleza.indorroad.MapPreferencesV1.Builder,
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.selleza.indorroad.MapPreferencesV1.Builder): Dsl =
                Dsl(builder)
        }

        /**
         * Builds from the shared builder; changes made to the Dsl after this call do not affect
         * the returned message.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.selleza.indorroad.MapPreferencesV1 =
            _builder.build()

        /**
         * `double latitude;`
         */
        public var latitude: kotlin.Double
            /**
             * Under proto3 rules an unset double field reads as 0.0.
             */
            @JvmName("getLatitude")
            get() = _builder.getLatitude()

            /**
             * The explicit JVM names keep the Java-visible accessor names getLatitude/setLatitude.
             */
            @JvmName("setLatitude")
            set(value) {
                _builder.setLatitude(value)
            }

        /**
         * `double latitude;`
         */
        public fun clearLatitude() {
            // Resets latitude to its default of 0.0.
            _builder.clearLatitude()
        }

        /**
         * `double longitude;`
         */
        public var longitude: kotlin.Double
            @JvmName("getLongitude")
            get() = _builder.getLongitude()

            @JvmName("setLongitude")
            set(value) {
                _builder.setLongitude(value)
            }

        /**
         * `double longitude;`
         */
        public fun clearLongitude() {
            // Resets longitude to 0.0, like the other clear functions do for their fields.
            _builder.clearLongitude()
        }

        /**
         * `double zoom;`
         */
        public var zoom: kotlin.Double
            /**
             * Zoom is a double, like latitude and longitude.
             */
            @JvmName("getZoom")
            get() = _builder.getZoom()

            @JvmName("setZoom")
            set(value) {
                _builder.setZoom(value)
            }

        /**
         * `double zoom;`
         */
        public fun clearZoom() {
            _builder.clearZoom()
        }

        /**
         * `float bearing;`
         */
        public var bearing: kotlin.Float
            /**
             * Bearing is a Float, unlike the three double fields above.
             */
            @JvmName("getBearing")
            get() = _builder.getBearing()

            @JvmName("setBearing")
            set(value) {
                _builder.setBearing(value)
            }

        /**
         * `float bearing;`
         */
        public fun clearBearing() {
            // Resets bearing to 0.0f.
            _builder.clearBearing()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class LayersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * `map<string, bool> layers;`
         */
         public val layers: com.google.protobuf.kotlin.DslMap<
            kotlin.String,
            kotlin.Boolean,
            LayersProxy
        >
            /**
             * Each read wraps the builder's current layers map in a new DslMap; entries are
             * changed only through the extension functions below.
             */
            @kotlin.jvm.JvmSynthetic
            @JvmName("getLayersMap")
            get() = com.google.protobuf.kotlin.DslMap(
                _builder.getLayersMap()
            )
        /**
         * `map<string, bool> layers;`
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("putLayers")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, LayersProxy>.put(key: kotlin.String, value: kotlin.Boolean) {
               // Putting an existing key replaces its value: layers["roads"] = true then
               // layers["roads"] = false leaves one entry, "roads" -> false.
               _builder.putLayers(key, value)
           }
           /**
            * `map<string, bool> layers;`
            */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("setLayers")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, LayersProxy>.set(key: kotlin.String, value: kotlin.Boolean) {
               // Enables the indexing form layers[key] = value by delegating to put.
               put(key, value)
           }
           /**
            * `map<string, bool> layers;`
            */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("removeLayers")
          public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, LayersProxy>.remove(key: kotlin.String) {
               // Removes only the given key from the layers map.
               _builder.removeLayers(key)
           }
           /**
            * `map<string, bool> layers;`
            */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("putAllLayers")
          public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, LayersProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) {
               // Merges into the existing entries rather than replacing the map; keys already
               // present take the values from the argument.
               _builder.putAllLayers(map)
           }
           /**
            * `map<string, bool> layers;`
            */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("clearLayers")
          public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, LayersProxy>.clear() {
               // Empties only layers; backgrounds and the scalar fields are unchanged.
               _builder.clearLayers()
           }


        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class BackgroundsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * `map<int32, .com.selleza.indorroad.BackgroundV1> backgrounds;`
         */
         public val backgrounds: com.google.protobuf.kotlin.DslMap<
            kotlin.Int,
            com.selleza.indorroad.BackgroundV1,
            BackgroundsProxy
        >
            /**
             * Wraps the builder's int32-keyed backgrounds map in a new DslMap on each read.
             */
            @kotlin.jvm.JvmSynthetic
            @JvmName("getBackgroundsMap")
            get() = com.google.protobuf.kotlin.DslMap(
                _builder.getBackgroundsMap()
            )
        /**
         * `map<int32, .com.selleza.indorroad.BackgroundV1> backgrounds;`
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("putBackgrounds")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, com.selleza.indorroad.BackgroundV1, BackgroundsProxy>.put(key: kotlin.Int, value: com.selleza.indorroad.BackgroundV1) {
               // An existing key is replaced: two puts to key 1 leave one BackgroundV1, the
               // second.
               _builder.putBackgrounds(key, value)
           }
           /**
            * `map<int32, .com.selleza.indorroad.BackgroundV1> backgrounds;`
            */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("setBackgrounds")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.Int, com.selleza.indorroad.BackgroundV1, BackgroundsProxy>.set(key: kotlin.Int, value: com.selleza.indorroad.BackgroundV1) {
               // Indexing form backgrounds[key] = value, delegating to put.
               put(key, value)
           }
           /**
            * `map<int32, .com.selleza.indorroad.BackgroundV1> backgrounds;`
            */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("removeBackgrounds")
          public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, com.selleza.indorroad.BackgroundV1, BackgroundsProxy>.remove(key: kotlin.Int) {
               // Removes only the entry for this key.
               _builder.removeBackgrounds(key)
           }
           /**
            * `map<int32, .com.selleza.indorroad.BackgroundV1> backgrounds;`
            */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("putAllBackgrounds")
          public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, com.selleza.indorroad.BackgroundV1, BackgroundsProxy>.putAll(map: kotlin.collections.Map<kotlin.Int, com.selleza.indorroad.BackgroundV1>) {
               // Merges the given entries into backgrounds, overwriting equal keys.
               _builder.putAllBackgrounds(map)
           }
           /**
            * `map<int32, .com.selleza.indorroad.BackgroundV1> backgrounds;`
            */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("clearBackgrounds")
          public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, com.selleza.indorroad.BackgroundV1, BackgroundsProxy>.clear() {
               // Empties only the backgrounds map.
               _builder.clearBackgrounds()
           }

    }
}
