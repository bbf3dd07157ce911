/*
 * Closes the given Koin scope, then leaves the screen by popping one or two back-stack entries
 * depending on the template and pipe ids.
 */
package com.selleza.indorroad.presentation.ui.pipe

import androidx.navigation.NavController
import com.selleza.indorroad.util.safePopBackStack
import org.koin.core.scope.Scope

class PipesScopeCloseAndPop(
    private val managersScope: Scope,
    private val templateId: Int,
    private val lastPipeId: Int,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        managersScope.close()
        if (templateId <= 0 && lastPipeId <= 0) {
            navController.safePopBackStack()
        } else {
            // With a positive id, the previous entry is popped inclusively; if none exists, only
            // the scope closes.
            navController.previousBackStackEntry?.let {
                navController.safePopBackStack(it.destination.id, true)
            }
        }
    }
}
