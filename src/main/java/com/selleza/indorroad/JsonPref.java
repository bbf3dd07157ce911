/*
 * A holder with only static members whose registerAllExtensions adds no extensions to the given
 * registry.
 */
package com.selleza.indorroad;

import com.google.protobuf.ExtensionRegistryLite;

public final class JsonPref {
  private JsonPref() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
