/*
 * Stateless function that, given a RendererOptions receiver, adds the primary and secondary
 * default renderer modifiers to its modifier set and returns Unit, so one shared INSTANCE can be
 * reused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatOptionsConfigurer extends LambdaBase implements Function1 {
    public static final ChatOptionsConfigurer INSTANCE = new ChatOptionsConfigurer(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RendererOptions rendererOptions = (RendererOptions) obj;
        Intrinsics.checkNotNullParameter(rendererOptions, "$this$withOptions");
        // The combined set is written back through setModifiers, so the options object is changed
        // in place.
        rendererOptions.setModifiers(SetUtils.plus(rendererOptions.getModifiers(), (Iterable) ListUtils.listOf(new RendererModifier[]{RendererModifiers.Defaults.primary, RendererModifiers.Defaults.secondary})));
        return Unit.INSTANCE;
    }

    public ChatOptionsConfigurer(int i) {
        super(i);
    }
}
