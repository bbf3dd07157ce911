/*
 * Offers an extension registration hook that adds nothing; the class cannot be instantiated.
 */
package com.selleza.indorroad;

import com.google.protobuf.ExtensionRegistryLite;

public final class CsvPref {
    private CsvPref() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
