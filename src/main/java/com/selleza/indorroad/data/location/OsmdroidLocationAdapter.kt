/*
 * Adapts a LocationProvider to osmdroid's IMyLocationProvider. At construction it starts
 * collecting the provider's flow on its own Default-dispatcher scope. It first emits one location
 * read from the datastore use case, then hands each location to the consumer that
 * startLocationProvider last stored, and keeps the latest one in a StateFlow for
 * getLastKnownLocation. destroy cancels the scope, which ends collection.
 */
package com.selleza.indorroad.data.location

import android.location.Location
import com.selleza.indorroad.domain.usecases.map.GetLocationFromDatastoreUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import org.koin.java.KoinJavaComponent.inject
import org.osmdroid.views.overlay.mylocation.IMyLocationConsumer
import org.osmdroid.views.overlay.mylocation.IMyLocationProvider

class OsmdroidLocationAdapter(
    private val locationProvider: LocationProvider
): IMyLocationProvider {

    private var iMyLocationConsumer: IMyLocationConsumer? = null
    private val getLocationFromDatastoreUseCase : GetLocationFromDatastoreUseCase by inject(
        GetLocationFromDatastoreUseCase::class.java
    )

    private val coroutineScope = CoroutineScope(Dispatchers.Default)


    /**
     * Collection starts eagerly, so locations that arrive before startLocationProvider are cached
     * but reach no consumer.
     */
    private val locationFlow : StateFlow<Location?> = locationProvider.locationFlow
        .onStart { getLocationFromDatastoreUseCase().firstOrNull()?.let { emit(it) } }
        .onEach { iMyLocationConsumer?.onLocationChanged(it, this) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)


    override fun startLocationProvider(myLocationConsumer: IMyLocationConsumer?): Boolean {
        iMyLocationConsumer = myLocationConsumer
        return true
    }

    /**
     * Leaves the stored consumer and the running collection untouched; only destroy stops updates.
     */
    override fun stopLocationProvider() = Unit

    /**
     * Until the first location arrives, this returns a new Location whose provider is
     * OSM_PROVIDER, never null.
     */
    override fun getLastKnownLocation(): Location = locationFlow.value ?: Location("OSM_PROVIDER")


    override fun destroy() {
        coroutineScope.cancel()
    }
}
