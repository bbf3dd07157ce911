/*
 * Events the template list view model accepts; currently only showing templates.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.list

sealed class DistanceMarkTemplateListEvent {
  object ShowTemplates: DistanceMarkTemplateListEvent()
}
