package com.selleza.indoractivation.api

/**
 * access rights for product feature
 */
abstract class Feature(val name: String, val privileges: List<List<Privilege>>)
