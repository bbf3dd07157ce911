/*
 * Keeps a device's software license in step with a remote licensing server and exposes the locally
 * stored state as flows. Activation, a two-step deactivation and license checking each build a
 * request envelope with the device id and send it through the API. Each one then turns the
 * response, or any exception, into a LicenseSystemResult and writes meaningful outcomes to
 * SavedValuesStorage. The public flows are derived from that storage, so every storage write
 * re-emits license status and parsed license data. deactivateLicense must run before
 * confirmLicenseDeactivation on the same instance, because the operation id linking them is held
 * only in memory.
 */
package com.selleza.indoractivation.main

import android.content.Context
import android.util.Log

import com.selleza.indoractivation.LicensePreferences
import com.selleza.indoractivation.api.ApiException
import com.selleza.indoractivation.api.Feature
import com.selleza.indoractivation.api.LicenseData
import com.selleza.indoractivation.api.LicenseStatus
import com.selleza.indoractivation.api.LicenseSystemException
import com.selleza.indoractivation.api.LicenseSystemResult
import com.selleza.indoractivation.data.local.datastore.SavedValuesStorage
import com.selleza.indoractivation.data.remote.Network
import com.selleza.indoractivation.data.remote.checkResponse
import com.selleza.indoractivation.data.remote.dto.ActivationRequestBody
import com.selleza.indoractivation.data.remote.dto.ActivationRequestData
import com.selleza.indoractivation.data.remote.dto.ActivationRequestEnvelope
import com.selleza.indoractivation.data.remote.dto.ActivationResponseEnvelope
import com.selleza.indoractivation.data.remote.dto.CheckLicenseRequestBody
import com.selleza.indoractivation.data.remote.dto.CheckLicenseRequestData
import com.selleza.indoractivation.data.remote.dto.CheckLicenseRequestEnvelope
import com.selleza.indoractivation.data.remote.dto.CheckLicenseResponseEnvelope
import com.selleza.indoractivation.data.remote.dto.DeactivationConfirmRequestBody
import com.selleza.indoractivation.data.remote.dto.DeactivationConfirmRequestData
import com.selleza.indoractivation.data.remote.dto.DeactivationConfirmRequestEnvelope
import com.selleza.indoractivation.data.remote.dto.DeactivationConfirmResponseEnvelope
import com.selleza.indoractivation.data.remote.dto.DeactivationRequestBody
import com.selleza.indoractivation.data.remote.dto.DeactivationRequestData
import com.selleza.indoractivation.data.remote.dto.DeactivationRequestEnvelope
import com.selleza.indoractivation.data.remote.dto.DeactivationResponseEnvelope

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * productName is the prefix every license bundle must start with for this app; it is also appended
 * to the fixed user/product message sent with every request.
 */
class LicenseSystem(
    context: Context,
    private val productName: String
) {
    private val api = Network.getApi()
    private val storage: SavedValuesStorage = SavedValuesStorage(context)
    private val deviceIdManager = DeviceIdManager(context)
    /**
     * Set by deactivateLicense from the server's operationId and read by
     * confirmLicenseDeactivation; it stays null until a deactivation has started and is never
     * cleared by this class.
     */
    private var licenseDeactivationOperationId: String? = null
    /**
     * The app's versionName, sent as the build number when activating and as the version when
     * checking.
     */
    private val buildNumber = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /**
     * Storage-level status mapped to the API enum; each storage status update produces a new
     * emission here.
     */
    val licenseAccessState: Flow<LicenseStatus> = storage.licenseStatusFlow.map { it.toApiLicenseStatus() }
    /**
     * The stored license file text is re-parsed on every emission; a null or blank file yields
     * null.
     */
    val licenseData: Flow<LicenseData?> = storage.licenseFileFlow.map { it.toLicenseData() }

    init {
        Log.d(LOG_TAG, "CREATED")
    }

    /**
     * The bundle is cut after the product-name prefix before matching, e.g. productName "Road" and
     * bundle "RoadAB" leave "AB". distinctUntilChanged means collectors are notified only when
     * access actually flips, not on every unrelated license write.
     */
    fun isFeatureAsFlow(feature: Feature): Flow<Boolean> {
        return licenseData
            .map { licenseData ->
                val licensePrivileges = licenseData?.bundle?.drop(productName.length)  // Оставляем только код модуля, отбрасывая имя продукта
                isFeatureAllowed(feature, licensePrivileges)
            }
            .distinctUntilChanged()
    }

    /**
     * feature.privileges is read as alternatives of required groups: true as soon as one group has
     * every privilege name present as a substring of the bundle remainder. E.g. remainder "AB"
     * with groups [[A, C], [B]] fails on C and then passes on B, giving true. An empty outer list
     * gives false, while an empty group passes because all() on nothing is true.
     */
    private fun isFeatureAllowed(feature: Feature, licensePrivileges: String?): Boolean {
        if (licensePrivileges == null) return false
        for (privileges in feature.privileges) {
                val allPrivilegesPresent = privileges.all { privilege ->
                    val result = licensePrivileges.contains(privilege.name)
                    result
                } // Проверяем, если все права доступа в текущей итерации присутствуют
                if (allPrivilegesPresent) return true // Если найден хотя бы один набор, возвращаем true
        }
        return false
    }

    /**
     * Runs up to two server round trips in sequence: the check request first, then a deactivation
     * request used only as a status probe. The second runs only if the first succeeded.
     */
    suspend fun checkLicense(): LicenseSystemResult<Boolean, LicenseSystemException.CheckError> {
        val licenseData = licenseData.firstOrNull()

        // Having no stored license is not an error: the failed-check state is recorded and Success
        // is returned without contacting the server.
        if (licenseData == null) {
            storage.updateLicenseDataAfterFailedCheck()
            Log.d(LOG_TAG, "Лицензия не обнаружена")
            return LicenseSystemResult.Success()
        }

        val checkLicenseWithCheckRequestResult = checkLicenseWithCheckRequest()
        // Any non-success from the check request, including a network exception, ends the check
        // here, before the local product-name and expiry checks run.
        if (checkLicenseWithCheckRequestResult !is LicenseSystemResult.Success) return checkLicenseWithCheckRequestResult

        return checkLicenseWithDeactivationRequest(licenseData)
    }

    /**
     * Exceptions from reading the device id or from the network call are both caught and wrapped
     * as ActivationError. A null serialNumber is passed through unchanged.
     */
    suspend fun activateLicense(serialNumber: String?): LicenseSystemResult<Boolean, LicenseSystemException.ActivationError> {
        val response: ActivationResponseEnvelope? = try {
            val deviceId = deviceIdManager.getDeviceId()
            api.activate(
                ActivationRequestEnvelope(
                    body = ActivationRequestBody(
                        data = ActivationRequestData(
                            serialNumber = serialNumber,
                            hardwareId = deviceId,
                            productMessage = "IndorMobileActivation $productName",
                            isEmulator = "false",
                            keyVersion = "",
                            buildNumber = buildNumber
                        )
                    ),
                )
            ).checkResponse()
        } catch (e: Exception) {
            return LicenseSystemResult.Error(cause = LicenseSystemException.ActivationError(t = e))
        }

        if (response == null) {
            return LicenseSystemResult.Error(cause = LicenseSystemException.ActivationError(t = ApiException.ResponseNull))
        }

        val result = response.body?.data?.result
        // The server signals failure by "ERR" inside result. Its faultString is matched against
        // two known phrases to pick a specific exception type, with Unknown as the fallback. A
        // null result is not treated as failure and continues to license-file validation.
        if (result?.contains("ERR") == true) {
            val errorMessage = response.body?.data?.faultString?: "UNKNOWN"
            if (errorMessage.contains("Неверный серийный номер")) {
                return LicenseSystemResult.Error(
                    cause = LicenseSystemException.ActivationError(
                        serverErrorMessage = errorMessage,
                        t = LicenseSystemException.InvalidSerialNumber(errorMessage)
                    )
                )
            }
            if (errorMessage.contains("Достигнут максимум доступных активных рабочих мест по данной лицензии")) {
                return LicenseSystemResult.Error(
                    cause = LicenseSystemException.ActivationError(
                        serverErrorMessage = errorMessage,
                        t = LicenseSystemException.NumberOfLicenseUsersExceeded(errorMessage)
                    )
                )
            }
            return LicenseSystemResult.Error(
                cause = LicenseSystemException.ActivationError(
                    serverErrorMessage = errorMessage,
                    t = LicenseSystemException.Unknown(errorMessage)
                )
            )
        }

        val licenseFile = response.body?.data?.license
        // Nothing is stored unless the returned license file is present and passes
        // ProtectionSystemHelper's check.
        if (licenseFile == null || !isLicenceFileValid(licenseFile)) {
            return LicenseSystemResult.Error(
                cause = LicenseSystemException.ActivationError(
                    serverErrorMessage = "INVALID LICENSE FILE",
                    t = LicenseSystemException.InvalidData("INVALID LICENSE FILE")
                )
            )
        }

        // A license for a different product is still saved, under its own storage update, before
        // the error is returned, so the device is left holding that license.
        if (!isProductNameValid(licenseFile.toLicenseData())) {
            storage.updateLicenseDataAfterActivationWithInvalidProductName(licenseFile, serialNumber)
            Log.d(LOG_TAG, "LICENSE WITH INVALID PRODUCT NAME ACTIVATED")
            return LicenseSystemResult.Error(
                cause = LicenseSystemException.ActivationError(
                    serverErrorMessage = "LICENSE WITH INVALID PRODUCT NAME ACTIVATED",
                    t = LicenseSystemException.InvalidProductName("LICENSE WITH INVALID PRODUCT NAME ACTIVATED")
                )
            )
        }

        // Expiry is tested only when the file parses to license data. An expired license is stored
        // the same way as a wrong-product one and then reported as an error.
        if (licenseFile.toLicenseData()?.let { isLicenseExpired(it) } == true) {
            storage.updateLicenseDataAfterActivationWithExpiredLicense(licenseFile, serialNumber)
            Log.d(LOG_TAG, "EXPIRED LICENSE ACTIVATED")
            return LicenseSystemResult.Error(
                cause = LicenseSystemException.ActivationError(
                    serverErrorMessage = "EXPIRED LICENSE ACTIVATED",
                    t = LicenseSystemException.LicenseExpired("EXPIRED LICENSE ACTIVATED")
                )
            )
        }

        // Only a license that passed validity, product-name and expiry checks reaches the normal
        // activation update.
        storage.updateLicenseDataAfterActivation(licenseFile, serialNumber)

        Log.d(LOG_TAG, "LICENSE ACTIVATED")
        return LicenseSystemResult.Success()
    }

    /**
     * First step of deactivation: the serial number comes from storage rather than from the parsed
     * license file. Success here changes no license state; only the operation id is kept for the
     * confirmation step.
     */
    suspend fun deactivateLicense(): LicenseSystemResult<Boolean, LicenseSystemException.DeactivationError> {
        val response: DeactivationResponseEnvelope? = try {
            api.deactivate(
                DeactivationRequestEnvelope(
                    body = DeactivationRequestBody(
                        data = DeactivationRequestData(
                            serialNumber = storage.getLicenseSerialNumber(),
                            deviceId = deviceIdManager.getDeviceId(),
                            userId = "IndorMobileActivation $productName",
                        )
                    ),
                )
            ).checkResponse()
        } catch (e: Exception) {
            return LicenseSystemResult.Error(cause = LicenseSystemException.DeactivationError(t = e))
        }

        if (response == null) {
            return LicenseSystemResult.Error(cause = LicenseSystemException.DeactivationError(t = ApiException.ResponseNull))
        }

        val result = response.body?.data?.result
        // Only results containing "ERR" fail. Any other result, including null, is treated as a
        // started deactivation.
        if (result?.contains("ERR") == true) {
            val errorMessage = response.body?.data?.faultString?: "UNKNOWN"
            return LicenseSystemResult.Error(
                cause = LicenseSystemException.DeactivationError(
                    serverErrorMessage = errorMessage,
                    t = LicenseSystemException.Unknown(errorMessage)
                )
            )
        }

        // May be null if the response carries no operationId. The confirmation would then send a
        // null id.
        licenseDeactivationOperationId = response.body?.data?.operationId
        Log.d(LOG_TAG, "LICENSE DEACTIVATION STARTED")
        return LicenseSystemResult.Success()
    }

    /**
     * Second step of deactivation: sends the saved operation id plus a code derived from the
     * stored license file.
     */
    suspend fun confirmLicenseDeactivation(): LicenseSystemResult<Boolean, LicenseSystemException.DeactivationConfirmError> {
        val response: DeactivationConfirmResponseEnvelope? = try {
            api.confirmDeactivation(
                DeactivationConfirmRequestEnvelope(
                    body = DeactivationConfirmRequestBody(
                        data = DeactivationConfirmRequestData(
                            operationId = licenseDeactivationOperationId,
                            deactivationCode = getDeactivationCode()
                        )
                    ),
                )
            ).checkResponse()
        } catch (e: Exception) {
            return LicenseSystemResult.Error(cause = LicenseSystemException.DeactivationConfirmError(t = e))
        }

        if (response == null) {
            return LicenseSystemResult.Error(cause = LicenseSystemException.DeactivationConfirmError(t = ApiException.ResponseNull))
        }

        val result = response.body?.data?.result
        // The test here is exact equality, not contains. Any result other than exactly "ERR",
        // including null, clears the stored license and returns Success(true).
        if (result != "ERR") {
            storage.updateLicenseDataAfterDeactivation()
            Log.d(LOG_TAG, "LICENSE DEACTIVATED")
            return LicenseSystemResult.Success(true)
        }

        val errorMessage = response.body?.data?.faultString?: "UNKNOWN"
        return LicenseSystemResult.Error(
            cause = LicenseSystemException.DeactivationConfirmError(
                serverErrorMessage = errorMessage,
                t = LicenseSystemException.Unknown(errorMessage)
            )
        )
    }

    /**
     * Success requires the result to contain "TRUE". Any other response, including a null result
     * or an empty body, marks the check failed in storage before returning an error. A thrown
     * exception returns an error without touching storage.
     */
    private suspend fun checkLicenseWithCheckRequest(): LicenseSystemResult<Boolean, LicenseSystemException.CheckError> {
        val response: CheckLicenseResponseEnvelope? = try {
            api.checkLicense(
                CheckLicenseRequestEnvelope(
                    body = CheckLicenseRequestBody(
                        data = CheckLicenseRequestData(
                            serialNumber = storage.getLicenseSerialNumber(),
                            deviceId = deviceIdManager.getDeviceId(),
                            userId = "IndorMobileActivation $productName",
                            productName = productName,
                            version = buildNumber
                        )
                    )
                )
            ).checkResponse()
        } catch (e: Exception) {
            return LicenseSystemResult.Error(cause = LicenseSystemException.CheckError(t = e))
        }

        if (response == null) {
            return LicenseSystemResult.Error(cause = LicenseSystemException.CheckError(t = ApiException.ResponseNull))
        }

        val result = response.body?.data?.result
        if (result?.contains("TRUE") == true) {
            Log.d(LOG_TAG, "LICENSE CHECKED WITH CHECK REQUEST. Успех.")
            return LicenseSystemResult.Success()
        }

        storage.updateLicenseDataAfterFailedCheck()
        val errorMessage = response.body?.data?.faultString?: "UNKNOWN"
        Log.d(LOG_TAG, "LICENSE CHECKED WITH CHECK REQUEST. Обнаружена ошибка: $errorMessage")
        return LicenseSystemResult.Error(
            cause = LicenseSystemException.CheckError(
                serverErrorMessage = errorMessage,
                t = LicenseSystemException.Unknown(errorMessage)
            )
        )
    }

    /**
     * Calls the deactivate endpoint with the serial number parsed from the license file itself.
     * The response serves only to decide whether the server still considers the license active; no
     * operation id is saved.
     */
    private suspend fun checkLicenseWithDeactivationRequest(
        licenseData: LicenseData
    ): LicenseSystemResult<Boolean, LicenseSystemException.CheckError> {
        val response: DeactivationResponseEnvelope? = try {
            api.deactivate(
                DeactivationRequestEnvelope(
                    body = DeactivationRequestBody(
                        data = DeactivationRequestData(
                            serialNumber = licenseData.serialNumber,
                            deviceId = deviceIdManager.getDeviceId(),
                            userId = "IndorMobileActivation $productName"
                        )
                    )
                )
            ).checkResponse()
        } catch (e: Exception) {
            return LicenseSystemResult.Error(
                cause = LicenseSystemException.CheckError(t = e)
            )
        }

        if (response == null) {
            return LicenseSystemResult.Error(cause = LicenseSystemException.CheckError(t = ApiException.ResponseNull))
        }

        val result = response.body?.data?.result
        // An ERR result is logged as the license not being activated, so the stored state is
        // switched to failed-check.
        if (result?.contains("ERR") == true) {
            storage.updateLicenseDataAfterFailedCheck()
            val errorMessage = response.body?.data?.faultString?: "UNKNOWN"
            Log.d(LOG_TAG, "LICENSE CHECKED WITH DEACTIVATION REQUEST. Лицензия не активирована, обнаружена ошибка: $errorMessage")
            return LicenseSystemResult.Error(
                cause = LicenseSystemException.CheckError(
                    serverErrorMessage = errorMessage,
                    t = LicenseSystemException.Unknown(errorMessage)
                )
            )
        }

        // Local checks run in a fixed order: product name, then expiry, and only a license passing
        // both is marked ACTIVATED. The first two outcomes still return Success, because the check
        // itself completed and the status flow carries the outcome.
        if (!isProductNameValid(licenseData)) {
            storage.updateLicenseStatus(LicensePreferences.LicenseStatus.INVALID_PRODUCT_NAME)
            Log.d(LOG_TAG, "Лицензия не распространяется на данное приложение")
            return LicenseSystemResult.Success()
        }

        // Parsing throws if the chosen date is missing or not in yyyy.MM.dd form. That is returned
        // as a CheckError and the stored status is left unchanged.
        try {
            if (isLicenseExpired(licenseData)) {
                storage.updateLicenseStatus(LicensePreferences.LicenseStatus.EXPIRED)
                Log.d(LOG_TAG, "Вышел срок действия лицензии")
                return LicenseSystemResult.Success()
            }
        } catch (e: Exception) {
            Log.d(LOG_TAG, "LICENSE CHECK FAILED: Ошибка при сравнении дат")
            return LicenseSystemResult.Error(
                cause = LicenseSystemException.CheckError(
                    serverErrorMessage = "LICENSE CHECK FAILED: Ошибка при сравнении дат",
                    t = e
                )
            )
        }

        storage.updateLicenseStatus(LicensePreferences.LicenseStatus.ACTIVATED)
        Log.d(LOG_TAG, "LICENSE CHECKED WITH DEACTIVATION REQUEST. Активация лицензии подтверждена")
        return LicenseSystemResult.Success()
    }

    /**
     * ValidTo is used unless null or blank, otherwise UpdateTo. A date equal to today is not yet
     * expired; the license counts as expired from the following day, since only a strictly later
     * today compares above zero.
     */
    private fun isLicenseExpired(licenseData: LicenseData): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        val date = licenseData.validTo?.takeIf { it.isNotBlank() } ?: licenseData.updateTo
        val pre = LocalDate.parse(date, formatter)
        val today = LocalDate.now()
        return today.compareTo(pre) > 0
    }

    private fun isLicenceFileValid(licenseFile: String): Boolean {
        return ProtectionSystemHelper.isLicenseFileValid(licenseFile)
    }

    /**
     * Requires the bundle to begin with productName; a null license or null bundle counts as
     * invalid.
     */
    private fun isProductNameValid(licenseData: LicenseData?): Boolean {
        return (licenseData?.bundle?.startsWith(productName) == true)
    }

    /**
     * With no stored license file the code is an empty string rather than a call into
     * ProtectionSystemHelper.
     */
    private suspend fun getDeactivationCode(): String {
        val licenseFile = storage.getLicenseFile()
        return if (licenseFile.isNullOrBlank()) "" else "${ProtectionSystemHelper.getDeactivationCode(licenseFile)}"
    }

    /**
     * Each field is found by a lookbehind on its key, taking the rest of that line, since the dot
     * does not cross line breaks. Only the first occurrence counts, and absent keys become null.
     * E.g. "SN=12\nBundle=RoadAB" yields serialNumber "12" and bundle "RoadAB", with every other
     * field null.
     */
    private fun String?.toLicenseData(): LicenseData? {
        return if (this.isNullOrBlank()) null
            else LicenseData(
                serialNumber = Regex("(?<=SN=).*").find(this)?.value,
                hardwareId = Regex("(?<=Key=).*").find(this)?.value,
                user = Regex("(?<=User=).*").find(this)?.value,
                company = Regex("(?<=Company=).*").find(this)?.value,
                server = Regex("(?<=Server=).*").find(this)?.value,
                bundle = Regex("(?<=Bundle=).*").find(this)?.value,
                licenseType = Regex("(?<=LicenseType=).*").find(this)?.value,
                lastUpdateDate = Regex("(?<=LastUpdateDate=).*").find(this)?.value,
                updateTo = Regex("(?<=UpdateTo=).*").find(this)?.value,
                validTo = Regex("(?<=ValidTo=).*").find(this)?.value,
                documentNumber = Regex("(?<=Document=).*").find(this)?.value,
            )
    }

    private fun checkInternetConnection() {
        TODO("Добавить этот метод перед запросами к серверу, и возвращать ошибку, если нет интернета")
    }

    private fun startLicenseChecker() {
        TODO("Придумать, как по-умному без интернета проверять, не закончился ли срок действия лицензии")
    }

    companion object {
        private val LOG_TAG = "LicenseSystem"
    }
}
