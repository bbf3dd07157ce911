package com.selleza.indorroad.di

import org.koin.dsl.module

/**
 * createdAtStart = false makes every single lazy. Each one is built on its first get, so a failing
 * factory only throws at that call, not at Koin start.
 */
val appModule = module(createdAtStart = false) {
    // UserAppTheme resolves this scope through get<CoroutineScope>().
    single(definition = SupervisorCoroutineScopeFactory)
    single(definition = PreferencesDataStoreFactory)
    single(definition = ExchangePreferencesStoreFactory)
    single(definition = UserAppThemeFactory)
    single(definition = TransactionProviderFactory)
    single(definition = StartFeatureFactory)
    single(definition = LicenseFeatureFactory)
    single(definition = MapFeatureFactory)
    single(definition = ProjectFeatureFactory)
    single(definition = RoadFeatureFactory)
    single(definition = DistanceMarkFeatureFactory)
    single(definition = PipesFeatureFactory)
    single(definition = ExportFeatureFactory)
    single(definition = SettingFeatureFactory)
    single(definition = SurveyFeatureFactory)
    single(definition = TemplateFeatureFactory)
    single(definition = AbstractMarkFeatureFactory)
    single(definition = FilterFeatureFactory)
    single(definition = PhotoFeatureFactory)
    single(definition = KmlFeatureFactory)
}
