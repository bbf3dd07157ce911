package com.selleza.indorroad.core.ui.components.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme
import com.selleza.indorroad.core.ui.theme.filledTextField
import com.selleza.indorroad.core.ui.theme.filledTextFieldWithBlackDisabledColor
import com.selleza.indorroad.core.ui.theme.requiredTextFieldWithBlackDisabledColor
import com.selleza.indorroad.core.ui.theme.shapes
import com.selleza.indorroad.core.ui.theme.textField
import com.selleza.indorroad.core.ui.theme.textFieldWithBlackDisabledColor
import com.selleza.indorroad.utils.extensions.toDoubleFromDoubleInputField

/**
 * Поле для ввода чисел с плавающей точкой с поддержкой разделителей (точка/запятая) и отрицательных
 * значений.

 * Особенности:
 * - Автоматическое изменение разделителя (точка заменяется на запятую)
 * - Поддержка отрицательных значений
 * - Ограничение диапазона значений
 * - Отклонение некорректного ввода (пробелы, лишние разделители)
 * - Кастомизация цветовой схемы в зависимости от состояния поля
 * - Обратный вызов при выходе за границы допустимого диапазона
 *
 * @param modifier Модификатор для настройки внешнего вида компонента.
 * @param value Текущее числовое значение поля. Может быть `null`.
 * @param label Текст метки поля.
 * @param restriction Максимальное допустимое значение (полярность игнорируется).
 * @param onError Callback, вызываемый при выходе значения за границы `restriction`.
 *                Параметры:
 *                1. Текущая метка поля, для которого нужно установить ошибку `label`
 *                2. `restriction`
 * @param negativeEnabled Разрешает ввод отрицательных чисел.
 * @param onValueChange Callback, срабатывающий при изменении значения. Передаёт новое значение
 *                      [Double] или `null`.
 * @param isReq Флаг ошибки валидации.
 * @param readOnly Режим только для чтения.
 * @param enabled Влияет на выбор цветовой схемы поля.
 * @param isHighlighted Особый режим подсветки (доп. цветовая схема).
 * @param keyboardOptions Настройки клавиатуры (по умолчанию: [KeyboardType.Decimal]).
 */
@Composable
fun OutlinedDoubleField(
    modifier: Modifier = Modifier,
    value: Double?,
    label: String,
    restriction: Double? = null,
    onError: (currentLabel: String, errorLabel: String) -> Unit = { _, _ -> },
    negativeEnabled: Boolean = false,
    onValueChange: (a: Double?) -> Unit,
    isReq: Boolean = false,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    isHighlighted: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Decimal,
        imeAction = ImeAction.Next,
    ),
) {
    // The field shows the value with ',' as the separator. Edits are turned back into '.' before
    // parsing.
    val cleanValue = value?.toBigDecimal()?.let { if (it.scale() < 1) it.setScale(1) else it }
        ?.toPlainString()?.replace('.', ',') ?: ""

    // The order matters: highlighting wins over the filled and empty colors. Whitespace-only text
    // falls through to the plain textField scheme.
    val colors = when {
        enabled && isHighlighted -> MaterialTheme.colorScheme.requiredTextFieldWithBlackDisabledColor
        enabled && cleanValue.isNotBlank() -> MaterialTheme.colorScheme.filledTextFieldWithBlackDisabledColor
        enabled && cleanValue.isEmpty() -> MaterialTheme.colorScheme.textFieldWithBlackDisabledColor
        !enabled && cleanValue.isNotBlank() -> MaterialTheme.colorScheme.filledTextField
        else -> MaterialTheme.colorScheme.textField
    }

    val emptyNumberRegex = Regex("^-?[,.]0$")
    val noIntegerRegex = Regex("^-?[,.]\\d+$")

    val validate = { textFieldValue: String ->
        val dotValue = textFieldValue.replace(',', '.')
        val update = dotValue.toDoubleOrNull()

        when {
            // The range check runs before any format rule, so out-of-range text is never passed to
            // onValueChange. With restriction 100.0, typing "150" calls onError(label, "100.0")
            // and the field keeps its old value. The bound applies to both signs, so -150 is
            // rejected too.
            restriction != null && update != null && (update > restriction || update < -restriction) -> {
                onError(label, restriction.toString())
            }

            textFieldValue.contains(" ") -> {}

            // If the shown text has a comma and the edit removes it, the edit is dropped and the
            // text reverts.
            cleanValue.contains(',') && !dotValue.contains('.') -> {}

            textFieldValue.count { it == ',' || it == '.' } > 1 -> {}

            textFieldValue.contains('-') && !negativeEnabled -> {}


            // A '-' typed anywhere, when the shown text has none, flips the sign of the current
            // value and ignores the rest of the edit. With value 3.5, the text "3,5-" gives
            // onValueChange(-3.5). An empty field stays null.
            textFieldValue.contains('-') && !cleanValue.contains('-') -> {
                if (value != null) onValueChange(value * -1)
                else onValueChange(null)
            }

            // A second '-' on a negative value flips it back to positive, so the minus key toggles
            // the sign.
            textFieldValue.count { it == '-' } > 1 -> {
                if (value != null) onValueChange(value * -1)
                else onValueChange(null)
            }

            // A lone separator followed by zero, such as ",0" or "-,0", clears the value to null.
            emptyNumberRegex.matches(textFieldValue) -> {
                onValueChange(null)
            }

            // A leading separator gets a zero in front: ",5" becomes 0.5 and "-,5" becomes -0.5.
            noIntegerRegex.matches(textFieldValue) -> {
                if (dotValue.contains('-')) onValueChange(dotValue.replace("-", "-0").toDoubleOrNull())
                else onValueChange("0$dotValue".toDoubleOrNull())
            }

            // Не более двух знаков после разделителя
            dotValue.length > dotValue.indexOf('.') + 3 -> {}

            else -> onValueChange(update)
        }
    }

    // The field is controlled. Its text always comes from the value parameter, so an edit rejected
    // by validate reverts on the next recomposition. readOnly also disables the field, while
    // enabled only picks the colors.
    OutlinedTextField(
        modifier = modifier,
        value = cleanValue,
        onValueChange = validate,
        enabled = !readOnly,
        readOnly = readOnly,
        label = {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        isError = isReq,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = shapes.large,
        colors = colors,
    )
}

/**
 * Поле для ввода чисел. Не принимает ввод с лишними запятыми/точками и знаком "-", если
 * [negativeEnabled] выключен.
 *
 * @param modifier Модификатор для настройки внешнего вида компонента.
 * @param value Текущее значение поля в виде строки. Может быть `null`.
 * @param label Текст метки поля.
 * @param numberOfDigitAfterPoint Максимальное количество цифр после запятой. Не ограничивает:
 *                                1. Кол-во цифр слева от запятой
 *                                2. Контекстное изменение цифр после запятой
 * @param restriction Максимальное допустимое значение (полярность игнорируется).
 * @param onError Callback, вызываемый при выходе значения за границы `restriction`.
 *                Параметры:
 *                1. Текущая метка поля, для которого нужно установить ошибку `label`
 *                2. `restriction`
 * @param negativeEnabled Разрешает ввод отрицательных чисел.
 * @param onValueChange Callback, срабатывающий при изменении значения. Передаёт новое значение
 *                      строкой или `null`.
 * @param isReq Флаг ошибки валидации.
 * @param readOnly Режим только для чтения.
 * @param enabled Влияет на выбор цветовой схемы поля.
 * @param isHighlighted Особый режим подсветки (доп. цветовая схема).
 * @param keyboardOptions Настройки клавиатуры (по умолчанию: [KeyboardType.Decimal]).
 */
@Composable
fun OutlinedDoubleFieldV2(
    modifier: Modifier = Modifier,
    value: String?,
    label: String,
    restriction: Double? = null,
    onError: (currentLabel: String, errorLabel: String) -> Unit = { _, _ -> },
    negativeEnabled: Boolean = false,
    onValueChange: (a: String?) -> Unit,
    isReq: Boolean = false,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    isHighlighted: Boolean = false,
    numberOfDigitAfterPoint: Int = 2,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Decimal,
        imeAction = ImeAction.Next,
    ),
) {
    val cleanValue = value?.replace('.', ',') ?: ""

    val colors = when {
        enabled && isHighlighted -> MaterialTheme.colorScheme.requiredTextFieldWithBlackDisabledColor
        enabled && cleanValue.isNotBlank() -> MaterialTheme.colorScheme.filledTextFieldWithBlackDisabledColor
        enabled && cleanValue.isEmpty() -> MaterialTheme.colorScheme.textFieldWithBlackDisabledColor
        !enabled && cleanValue.isNotBlank() -> MaterialTheme.colorScheme.filledTextField
        else -> MaterialTheme.colorScheme.textField
    }

    // Unlike OutlinedDoubleField, this version keeps the raw text and trims extra fraction digits
    // instead of rejecting them.
    val validate = { textFieldValue: String ->
        val clearTextFieldValue = textFieldValue.replace(".", ",").trim()
        val numbersAfterCommaAmount = clearTextFieldValue.indexOf(',')
        val update = clearTextFieldValue.trim().toDoubleFromDoubleInputField()
        val resultValue = when {
            // This holds the separator index, not a digit count. With numberOfDigitAfterPoint 2,
            // "3,14159" has index 1 and take(4) gives "3,14".
            numbersAfterCommaAmount != -1 -> {
                clearTextFieldValue.take(numbersAfterCommaAmount + numberOfDigitAfterPoint + 1)
            }

            else -> {
                clearTextFieldValue
            }
        }

        when {
            // update comes from the untrimmed text, so the range check sees the digits that were
            // cut off.
            restriction != null && update != null && (update > restriction || update < -restriction) -> {
                onError(label, restriction.toString())
            }

            resultValue.count { it == ',' || it == '.' } > 1 -> {}

            resultValue.contains('-') && !negativeEnabled -> {}


            // A new '-' moves to the front and any other minus signs are removed: "12-" becomes
            // "-12".
            textFieldValue.contains('-') && !cleanValue.contains('-') && negativeEnabled -> {
                onValueChange("-${resultValue.replace("-", "")}")
            }

            // A second '-' removes every minus sign, which makes the value positive.
            textFieldValue.count { it == '-' } > 1 -> {
                onValueChange(resultValue.replace("-", ""))
            }

            else -> {
                // Text that does not parse is ignored, except in the two cases below.
                val isError = !resultValue.isNumericString()

                if (isError) {
                    // An empty field clears the value to null.
                    if (resultValue.isEmpty()) {
                        onValueChange(null)
                    }

                    // Clears to null when the shown text was negative and only one non-numeric
                    // character is left, such as a bare "-".
                    if (cleanValue.contains("-") && resultValue.length == 1) {
                        onValueChange(null)
                    }
                } else {
                    onValueChange(resultValue)
                }
            }
        }
    }

    OutlinedTextField(
        modifier = modifier,
        value = cleanValue,
        onValueChange = validate,
        enabled = !readOnly,
        readOnly = readOnly,
        label = {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        isError = isReq,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = shapes.large,
        colors = colors,
    )
}

private fun String?.isNumericString() = this?.let {
    try {
        it.replace(",", ".").toDouble()
        true
    } catch (e: Exception) {
        false
    }
} ?: true

@Preview(showBackground = true)
@Composable
private fun OutlinedDoubleFieldLightThemePreview() {
    IndorRoadTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            var value: Double? by remember { mutableStateOf(null) }

            OutlinedDoubleField(
                value = null,
                label = "Не заполнено",
                onValueChange = { value = it },
            )

            OutlinedDoubleField(
                value = 3.1,
                label = "Заполнено",
                onValueChange = { value = it },
            )

            OutlinedDoubleField(
                value = 3.14,
                label = "Заполнено",
                isReq = true,
                onValueChange = { value = it },
            )

            OutlinedDoubleField(
                value = 3.14,
                label = "Заполнено",
                readOnly = true,
                onValueChange = { value = it },
            )
        }
    }
}
