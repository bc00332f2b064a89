/*
 * Renders a chat message as annotated text inside a MessageBubble and turns taps on it into
 * ContactInfo callbacks. The text is laid out by Text, and its TextLayoutResult is kept in
 * remembered state so the tap handler can map a pointer position to a character offset. A tap
 * checks the tags at that offset in a fixed order (email, then URL, then phone) and falls back to
 * the whole plain text. A long press calls onDismiss. Extra composables sit below the text.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.quavora.veryable.R
import zendesk.core.ui.android.internal.composable.TagType
import zendesk.core.ui.android.internal.composable.formatTextAsAnnotatedString
import zendesk.core.ui.android.internal.model.MessageDirection
import zendesk.core.ui.android.internal.model.MessageShape

@Composable
fun MessageText(
    text: String,
    direction: MessageDirection,
    shape: MessageShape,
    textColor: Color,
    linkColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    bubbleStyle: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    cornerRadius: Dp = dimensionResource(R.dimen.zuic_bubble_radius),
    smallCornerRadius: Dp = dimensionResource(R.dimen.zuic_bubble_radius_small),
    onTextClick: (ContactInfo) -> Unit = {},
    onDismiss: () -> Unit = {},
    primaryContent: @Composable () -> Unit = {},
    secondaryContent: @Composable () -> Unit = {},
) {
    val annotatedString = formatTextAsAnnotatedString(text, textColor, linkColor)
    // Null until the first layout, so a tap before then produces no callback.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Rebuilt whenever one of these keys changes, so the lambda captures the current callbacks and
    // annotated text.
    val gesture: suspend PointerInputScope.() -> Unit = remember(
        onDismiss,
        textLayoutResult,
        annotatedString,
        onTextClick,
    ) {
        {
            detectTapGestures(onLongPress = { onDismiss() }, onTap = { offset ->
                textLayoutResult.value?.getOffsetForPosition(offset)?.let { offset ->
                    val clickedAnnotation = annotatedString.a(offset, offset, TagType.EMAIL.name).firstOrNull()
                    // Email is checked first, so an offset tagged both EMAIL and URL reports
                    // Email.
                    if (clickedAnnotation != null) {
                        // Passes the item of the matched range, not the whole message.
                        onTextClick(ContactInfo.Email(clickedAnnotation.item))
                    } else {
                        val clickedURL = annotatedString.a(offset, offset, TagType.URL.name).firstOrNull()
                        if (clickedURL != null) {
                            onTextClick(ContactInfo.Url(clickedURL.item))
                        } else {
                            // Checked only after the email and URL lookups both came back empty.
                            val clickedPhone = annotatedString.a(offset, offset, TagType.PHONE.name).firstOrNull()
                            if (clickedPhone != null) {
                                onTextClick(ContactInfo.Phone(clickedPhone.item))
                            } else {
                                // Any tap that matches no tag reports the entire message text, not
                                // the word under the finger.
                                onTextClick(ContactInfo.PlainText(annotatedString.text))
                            }
                        }
                    }
                }
            },)
        }
    }
    // The tap handler is attached through the bubble's modifier, not the Text itself.
    MessageBubble(direction = direction, shape = shape, backgroundColor = backgroundColor, contentColor = textColor, cornerRadius = cornerRadius, smallCornerRadius = smallCornerRadius, modifier = modifier.then(
        Modifier.pointerInput(Unit, gesture,),
    ).bubbleContentModifier(),) {
        Column {
            // onTextLayout stores each new layout in textLayoutResult, which is the layout the tap
            // handler reads offsets from.
            Text(
                text = annotatedString,
                style = bubbleStyle,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.zuic_spacing_medium), vertical = dimensionResource(R.dimen.zuic_spacing_small)),
                softWrap = softWrap,
                overflow = overflow,
                maxLines = maxLines,
                onTextLayout = {textLayoutResult.value = it},
            )
            // In the Column, secondaryContent renders above primaryContent, both below the text.
            secondaryContent()
            primaryContent()
        }
    }
}
