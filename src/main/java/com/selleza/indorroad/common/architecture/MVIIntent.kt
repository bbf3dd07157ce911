/*
 * Marker type with no members, bounding the intent parameter that MVIViewModel.reduce takes.
 */
package com.selleza.indorroad.common.architecture

interface MVIIntent
