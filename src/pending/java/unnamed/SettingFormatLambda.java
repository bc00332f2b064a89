/*
 * Formats a setting as its name in single quotes, a space, then its value. Example: name mode with
 * value 3 gives 'mode' 3.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SettingFormatLambda extends LambdaBase implements Function1 {
    public SettingsSnapshot snapshot;

    public SettingFormatLambda(SettingsGroup modality) {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Setting type = (Setting) o;
        Checks.checkNotNullParameter(type, "setting");
        return "'" + type.getName() + "' " + type.getValue();
    }
}
