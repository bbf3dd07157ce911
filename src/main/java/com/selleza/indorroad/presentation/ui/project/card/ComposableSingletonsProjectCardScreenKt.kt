/*
 * Holds composable lambdas as fields of a singleton object, so each one is created once and reused
 * wherever it is read. Four of them draw an Icon whose painter and content description both come
 * from app resources, and the fifth renders ProjectEditScreenStateless with fixed sample
 * arguments.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import java.time.ZonedDateTime

/**
 * Object fields are initialised on first access, so every read of a lambda returns the same
 * instance.
 */
object ProjectCardScreenSingletons {

    /**
     * lambda_1 and lambda_2 have identical bodies, each drawing the link icon labelled with the
     * connection-URL string.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_link_24), contentDescription = stringResource(R.string.field_for_connection_url))
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_link_24), contentDescription = stringResource(R.string.field_for_connection_url))
    }

    /**
     * Only this icon sets an explicit 24 dp size; the others are sized by Icon's own defaults.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_person_20), contentDescription = stringResource(R.string.field_for_login), modifier = Modifier.size(size = 24.dp))
    }

    /**
     * The content description comes from a string resource, so it follows the device locale.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_password), contentDescription = stringResource(R.string.field_for_password))
    }

    // Sample state for previewing the project edit screen; all callbacks are no-ops.
    internal val lambda_5: @Composable () -> Unit = {
        val pastSurveys = listOf<Nothing>()
        ProjectEditScreenStateless(false, "Новосибирская обл", true, "https://geo.example/rest.r70/1.0", false, false, "user", "1234", true, null, SurveyDomain(name = ""), false, ZonedDateTime.now(), null, { }, { }, { }, { }, { }, { }, { }, "Новый проект в Новосибирской области", { }, pastSurveys, { }, { }, { }, { }, { }, { }, SnackbarHostState(), SnackbarStateV2.Idle, null, false, false, false, false, { }, { })
    }
}
