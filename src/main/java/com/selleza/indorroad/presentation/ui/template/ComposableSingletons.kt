/*
 * Holds reusable composable blocks for the templates screen: two draw a trailing right chevron,
 * and two draw the stateless screen with empty callbacks.
 */
package com.selleza.indorroad.presentation.ui.template

import androidx.compose.runtime.Composable
import com.selleza.indorroad.core.ui.components.list.ListItemTrailingChevronRight

object ComposableSingletons {

	object TemplatesScreenKt {

		internal var lambda_1: @Composable () -> Unit = {
			ListItemTrailingChevronRight()
		}

		internal var lambda_2: @Composable () -> Unit = {
			ListItemTrailingChevronRight()
		}

		/**
		 * Passing three no-op lambdas draws the screen with every action ignored.
		 */
		internal var lambda_3: @Composable () -> Unit = {
			TemplatesScreenStateless({}, {}, {})
		}

		internal var lambda_4: @Composable () -> Unit = {
			TemplatesScreenStateless({}, {}, {})
		}
	}
}
