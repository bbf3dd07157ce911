package com.selleza.indorroad.feature.road.api

/**
 * This is public Api for [:feature:road] module.
 */
class MyClass
