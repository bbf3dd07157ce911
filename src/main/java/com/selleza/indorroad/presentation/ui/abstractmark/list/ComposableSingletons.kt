/*
 * Holds two composable lambdas as singleton values: one draws a plus icon, the other renders the
 * stateless abstract mark list with fixed sample data.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.list

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SortDir
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkListItem
import java.time.ZonedDateTime

internal object `ComposableSingletons$AbstractMarkListScreenKt` {
	/**
	 * Both the vector and the content description are read from resources at composition, so they
	 * follow the current configuration.
	 */
	val lambda_1: @Composable() () -> Unit = {
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_plus_24), contentDescription = stringResource(R.string.add_abstract_mark))
    }
	
	/**
	 * Both sample items use id 1 and differ only in their two boolean flags. Their timestamps come
	 * from ZonedDateTime.now() each time this runs. Date sort is NONE, status sort is DESCENDING,
	 * and every callback is empty.
	 */
	val lambda_2: @Composable() () -> Unit = {
        AbstractMarkListStateless(appBarTitle = "Активная дорога", list = listOf(AbstractMarkListItem(1, null, null, false, false, ZonedDateTime.now(), "Абстрактная метка №1"), AbstractMarkListItem(1, null, null, true, true, ZonedDateTime.now(), "Абстрактная метка №1")), isPlusVisible = true, isDateSort = com.selleza.indorroad.core.ui.SortDir.NONE, onDateSort = {
			
		}, isStatusSort = com.selleza.indorroad.core.ui.SortDir.DESCENDING, onStatusSort = {
			
		}, onPlusClicked = {
			
		}, onBackButtonClicked = {
			
		}, onDrawerClicked = {
			
		}, onMarkClicked = {
			
		})
    }
}
