package com.selleza.indoractivation;

public final class R {
    private R() {
    }
}
