/*
 * Declares the Retrofit calls for the activation SOAP service. Each call POSTs an XML request
 * envelope to the same endpoint and gets a typed response envelope back, so the body class alone
 * selects the operation. All four are suspend functions and must be called from a coroutine.
 */
package com.selleza.indoractivation.data.remote.requests

import com.selleza.indoractivation.data.remote.dto.ActivationRequestEnvelope
import com.selleza.indoractivation.data.remote.dto.ActivationResponseEnvelope
import com.selleza.indoractivation.data.remote.dto.CheckLicenseRequestEnvelope
import com.selleza.indoractivation.data.remote.dto.CheckLicenseResponseEnvelope
import com.selleza.indoractivation.data.remote.dto.DeactivationConfirmRequestEnvelope
import com.selleza.indoractivation.data.remote.dto.DeactivationConfirmResponseEnvelope
import com.selleza.indoractivation.data.remote.dto.DeactivationRequestEnvelope
import com.selleza.indoractivation.data.remote.dto.DeactivationResponseEnvelope
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DefaultApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root of the base URL,
     * dropping any path segment the base URL carries.
     */
    @Headers("Content-Type: text/xml")
    @POST("/ws/activation.1cws")
    suspend fun activate(
        @Body body: ActivationRequestEnvelope
    ): Response<ActivationResponseEnvelope>

    /**
     * Because the result is wrapped in Response, a non-2xx status does not throw: callers must
     * check isSuccessful and treat body() as possibly null, while network failures still surface
     * as exceptions.
     */
    @Headers("Content-Type: text/xml")
    @POST("/ws/activation.1cws")
    suspend fun deactivate(
        @Body body: DeactivationRequestEnvelope
    ): Response<DeactivationResponseEnvelope>

    @Headers("Content-Type: text/xml")
    @POST("/ws/activation.1cws")
    suspend fun confirmDeactivation(
        @Body body: DeactivationConfirmRequestEnvelope
    ): Response<DeactivationConfirmResponseEnvelope>

    @Headers("Content-Type: text/xml")
    @POST("/ws/activation.1cws")
    suspend fun checkLicense(
        @Body body: CheckLicenseRequestEnvelope
    ): Response<CheckLicenseResponseEnvelope>
}
