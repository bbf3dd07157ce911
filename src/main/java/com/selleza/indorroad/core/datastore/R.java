package com.selleza.indorroad.core.datastore;

public final class R {
  private R() {}
}
