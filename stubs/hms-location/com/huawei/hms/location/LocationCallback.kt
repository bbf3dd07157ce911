// Stand-in for Huawei HMS location (com.huawei.hms.location, not served by any registry).
package com.huawei.hms.location

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) = Unit
}
