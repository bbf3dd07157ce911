/*
 * Creates a new KmPlusCalculatorService each time it is invoked; it takes nothing from the Koin
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.kmplus_calc.KmPlusCalculatorService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KmPlusCalculatorServiceDefinition : (Scope, ParametersHolder) -> KmPlusCalculatorService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KmPlusCalculatorService {
        return KmPlusCalculatorService()
    }
}
