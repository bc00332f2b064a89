/*
 * Applies a list of content modifiers to a builder in order, then applies the designated last
 * modifier once more at the end so that it runs after all the others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeDispatcher extends LambdaBase implements Function1 {

    public final List<ContentModifier> handlers;

    public final ContentModifier last;

    public ChangeDispatcher(
            ArrayList handlers, ContentModifier last
    ) {

        super(1);
        this.handlers = handlers;
        this.last = last;
    }

    @Override
    public final Object invoke(Object p0) {
        ContentBuilder builder = (ContentBuilder) p0;

        Intrinsics.checkNotNullParameter(builder, "$this$invoke");

        List<ContentModifier> handlers = this.handlers;
        int size = handlers.size();

        // The last modifier is skipped here and always applied at the end.
        for (int i = 0; i < size; i++) {

            ContentModifier handler = handlers.get(i);

            // The comparison is by reference, so every copy of the last modifier in the list is
            // skipped. When last is null, no entry is skipped.
            if (handler != this.last) handler.apply(builder);
        }

        ContentModifier last = this.last;

        // A null last means only the list entries run. A last modifier that is absent from the
        // list still runs here exactly once.
        if (last != null) last.apply(builder);

        return Unit.INSTANCE;
    }
}
