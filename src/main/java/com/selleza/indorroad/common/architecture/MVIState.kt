/*
 * Marker type with no members, bounding the state parameter that MVIViewModel.uiState exposes.
 */
package com.selleza.indorroad.common.architecture

interface MVIState
