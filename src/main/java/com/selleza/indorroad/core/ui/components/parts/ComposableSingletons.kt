/*
 * Keeps three composable lambdas at object level so they are created once and reused. Two draw
 * fixed-size Search and Close icons, and the third shows a sample SearchTextField whose query text
 * lives in local remembered state.
 */
package com.selleza.indorroad.core.ui.components.parts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsTextFieldsKt {
  /**
   * The 15dp padding on every side of the 24dp icon gives a 54dp square footprint.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Search, contentDescription = "", modifier
        = Modifier.padding(15.dp).size(24.dp))
  }

  /**
   * This icon has no padding, so it takes exactly 24dp, and it is labelled "Close" for
   * accessibility.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = "Close", modifier
        = Modifier.size(24.dp))
  }

  /**
   * The remembered callback keeps the same lambda instance across recompositions. Each query it
   * receives is written to text, which recomposes the field with the new value.
   */
  internal val lambda_3: @Composable () -> Unit = {
    var text: String by remember { mutableStateOf("") }
    val onTextChange = remember { { query: String -> text = query } }
     SearchTextField(query = text, onQueryChange = onTextChange,
        hint = "Подсказка по вводу")
  }
}
