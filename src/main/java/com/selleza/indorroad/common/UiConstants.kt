/*
 * Holds string keys shared across screens, workers and navigation. They name arguments, saved
 * values, work tags and route parameters, so senders and readers must use the same constant.
 */
package com.selleza.indorroad.common

const val BASE_URL = "BASE_URL"
const val IS_EDIT_MODE = "IS_EDIT_MODE"
const val FILENAME = "FILENAME"
const val DELIMITER = "DELIMITER"
const val PROJECT_NAME = "PROJECT_NAME"
const val PROJECT_ID = "PROJECT_ID"
const val URI = "URI"
const val ROAD_OBJECT_ID = "ROAD_OBJECT_ID"
/**
 * The stored key is "KM_POINT_ID", not the constant's name, so changing it breaks any reader that
 * expects the old string.
 */
const val DISTANCE_MARK_ID = "KM_POINT_ID"
const val ABSTRACT_MARK_ID = "ABSTRACT_MARK_ID"
const val FILE_URI = "fileUri"
const val FILE_NAME = "FILE_NAME"
const val DOCUMENT_TYPE_ID = "DOCUMENT_TYPE_ID"
const val KML_FILES = "kmlFiles"

const val PROJECT_TOKEN = "PROJECT_TOKEN"
/**
 * These tags identify the background import and export jobs, so enqueueing code and observing code
 * must agree on them.
 */
const val INDOR_EXPORT_WORKER_TAG = "INDOR_EXPORT_WORKER_TAG"
const val CSV_EXPORT_WORKER_TAG = "CSV_EXPORT_WORKER_TAG"
const val EXCHANGE_EXPORT_WORKER_TAG = "EXCHANGE_EXPORT_WORKER_TAG"
const val EXCHANGE_IMPORT_WORKER_TAG = "EXCHANGE_IMPORT_WORKER_TAG"
const val WORK_INFO_STATUS = "WORK_INFO_STATUS"
const val INDOR_IMPORT_WORKER_TAG = "INDOR_IMPORT_WORKER_TAG"
const val DOCUMENT_TYPES = "DOCUMENT_TYPES"
const val DOCUMENT_TYPE = "DOCUMENT_TYPE"
const val ROAD_ID = "ROAD_ID"
const val EXCHANGE_ROAD_OBJECTS = "EXCHANGE_ROAD_OBJECTS"
const val ROAD_NAME = "ROAD_NAME"
const val PATHS_TO_FOLDER = "PATHS_TO_FOLDER"
const val SCOPE = "SCOPE"

/**
 * The value omits the "_ID" suffix, so code matches this key by its value rather than its constant
 * name.
 */
const val LAST_CREATED_DISTANCE_MARK_ID = "LAST_CREATED_DISTANCE_MARK"
const val LONGITUDE = "LONGITUDE"
const val LATITUDE = "LATITUDE"
const val CREATE_NEW_PROJECT = "CREATE_NEW_PROJECT"
const val LAST_DISTANCE_MARK_ID = "LAST_DISTANCE_MARK_ID"
const val LAST_PIPE_ID = "LAST_PIPE_ID"
const val CHANGED_PHOTOS = "CHANGED_PHOTOS"
const val CHANGED_URI = "CHANGED_URI"
const val DELETION_URI = "DELETION_URI"
const val TEMPLATE_ID = "TEMPLATE_ID"
const val NEEDED_REIMPORT_PROJECT = "NEEDED_REIMPORT_PROJECT"

const val ROAD_IDS = "ROAD_IDS"

const val ID = "id"

const val DATE = "photo_created_date"

const val IS_FROM_PIPE_POINTS = "IS_FROM_PIPE_POINTS"

const val IMPORT_ROADS_SCENARIO = "IMPORT_ROADS_SCENARIO"
const val PIPE_ID = "PIPE_ID"

const val PORTAL_ID = "PORTAL_ID"

const val IS_FROM_KM_MARKS = "IS_FROM_KM_MARKS"

/**
 * These camelCase values are navigation route argument names, and each must match the placeholder
 * used in the route pattern.
 */
const val routeParamIsForImportFromIndorRoad = "isForImportFromIndorRoad"
const val routeParamStartDateFilter = "startDateFilter"
const val routeParamEndDateFilter = "endDateFilter"
const val routeParamMinKmFilter = "minKmFilter"
const val routeParamMaxKmFilter = "maxKmFilter"
const val routeParamIsFromPipes = "isFromPipes"
const val routeParamImportScreenTopBarTitle = "importScreenTopBarTitle"
