/*
 * A no-argument Kotlin lambda that, when invoked, records "spanish" in a shared reference and then
 * starts the quiz in that language on the captured activity.
 */
package unnamed;

import com.quavora.veryable.features.quiz.landing.OnBoardingQuizLandingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SpanishSelectAction extends Lambda implements Function0 {
    public final ObjectRef<String> language;
    public final OnBoardingQuizLandingActivity this_var;

    public SpanishSelectAction(ObjectRef<String> language, OnBoardingQuizLandingActivity this_var) {
        super(0);
        this.language = language;
        this.this_var = this_var;
    }

    @Override
    public final Object invoke() {
        // Writing through the ObjectRef lets the enclosing code that shares it see the chosen
        // language after the call.
        this.language.element = "spanish";
        this.this_var.startQuiz("spanish");
        return Unit.INSTANCE;
    }
}
