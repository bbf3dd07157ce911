package com.selleza.indoractivation.api

/**
 * access right from license bundle, required by Feature
 */
abstract class Privilege(val name: String)
