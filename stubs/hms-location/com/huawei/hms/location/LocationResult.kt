// Stand-in for Huawei HMS location (com.huawei.hms.location, not served by any registry): a batch
// of fixes handed to a LocationCallback.
package com.huawei.hms.location

import android.location.Location

class LocationResult(val locations: List<Location>)
