/*
 * Gates content behind runtime permissions. It checks them once, and if any is missing it launches
 * the system request and shows nothing until the answer arrives.
 */
package com.selleza.indorroad.core.ui.permission

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Shows [content] once all [permissions] are granted, asking for the missing ones first. When the
 * user refuses any of them, [onBackClick] leaves the screen.
 */
@Composable
fun RequestMultiplePermission(
    permissions: Array<String>,
    onBackClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // The check runs only on the first composition. With an empty permissions array, all returns
    // true and content shows at once.
    val granted = remember {
        mutableStateOf(
            permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        )
    }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        granted.value = result.values.all { it }
        // Every permission in the result must be granted: a single refusal leaves granted false
        // and calls onBackClick.
        if (!granted.value) onBackClick()
    }
    if (granted.value) {
        content()
    } else {
        LaunchedEffect(Unit) { launcher.launch(permissions) }
    }
}
