/*
 * Declares top-level string constants grouped by entity: pipes, abstract marks, distance marks,
 * roads, defects, map comments, projects and surveys. Each constant holds one distinct name, and
 * the code contains no logic.
 */
package com.selleza.indorroad.domain.workers.json

const val KML_FILE_NAME = "kml"

// Pipes
const val OLD_PIPE_TEMPLATE_FILE_NAME = "template"
const val OLD_PIPE_AUDIO_FILE_NAME = "audio"
const val OLD_PIPE_PHOTO_FILE_NAME = "photos"
const val OLD_PIPE_GNSS_FILE_NAME = "gnss"

const val PIPE_INFO_FILE_NAME = "pipe"
/**
 * Each pipe constant after PIPE_INFO appends "Pipe" to the matching OLD_PIPE value, so "template"
 * becomes "templatePipe"; the old and new sets never share a string.
 */
const val PIPE_TEMPLATE_FILE_NAME = "templatePipe"
const val PIPE_AUDIO_FILE_NAME = "audioPipe"
const val PIPE_PHOTO_FILE_NAME = "photosPipe"
const val PIPE_GNSS_FILE_NAME = "gnssPipe"

// Abstract Mark

const val ABSTRACT_MARK_FILE_NAME = "abstractMark"
/**
 * These values follow the same pattern: the data kind comes first and the entity last, as in
 * "audioAbstractMark".
 */
const val ABSTRACT_MARK_AUDIO_FILE_NAME = "audioAbstractMark"
const val ABSTRACT_MARK_PHOTO_FILE_NAME = "photosAbstractMark"

// Distance Mark

const val DISTANCE_MARK_GNSS_FILE_NAME = "gnssDistanceMark"
const val DISTANCE_MARK_FILE_NAME = "distanceMark"
const val DISTANCE_MARK_TEMPLATE_FILE_NAME = "templateDistanceMark"
const val DISTANCE_MARK_AUDIO_FILE_NAME = "audioDistanceMark"
const val DISTANCE_MARK_PHOTO_FILE_NAME = "photosDistanceMark"

// Road

const val ROAD_FILE_NAME = "road"
const val MAIN_SEGMENT_FILE_NAME = "mainSegment"
const val SEGMENT_FILE_NAME = "segment"

// Defect

const val DEFECT_FILE_NAME = "defect"

// Comment

const val MAP_COMMENT_FILE_NAME = "mapComment"

// Project
const val PROJECT_FILE_NAME = "project"

// Survey
const val SURVEY_FILE_NAME = "survey"
