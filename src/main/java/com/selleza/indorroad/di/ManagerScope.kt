/*
 * Pairs each of two manager scopes with the string name it carries.
 */
package com.selleza.indorroad.di

enum class ManagerScope(val scopeName: String) {
    Base(scopeName = "BaseManagersScope"),
    Pipe(scopeName = "PipeManagersScope"),
}
