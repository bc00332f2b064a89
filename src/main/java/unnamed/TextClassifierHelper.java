/*
 * Pairs a text view with a text classifier; the nested helper gets the classifier through the
 * view's context and falls back to the no-op classifier.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHelper {
    public TextView textView;
    public TextClassifier classifier;

    public static final class Api28Helper {
        public static TextClassifier getTextClassifier(TextView textView) {
            TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
            if (textClassificationManager != null) {
                return textClassificationManager.getTextClassifier();
            }
            // Reached when the context has no classification manager, so callers always get a
            // non-null classifier.
            return TextClassifier.NO_OP;
        }
    }
}
