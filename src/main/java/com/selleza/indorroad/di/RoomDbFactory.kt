/*
 * Builds the RoomDb for Koin via RoomDb.databaseBuilder, using the Android context registered with
 * Koin. androidContext() throws if none was set.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.RoomDb

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RoomDbFactory : (Scope, ParametersHolder) -> RoomDb {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): RoomDb =
        RoomDb.databaseBuilder(scope.androidContext())
}
