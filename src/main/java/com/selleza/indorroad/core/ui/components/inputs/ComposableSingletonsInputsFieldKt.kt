/*
 * Composable lambdas that lay out the input components of this package in sample arrangements.
 * `lambda-1` shows a title, while `lambda-2` lays out three `InputField`s and a `SearchField` in a
 * scrolling column with live text state. `lambda-5` shows the same kinds of fields without any
 * state, using `lambda-4` as a leading icon. `lambda-3` and `lambda-6` wrap those two layouts in a
 * `Surface`, and they reach them only when invoked.
 */
package com.selleza.indorroad.core.ui.components.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.R

object `ComposableSingletons$InputsFieldKt` {
  /**
   * The `Box` fills the full width, so `TopCenter` centres the title across the whole row rather
   * than only within the width of the text.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), content = {
      Text(text = "Входные данные", style = MaterialTheme.typography.titleLarge, modifier = Modifier.align(Alignment.TopCenter))
    }, propagateMinConstraints = false)
  }

  /**
   * Both URL fields read and write the same `value`, so typing in either one changes both.
   * `remember` keeps both strings across recompositions.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    var value: String by remember {
      mutableStateOf("")
    }
    var comment: String by remember {
      // Starts with a long text, so the multiline comment field opens with content to wrap.
      mutableStateOf("Очень длинный комментарий в большом полюшке")
    }
    Column(modifier = Modifier.verticalScroll(rememberScrollState()), content = {
      InputField(modifier = Modifier.fillMaxWidth(), leadingIcon = {
        Icon(painter = painterResource(id = R.drawable.restaurant_24px), contentDescription = null)
      }, label = "URL подключения", text = value, onTextChange = { it: String ->
        value = it
      }, singleLine = true)
      InputField(modifier = Modifier.fillMaxWidth(), label = "URL подключения", text = value, onTextChange = { it: String ->
        value = it
      }, singleLine = true)
      InputField(modifier = Modifier.fillMaxWidth(), label = "Комментарий", text = comment, onTextChange = { it: String ->
        comment = it
      }, singleLine = false)
      Spacer(modifier = Modifier.height(5.dp))
      SearchField(modifier = Modifier.fillMaxWidth(), onTextChange = {}, onSearchIconClick = {})
    }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
  }

  /**
   * Supplies the theme's surface background and `onSurface` content colour, so the text and icons
   * inside `lambda-2` follow the colour scheme.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colorScheme.surface, contentColor = MaterialTheme.colorScheme.onSurface, content = `lambda-2`)
  }

  /**
   * A null `contentDescription` means accessibility services treat this icon as decorative.
   */
  internal val `lambda-4`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.more_vert_24px), contentDescription = null)
  }

  /**
   * No state is held here: every callback is empty and no `text` argument is passed. The column
   * also does not scroll, unlike the one in `lambda-2`.
   */
  internal val `lambda-5`: @Composable () -> Unit = {
    Column(modifier = Modifier, content = {
      InputField(modifier = Modifier.fillMaxWidth(), leadingIcon = `lambda-4`, label = "URL подключения", onTextChange = {
      }, singleLine = true)
      InputField(modifier = Modifier.fillMaxWidth(), label = "URL подключения", onTextChange = {
      }, singleLine = true)
      Spacer(modifier = Modifier.height(5.dp))
      InputField(modifier = Modifier.fillMaxWidth(), label = "Комментарий", onTextChange = {
      }, singleLine = false)
      Spacer(modifier = Modifier.height(5.dp))
      SearchField(modifier = Modifier.fillMaxWidth(), onTextChange = {
      }, onSearchIconClick = {
      })
    }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
  }

  /**
   * Uses the default parameters of `Surface`, so no colours are set explicitly, unlike in
   * `lambda-3`.
   */
  internal val `lambda-6`: @Composable () -> Unit = {
    Surface(content = `lambda-5`)
  }
}
