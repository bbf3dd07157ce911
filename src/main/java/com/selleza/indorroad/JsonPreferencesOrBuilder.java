package com.selleza.indorroad;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by JsonPreferences and its Builder, so callers can read the export and
 * import state from either. An unset field reads as its default: 0 for both times, false for the
 * success flag, and "" for error and name. A zero time therefore cannot be told apart from one
 * never set. Each *Bytes getter returns the UTF-8 encoding of the matching string.
 */
public interface JsonPreferencesOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <p>процесс экспорта</p>
     *
     * <code>int64 export_start_time = 1;</code>
     *
     * @return The exportStartTime.
     */
    long getExportStartTime();

    /**
     * <code>int64 export_finish_time = 2;</code>
     *
     * @return The exportFinishTime.
     */
    long getExportFinishTime();

    /**
     * <code>bool export_is_success = 3;</code>
     *
     * @return The exportIsSuccess.
     */
    boolean getExportIsSuccess();

    /**
     * <code>string export_error = 4;</code>
     *
     * @return The exportError.
     */
    String getExportError();

    /**
     * <code>string export_error = 4;</code>
     *
     * @return The bytes for exportError.
     */
    ByteString
    getExportErrorBytes();

    /**
     * <code>string export_name = 5;</code>
     *
     * @return The exportName.
     */
    String getExportName();

    /**
     * <code>string export_name = 5;</code>
     *
     * @return The bytes for exportName.
     */
    ByteString
    getExportNameBytes();

    /**
     * <p>процесс импорта</p>
     *
     * <code>int64 import_start_time = 6;</code>
     *
     * @return The importStartTime.
     */
    long getImportStartTime();

    /**
     * <code>int64 import_finish_time = 7;</code>
     *
     * @return The importFinishTime.
     */
    long getImportFinishTime();

    /**
     * <code>bool import_is_success = 8;</code>
     *
     * @return The importIsSuccess.
     */
    boolean getImportIsSuccess();

    /**
     * <code>string import_error = 9;</code>
     *
     * @return The importError.
     */
    String getImportError();

    /**
     * <code>string import_error = 9;</code>
     *
     * @return The bytes for importError.
     */
    ByteString
    getImportErrorBytes();

    /**
     * <code>string import_name = 10;</code>
     *
     * @return The importName.
     */
    String getImportName();

    /**
     * <code>string import_name = 10;</code>
     *
     * @return The bytes for importName.
     */
    ByteString
    getImportNameBytes();
}
