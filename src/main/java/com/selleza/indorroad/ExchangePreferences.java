package com.selleza.indorroad;

public final class ExchangePreferences extends
        com.google.protobuf.GeneratedMessageLite<
                ExchangePreferences, ExchangePreferences.Builder> implements
        ExchangePreferencesOrBuilder {
    private ExchangePreferences() {
        exportError_ = "";
        exportProjectName_ = "";
        importError_ = "";
        importProjectName_ = "";
    }

    public static final int EXPORT_FINISH_TIME_FIELD_NUMBER = 1;
    private long exportFinishTime_;

    @Override
    public long getExportFinishTime() {
        return exportFinishTime_;
    }

    private void setExportFinishTime(long value) {

        exportFinishTime_ = value;
    }

    private void clearExportFinishTime() {

        exportFinishTime_ = 0L;
    }

    public static final int EXPORT_ERROR_FIELD_NUMBER = 2;
    private String exportError_;

    @Override
    public String getExportError() {
        return exportError_;
    }

    @Override
    public com.google.protobuf.ByteString
    getExportErrorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(exportError_);
    }

    private void setExportError(
            String value) {
        value.getClass();

        exportError_ = value;
    }

    private void clearExportError() {

        exportError_ = getDefaultInstance().getExportError();
    }

    private void setExportErrorBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        exportError_ = value.toStringUtf8();

    }

    public static final int EXPORT_PROJECT_NAME_FIELD_NUMBER = 3;
    private String exportProjectName_;

    @Override
    public String getExportProjectName() {
        return exportProjectName_;
    }

    @Override
    public com.google.protobuf.ByteString
    getExportProjectNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(exportProjectName_);
    }

    private void setExportProjectName(
            String value) {
        value.getClass();

        exportProjectName_ = value;
    }

    private void clearExportProjectName() {

        exportProjectName_ = getDefaultInstance().getExportProjectName();
    }

    private void setExportProjectNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        exportProjectName_ = value.toStringUtf8();

    }

    public static final int IMPORT_FINISH_TIME_FIELD_NUMBER = 4;
    private long importFinishTime_;

    @Override
    public long getImportFinishTime() {
        return importFinishTime_;
    }

    private void setImportFinishTime(long value) {

        importFinishTime_ = value;
    }

    private void clearImportFinishTime() {

        importFinishTime_ = 0L;
    }

    public static final int IMPORT_ERROR_FIELD_NUMBER = 5;
    private String importError_;

    @Override
    public String getImportError() {
        return importError_;
    }

    @Override
    public com.google.protobuf.ByteString
    getImportErrorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(importError_);
    }

    private void setImportError(
            String value) {
        value.getClass();

        importError_ = value;
    }

    private void clearImportError() {

        importError_ = getDefaultInstance().getImportError();
    }

    private void setImportErrorBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        importError_ = value.toStringUtf8();

    }

    public static final int IMPORT_PROJECT_NAME_FIELD_NUMBER = 6;
    private String importProjectName_;

    @Override
    public String getImportProjectName() {
        return importProjectName_;
    }

    @Override
    public com.google.protobuf.ByteString
    getImportProjectNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(importProjectName_);
    }

    private void setImportProjectName(
            String value) {
        value.getClass();

        importProjectName_ = value;
    }

    private void clearImportProjectName() {

        importProjectName_ = getDefaultInstance().getImportProjectName();
    }

    private void setImportProjectNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        importProjectName_ = value.toStringUtf8();

    }

    public static ExchangePreferences parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExchangePreferences parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExchangePreferences parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExchangePreferences parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExchangePreferences parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExchangePreferences parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExchangePreferences parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ExchangePreferences parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExchangePreferences parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExchangePreferences parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExchangePreferences parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ExchangePreferences parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ExchangePreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ExchangePreferences, Builder> implements
            ExchangePreferencesOrBuilder {
        // Construct using com.selleza.indorroad.ExchangePreferences.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public long getExportFinishTime() {
            return instance.getExportFinishTime();
        }

        public Builder setExportFinishTime(long value) {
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
        public String getExportError() {
            return instance.getExportError();
        }

        @Override
        public com.google.protobuf.ByteString
        getExportErrorBytes() {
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
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExportErrorBytes(value);
            return this;
        }


        @Override
        public String getExportProjectName() {
            return instance.getExportProjectName();
        }

        @Override
        public com.google.protobuf.ByteString
        getExportProjectNameBytes() {
            return instance.getExportProjectNameBytes();
        }

        public Builder setExportProjectName(
                String value) {
            copyOnWrite();
            instance.setExportProjectName(value);
            return this;
        }

        public Builder clearExportProjectName() {
            copyOnWrite();
            instance.clearExportProjectName();
            return this;
        }

        public Builder setExportProjectNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExportProjectNameBytes(value);
            return this;
        }


        @Override
        public long getImportFinishTime() {
            return instance.getImportFinishTime();
        }

        public Builder setImportFinishTime(long value) {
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
        public String getImportError() {
            return instance.getImportError();
        }

        @Override
        public com.google.protobuf.ByteString
        getImportErrorBytes() {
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
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImportErrorBytes(value);
            return this;
        }


        @Override
        public String getImportProjectName() {
            return instance.getImportProjectName();
        }

        @Override
        public com.google.protobuf.ByteString
        getImportProjectNameBytes() {
            return instance.getImportProjectNameBytes();
        }

        public Builder setImportProjectName(
                String value) {
            copyOnWrite();
            instance.setImportProjectName(value);
            return this;
        }

        public Builder clearImportProjectName() {
            copyOnWrite();
            instance.clearImportProjectName();
            return this;
        }

        public Builder setImportProjectNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImportProjectNameBytes(value);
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
                return new ExchangePreferences();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "exportFinishTime_",
                        "exportError_",
                        "exportProjectName_",
                        "importFinishTime_",
                        "importError_",
                        "importProjectName_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002" +
                                "\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ExchangePreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (ExchangePreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ExchangePreferences>(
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


    private static final ExchangePreferences DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExchangePreferences();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ExchangePreferences.class, DEFAULT_INSTANCE);
    }

    public static ExchangePreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ExchangePreferences> PARSER;

    public static com.google.protobuf.Parser<ExchangePreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
