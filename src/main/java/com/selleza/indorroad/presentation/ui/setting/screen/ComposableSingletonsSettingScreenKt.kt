/*
 * Holds fixed composable lambdas for the settings screen: one draws a white-tinted dark-mode icon,
 * six draw a trailing right chevron, and two render SettingScreenStateless with no-op callbacks.
 * Each is a val created once when the object is first used, so every read returns the same lambda
 * instance.
 */
package com.selleza.indorroad.presentation.ui.setting.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.list.ListItemTrailingChevronRight
import com.selleza.indorroad.core.ui.theme.curatorWhite

object `ComposableSingletons$SettingScreenKt` {
  /**
   * A null contentDescription makes accessibility services treat the icon as decorative and skip
   * it.
   */
  internal val lambda_1: @Composable () -> Unit = { 
    Icon(
      painter = painterResource(id = R.drawable.ic_dark_mode_24),
      contentDescription = null,
      tint = curatorWhite)
  }

  /**
   * Lambdas 2 through 7 have identical bodies but are distinct objects.
   */
  internal val lambda_2: @Composable () -> Unit = { 
    ListItemTrailingChevronRight()
  }

  internal val lambda_3: @Composable () -> Unit = { 
    ListItemTrailingChevronRight()
  }

  internal val lambda_4: @Composable () -> Unit = { 
    ListItemTrailingChevronRight()
  }

  internal val lambda_5: @Composable () -> Unit = { 
    ListItemTrailingChevronRight()
  }

  internal val lambda_6: @Composable () -> Unit = { 
    ListItemTrailingChevronRight()
  }

  internal val lambda_7: @Composable () -> Unit = { 
    ListItemTrailingChevronRight()
  }

  /**
   * Every callback is empty, so clicks and theme changes do nothing; onChangeTheme discards its
   * one argument.
   */
  internal val lambda_8: @Composable () -> Unit = { 
    SettingScreenStateless(
      onLicenseClick = {  },
      onBackClick = {  },
      onSurveyClick = {  },
      onTemplateClick = {  },
      onCacheClick = {  },
      onKmlClick = {  },
      onFaqClick = {  },
      onChangeTheme = { _ -> })
  }

  /**
   * Same arguments as lambda_8, held as a separate instance.
   */
  internal val lambda_9: @Composable () -> Unit = { 
    SettingScreenStateless(
      onLicenseClick = {  },
      onBackClick = {  },
      onSurveyClick = {  },
      onTemplateClick = {  },
      onCacheClick = {  },
      onKmlClick = {  },
      onFaqClick = {  },
      onChangeTheme = { _ -> })
  }
}
