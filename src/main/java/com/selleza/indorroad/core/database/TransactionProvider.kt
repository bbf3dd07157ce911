/*
 * Runs a suspending block inside one Room transaction, which is rolled back if the block throws.
 */
package com.selleza.indorroad.core.database

import androidx.room.withTransaction

class TransactionProvider(private val db: RoomDb) {
    suspend fun <R> runAsTransaction(block: suspend () -> R): R = db.withTransaction {
        block()
    }
}
