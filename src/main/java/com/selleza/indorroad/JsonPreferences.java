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

/**
 * Protobuf-сообщение о состоянии экспорта (Long время начала, Long время конца, boolean
 * успешен ли экспорт, String ошибка (если имеется), String имя). Тоже самое для импорта
 */
public final class JsonPreferences extends
        GeneratedMessageLite<JsonPreferences, JsonPreferences.Builder> implements
        JsonPreferencesOrBuilder {
    private JsonPreferences() {
        exportError_ = "";
        exportName_ = "";
        importError_ = "";
        importName_ = "";
    }

    public static final int EXPORT_START_TIME_FIELD_NUMBER = 1;
    private long exportStartTime_;
    public static final int EXPORT_FINISH_TIME_FIELD_NUMBER = 2;
    private long exportFinishTime_;
    public static final int EXPORT_IS_SUCCESS_FIELD_NUMBER = 3;
    private boolean exportIsSuccess_;
    public static final int EXPORT_ERROR_FIELD_NUMBER = 4;
    private String exportError_;
    public static final int EXPORT_NAME_FIELD_NUMBER = 5;
    private String exportName_;
    public static final int IMPORT_START_TIME_FIELD_NUMBER = 6;
    private long importStartTime_;
    public static final int IMPORT_FINISH_TIME_FIELD_NUMBER = 7;
    private long importFinishTime_;
    public static final int IMPORT_IS_SUCCESS_FIELD_NUMBER = 8;
    private boolean importIsSuccess_;
    public static final int IMPORT_ERROR_FIELD_NUMBER = 9;
    private String importError_;
    public static final int IMPORT_NAME_FIELD_NUMBER = 10;
    private String importName_;

    @Override
    public long getExportStartTime() {
        return exportStartTime_;
    }

    private void setExportStartTime(final long value) {
        exportStartTime_ = value;
    }

    private void clearExportStartTime() {
        exportStartTime_ = 0L;
    }

    @Override
    public long getExportFinishTime() {
        return exportFinishTime_;
    }

    private void setExportFinishTime(final long value) {
        exportFinishTime_ = value;
    }

    private void clearExportFinishTime() {
        exportFinishTime_ = 0L;
    }

    @Override
    public boolean getExportIsSuccess() {
        return exportIsSuccess_;
    }

    private void setExportIsSuccess(final boolean value) {
        exportIsSuccess_ = value;
    }

    private void clearExportIsSuccess() {
        exportIsSuccess_ = false;
    }

    @Override
    public String getExportError() {
        return exportError_;
    }

    @Override
    public ByteString getExportErrorBytes() {
        return ByteString.copyFromUtf8(exportError_);
    }

    private void setExportError(final String value) {
        Objects.requireNonNull(value);
        exportError_ = value;
    }

    private void clearExportError() {
        exportError_ = getDefaultInstance().getExportError();
    }

    private void setExportErrorBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        exportError_ = value.toStringUtf8();
    }

    @Override
    public String getExportName() {
        return exportName_;
    }

    @Override
    public ByteString getExportNameBytes() {
        return ByteString.copyFromUtf8(exportName_);
    }

    private void setExportName(final String value) {
        Objects.requireNonNull(value);
        exportName_ = value;
    }

    private void clearExportName() {
        exportName_ = getDefaultInstance().getExportName();
    }

    private void setExportNameBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        exportName_ = value.toStringUtf8();
    }

    @Override
    public long getImportStartTime() {
        return importStartTime_;
    }

    private void setImportStartTime(final long value) {
        importStartTime_ = value;
    }

    private void clearImportStartTime() {
        importStartTime_ = 0L;
    }

    @Override
    public long getImportFinishTime() {
        return importFinishTime_;
    }

    private void setImportFinishTime(final long value) {
        importFinishTime_ = value;
    }

    private void clearImportFinishTime() {
        importFinishTime_ = 0L;
    }

    @Override
    public boolean getImportIsSuccess() {
        return importIsSuccess_;
    }

    private void setImportIsSuccess(final boolean value) {
        importIsSuccess_ = value;
    }

    private void clearImportIsSuccess() {
        importIsSuccess_ = false;
    }

    @Override
    public String getImportError() {
        return importError_;
    }

    @Override
    public ByteString getImportErrorBytes() {
        return ByteString.copyFromUtf8(importError_);
    }

    private void setImportError(final String value) {
        Objects.requireNonNull(value);
        importError_ = value;
    }

    private void clearImportError() {
        importError_ = getDefaultInstance().getImportError();
    }

    private void setImportErrorBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        importError_ = value.toStringUtf8();
    }

    @Override
    public String getImportName() {
        return importName_;
    }

    @Override
    public ByteString getImportNameBytes() {
        return ByteString.copyFromUtf8(importName_);
    }

    private void setImportName(final String value) {
        Objects.requireNonNull(value);
        importName_ = value;
    }

    private void clearImportName() {
        importName_ = getDefaultInstance().getImportName();
    }

    private void setImportNameBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        importName_ = value.toStringUtf8();
    }

    public static JsonPreferences parseFrom(
            final ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JsonPreferences parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static JsonPreferences parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static JsonPreferences parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static JsonPreferences parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                data);
    }

    public static JsonPreferences parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static JsonPreferences parseFrom(final InputStream input)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                input);
    }

    public static JsonPreferences parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static JsonPreferences parseDelimitedFrom(
            final InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JsonPreferences parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static JsonPreferences parseFrom(
            final CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JsonPreferences parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(final JsonPreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <p>Builder для JsonPreferences</p>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    JsonPreferences, Builder> implements
            JsonPreferencesOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getExportStartTime() {
            return instance.getExportStartTime();
        }

        public Builder setExportStartTime(final long value) {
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
        public long getExportFinishTime() {
            return instance.getExportFinishTime();
        }

        public Builder setExportFinishTime(final long value) {
            copyOnWrite();
            instance.setExportFinishTime(value);
            return this;
        }

        public Builder clearExportFinishTime() {
            copyOnWrite();
            instance.clearExportFinishTime();
            return this;
        }

        @Override
        public boolean getExportIsSuccess() {
            return instance.getExportIsSuccess();
        }

        public Builder setExportIsSuccess(final boolean value) {
            copyOnWrite();
            instance.setExportIsSuccess(value);
            return this;
        }

        public Builder clearExportIsSuccess() {
            copyOnWrite();
            instance.clearExportIsSuccess();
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

        public Builder setExportError(final String value) {
            copyOnWrite();
            instance.setExportError(value);
            return this;
        }

        public Builder clearExportError() {
            copyOnWrite();
            instance.clearExportError();
            return this;
        }

        public Builder setExportErrorBytes(final ByteString value) {
            copyOnWrite();
            instance.setExportErrorBytes(value);
            return this;
        }

        @Override
        public String getExportName() {
            return instance.getExportName();
        }

        @Override
        public ByteString getExportNameBytes() {
            return instance.getExportNameBytes();
        }

        public Builder setExportName(final String value) {
            copyOnWrite();
            instance.setExportName(value);
            return this;
        }

        public Builder clearExportName() {
            copyOnWrite();
            instance.clearExportName();
            return this;
        }

        public Builder setExportNameBytes(final ByteString value) {
            copyOnWrite();
            instance.setExportNameBytes(value);
            return this;
        }

        @Override
        public long getImportStartTime() {
            return instance.getImportStartTime();
        }

        public Builder setImportStartTime(final long value) {
            copyOnWrite();
            instance.setImportStartTime(value);
            return this;
        }

        public Builder clearImportStartTime() {
            copyOnWrite();
            instance.clearImportStartTime();
            return this;
        }

        @Override
        public long getImportFinishTime() {
            return instance.getImportFinishTime();
        }

        public Builder setImportFinishTime(final long value) {
            copyOnWrite();
            instance.setImportFinishTime(value);
            return this;
        }

        public Builder clearImportFinishTime() {
            copyOnWrite();
            instance.clearImportFinishTime();
            return this;
        }

        @Override
        public boolean getImportIsSuccess() {
            return instance.getImportIsSuccess();
        }

        public Builder setImportIsSuccess(final boolean value) {
            copyOnWrite();
            instance.setImportIsSuccess(value);
            return this;
        }

        public Builder clearImportIsSuccess() {
            copyOnWrite();
            instance.clearImportIsSuccess();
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

        public Builder setImportError(final String value) {
            copyOnWrite();
            instance.setImportError(value);
            return this;
        }

        public Builder clearImportError() {
            copyOnWrite();
            instance.clearImportError();
            return this;
        }

        public Builder setImportErrorBytes(final ByteString value) {
            copyOnWrite();
            instance.setImportErrorBytes(value);
            return this;
        }

        @Override
        public String getImportName() {
            return instance.getImportName();
        }

        @Override
        public ByteString getImportNameBytes() {
            return instance.getImportNameBytes();
        }

        public Builder setImportName(final String value) {
            copyOnWrite();
            instance.setImportName(value);
            return this;
        }

        public Builder clearImportName() {
            copyOnWrite();
            instance.clearImportName();
            return this;
        }

        public Builder setImportNameBytes(final ByteString value) {
            copyOnWrite();
            instance.setImportNameBytes(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0,
            final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new JsonPreferences();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "exportStartTime_",
                        "exportFinishTime_",
                        "exportIsSuccess_",
                        "exportError_",
                        "exportName_",
                        "importStartTime_",
                        "importFinishTime_",
                        "importIsSuccess_",
                        "importError_",
                        "importName_",
                };
                final String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003"
                                +
                                "\u0007\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0002\b\u0007\t\u0208\n\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<JsonPreferences> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (JsonPreferences.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            PARSER =
                                    tmpParser =
                                            new DefaultInstanceBasedParser<JsonPreferences>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return tmpParser;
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


    private static final JsonPreferences DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new JsonPreferences();
        GeneratedMessageLite.registerDefaultInstance(
                JsonPreferences.class, DEFAULT_INSTANCE);
    }

    public static JsonPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<JsonPreferences> PARSER;

    public static Parser<JsonPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
