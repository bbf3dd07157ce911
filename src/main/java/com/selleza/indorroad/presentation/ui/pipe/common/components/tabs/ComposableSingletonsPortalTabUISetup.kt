/*
 * Holds shared composable lambdas that show the portal tab inside a Material3 Scaffold. One pair
 * goes through PortalTabUISetup and the other through PortalTabStateless with fixed arguments.
 * Each Scaffold wrapper reads its content lambda from the var at the moment it runs.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.portal.PortalMaterial
import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalSide

@Suppress(
    "UnusedReceiverParameter", "unused",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "ObjectPropertyName", "ClassName", "PropertyName"
)
internal object ComposableSingletonsPortalTabUISetup {
  /**
   * Calls PortalTabUISetup with true and ignores the inner padding that Scaffold passes in, so the
   * tab is not inset by it.
   */
  internal var lambda_1: @Composable (PaddingValues) -> Unit = {
      PortalTabUISetup(true)
  }

  /**
   * Reads lambda_1 each time it composes, so reassigning that var changes what this wrapper shows
   * in later compositions.
   */
  internal var lambda_2: @Composable () -> Unit = {
      Scaffold(content = lambda_1)
  }

  // Portal tab filled with fixed sample values and no-op callbacks
  internal var lambda_3: @Composable (PaddingValues) -> Unit = {
      PortalTabStateless(true, SurveyDomain(), null, false, {
      }, WorkMode.IN, {
      }, {
      }, Type.CORRIDOR, {
      }, PortalMaterial.BRICK, {
      }, Fortification.FERROCONCRETEMIX, {
      }, Fortification.FERROCONCRETEMIX, {
      }, Fortification.FERROCONCRETEMIX, {
      }, "0.0", {
      }, PortalSide.LEFT, {
      }, false, {
      }, "0.0", {
      }, "0.0", {
      }, "0.0", {
      }, "0.0", {
      }, "0.0", {
      }, null, {
      })
  }

  /**
   * Wraps lambda_3 the same way; that lambda also ignores its padding argument.
   */
  internal var lambda_4: @Composable () -> Unit = {
      Scaffold(content = lambda_3)
  }
}
