/*
 * Abstract binding holding a RadioButton, a LinearLayout container and a mutable quizOption field.
 * It passes 0, the root and the component to pnb, and leaves bindQuizOption to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.quavora.veryable.models.quiz.QuizOption;

public abstract class QuizOptionBinding extends pnb {
   public static final int DEFAULT_FLAG = 0;
   public QuizOption quizOption;
   public final RadioButton radioButton;
   public final LinearLayout optionContainer;

   public QuizOptionBinding(Object component, View root, RadioButton radioButton, LinearLayout optionContainer) {
      super(0, root, component);
      this.radioButton = radioButton;
      this.optionContainer = optionContainer;
   }

   public abstract void bindQuizOption(QuizOption quizOption);
}
