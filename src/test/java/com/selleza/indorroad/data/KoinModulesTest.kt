/*
 * Collects every bean definition in the global Koin registry after adding the network module and
 * tries to build each one. Each failure is kept as a line of text, so one run reports them all.
 * View models and workers are not built; only the parameters of their widest constructor that Koin
 * must supply are looked up. resolve picks the root scope or a scope named after the definition's
 * scope qualifier.
 */
package com.selleza.indorroad.data

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.MainViewModel
import com.selleza.indorroad.StopAppAfterTest
import com.selleza.indorroad.di.initNetworkModule
import com.selleza.indorroad.startHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.definition.BeanDefinition
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

/**
 * Every definition of the modules App.startKoin loads, plus MainActivity's network module, resolves.
 * View models and workers get their SavedStateHandle / WorkerParameters from the screen or
 * WorkManager at run time, so for them each other constructor parameter must resolve.
 */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    private val host = startHost()

    @get:Rule
    val stopApp = StopAppAfterTest()

    @Test
    fun everyDefinitionResolves() {
        val koin = GlobalContext.get()
        loadKoinModules(initNetworkModule("http://localhost/"))
        // The registry holds an entry under each key a definition is bound to, such as its
        // secondary types, so distinct() keeps each definition once.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        val failures = mutableListOf<String>()
        // MainViewModel is the first thing MainActivity asks for.
        val ordered = definitions.sortedBy { it.primaryType != MainViewModel::class }
        for (definition in ordered) {
            val type = definition.primaryType
            runCatching {
                if (ViewModel::class.java.isAssignableFrom(type.java) ||
                    ListenableWorker::class.java.isAssignableFrom(type.java)
                ) {
                    // maxBy takes the constructor with the most parameters. For example, a worker
                    // taking Context, WorkerParameters and a repository leaves only the repository
                    // to resolve.
                    type.java.constructors.maxBy { it.parameterCount }.parameterTypes
                        .filterNot { it in runtimeSupplied }
                        .forEach { resolveAny(koin, definitions, it.kotlin) }
                } else {
                    resolve(koin, definition)
                }
            }.onFailure { failures += "${type.qualifiedName} (${definition.qualifier}): $it" }
        }
        // Comparing with an empty list makes the assertion message print every collected failure.
        assertEquals(emptyList<String>(), failures)
    }

    private val runtimeSupplied =
        listOf(SavedStateHandle::class.java, WorkerParameters::class.java, Context::class.java)

    private fun resolve(koin: Koin, definition: BeanDefinition<*>): Any =
        if (definition.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier) {
            koin.get(definition.primaryType, definition.qualifier)
        } else {
            // The scope id is the qualifier's value, so every definition with the same scope
            // qualifier is built in one shared scope.
            koin.getOrCreateScope(definition.scopeQualifier.value, definition.scopeQualifier)
                .get(definition.primaryType, definition.qualifier)
        }

    // A parameter type may be registered under a name (the DataStores) or in a manager scope.
    private fun resolveAny(koin: Koin, definitions: List<BeanDefinition<*>>, type: KClass<*>) {
        // The first matching definition wins, and the error thrown here is caught by the caller's
        // runCatching as a failure.
        val definition = definitions.firstOrNull { it.primaryType == type || type in it.secondaryTypes }
            ?: error("no definition for ${type.qualifiedName}")
        resolve(koin, definition)
    }
}
