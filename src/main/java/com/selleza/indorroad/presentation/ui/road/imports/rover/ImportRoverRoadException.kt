/*
 * Exception subclass with no message or cause; its constructor takes no arguments.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

class ImportRoverRoadException : Exception()
