/*
 * Registers the app's screen view models with Koin so screens can obtain them by type once this
 * module is loaded. The lambda passed to module runs top to bottom and uses three styles.
 * viewModelOf takes a constructor reference and resolves every parameter by its type. viewModel
 * takes a definition value or a lambda that chooses its arguments explicitly. The named definition
 * functions are called directly and add their registrations while the block runs. Instances made
 * through viewModel and viewModelOf are kept by the Android ViewModel store of the screen that
 * requests them.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.MainViewModel
import com.selleza.indorroad.presentation.ui.abstractmark.card.AbstractMarkCardViewModel
import com.selleza.indorroad.presentation.ui.abstractmark.list.AbstractMarkListViewModel
import com.selleza.indorroad.presentation.ui.distancemark.card.DistanceMarkCardViewModel
import com.selleza.indorroad.presentation.ui.distancemark.list.DistanceMarksViewModel
import com.selleza.indorroad.presentation.ui.export.csv.CsvExportViewModel
import com.selleza.indorroad.presentation.ui.export.exchange.ExchangeExportViewModel
import com.selleza.indorroad.presentation.ui.export.indorroad.IndorExportViewModel
import com.selleza.indorroad.presentation.ui.export.json.JsonExportViewModel
import com.selleza.indorroad.presentation.ui.filter.FilterViewModel
import com.selleza.indorroad.presentation.ui.kml.card.KmlCardViewModel
import com.selleza.indorroad.presentation.ui.kml.imp.KmlImportViewModel
import com.selleza.indorroad.presentation.ui.kml.list.KmlListViewModel
import com.selleza.indorroad.presentation.ui.kml.settings.KmlSettingsViewModel
import com.selleza.indorroad.presentation.ui.license.activation.LicenseActivationViewModel
import com.selleza.indorroad.presentation.ui.license.main.LicenseMainViewModel
import com.selleza.indorroad.presentation.ui.map.MapViewModel
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.MapBackgroundsViewModel
import com.selleza.indorroad.presentation.ui.photo.gallery.GalleryViewModel
import com.selleza.indorroad.presentation.ui.pipe.card.PipeCardViewModel
import com.selleza.indorroad.presentation.ui.pipe.list.PipesViewModel
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardViewModel
import com.selleza.indorroad.presentation.ui.project.imports.exchange.ProjectExchangeImportViewModel
import com.selleza.indorroad.presentation.ui.project.imports.indorroad.importStatus.ProjectImportStatusFromIndorRoadViewModel
import com.selleza.indorroad.presentation.ui.project.imports.indorroad.roadsList.ProjectImportIndorRoadViewModel
import com.selleza.indorroad.presentation.ui.project.imports.json.JsonImportViewModel
import com.selleza.indorroad.presentation.ui.project.list.ProjectListViewModel
import com.selleza.indorroad.presentation.ui.road.card.RoadCardViewModel
import com.selleza.indorroad.presentation.ui.road.imports.road.RoadImportViewModel
import com.selleza.indorroad.presentation.ui.road.imports.rover.ImportRoverRoadViewModel
import com.selleza.indorroad.presentation.ui.road.list.RoadsViewModel
import com.selleza.indorroad.presentation.ui.setting.cache.MapCacheSettingViewModel
import com.selleza.indorroad.presentation.ui.setting.faq.FaqViewModel
import com.selleza.indorroad.presentation.ui.setting.screen.SettingViewModel
import com.selleza.indorroad.presentation.ui.start.menu.MenuViewModel
import com.selleza.indorroad.presentation.ui.survey.edit.CreateSurveyViewModel
import com.selleza.indorroad.presentation.ui.survey.list.SurveyListViewModel
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateViewModel
import com.selleza.indorroad.presentation.ui.template.distancemark.list.DistanceMarkTemplateListViewModel
import com.selleza.indorroad.presentation.ui.template.pipe.edit.EditTemplateViewModel
import com.selleza.indorroad.presentation.ui.template.pipe.list.PipeTemplateListViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each view model type should appear once in this block, because a second definition of the same
 * type collides with the first and fails or overrides depending on Koin's override setting.
 */
val viewModelModule = module {
    // A missing or ambiguous dependency of this constructor is reported only when the view model
    // is first requested, not when the module is loaded.
    viewModelOf(::MainViewModel)
    // The registered type is inferred from what MenuViewModelDefinition returns, so changing that
    // return type changes which type screens can look up.
    viewModel(definition = MenuViewModelDefinition)

    //Licenses
    viewModel(definition = LicenseActivationViewModelDefinition)
    // This is called directly instead of being wrapped in viewModel, so whatever it registers is
    // added to this module as the block runs.
    LicenseMainViewModelDefinition()

    // Project
    ProjectListViewModelDefinition()
    ProjectCardViewModelDefinition()
    SettingViewModelDefinition()
    FilterViewModelDefinition()

    // Road
    RoadsViewModelDefinition()
    // RoadCardViewModel uses the same constructor-reference style as MainViewModel, with each
    // parameter fetched by its declared type.
    viewModelOf(::RoadCardViewModel)

    viewModelOf(::RoadImportViewModel)
    viewModelOf(::ImportRoverRoadViewModel)
    // The export state lives in the IndorRoad DataStore, which is only registered under its name.
    viewModel {
        // viewModelOf cannot be used here because it resolves every parameter by type without a
        // qualifier. The first argument needs named(DATASTORE_INDOR_PROTOBUF). The seven plain
        // get() calls must follow the order of the constructor's remaining parameters, and each is
        // resolved by the type that position expects.
        IndorExportViewModel(get(named(DATASTORE_INDOR_PROTOBUF)), get(), get(), get(), get(), get(), get(), get())
    }
    // The export and JSON import definitions are passed as values, so their argument wiring lives
    // outside this block.
    viewModel(definition = ExchangeExportViewModelDefinition)
    viewModel(definition = JsonImportViewModelDefinition)
    viewModel(definition = JsonExportViewModelDefinition)
    viewModel(definition = CsvExportViewModelDefinition)

    // Survey
    viewModel(definition = SurveyListViewModelDefinition)
    viewModel(definition = CreateSurveyViewModelDefinition)

    // Templates
    viewModel(definition = PipeTemplateListViewModelDefinition)
    viewModel(definition = EditTemplateViewModelDefinition)
    viewModel(definition = DistanceMarkTemplateListViewModelDefinition)
    viewModel(definition = DistanceMarkEditTemplateViewModelDefinition)

    //Map
    viewModel(definition = MapViewModelDefinition)
    viewModel(definition = MapBackgroundsViewModelDefinition)
    viewModel(definition = MapCacheSettingViewModelDefinition)

    viewModel(definition = FaqViewModelDefinition)

    viewModel(definition = PipesViewModelDefinition)
    viewModel(definition = PipeCardViewModelDefinition)

    viewModel(definition = DistanceMarksViewModelDefinition)
    viewModel(definition = DistanceMarkCardViewModelDefinition)

    // AbstractMark
    viewModel(definition = AbstractMarkListViewModelDefinition)
    viewModel(definition = AbstractMarkCardViewModelDefinition)

    // Photo
    viewModel(definition = GalleryViewModelDefinition)

    // Import from IndorRoad
    viewModel(definition = ProjectImportIndorRoadViewModelDefinition)
    viewModel(definition = ProjectImportStatusFromIndorRoadViewModelDefinition)

    // KML (Keyhole Markup Language)
    viewModel(definition = KmlListViewModelDefinition)
    viewModel(definition = KmlImportViewModelDefinition)
    // Like the license, project and road entries above, the KML card and settings view models are
    // registered by calling their definition functions rather than through viewModel.
    KmlCardViewModelDefinition()
    KmlSettingsViewModelDefinition()

    // Exchange import
    ProjectExchangeImportViewModelDefinition()
}
