package com.selleza.indorroad;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

public final class IndorRoadPreferences
    extends
    GeneratedMessageLite<IndorRoadPreferences, IndorRoadPreferences.Builder> implements
    IndorRoadPreferencesOrBuilder {

  private IndorRoadPreferences() {
  }

  public static final int EXPORT_START_TIME_FIELD_NUMBER = 1;
  private long exportStartTime_;

  @Override
  public long getExportStartTime() {
    return exportStartTime_;
  }

  private void setExportStartTime(long value) {
    exportStartTime_ = value;
  }

  private void clearExportStartTime() {
    exportStartTime_ = 0;
  }

  public static final int EXPORT_ERROR_FIELD_NUMBER = 2;
  private String exportError_ = "";

  @Override
  public String getExportError() {
    return exportError_;
  }

  @Override
  public ByteString getExportErrorBytes() {
    return ByteString.copyFromUtf8(exportError_);
  }

  private void setExportError(
      String value) {
    Objects.requireNonNull(value);
    exportError_ = value;
  }

  private void clearExportError() {

    exportError_ = getDefaultInstance().getExportError();
  }

  private void setExportErrorBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    exportError_ = value.toStringUtf8();
  }

  public static final int EXPORT_PROJECT_ID_FIELD_NUMBER = 3;
  private int exportProjectId_;

  @Override
  public int getExportProjectId() {
    return exportProjectId_;
  }

  private void setExportProjectId(int value) {
    exportProjectId_ = value;
  }

  private void clearExportProjectId() {
    exportProjectId_ = 0;
  }

  public static final int EXPORT_ROAD_ID_FIELD_NUMBER = 4;
  private int exportRoadId_;

  @Override
  public int getExportRoadId() {
    return exportRoadId_;
  }

  private void setExportRoadId(int value) {
    exportRoadId_ = value;
  }

  private void clearExportRoadId() {
    exportRoadId_ = 0;
  }

  public static final int IMPORT_ERROR_FIELD_NUMBER = 5;
  private String importError_ = "";

  @Override
  public String getImportError() {
    return importError_;
  }

  @Override
  public ByteString getImportErrorBytes() {
    return ByteString.copyFromUtf8(importError_);
  }

  private void setImportError(
      String value) {
    Objects.requireNonNull(value);
    importError_ = value;
  }

  private void clearImportError() {

    importError_ = getDefaultInstance().getImportError();
  }

  private void setImportErrorBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    importError_ = value.toStringUtf8();
  }

  public static final int HAS_ROAD_OBJECTS_DUPLICATES_FIELD_NUMBER = 6;
  private boolean hasRoadObjectsDuplicates_;

  @Override
  public boolean getHasRoadObjectsDuplicates() {
    return hasRoadObjectsDuplicates_;
  }

  private void setHasRoadObjectsDuplicates(boolean value) {
    hasRoadObjectsDuplicates_ = value;
  }

  private void clearHasRoadObjectsDuplicates() {
    hasRoadObjectsDuplicates_ = false;
  }

  public static final int SELECTED_ROADS_FIELD_NUMBER = 7;
  private static final class SelectedRoadsDefaultEntryHolder {
    static final MapEntryLite<Integer, Integer> defaultEntry =
        MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.INT32,
            0,
            WireFormat.FieldType.INT32,
            0);
  }
  private MapFieldLite<Integer, Integer> selectedRoads_ = MapFieldLite.emptyMapField();
  private MapFieldLite<Integer, Integer>
  internalGetSelectedRoads() {
    return selectedRoads_;
  }
  private MapFieldLite<Integer, Integer>
  internalGetMutableSelectedRoads() {
    if (!selectedRoads_.isMutable()) {
      selectedRoads_ = selectedRoads_.mutableCopy();
    }
    return selectedRoads_;
  }

  @Override
  public int getSelectedRoadsCount() {
    return internalGetSelectedRoads().size();
  }
  @Override
  public boolean containsSelectedRoads(
      int key) {

    return internalGetSelectedRoads().containsKey(key);
  }

  @Override
  @Deprecated
  public Map<Integer, Integer> getSelectedRoads() {
    return getSelectedRoadsMap();
  }

  @Override
  public Map<Integer, Integer> getSelectedRoadsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetSelectedRoads());
  }

  @Override
  public int getSelectedRoadsOrDefault(
      int key,
      int defaultValue) {

    Map<Integer, Integer> map = internalGetSelectedRoads();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  @Override
  public int getSelectedRoadsOrThrow(
      int key) {

    Map<Integer, Integer> map = internalGetSelectedRoads();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private Map<Integer, Integer>
  getMutableSelectedRoadsMap() {
    return internalGetMutableSelectedRoads();
  }

  public static IndorRoadPreferences parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IndorRoadPreferences parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IndorRoadPreferences parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IndorRoadPreferences parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IndorRoadPreferences parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IndorRoadPreferences parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IndorRoadPreferences parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IndorRoadPreferences parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static IndorRoadPreferences parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IndorRoadPreferences parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IndorRoadPreferences parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IndorRoadPreferences parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IndorRoadPreferences prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          IndorRoadPreferences, Builder> implements
      IndorRoadPreferencesOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getExportStartTime() {
      return instance.getExportStartTime();
    }

    public Builder setExportStartTime(long value) {
      copyOnWrite();
      instance.setExportStartTime(value);
      return this;
    }

    public Builder clearExportStartTime() {
      copyOnWrite();
      instance.clearExportStartTime();
      return this;
    }

    @Override
    public String getExportError() {
      return instance.getExportError();
    }

    @Override
    public ByteString getExportErrorBytes() {
      return instance.getExportErrorBytes();
    }

    public Builder setExportError(
        String value) {
      copyOnWrite();
      instance.setExportError(value);
      return this;
    }

    public Builder clearExportError() {
      copyOnWrite();
      instance.clearExportError();
      return this;
    }

    public Builder setExportErrorBytes(
        ByteString value) {
      copyOnWrite();
      instance.setExportErrorBytes(value);
      return this;
    }

    @Override
    public int getExportProjectId() {
      return instance.getExportProjectId();
    }

    public Builder setExportProjectId(int value) {
      copyOnWrite();
      instance.setExportProjectId(value);
      return this;
    }

    public Builder clearExportProjectId() {
      copyOnWrite();
      instance.clearExportProjectId();
      return this;
    }

    @Override
    public int getExportRoadId() {
      return instance.getExportRoadId();
    }

    public Builder setExportRoadId(int value) {
      copyOnWrite();
      instance.setExportRoadId(value);
      return this;
    }

    public Builder clearExportRoadId() {
      copyOnWrite();
      instance.clearExportRoadId();
      return this;
    }

    @Override
    public String getImportError() {
      return instance.getImportError();
    }

    @Override
    public ByteString getImportErrorBytes() {
      return instance.getImportErrorBytes();
    }

    public Builder setImportError(
        String value) {
      copyOnWrite();
      instance.setImportError(value);
      return this;
    }

    public Builder clearImportError() {
      copyOnWrite();
      instance.clearImportError();
      return this;
    }

    public Builder setImportErrorBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImportErrorBytes(value);
      return this;
    }

    @Override
    public boolean getHasRoadObjectsDuplicates() {
      return instance.getHasRoadObjectsDuplicates();
    }

    public Builder setHasRoadObjectsDuplicates(boolean value) {
      copyOnWrite();
      instance.setHasRoadObjectsDuplicates(value);
      return this;
    }

    public Builder clearHasRoadObjectsDuplicates() {
      copyOnWrite();
      instance.clearHasRoadObjectsDuplicates();
      return this;
    }

    @Override
    public int getSelectedRoadsCount() {
      return instance.getSelectedRoadsMap().size();
    }
    @Override
    public boolean containsSelectedRoads(
        int key) {

      return instance.getSelectedRoadsMap().containsKey(key);
    }

    public Builder clearSelectedRoads() {
      copyOnWrite();
      instance.getMutableSelectedRoadsMap().clear();
      return this;
    }
    public Builder removeSelectedRoads(
        int key) {

      copyOnWrite();
      instance.getMutableSelectedRoadsMap().remove(key);
      return this;
    }

    @Override
    @Deprecated
    public Map<Integer, Integer> getSelectedRoads() {
      return getSelectedRoadsMap();
    }

    @Override
    public Map<Integer, Integer> getSelectedRoadsMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getSelectedRoadsMap());
    }

    @Override
    public int getSelectedRoadsOrDefault(
        int key,
        int defaultValue) {

      Map<Integer, Integer> map =
          instance.getSelectedRoadsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public int getSelectedRoadsOrThrow(
        int key) {

      Map<Integer, Integer> map =
          instance.getSelectedRoadsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putSelectedRoads(
        int key,
        int value) {

      copyOnWrite();
      instance.getMutableSelectedRoadsMap().put(key, value);
      return this;
    }

    public Builder putAllSelectedRoads(
        Map<Integer, Integer> values) {
      copyOnWrite();
      instance.getMutableSelectedRoadsMap().putAll(values);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IndorRoadPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "exportStartTime_",
            "exportError_",
            "exportProjectId_",
            "exportRoadId_",
            "importError_",
            "hasRoadObjectsDuplicates_",
            "selectedRoads_",
            SelectedRoadsDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001\u0002\u0002" +
              "\u0208\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0007\u00072";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<IndorRoadPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (IndorRoadPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IndorRoadPreferences>(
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


  private static final IndorRoadPreferences DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IndorRoadPreferences();
    GeneratedMessageLite.registerDefaultInstance(
      IndorRoadPreferences.class, DEFAULT_INSTANCE);
  }

  public static IndorRoadPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<IndorRoadPreferences> PARSER;

  public static com.google.protobuf.Parser<IndorRoadPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
