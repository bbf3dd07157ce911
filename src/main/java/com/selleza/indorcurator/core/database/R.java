package com.selleza.indorcurator.core.database;

public final class R {
  private R() {
  }
}
