/*
 * Builds ten shared composable lambda instances for top app bar action content. They are created
 * once, when the object is first used, and each is kept in a static field. Every field wraps one
 * standalone lambda from this package with composableLambdaInstance under its own fixed key, then
 * casts the result back to a plain composable function type, so callers reuse one instance rather
 * than making a new one. Field numbers do not match the wrapped lambda numbers.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Suppression stops lint from rejecting underscore field names such as lambda_1.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsTopAppBarActions {
    /**
     * JvmField exposes the value as a plain static field with no getter, and because it is a var,
     * assigning it changes the content every later reader gets.
     */
    @JvmField
    var lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            1660877136,
            false,
            TopAppBarActionsLambda1
        ) as (@Composable () -> Unit)

    @JvmField
    var lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            432405841,
            false,
            TopAppBarActionsLambda3
        ) as (@Composable () -> Unit)

    @JvmField
    var lambda_3: @Composable () -> Unit =
        composableLambdaInstance(
            -1318985081,
            false,
            TopAppBarActionsLambda4
        ) as (@Composable () -> Unit)

    @JvmField
    var lambda_4: @Composable () -> Unit =
        composableLambdaInstance(
            1359328547,
            false,
            TopAppBarActionsLambda5
        ) as (@Composable () -> Unit)

    @JvmField
    var lambda_5: @Composable () -> Unit =
        composableLambdaInstance(
            911715720,
            false,
            TopAppBarActionsLambda6
        ) as (@Composable () -> Unit)

    @JvmField
    var lambda_6: @Composable () -> Unit =
        composableLambdaInstance(
            2097362163,
            false,
            TopAppBarActionsLambda7
        ) as (@Composable () -> Unit)

    @JvmField
    var lambda_7: @Composable () -> Unit =
        composableLambdaInstance(
            604128893,
            false,
            TopAppBarActionsLambda8
        ) as (@Composable () -> Unit)

    @JvmField
    var lambda_8: @Composable () -> Unit =
        composableLambdaInstance(
            1949268784,
            false,
            TopAppBarActionsLambda9
        ) as (@Composable () -> Unit)

    @JvmField
    var lambda_9: @Composable () -> Unit =
        composableLambdaInstance(
            2091657422,
            false,
            TopAppBarActionsLambda10
        ) as (@Composable () -> Unit)

    /**
     * lambda_10 wraps TopAppBarActionsLambda2, not a tenth lambda, so read the third argument
     * before reusing a field.
     */
    @JvmField
    var lambda_10: @Composable () -> Unit =
        composableLambdaInstance(
            191914508,
            false,
            TopAppBarActionsLambda2
        ) as (@Composable () -> Unit)
}
