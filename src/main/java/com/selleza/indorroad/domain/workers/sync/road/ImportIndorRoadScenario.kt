/*
 * Maps each import scenario to its string identifier.
 */
package com.selleza.indorroad.domain.workers.sync.road

enum class ImportIndorRoadScenario(val scenario: String) {
    IMPORT_ROADS_SCENARIO("import_roads"),
    IMPORT_ROAD_OBJECTS_SCENARIO("import_road_objects")
}
