package com.selleza.indorroad.core.network.model

/**
 * Родительский тип для классов, возвращаемых сервером в своих ответах на запросы
 */
abstract class ServerResult(
    @Transient open val infoObjectId: Int,
    @Transient open val infoObjectGuid: String,
    @Transient open val infoObjectTransactionTime: String
)
