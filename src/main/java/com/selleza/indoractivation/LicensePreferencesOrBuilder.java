package com.selleza.indoractivation;

/**
 * Read side shared by LicensePreferences and its Builder. getLicenseStatus maps unknown wire
 * numbers to UNRECOGNIZED, while getLicenseStatusValue returns the raw number.
 */
public interface LicensePreferencesOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for licenseStatus.
   */
  int getLicenseStatusValue();
  /**
   * @return The licenseStatus.
   */
  LicensePreferences.LicenseStatus getLicenseStatus();

  /**
   * @return The licenseSerialNumber.
   */
  String getLicenseSerialNumber();
  /**
   * @return The bytes for licenseSerialNumber.
   */
  com.google.protobuf.ByteString
      getLicenseSerialNumberBytes();

  /**
   * @return The licenseFile.
   */
  String getLicenseFile();
  /**
   * @return The bytes for licenseFile.
   */
  com.google.protobuf.ByteString
      getLicenseFileBytes();
}
