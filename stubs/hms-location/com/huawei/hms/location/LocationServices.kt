// Stand-in for Huawei HMS location (com.huawei.hms.location, not served by any registry).
package com.huawei.hms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}
