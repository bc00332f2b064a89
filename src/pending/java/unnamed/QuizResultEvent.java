/*
 * Styles the quiz result screen in a given context from a graded response, and records the outcome
 * in a property map. A pass colours the result text with the primary text colour and shows the
 * passed icon tinted with the primary fill. A fail uses the orange text colour and the filled
 * error icon tinted orange. Both branches put a boolean under the same key into the map given to
 * the constructor, so whoever holds that map sees the outcome. The fragment's binding must be set
 * before invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.quavora.veryable.R;
import com.quavora.veryable.models.quiz.QuizGradeResponse;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuizResultEvent extends LambdaBase implements Function1 {
    public final QuizGradeResponse gr;
    public final QuizResultFragment fragment;
    /**
     * This is the same map object passed to the constructor, and invoke adds its entry there.
     */
    public final Map<String, Object> props;

    public QuizResultEvent(QuizGradeResponse gradeResponse, QuizResultFragment quizResultFragment, LinkedHashMap map) {
        super(1);
        this.gr = gradeResponse;
        this.fragment = quizResultFragment;
        this.props = map;
    }

    @Override
    public final Object invoke(Object obj) {
        Context c = (Context) obj;
        Intrinsics.checkNotNullParameter(c, "ctx");
        // The pass flag alone picks the styling; no other field of the response is read here.
        if (gr.getDidPass()) {
            QuizResultBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reads one theme attribute at index 0 of the styled attributes, with -65281 passed as
            // the default value.
            int primaryText = StyledColors.readColor(c.obtainStyledAttributes(new int[]{R.attr.colorPrimaryText}),
                    "context.obtainStyledAttributes(intArrayOf(attrId))", 0, -65281);
            binding.resultText.setTextColor(primaryText);

            QuizResultBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable = DrawableLoader.getDrawable(c, R.drawable.ic_passed);
            binding2.resultIcon.setImageDrawable(drawable);

            QuizResultBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same attribute lookup as the text colour, but returned as a ColorStateList so it can
            // tint the icon.
            ColorStateList primaryFillStateList = StyledTints.readTintList(c.obtainStyledAttributes(new int[]{R.attr.colorPrimaryFill}),
                    "context.obtainStyledAttributes(intArrayOf(attrId))", 0, -65281, "valueOf(color)");
            binding3.resultIcon.setImageTintList(primaryFillStateList);

            // This key is shared with the fail branch, and put replaces any earlier value, so the
            // map holds one outcome.
            props.put("Has Passed Quiz", Boolean.TRUE);
        } else {
            // Failing grade: the same three view updates as a pass, using orange attributes and
            // the error icon.
            QuizResultBinding binding = fragment.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            int orangetextInt = StyledColors.readColor(c.obtainStyledAttributes(new int[]{R.attr.colorOrangeText}),
                    "context.obtainStyledAttributes(intArrayOf(attrId))", 0, -65281);

            binding.resultText.setTextColor(orangetextInt);

            QuizResultBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Drawable drawable = DrawableLoader.getDrawable(c, R.drawable.ic_error_filled);

            binding2.resultIcon.setImageDrawable(drawable);

            QuizResultBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ColorStateList orangeFillStateList = StyledTints.readTintList(c.obtainStyledAttributes(new int[]{R.attr.colorOrangeFill}),
                    "context.obtainStyledAttributes(intArrayOf(attrId))", 0, -65281, "valueOf(color)");

            binding3.resultIcon.setImageTintList(orangeFillStateList);

            // A later call with a different result overwrites this value under the same key.
            props.put("Has Passed Quiz", Boolean.FALSE);
        }

        // Unit is returned as the Kotlin function result; all effects go to the views and the map.
        return Unit.INSTANCE;
    }
}
