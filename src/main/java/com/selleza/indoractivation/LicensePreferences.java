package com.selleza.indoractivation;

import com.google.protobuf.GeneratedMessageLite;

public final class LicensePreferences extends
    GeneratedMessageLite<
        LicensePreferences, LicensePreferences.Builder> implements
    LicensePreferencesOrBuilder {
  private LicensePreferences() {
    licenseSerialNumber_ = "";
    licenseFile_ = "";
  }
  public enum LicenseStatus
      implements com.google.protobuf.Internal.EnumLite {
    UNSPECIFIED(0),
    ACTIVATED(1),
    NOT_ACTIVATED(2),
    EXPIRED(3),
    INVALID_PRODUCT_NAME(4),
    UNRECOGNIZED(-1),
    ;

    public static final int UNSPECIFIED_VALUE = 0;
    public static final int ACTIVATED_VALUE = 1;
    public static final int NOT_ACTIVATED_VALUE = 2;
    public static final int EXPIRED_VALUE = 3;
    public static final int INVALID_PRODUCT_NAME_VALUE = 4;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LicenseStatus valueOf(int value) {
      return forNumber(value);
    }

    public static LicenseStatus forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED;
        case 1: return ACTIVATED;
        case 2: return NOT_ACTIVATED;
        case 3: return EXPIRED;
        case 4: return INVALID_PRODUCT_NAME;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<LicenseStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        LicenseStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LicenseStatus>() {
            @Override
            public LicenseStatus findValueByNumber(int number) {
              return LicenseStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return LicenseStatusVerifier.INSTANCE;
    }

    private static final class LicenseStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LicenseStatusVerifier();
            @Override
            public boolean isInRange(int number) {
              return LicenseStatus.forNumber(number) != null;
            }
          };

    private final int value;

    private LicenseStatus(int value) {
      this.value = value;
    }

  }

  public static final int LICENSE_STATUS_FIELD_NUMBER = 1;
  private int licenseStatus_;
  /**
   * @return The enum numeric value on the wire for licenseStatus.
   */
  @Override
  public int getLicenseStatusValue() {
    return licenseStatus_;
  }
  /**
   * @return The licenseStatus.
   */
  @Override
  public LicenseStatus getLicenseStatus() {
    LicenseStatus result = LicenseStatus.forNumber(licenseStatus_);
    return result == null ? LicenseStatus.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for licenseStatus to set.
   */
  private void setLicenseStatusValue(int value) {
      licenseStatus_ = value;
  }
  /**
   * @param value The licenseStatus to set.
   */
  private void setLicenseStatus(LicenseStatus value) {
    licenseStatus_ = value.getNumber();
    
  }
  private void clearLicenseStatus() {
    
    licenseStatus_ = 0;
  }

  public static final int LICENSE_SERIAL_NUMBER_FIELD_NUMBER = 2;
  private String licenseSerialNumber_;
  /**
   * @return The licenseSerialNumber.
   */
  @Override
  public String getLicenseSerialNumber() {
    return licenseSerialNumber_;
  }
  /**
   * @return The bytes for licenseSerialNumber.
   */
  @Override
  public com.google.protobuf.ByteString
      getLicenseSerialNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(licenseSerialNumber_);
  }
  /**
   * @param value The licenseSerialNumber to set.
   */
  private void setLicenseSerialNumber(
      String value) {
    value.getClass();
  
    licenseSerialNumber_ = value;
  }
  private void clearLicenseSerialNumber() {
    
    licenseSerialNumber_ = getDefaultInstance().getLicenseSerialNumber();
  }
  /**
   * @param value The bytes for licenseSerialNumber to set.
   */
  private void setLicenseSerialNumberBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    licenseSerialNumber_ = value.toStringUtf8();
    
  }

  public static final int LICENSE_FILE_FIELD_NUMBER = 3;
  private String licenseFile_;
  /**
   * @return The licenseFile.
   */
  @Override
  public String getLicenseFile() {
    return licenseFile_;
  }
  /**
   * @return The bytes for licenseFile.
   */
  @Override
  public com.google.protobuf.ByteString
      getLicenseFileBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(licenseFile_);
  }
  /**
   * @param value The licenseFile to set.
   */
  private void setLicenseFile(
      String value) {
    value.getClass();
  
    licenseFile_ = value;
  }
  private void clearLicenseFile() {
    
    licenseFile_ = getDefaultInstance().getLicenseFile();
  }
  /**
   * @param value The bytes for licenseFile to set.
   */
  private void setLicenseFileBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    licenseFile_ = value.toStringUtf8();
    
  }

  public static LicensePreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LicensePreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LicensePreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LicensePreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LicensePreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LicensePreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LicensePreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LicensePreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LicensePreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LicensePreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LicensePreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LicensePreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LicensePreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LicensePreferences, Builder> implements
      LicensePreferencesOrBuilder {
    // Construct using com.selleza.indoractivation.LicensePreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The enum numeric value on the wire for licenseStatus.
     */
    @Override
    public int getLicenseStatusValue() {
      return instance.getLicenseStatusValue();
    }
    /**
     * @param value The enum numeric value on the wire for licenseStatus to set.
     * @return This builder for chaining.
     */
    public Builder setLicenseStatusValue(int value) {
      copyOnWrite();
      instance.setLicenseStatusValue(value);
      return this;
    }
    /**
     * @return The licenseStatus.
     */
    @Override
    public LicenseStatus getLicenseStatus() {
      return instance.getLicenseStatus();
    }
    /**
     * @param value The licenseStatus to set.
     * @return This builder for chaining.
     */
    public Builder setLicenseStatus(LicenseStatus value) {
      copyOnWrite();
      instance.setLicenseStatus(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLicenseStatus() {
      copyOnWrite();
      instance.clearLicenseStatus();
      return this;
    }

    /**
     * @return The licenseSerialNumber.
     */
    @Override
    public String getLicenseSerialNumber() {
      return instance.getLicenseSerialNumber();
    }
    /**
     * @return The bytes for licenseSerialNumber.
     */
    @Override
    public com.google.protobuf.ByteString
        getLicenseSerialNumberBytes() {
      return instance.getLicenseSerialNumberBytes();
    }
    /**
     * @param value The licenseSerialNumber to set.
     * @return This builder for chaining.
     */
    public Builder setLicenseSerialNumber(
        String value) {
      copyOnWrite();
      instance.setLicenseSerialNumber(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLicenseSerialNumber() {
      copyOnWrite();
      instance.clearLicenseSerialNumber();
      return this;
    }
    /**
     * @param value The bytes for licenseSerialNumber to set.
     * @return This builder for chaining.
     */
    public Builder setLicenseSerialNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLicenseSerialNumberBytes(value);
      return this;
    }

    /**
     * @return The licenseFile.
     */
    @Override
    public String getLicenseFile() {
      return instance.getLicenseFile();
    }
    /**
     * @return The bytes for licenseFile.
     */
    @Override
    public com.google.protobuf.ByteString
        getLicenseFileBytes() {
      return instance.getLicenseFileBytes();
    }
    /**
     * @param value The licenseFile to set.
     * @return This builder for chaining.
     */
    public Builder setLicenseFile(
        String value) {
      copyOnWrite();
      instance.setLicenseFile(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLicenseFile() {
      copyOnWrite();
      instance.clearLicenseFile();
      return this;
    }
    /**
     * @param value The bytes for licenseFile to set.
     * @return This builder for chaining.
     */
    public Builder setLicenseFileBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLicenseFileBytes(value);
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
        return new LicensePreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "licenseStatus_",
            "licenseSerialNumber_",
            "licenseFile_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LicensePreferences> parser = PARSER;
        if (parser == null) {
          synchronized (LicensePreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LicensePreferences>(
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


  private static final LicensePreferences DEFAULT_INSTANCE;
  static {
    LicensePreferences defaultInstance = new LicensePreferences();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LicensePreferences.class, defaultInstance);
  }

  public static LicensePreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LicensePreferences> PARSER;

  public static com.google.protobuf.Parser<LicensePreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
