/*
 * Models the four kinds of road object that can be placed on the map as a sealed hierarchy of data
 * classes, each carrying a numeric id, Russian labels and three drawable resources. Every subtype
 * also extends MapMenuItem, handing it the title and iconId, so a road object can be shown as a
 * menu entry. All constructor parameters have defaults, so a bare call such as Pipe() yields the
 * standard object.
 */
package com.selleza.indorroad.presentation.ui.map.enums

import com.selleza.indorroad.R

/**
 * Subtypes override every property, so reads go to the data class fields, while the same values
 * are also passed to this constructor.
 */
sealed class RoadObject(
    open val id: Int,
    override val title: String,
    open val fullName: String,
    open val shortName: String,
    override val iconId: Int,
    open val inactiveIconId: Int,
    open val activeIconId: Int,
) : MapMenuItem(title, iconId) {
    /**
     * Default id is 4; ids do not follow declaration order (Pipe 1, AbstractMark 2, DistanceMark
     * 3).
     */
    data class Comment(
        override val id: Int = 4,
        override val title: String = "Заметка",
        override val fullName: String = "Заметка",
        override val shortName: String = "Заметка",
        override val iconId: Int = R.drawable.baseline_comment_24,
        override val inactiveIconId: Int = R.drawable.ic_inactive_comment,
        override val activeIconId: Int = R.drawable.ic_active_comment,
    ) : RoadObject(
        id,
        title,
        fullName,
        shortName,
        iconId,
        inactiveIconId,
        activeIconId,
    )

    /**
     * Data class equality covers all fields, so Pipe() equals Pipe() but not Pipe(id = 5).
     */
    data class Pipe(
        override val id: Int = 1,
        override val title: String = "Труба",
        override val fullName: String = "Труба",
        override val shortName: String = "Труба",
        override val iconId: Int = R.drawable.ic_road_object_pipe_outline,
        override val inactiveIconId: Int = R.drawable.ic_inactive_pipe,
        override val activeIconId: Int = R.drawable.ic_active_pipe,
    ) : RoadObject(
        id,
        title,
        fullName,
        shortName,
        iconId,
        inactiveIconId,
        activeIconId,
    )

    data class AbstractMark(
        override val id: Int = 2,
        override val title: String = "Метка",
        override val fullName: String = "Абстрактная метка",
        override val shortName: String = "Метка",
        override val iconId: Int = R.drawable.abstract_mark,
        override val inactiveIconId: Int = R.drawable.ic_inactive_abstract_mark,
        override val activeIconId: Int = R.drawable.ic_active_abstract_mark,
    ) : RoadObject(
        id,
        title,
        fullName,
        shortName,
        iconId,
        inactiveIconId,
        inactiveIconId,
    )

    /**
     * fullName spells out the abbreviated title and shortName.
     */
    data class DistanceMark(
        override val id: Int = 3,
        override val title: String = "Км столб",
        override val fullName: String = "Километровый столб",
        override val shortName: String = "Км столб",
        override val iconId: Int = R.drawable.baseline_signpost_24,
        override val inactiveIconId: Int = R.drawable.ic_inactive_distance_mark,
        override val activeIconId: Int = R.drawable.ic_active_distance_mark,
    ) : RoadObject(
        id,
        title,
        fullName,
        shortName,
        iconId,
        inactiveIconId,
        activeIconId
    )
}
