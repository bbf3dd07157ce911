/*
 * Declares the qualifier names for named Koin definitions and, for each repository interface, a
 * Scope extension property that builds its implementation. Reading a property runs its getter,
 * which resolves every constructor argument from the same Koin scope. A plain get() matches by the
 * parameter's type, and get(named(...)) matches by type plus one of the string qualifiers declared
 * here. androidContext() returns the Context Koin was started with. The file keeps no state of its
 * own, so every dependency, each named instance and the Android context must already be registered
 * before any getter is read.
 */
package com.selleza.indorroad.di

import android.content.Context
import android.net.ConnectivityManager
import com.selleza.indorroad.data.repositories.AudioRepositoryImpl
import com.selleza.indorroad.data.repositories.AxisPointsRepositoryImpl
import com.selleza.indorroad.data.repositories.AxisRepositoryImpl
import com.selleza.indorroad.data.repositories.CommentRepositoryImpl
import com.selleza.indorroad.data.repositories.CsvProtoRepositoryImpl
import com.selleza.indorroad.data.repositories.DistanceMarkGnssErrorRepositoryImpl
import com.selleza.indorroad.data.repositories.DistanceMarkGnssPointRepositoryImpl
import com.selleza.indorroad.data.repositories.DistanceMarkRepositoryImpl
import com.selleza.indorroad.data.repositories.DistanceMarkTemplateRepositoryImpl
import com.selleza.indorroad.data.repositories.DocumentTypeRepositoryImpl
import com.selleza.indorroad.data.repositories.ExchangePreferenceRepositoryImpl
import com.selleza.indorroad.data.repositories.IndorSyncRepositoryImpl
import com.selleza.indorroad.data.repositories.JsonProtoRepositoryImpl
import com.selleza.indorroad.data.repositories.KmlSetRepositoryImpl
import com.selleza.indorroad.data.repositories.LinkRepositoryImpl
import com.selleza.indorroad.data.repositories.LocationRepositoryImpl
import com.selleza.indorroad.data.repositories.MapRepositoryImpl
import com.selleza.indorroad.data.repositories.NetworkRepositoryImpl
import com.selleza.indorroad.data.repositories.PathRepositoryImpl
import com.selleza.indorroad.data.repositories.PhotoRepositoryImpl
import com.selleza.indorroad.data.repositories.PipeTemplateRepositoryImpl
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.repositories.AxisPointsRepository
import com.selleza.indorroad.domain.repositories.AxisRepository
import com.selleza.indorroad.domain.repositories.CommentRepository
import com.selleza.indorroad.domain.repositories.CsvProtoRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.repositories.DocumentTypeRepository
import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository
import com.selleza.indorroad.domain.repositories.IndorSyncRepository
import com.selleza.indorroad.domain.repositories.JsonProtoRepository
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.repositories.LinkRepository
import com.selleza.indorroad.domain.repositories.LocationRepository
import com.selleza.indorroad.domain.repositories.MapRepository
import com.selleza.indorroad.domain.repositories.NetworkRepository
import com.selleza.indorroad.domain.repositories.PathRepository
import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.feature.abstract_mark.impl.data.AbstractMarkRepositoryImpl
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.export.impl.data.ExportRepositoryImpl
import com.selleza.indorroad.feature.export.impl.domain.ExportRepository
import com.selleza.indorroad.feature.project.impl.data.ProjectRepositoryImpl
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.survey.impl.data.SurveyRepositoryImpl
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * These strings are the qualifiers passed to named(). Lookup compares the name exactly, so each
 * value must match the one used where the instance is registered. A mismatch shows up only as a
 * resolution error when a getter reads it. In this file the PROJECT, MAP, KML_SETTINGS, EXCHANGE,
 * JSON and CSV names are read.
 */
const val DATASTORE_PROJECT_PROTOBUF = "DATASTORE_PROJECT_PROTOBUF"
const val DATASTORE_JSON_PROTOBUF: String = "DATASTORE_JSON_PROTOBUF"
const val DATASTORE_CSV_PROTOBUF: String = "DATASTORE_CSV_PROTOBUF"
const val DATASTORE_EXCHANGE_PROTOBUF: String = "DATASTORE_EXCHANGE_PROTOBUF"
const val DATASTORE_SETTINGS_PROTOBUF: String = "DATASTORE_SETTINGS_PROTOBUF"
const val DATASTORE_KML_SETTINGS_PROTOBUF: String = "DATASTORE_KML_SETTINGS_PROTOBUF"
const val DATASTORE_MAP_PROTOBUF: String = "DATASTORE_MAP_PROTOBUF"
const val DATASTORE_INDOR_PROTOBUF: String = "DATASTORE_INDOR_PROTOBUF"

const val DATASTORE = "DATASTORE"

/**
 * The definitions repositoryModule (RepositoryModule.kt) binds. Each property builds one repository
 * from the Koin scope it is read in; repositoryModule keeps the result as a single, so it is built
 * lazily on first request. A missing dependency appears as a resolution error at that moment, not
 * at compile time.
 */
// The second argument must use the qualified lookup. A plain get() there would look for an
// unqualified definition of that type instead.
internal val Scope.projectRepositoryDefinition: ProjectRepository
    get() = ProjectRepositoryImpl(
        get(),
        get(named(DATASTORE_PROJECT_PROTOBUF)),
    )
/**
 * A single-argument definition like this takes its dependency purely by type, so an unqualified
 * definition of the parameter's type must exist in the scope.
 */
internal val Scope.surveyRepositoryDefinition: SurveyRepository get() = SurveyRepositoryImpl(get())
/**
 * androidContext() throws if Koin was started without an Android context, so this definition
 * depends on that setup as well as on its one typed dependency.
 */
internal val Scope.audioRepositoryDefinition: AudioRepository get() = AudioRepositoryImpl(androidContext(), get())
internal val Scope.photoRepositoryDefinition: PhotoRepository get() = PhotoRepositoryImpl(get())
internal val Scope.documentTypeRepositoryDefinition: DocumentTypeRepository get() = DocumentTypeRepositoryImpl(get())
internal val Scope.locationRepositoryDefinition: LocationRepository get() = LocationRepositoryImpl(get())
/**
 * Each get() takes its type from the constructor parameter it fills. If both parameters had the
 * same type, they would receive the same unqualified instance.
 */
internal val Scope.pipeTemplateRepositoryDefinition: PipeTemplateRepository get() = PipeTemplateRepositoryImpl(get(), get())
internal val Scope.distanceMarkTemplateRepositoryDefinition: DistanceMarkTemplateRepository
    get() = DistanceMarkTemplateRepositoryImpl(get(), get())
/**
 * All three dependencies are resolved left to right before the constructor runs. The first one
 * that cannot be resolved aborts the whole definition.
 */
internal val Scope.indorSyncRepositoryDefinition: IndorSyncRepository get() = IndorSyncRepositoryImpl(get(), get(), get())
internal val Scope.linkRepositoryDefinition: LinkRepository get() = LinkRepositoryImpl(get(), get())
internal val Scope.axisRepositoryDefinition: AxisRepository get() = AxisRepositoryImpl(get(), get())
internal val Scope.axisPointsRepositoryDefinition: AxisPointsRepository get() = AxisPointsRepositoryImpl(get())
internal val Scope.pathRepositoryDefinition: PathRepository get() = PathRepositoryImpl(get(), get())
internal val Scope.exportRepositoryDefinition: ExportRepository get() = ExportRepositoryImpl(get(), get())
/**
 * The Context comes from androidContext() rather than get(), so it is the one given to Koin at
 * startup. The four dependencies after it are resolved by type.
 */
internal val Scope.abstractMarkRepositoryDefinition: AbstractMarkRepository
    get() = AbstractMarkRepositoryImpl(androidContext(), get(), get(), get(), get())
/**
 * This has the same shape as the abstract mark definition above: a Context followed by four typed
 * dependencies.
 */
internal val Scope.distanceMarkRepositoryDefinition: DistanceMarkRepository
    get() = DistanceMarkRepositoryImpl(androidContext(), get(), get(), get(), get())
internal val Scope.distanceMarkGnssErrorRepositoryDefinition: DistanceMarkGnssErrorRepository
    get() = DistanceMarkGnssErrorRepositoryImpl(get())
internal val Scope.distanceMarkGnssPointRepositoryDefinition: DistanceMarkGnssPointRepository
    get() = DistanceMarkGnssPointRepositoryImpl(get(), get(), get())
internal val Scope.commentRepositoryDefinition: CommentRepository get() = CommentRepositoryImpl(get())
/**
 * The qualifier is what picks this store out of any others registered under the same type. It is
 * the only argument.
 */
internal val Scope.mapRepositoryDefinition: MapRepository get() = MapRepositoryImpl(get(named(DATASTORE_MAP_PROTOBUF)))
/**
 * ConnectivityManager is fetched from the platform, not from Koin. getSystemService returns a
 * nullable value, and the as cast throws if the result is null or of another type, so construction
 * fails at that point.
 */
internal val Scope.networkRepositoryDefinition: NetworkRepository
    get() = NetworkRepositoryImpl(androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
/**
 * This definition mixes both lookups: the first argument is resolved by type and the second by the
 * KML settings qualifier. Swapping them would change which definitions are required.
 */
internal val Scope.kmlSetRepositoryDefinition: KmlSetRepository
    get() = KmlSetRepositoryImpl(get(), get(named(DATASTORE_KML_SETTINGS_PROTOBUF)))
/**
 * The exchange, JSON and CSV definitions each take a single argument, resolved only through their
 * own qualifier.
 */
internal val Scope.exchangePreferenceRepositoryDefinition: ExchangePreferenceRepository
    get() = ExchangePreferenceRepositoryImpl(get(named(DATASTORE_EXCHANGE_PROTOBUF)))
/**
 * This resolves only the instance registered under the JSON qualifier.
 */
internal val Scope.jsonProtoRepositoryDefinition: JsonProtoRepository
    get() = JsonProtoRepositoryImpl(get(named(DATASTORE_JSON_PROTOBUF)))
/**
 * This resolves only the instance registered under the CSV qualifier.
 */
internal val Scope.csvProtoRepositoryDefinition: CsvProtoRepository
    get() = CsvProtoRepositoryImpl(get(named(DATASTORE_CSV_PROTOBUF)))
