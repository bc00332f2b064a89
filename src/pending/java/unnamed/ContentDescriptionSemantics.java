/*
 * A semantics block that sets the content-description property on its receiver when
 * applyDescription is true and otherwise leaves the receiver untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDescriptionSemantics extends Lambda implements Function1 {
    public final boolean applyDescription;
    public final String contentDescription;

    public ContentDescriptionSemantics(boolean applyDescription, String contentDescription) {
        super(1);
        this.applyDescription = applyDescription;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object receiver) {
        ValueSetter obj = (ValueSetter) receiver;
        Intrinsics.checkNotNullParameter(obj, "$this$semantics");
        if (this.applyDescription) {
            KProperty<Object>[] properties = SemanticsProperties.delegatedProperties;
            String description = this.contentDescription;
            // A null contentDescription fails here only when applyDescription is true; otherwise
            // it is never checked.
            Intrinsics.checkNotNullParameter(description, "description");
            obj.set(SemanticsPropertyKeys.ContentDescription, description);
        }

        return Unit.INSTANCE;
    }
}
