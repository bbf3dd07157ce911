/*
 * Class that cannot be instantiated; its one method adds nothing to the registry.
 */
package com.selleza.indorroad;

import com.google.protobuf.ExtensionRegistryLite;

public final class KmlSettingsPref {
    private KmlSettingsPref() {
    }

    /**
     * Empty body, so the given registry is left unchanged.
     */
    public static void registerAllExtensions(
            final ExtensionRegistryLite registry) {
    }
}
