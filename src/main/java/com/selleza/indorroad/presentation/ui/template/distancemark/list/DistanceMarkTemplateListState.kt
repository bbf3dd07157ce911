/*
 * State of the template list screen: all templates, the latest created distance mark if any, and a
 * loading flag that starts true.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.list

import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain

data class DistanceMarkTemplateListState(
  val allTemplates: List<DistanceMarkTemplateDomain> = emptyList(),
  val lastCreatedDistanceMark: DistanceMarkDomain? = null,
  val loadData: Boolean = true,
)
