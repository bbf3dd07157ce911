/*
 * Connects a project DAO with a DataStore of ProjectPreferences, converting stored entities to
 * ProjectDomain on reads and back with toEntity on writes. Lookups by id and name also read the
 * current preferences once, to mark the project that is stored as active. Each preference writer
 * rewrites the preferences through updateData and reports success as a Boolean. The flows built on
 * dataStore.data emit again whenever any preference changes.
 */
package com.selleza.indorroad.feature.project.impl.data

import androidx.datastore.core.DataStore
import com.selleza.indorroad.ProjectPreferences
import com.selleza.indorroad.core.database.daos.ProjectDao
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ProjectRepositoryImpl(
    private val projectDao: ProjectDao,
    private val dataStore: DataStore<ProjectPreferences>,
) : ProjectRepository {

    companion object {
        private val TAG = ProjectRepository::class.simpleName
    }

    override val projectFlow: Flow<ProjectPreferences> = dataStore.data

    override fun selectAllProjectsAsFlow(): Flow<List<ProjectDomain>> {
        return projectDao.selectAllAsFlow().map { list -> list.map { it.toDomain() } }
    }

    override suspend fun selectAllProject(): List<ProjectDomain> {
        return projectDao.selectAll().map { it.toDomain() }
    }

    override suspend fun selectById(projectId: Int): ProjectDomain? {
        return projectDao.selectById(projectId)?.toDomain()?.setStatusIfActive()
    }

    override suspend fun selectByExternalId(uuid: UUID): ProjectDomain? {
        return projectDao.selectByExternalId(uuid)?.toDomain()
    }

    private suspend fun ProjectDomain.setStatusIfActive(): ProjectDomain {
        // first() takes the current preferences once, so the result does not follow later changes.
        // For example, if id is 5 and activeProjectId is 5, the copy has isActive = true;
        // otherwise the same object is returned.
        return if (dataStore.data.first().activeProjectId == id) copy(isActive = true) else this
    }

    override suspend fun selectByName(projectName: String): ProjectDomain? {
        return projectDao.selectByName(projectName)?.toDomain()?.setStatusIfActive()
    }

    override suspend fun selectCountBySurveyType(surveyId: Int): Int {
        // A null count from the DAO is reported as 0.
        return projectDao.selectCountBySurveyType(surveyId) ?: 0
    }


    override fun getActiveProjectFlow(): Flow<ProjectDomain?> {
        return dataStore.data.map {
            // The DAO is queried again for every preferences emission. Changes to the project row
            // alone do not trigger a new value. The flow emits null when no project has the active
            // id.
            projectDao.selectById(it.activeProjectId)?.toDomain()?.copy(isActive = true)
        }
    }

    override suspend fun getLastProjectId(): Int? {
        return projectDao.getLastProjectId()
    }

    override suspend fun insert(project: ProjectDomain): Long {
        return projectDao.insert(project.toEntity())
    }

    override suspend fun setProjectAsActive(projectId: Int): Boolean {
        return try {
            // Selecting a project also resets activeRoadId to 0, so the road stored for the
            // previous project does not stay selected.
            dataStore.updateData {
                it.toBuilder()
                    .setActiveProjectId(projectId)
                    .setActiveRoadId(0)
                    .build()
            }
            return true
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates; every
            // other failure is printed and turned into false.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun setActiveProjectUrl(projectUrl: String): Boolean {
        return try {
            dataStore.updateData {
                it.toBuilder()
                    .setActiveProjectUrl(projectUrl)
                    .build()
            }
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun deactivateProject(): Boolean {
        return try {
            dataStore.updateData {
                it.toBuilder()
                    .clearActiveProjectId()
                    .clearActiveRoadId()
                    .build()
            }
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun update(project: ProjectDomain) {
        projectDao.update(project.toEntity())
    }

    override suspend fun deleteById(projectId: Int) {
        projectDao.deleteById(projectId)
    }

    override suspend fun upsert(project: ProjectDomain): Long {
        return projectDao.upsert(project.toEntity())
    }

    override suspend fun setImportedProjectId(projectId: Int): Boolean {
        return try {
            // Only importProjectId changes; the active project, road and URL stay as they were.
            dataStore.updateData {
                it.toBuilder()
                    .setImportProjectId(projectId)
                    .build()
            }
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun getImportedProjectId(): Flow<Int> {
        // After deleteImportedProjectId, this flow emits the field's default value rather than
        // null.
        return dataStore.data.map { it.importProjectId }
    }

    override suspend fun deleteImportedProjectId(): Boolean {
        return try {
            dataStore.updateData {
                it.toBuilder()
                    .clearImportProjectId()
                    .build()
            }
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun getActiveProjectUrlFlow(): Flow<String> {
        // A value is emitted on every preferences update, including updates that change only other
        // fields, so collectors can receive the same URL several times in a row.
        return dataStore.data.map { projectPreferences ->
            projectPreferences.activeProjectUrl
        }
    }
}
