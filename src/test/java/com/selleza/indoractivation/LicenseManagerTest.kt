/*
 * Runs LicenseManager under Robolectric against a local licence server whose address is passed in
 * through a system property. The tests check that startup, activation and deactivation on a
 * never-activated device all leave the status NOT_ACTIVATED. Each test builds a fresh manager
 * after the keystore install and the property are set, and setUp waits until its first check ends.
 * The server starts once, on first use, and its operations list shows which calls reached it.
 */
package com.selleza.indoractivation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.selleza.indoractivation.api.LicenseManager
import com.selleza.indoractivation.api.LicenseStatus
import com.selleza.indoractivation.api.LicenseSystemException
import com.selleza.indoractivation.api.LicenseSystemResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn
import standin.licenceserver.LicenceServerStandIn

/**
 * The licence jobs through LicenseManager, the one object the app holds, against the licence
 * server stand-in, which refuses everything.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseManagerTest {

    private lateinit var licenseManager: LicenseManager

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Must be set before the manager is built so that it talks to this server.
        System.setProperty("indoractivation.baseUrl", server.baseUrl)
        licenseManager = LicenseManager(ApplicationProvider.getApplicationContext(), "IndorField")
        // Waits up to 30 seconds for isInitCheckFinished to turn true; a timeout fails setUp.
        runBlocking { withTimeout(30_000) { licenseManager.isInitCheckFinished.first { it } } }
    }

    @Test
    fun startUpCheckOfUnactivatedDeviceEndsNotActivated() = runBlocking {
        assertEquals(LicenseStatus.NOT_ACTIVATED, licenseManager.licenseAccessState.first())
        assertEquals(null, licenseManager.licenseData.first())
    }

    @Test
    fun activationIsRefusedByTheServer() = runBlocking {
        // Counting operations first isolates the ones this activation adds; exactly one,
        // "Activation6", must follow.
        val before = server.operations.size
        val result = licenseManager.activateLicense("ABC-1234-5678-9ABC-DEF0-1234-5678-9ABC")

        assertEquals("Activation6", server.operations.drop(before).single())
        assertTrue(result is LicenseSystemResult.Error)
        // The refusal comes back as an ActivationError whose cause is InvalidSerialNumber.
        assertTrue(result.exception is LicenseSystemException.ActivationError)
        assertTrue(result.exception?.cause is LicenseSystemException.InvalidSerialNumber)
        assertEquals(LicenseStatus.NOT_ACTIVATED, licenseManager.licenseAccessState.first())
    }

    @Test
    fun emptySerialNumberGetsInvalidSerialNumber() = runBlocking {
        // An empty serial gets the same cause; whether the call reaches the server is not checked.
        val result = licenseManager.activateLicense("")

        assertTrue(result.exception?.cause is LicenseSystemException.InvalidSerialNumber)
        assertEquals(LicenseStatus.NOT_ACTIVATED, licenseManager.licenseAccessState.first())
    }

    @Test
    fun deactivationOfUnactivatedDeviceFails() = runBlocking {
        val result = licenseManager.deactivateLicense()

        assertTrue(result is LicenseSystemResult.Error)
        assertTrue(result.exception is LicenseSystemException.DeactivationError)
        // Deactivating with no licence fails as a DeactivationError whose cause is Unknown.
        assertTrue(result.exception?.cause is LicenseSystemException.Unknown)
        assertEquals(LicenseStatus.NOT_ACTIVATED, licenseManager.licenseAccessState.first())
    }

    companion object {
        /**
         * Shared by every test in the class, so operations accumulate across tests.
         */
        private val server by lazy { LicenceServerStandIn.start() }
    }
}
