/*
 * Declares an empty class with no members or behavior.
 */
package com.selleza.indorroad.feature.imports.api

class MyClass
