/*
 * Holds shared composable blocks for the top app bars, so callers read one stable instance instead
 * of building a new lambda in each composition. Each property passes a block from a separate
 * holder to composableLambdaInstance with an integer key and the flag false, then casts the result
 * to a plain function type. The ten Function3 properties take a RowScope receiver for row-shaped
 * content, and the twenty-one Function2 properties take only the Composer and change flags. The
 * object initialises on first access, so all thirty-one instances are built together once and
 * never reassigned.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda singletons used by the top app bars, each registered under its own key.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsTopAppBars {
    /**
     * Function3 here is the shape of a composable with a RowScope receiver: receiver first, then
     * the Composer and the Int change bitmask, returning Unit; the cast is unchecked because
     * generic type arguments are erased at runtime, which is why the object suppresses that
     * warning.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(847244193, false, ComposableSingletonsTopAppBars1) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Function2 is the shape of a composable with no receiver and no parameters, invoked as
     * (composer, changed), so this property fits any slot typed as a parameterless composable.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1980740952, false, ComposableSingletonsTopAppBars12) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(558571468, false, ComposableSingletonsTopAppBars23) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1736444161, false, ComposableSingletonsTopAppBars26) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(805095765, false, ComposableSingletonsTopAppBars27) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Keys are plain Int values, so a negative key like this one is as valid as a positive one; no
     * two properties in this object share a key.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-1003129905, false, ComposableSingletonsTopAppBars28) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1501434935, false, ComposableSingletonsTopAppBars29) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-1346970143, false, ComposableSingletonsTopAppBars30) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(-1887164918, false, ComposableSingletonsTopAppBars31) as Function2<Composer, Int, Unit>

    /**
     * Every property passes false as the second argument, which creates the instance as untracked,
     * so the runtime does not record reads of it for invalidation when its block is updated.
     */
    internal val lambda_10: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-983342754, false, ComposableSingletonsTopAppBars2) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(-889072080, false, ComposableSingletonsTopAppBars3) as Function2<Composer, Int, Unit>

    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(-164059481, false, ComposableSingletonsTopAppBars4) as Function2<Composer, Int, Unit>

    internal val lambda_13: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(263146451, false, ComposableSingletonsTopAppBars5) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(-702536020, false, ComposableSingletonsTopAppBars6) as Function2<Composer, Int, Unit>

    internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(1001556736, false, ComposableSingletonsTopAppBars7) as Function2<Composer, Int, Unit>

    internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(1953962423, false, ComposableSingletonsTopAppBars8) as Function2<Composer, Int, Unit>

    internal val lambda_17: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(182002659, false, ComposableSingletonsTopAppBars9) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(-1259470132, false, ComposableSingletonsTopAppBars10) as Function2<Composer, Int, Unit>

    internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(-2080084879, false, ComposableSingletonsTopAppBars11) as Function2<Composer, Int, Unit>

    /**
     * Property numbering does not follow the numbering of the wrapped holders, so a property's
     * index tells nothing about which block it holds; match them by reading each initializer.
     */
    internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(-337802655, false, ComposableSingletonsTopAppBars13) as Function2<Composer, Int, Unit>

    internal val lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(614603032, false, ComposableSingletonsTopAppBars14) as Function2<Composer, Int, Unit>

    internal val lambda_22: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1157356732, false, ComposableSingletonsTopAppBars15) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_23: Function2<Composer, Int, Unit> = composableLambdaInstance(-600126414, false, ComposableSingletonsTopAppBars16) as Function2<Composer, Int, Unit>

    internal val lambda_24: Function2<Composer, Int, Unit> = composableLambdaInstance(1362923739, false, ComposableSingletonsTopAppBars17) as Function2<Composer, Int, Unit>

    internal val lambda_25: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(822515247, false, ComposableSingletonsTopAppBars18) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_26: Function2<Composer, Int, Unit> = composableLambdaInstance(-871203786, false, ComposableSingletonsTopAppBars19) as Function2<Composer, Int, Unit>

    internal val lambda_27: Function2<Composer, Int, Unit> = composableLambdaInstance(1261976930, false, ComposableSingletonsTopAppBars20) as Function2<Composer, Int, Unit>

    internal val lambda_28: Function2<Composer, Int, Unit> = composableLambdaInstance(-2032436277, false, ComposableSingletonsTopAppBars21) as Function2<Composer, Int, Unit>

    internal val lambda_29: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1673954273, false, ComposableSingletonsTopAppBars22) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_30: Function2<Composer, Int, Unit> = composableLambdaInstance(-334980074, false, ComposableSingletonsTopAppBars24) as Function2<Composer, Int, Unit>

    /**
     * Adding a property here needs a fresh key not used above and the function type that matches
     * its slot; editing an existing key gives that instance a different identity in composition.
     */
    internal val lambda_31: Function2<Composer, Int, Unit> = composableLambdaInstance(-2024019503, false, ComposableSingletonsTopAppBars25) as Function2<Composer, Int, Unit>
}
