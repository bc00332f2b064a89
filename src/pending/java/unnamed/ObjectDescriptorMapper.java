/*
 * Shared function that passes strings longer than one character to DescriptorUtils.wrap with "L"
 * and ';' and returns single-character or empty strings, such as "I", unchanged; a null argument
 * fails the not-null check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObjectDescriptorMapper extends LambdaBase implements Function1 {
    public static final ObjectDescriptorMapper instance = new ObjectDescriptorMapper(1);

    public ObjectDescriptorMapper(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        if (str.length() > 1) {
            return DescriptorUtils.wrap("L", str, ';');
        }
        return str;
    }
}
