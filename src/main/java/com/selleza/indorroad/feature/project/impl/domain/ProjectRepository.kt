package com.selleza.indorroad.feature.project.impl.domain

import com.selleza.indorroad.ProjectPreferences
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for project operations
 */
interface ProjectRepository {
    /**
     * Get active project as a flow
     *
     * @return Flow of ProjectDomain
     */
    fun getActiveProjectFlow(): Flow<ProjectDomain?>

    /**
     * Retrieves a flow of the current project preferences.
     *
     * @return Flow of ProjectPreferences.
     */
    val projectFlow: Flow<ProjectPreferences>

    /**
     * Gets the server URL of active project as a flow
     *
     * @return Flow of string
     */
    fun getActiveProjectUrlFlow(): Flow<String>

    /**
     * Get all projects as a flow
     *
     * @return Flow of list of ProjectDomain
     */
    fun selectAllProjectsAsFlow(): Flow<List<ProjectDomain>>

    /**
     * Get all projects
     *
     * @return list of ProjectDomain
     */
    suspend fun selectAllProject(): List<ProjectDomain>

    /**
     * Deactivates the currently active project.
     *
     * @return `true` if the operation was successful, `false` otherwise.
     */
    suspend fun deactivateProject(): Boolean

    /**
     * Get the ID of the last project
     *
     * @return the ID of the last project or null
     */
    suspend fun getLastProjectId(): Int?

    /**
     * Retrieves project by ID.
     *
     * @param projectId the ID of project to fetch
     * @return a ProjectDomain or null
     */
    suspend fun selectById(projectId: Int): ProjectDomain?

    /**
     * Retrieves project by external ID.
     *
     * @param uuid the external UUID of project to fetch
     * @return a ProjectDomain or null
     */
    suspend fun selectByExternalId(uuid: UUID): ProjectDomain?
    /**
     * Retrieves project by name.
     *
     * @param projectName the name of the project to fetch
     * @return a ProjectDomain
     */
    suspend fun selectByName(projectName: String): ProjectDomain?

    /**
     * Inserts or updates an entity.
     *
     * @param project the project to be saved
     * @return id of updated project
     */
    suspend fun upsert(project: ProjectDomain): Long

    /**
     * Update a project
     *
     * @param project the project to be saved
     */
    suspend fun update(project: ProjectDomain)
    /**
     * Inserts an entity.
     *
     * @param project the project to be saved
     * @return id of inserted project
     */
    suspend fun insert(project: ProjectDomain): Long

    /**
     * Deletes the specified entity.
     *
     * @param  projectId the id of project to be deleted
     */
    suspend fun deleteById(projectId: Int)

    /**
     * Stores the project ID.
     *
     * @param projectId The project ID to store.
     * @return `true` if the operation was successful, `false` otherwise.
     */
    suspend fun setImportedProjectId(projectId: Int): Boolean

    /**
     * Retrieves the stored project ID as a flow.
     *
     * @return Flow of Int, representing the stored project ID, or 0 if not present.
     */
    fun getImportedProjectId(): Flow<Int>

    /**
     * Deletes the stored project ID.
     *
     * @return `true` if the operation was successful, `false` otherwise.
     */
    suspend fun deleteImportedProjectId(): Boolean

    /**
     * Counts the number of projects that share the specified survey/project type.
     *
     * @param surveyId The ID of the survey/project type to filter by.
     * @return The number of matching projects.
     */
    suspend fun selectCountBySurveyType(surveyId: Int): Int

    /**
     * Sets active project by ID.
     *
     * @param projectId The project ID to set.
     * @return `true` if the operation was successful, `false` otherwise.
     */
    suspend fun setProjectAsActive(projectId: Int): Boolean

    /**
     * Sets active project URL.
     *
     * @param projectUrl The project's URL to set.
     * @return `true` if the operation was successful, `false` otherwise.
     */
    suspend fun setActiveProjectUrl(projectUrl: String): Boolean
}
