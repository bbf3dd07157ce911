package com.selleza.indorroad;

/**
 * Read-only view shared by ExchangePreferences and its Builder, so callers can read either. Unset
 * strings come back empty and unset times as 0; each Bytes getter returns the UTF-8 encoding of
 * its string.
 */
public interface ExchangePreferencesOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The exportFinishTime.
     */
    long getExportFinishTime();

    /**
     * @return The exportError.
     */
    String getExportError();
    /**
     * @return The bytes for exportError.
     */
    com.google.protobuf.ByteString
    getExportErrorBytes();

    /**
     * @return The exportProjectName.
     */
    String getExportProjectName();
    /**
     * @return The bytes for exportProjectName.
     */
    com.google.protobuf.ByteString
    getExportProjectNameBytes();

    /**
     * @return The importFinishTime.
     */
    long getImportFinishTime();

    /**
     * @return The importError.
     */
    String getImportError();
    /**
     * @return The bytes for importError.
     */
    com.google.protobuf.ByteString
    getImportErrorBytes();

    /**
     * @return The importProjectName.
     */
    String getImportProjectName();
    /**
     * @return The bytes for importProjectName.
     */
    com.google.protobuf.ByteString
    getImportProjectNameBytes();
}
