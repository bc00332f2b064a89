/*
 * Supplies the settings' regex compiled case-insensitively, since flag 2 is
 * Pattern.CASE_INSENSITIVE. When no regex is configured it returns null instead of a pattern.
 */
package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public final class PatternProvider extends LambdaBase implements Function0 {
    public final PatternSettings settings;

    public PatternProvider(PatternSettings patternSettings) {
        super(0);
        this.settings = patternSettings;
    }

    @Override
    public final Object invoke() {
        String regex = this.settings.regex;
        if (regex != null) {
            return Pattern.compile(regex, 2);
        }
        return null;
    }
}
