/*
 * Offers only a static hook; registerAllExtensions leaves the passed registry unchanged.
 */
package com.selleza.indorroad;

import com.google.protobuf.ExtensionRegistryLite;

public final class IndorSync {
  private IndorSync() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
