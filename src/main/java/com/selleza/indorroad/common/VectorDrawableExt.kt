package com.selleza.indorroad.common

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Draws the drawable at its intrinsic size into a new bitmap, for osmdroid icons that take bitmaps.
 */
fun Context.vectorDrawableToBitmap(@DrawableRes drawableId: Int): Bitmap =
    requireNotNull(ContextCompat.getDrawable(this, drawableId)).toBitmap()
