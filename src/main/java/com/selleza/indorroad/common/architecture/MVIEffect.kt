/*
 * Marker type with no members, bounding the effect parameter of MVIViewModel.
 */
package com.selleza.indorroad.common.architecture

interface MVIEffect
