/*
 * Holds 54 composable lambda objects for the activatable list item UI. Each is built once, when
 * the class is initialized. Each static field passes the INSTANCE body object of a numbered nested
 * class to composableLambdaInstance with an integer key. The result is typed as a Function2 that
 * takes a Composer and an int. Callers reach the fields through getters on the INSTANCE singleton,
 * and each getter only returns the stored field. No shown code changes a field after
 * initialization, though the fields are public and not final.
 */
package com.selleza.indorroad.core.ui.components.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambda instances used by the activatable list item composables.
public final class ComposableSingletons$ActivatableListItemKt {
    /**
     * The one object the getters below are called on. It is created during class initialization
     * along with the lambda fields, which are static and so do not depend on it.
     */
    public static final ComposableSingletons$ActivatableListItemKt INSTANCE = new ComposableSingletons$ActivatableListItemKt();
    /**
     * Passes the body object $1 to composableLambdaInstance with an integer key and false for the
     * tracked flag. The result is cast to a Function2 that takes a Composer and an int. It is
     * built once at class initialization, so callers share this object instead of allocating a new
     * lambda on each composition.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1572054325,
            false, ComposableSingletons$ActivatableListItemKt$1.INSTANCE);
    /**
     * Field numbers and body suffixes differ because the suffixes count the fields in string order
     * of their names. So lambda_1 and lambda_10 through lambda_19 take $1 to $11, and lambda_2
     * takes $12.
     */
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1725827380,
            false, ComposableSingletons$ActivatableListItemKt$12.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(330876596,
            false, ComposableSingletons$ActivatableListItemKt$23.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1416141195,
            false, ComposableSingletons$ActivatableListItemKt$34.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2) ComposableLambdaKt.composableLambdaInstance(-337546286,
            false, ComposableSingletons$ActivatableListItemKt$45.INSTANCE);
    /**
     * lambda_6 to lambda_9 come last in string order, so they take $51 to $54.
     */
    public static Function2<Composer, Integer, Unit> lambda_6 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2084564077,
            false, ComposableSingletons$ActivatableListItemKt$51.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_7 = (Function2) ComposableLambdaKt.composableLambdaInstance(463385428,
            false, ComposableSingletons$ActivatableListItemKt$52.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_8 = (Function2) ComposableLambdaKt.composableLambdaInstance(1541980337,
            false, ComposableSingletons$ActivatableListItemKt$53.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_9 = (Function2) ComposableLambdaKt.composableLambdaInstance(-205037454,
            false, ComposableSingletons$ActivatableListItemKt$54.INSTANCE);
    /**
     * lambda_10 wraps $2 because it is the second name in string order after lambda_1. Find a
     * lambda's body by the suffix on its line, not by the field number.
     */
    public static Function2<Composer, Integer, Unit> lambda_10 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1952055245,
            false, ComposableSingletons$ActivatableListItemKt$2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_11 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1674392050,
            false, ComposableSingletons$ActivatableListItemKt$3.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_12 = (Function2) ComposableLambdaKt.composableLambdaInstance(-873460336,
            false, ComposableSingletons$ActivatableListItemKt$4.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_13 = (Function2) ComposableLambdaKt.composableLambdaInstance(1674489169,
            false, ComposableSingletons$ActivatableListItemKt$5.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_14 = (Function2) ComposableLambdaKt.composableLambdaInstance(-72528622,
            false, ComposableSingletons$ActivatableListItemKt$6.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_15 = (Function2) ComposableLambdaKt.composableLambdaInstance(205134573,
            false, ComposableSingletons$ActivatableListItemKt$7.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_16 = (Function2) ComposableLambdaKt.composableLambdaInstance(1006066287,
            false, ComposableSingletons$ActivatableListItemKt$8.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_17 = (Function2) ComposableLambdaKt.composableLambdaInstance(-740951504,
            false, ComposableSingletons$ActivatableListItemKt$9.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_18 = (Function2) ComposableLambdaKt.composableLambdaInstance(1806998001,
            false, ComposableSingletons$ActivatableListItemKt$10.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_19 = (Function2) ComposableLambdaKt.composableLambdaInstance(2084661196,
            false, ComposableSingletons$ActivatableListItemKt$11.INSTANCE);
    /**
     * Suffix $12 went to lambda_2, so lambda_20 through lambda_29 continue at $13 to $22.
     */
    public static Function2<Composer, Integer, Unit> lambda_20 = (Function2) ComposableLambdaKt.composableLambdaInstance(1138575119,
            false, ComposableSingletons$ActivatableListItemKt$13.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_21 = (Function2) ComposableLambdaKt.composableLambdaInstance(-608442672,
            false, ComposableSingletons$ActivatableListItemKt$14.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_22 = (Function2) ComposableLambdaKt.composableLambdaInstance(-330779477,
            false, ComposableSingletons$ActivatableListItemKt$15.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_23 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1276865554,
            false, ComposableSingletons$ActivatableListItemKt$16.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_24 = (Function2) ComposableLambdaKt.composableLambdaInstance(1271083951,
            false, ComposableSingletons$ActivatableListItemKt$17.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_25 = (Function2) ComposableLambdaKt.composableLambdaInstance(-329409138,
            false, ComposableSingletons$ActivatableListItemKt$18.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_26 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2047622541,
            false, ComposableSingletons$ActivatableListItemKt$19.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_27 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1087847578,
            false, ComposableSingletons$ActivatableListItemKt$20.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_28 = (Function2) ComposableLambdaKt.composableLambdaInstance(-954260667,
            false, ComposableSingletons$ActivatableListItemKt$21.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_29 = (Function2) ComposableLambdaKt.composableLambdaInstance(-687086845,
            false, ComposableSingletons$ActivatableListItemKt$22.INSTANCE);
    /**
     * lambda_3 holds $23, so lambda_30 to lambda_39 run from $24 to $33.
     */
    public static Function2<Composer, Integer, Unit> lambda_30 = (Function2) ComposableLambdaKt.composableLambdaInstance(-553499934,
            false, ComposableSingletons$ActivatableListItemKt$24.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_31 = (Function2) ComposableLambdaKt.composableLambdaInstance(2145244666,
            false, ComposableSingletons$ActivatableListItemKt$25.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_32 = (Function2) ComposableLambdaKt.composableLambdaInstance(1673247257,
            false, ComposableSingletons$ActivatableListItemKt$26.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_33 = (Function2) ComposableLambdaKt.composableLambdaInstance(461114652,
            false, ComposableSingletons$ActivatableListItemKt$27.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_34 = (Function2) ComposableLambdaKt.composableLambdaInstance(-10882757,
            false, ComposableSingletons$ActivatableListItemKt$28.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_35 = (Function2) ComposableLambdaKt.composableLambdaInstance(-482880166,
            false, ComposableSingletons$ActivatableListItemKt$29.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_36 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1695012771,
            false, ComposableSingletons$ActivatableListItemKt$30.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_37 = (Function2) ComposableLambdaKt.composableLambdaInstance(2127957116,
            false, ComposableSingletons$ActivatableListItemKt$31.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_38 = (Function2) ComposableLambdaKt.composableLambdaInstance(1655959707,
            false, ComposableSingletons$ActivatableListItemKt$32.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_39 = (Function2) ComposableLambdaKt.composableLambdaInstance(1387821920,
            false, ComposableSingletons$ActivatableListItemKt$33.INSTANCE);
    /**
     * lambda_4 holds $34, so lambda_40 to lambda_49 take $35 to $44.
     */
    public static Function2<Composer, Integer, Unit> lambda_40 = (Function2) ComposableLambdaKt.composableLambdaInstance(443827102,
            false, ComposableSingletons$ActivatableListItemKt$35.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_41 = (Function2) ComposableLambdaKt.composableLambdaInstance(-28170307,
            false, ComposableSingletons$ActivatableListItemKt$36.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_42 = (Function2) ComposableLambdaKt.composableLambdaInstance(-500167716,
            false, ComposableSingletons$ActivatableListItemKt$37.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_43 = (Function2) ComposableLambdaKt.composableLambdaInstance(-768305503,
            false, ComposableSingletons$ActivatableListItemKt$38.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_44 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1712300321,
            false, ComposableSingletons$ActivatableListItemKt$39.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_45 = (Function2) ComposableLambdaKt.composableLambdaInstance(2110669566,
            false, ComposableSingletons$ActivatableListItemKt$40.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_46 = (Function2) ComposableLambdaKt.composableLambdaInstance(1638672157,
            false, ComposableSingletons$ActivatableListItemKt$41.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_47 = (Function2) ComposableLambdaKt.composableLambdaInstance(1370534370,
            false, ComposableSingletons$ActivatableListItemKt$42.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_48 = (Function2) ComposableLambdaKt.composableLambdaInstance(-45457857,
            false, ComposableSingletons$ActivatableListItemKt$43.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_49 = (Function2) ComposableLambdaKt.composableLambdaInstance(-517455266,
            false, ComposableSingletons$ActivatableListItemKt$44.INSTANCE);
    /**
     * lambda_5 holds $45, so lambda_50 to lambda_54 take $46 to $50.
     */
    public static Function2<Composer, Integer, Unit> lambda_50 = (Function2) ComposableLambdaKt.composableLambdaInstance(-785593053,
            false, ComposableSingletons$ActivatableListItemKt$46.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_51 = (Function2) ComposableLambdaKt.composableLambdaInstance(2093382016,
            false, ComposableSingletons$ActivatableListItemKt$47.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_52 = (Function2) ComposableLambdaKt.composableLambdaInstance(1621384607,
            false, ComposableSingletons$ActivatableListItemKt$48.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_53 = (Function2) ComposableLambdaKt.composableLambdaInstance(-231359520,
            false, ComposableSingletons$ActivatableListItemKt$49.INSTANCE);
    /**
     * Last field. As with the others, its integer key becomes the restart group key the composable
     * lambda opens each time it is invoked.
     */
    public static Function2<Composer, Integer, Unit> lambda_54 = (Function2) ComposableLambdaKt.composableLambdaInstance(1652876891,
            false, ComposableSingletons$ActivatableListItemKt$50.INSTANCE);

    /**
     * Returns the stored static field instead of building a lambda, so repeated calls return the
     * same object. The $ui_stage suffix is how Kotlin marks an internal member of the ui_stage
     * module, so Kotlin code in other modules cannot call these getters.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$ui_stage() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_10$ui_stage() {
        return lambda_10;
    }

    public final Function2<Composer, Integer, Unit> getLambda_11$ui_stage() {
        return lambda_11;
    }

    public final Function2<Composer, Integer, Unit> getLambda_12$ui_stage() {
        return lambda_12;
    }

    public final Function2<Composer, Integer, Unit> getLambda_13$ui_stage() {
        return lambda_13;
    }

    public final Function2<Composer, Integer, Unit> getLambda_14$ui_stage() {
        return lambda_14;
    }

    public final Function2<Composer, Integer, Unit> getLambda_15$ui_stage() {
        return lambda_15;
    }

    public final Function2<Composer, Integer, Unit> getLambda_16$ui_stage() {
        return lambda_16;
    }

    public final Function2<Composer, Integer, Unit> getLambda_17$ui_stage() {
        return lambda_17;
    }

    public final Function2<Composer, Integer, Unit> getLambda_18$ui_stage() {
        return lambda_18;
    }

    public final Function2<Composer, Integer, Unit> getLambda_19$ui_stage() {
        return lambda_19;
    }

    /**
     * Getters run in string order of their names, which is why getLambda_2 comes after
     * getLambda_19. Each getter's position matches its body suffix, so getLambda_2 is the 12th
     * getter and returns the lambda built from $12.
     */
    public final Function2<Composer, Integer, Unit> getLambda_2$ui_stage() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_20$ui_stage() {
        return lambda_20;
    }

    public final Function2<Composer, Integer, Unit> getLambda_21$ui_stage() {
        return lambda_21;
    }

    public final Function2<Composer, Integer, Unit> getLambda_22$ui_stage() {
        return lambda_22;
    }

    public final Function2<Composer, Integer, Unit> getLambda_23$ui_stage() {
        return lambda_23;
    }

    public final Function2<Composer, Integer, Unit> getLambda_24$ui_stage() {
        return lambda_24;
    }

    public final Function2<Composer, Integer, Unit> getLambda_25$ui_stage() {
        return lambda_25;
    }

    public final Function2<Composer, Integer, Unit> getLambda_26$ui_stage() {
        return lambda_26;
    }

    public final Function2<Composer, Integer, Unit> getLambda_27$ui_stage() {
        return lambda_27;
    }

    public final Function2<Composer, Integer, Unit> getLambda_28$ui_stage() {
        return lambda_28;
    }

    public final Function2<Composer, Integer, Unit> getLambda_29$ui_stage() {
        return lambda_29;
    }

    /**
     * getLambda_3 is the 23rd getter and returns the lambda built from $23.
     */
    public final Function2<Composer, Integer, Unit> getLambda_3$ui_stage() {
        return lambda_3;
    }

    public final Function2<Composer, Integer, Unit> getLambda_30$ui_stage() {
        return lambda_30;
    }

    public final Function2<Composer, Integer, Unit> getLambda_31$ui_stage() {
        return lambda_31;
    }

    public final Function2<Composer, Integer, Unit> getLambda_32$ui_stage() {
        return lambda_32;
    }

    public final Function2<Composer, Integer, Unit> getLambda_33$ui_stage() {
        return lambda_33;
    }

    public final Function2<Composer, Integer, Unit> getLambda_34$ui_stage() {
        return lambda_34;
    }

    public final Function2<Composer, Integer, Unit> getLambda_35$ui_stage() {
        return lambda_35;
    }

    public final Function2<Composer, Integer, Unit> getLambda_36$ui_stage() {
        return lambda_36;
    }

    public final Function2<Composer, Integer, Unit> getLambda_37$ui_stage() {
        return lambda_37;
    }

    public final Function2<Composer, Integer, Unit> getLambda_38$ui_stage() {
        return lambda_38;
    }

    public final Function2<Composer, Integer, Unit> getLambda_39$ui_stage() {
        return lambda_39;
    }

    /**
     * getLambda_4 is the 34th getter and returns the lambda built from $34.
     */
    public final Function2<Composer, Integer, Unit> getLambda_4$ui_stage() {
        return lambda_4;
    }

    public final Function2<Composer, Integer, Unit> getLambda_40$ui_stage() {
        return lambda_40;
    }

    public final Function2<Composer, Integer, Unit> getLambda_41$ui_stage() {
        return lambda_41;
    }

    public final Function2<Composer, Integer, Unit> getLambda_42$ui_stage() {
        return lambda_42;
    }

    public final Function2<Composer, Integer, Unit> getLambda_43$ui_stage() {
        return lambda_43;
    }

    public final Function2<Composer, Integer, Unit> getLambda_44$ui_stage() {
        return lambda_44;
    }

    public final Function2<Composer, Integer, Unit> getLambda_45$ui_stage() {
        return lambda_45;
    }

    public final Function2<Composer, Integer, Unit> getLambda_46$ui_stage() {
        return lambda_46;
    }

    public final Function2<Composer, Integer, Unit> getLambda_47$ui_stage() {
        return lambda_47;
    }

    public final Function2<Composer, Integer, Unit> getLambda_48$ui_stage() {
        return lambda_48;
    }

    public final Function2<Composer, Integer, Unit> getLambda_49$ui_stage() {
        return lambda_49;
    }

    /**
     * getLambda_5 is the 45th getter and returns the lambda built from $45.
     */
    public final Function2<Composer, Integer, Unit> getLambda_5$ui_stage() {
        return lambda_5;
    }

    public final Function2<Composer, Integer, Unit> getLambda_50$ui_stage() {
        return lambda_50;
    }

    public final Function2<Composer, Integer, Unit> getLambda_51$ui_stage() {
        return lambda_51;
    }

    public final Function2<Composer, Integer, Unit> getLambda_52$ui_stage() {
        return lambda_52;
    }

    public final Function2<Composer, Integer, Unit> getLambda_53$ui_stage() {
        return lambda_53;
    }

    public final Function2<Composer, Integer, Unit> getLambda_54$ui_stage() {
        return lambda_54;
    }

    /**
     * The last four getters, for lambda_6 to lambda_9, follow getLambda_54 in string order and
     * return the lambdas built from $51 to $54.
     */
    public final Function2<Composer, Integer, Unit> getLambda_6$ui_stage() {
        return lambda_6;
    }

    public final Function2<Composer, Integer, Unit> getLambda_7$ui_stage() {
        return lambda_7;
    }

    public final Function2<Composer, Integer, Unit> getLambda_8$ui_stage() {
        return lambda_8;
    }

    /**
     * Returns lambda_9, the last name in string order, whose body is $54.
     */
    public final Function2<Composer, Integer, Unit> getLambda_9$ui_stage() {
        return lambda_9;
    }
}
