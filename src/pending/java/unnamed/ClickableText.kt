package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * ClickableText composable that reports the character offset that was tapped.
 *
 * @param text The text to be displayed.
 * @param modifier The modifier to be applied to the layout.
 * @param style Style configuration for the text such as color, font, line height, etc.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param overflow How visual overflow should be handled.
 * @param maxLines An optional maximum number of lines for the text to span.
 * @param onTextLayout Callback that is executed when a new text layout is calculated.
 * @param onClick Callback after the text is clicked, given the offset of the clicked character.
 */
@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) {
    // Holds the latest layout; null until the first layout, so taps before that are ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keying on onClick restarts the gesture detector when the callback changes, so taps never
    // reach a stale lambda.
    val pressIndicator = modifier.pointerInput(onClick) {
        detectTapGestures { pos ->
            layoutResult?.let { layoutResult ->
                onClick(layoutResult.getOffsetForPosition(pos))
            }
        }
    }

    // Wrapping onTextLayout keeps the caller's callback working while capturing the layout for tap
    // mapping.
    BasicText(
        text = text,
        modifier = pressIndicator,
        style = style,
        onTextLayout = {
            layoutResult = it
            onTextLayout(it)
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}
