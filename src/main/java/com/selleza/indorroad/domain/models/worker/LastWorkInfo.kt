/*
 * Records a work run's start, finish, success flag, error message and name, each possibly null.
 */
package com.selleza.indorroad.domain.models.worker

import java.util.Date

data class LastWorkInfo(
    val startDate: Date? = null,
    val finishDate: Date? = null,
    val isSuccess: Boolean? = null,
    val errorMsg: String? = null,
    val workName: String? = null
)
