// Stand-in for Huawei HMS location (com.huawei.hms.location, not served by any registry): the
// request settings that HMSLocationProvider builds.
package com.huawei.hms.location

class LocationRequest {
    var priority: Int = 0
        private set
    var interval: Long = 0
        private set

    fun setPriority(priority: Int): LocationRequest = apply { this.priority = priority }

    fun setInterval(interval: Long): LocationRequest = apply { this.interval = interval }
}
