/*
 * Supplies a static protobuf extension-registration hook with no extensions.
 */
package com.selleza.indoractivation;

import com.google.protobuf.ExtensionRegistryLite;

public final class LicensePref {
  private LicensePref() {}
  /**
   * Leaves the registry unchanged, so calling it repeatedly has no effect.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
