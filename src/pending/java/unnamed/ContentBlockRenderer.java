package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Renders every block of the container unless the composer can skip. */
public final class ContentBlockRenderer extends Lambda implements Function2 {

    public final ContentBlock.Container holder;

    public ContentBlockRenderer(ContentBlock.Container contentList) {
        super(2);
        this.holder = contentList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        // The low bits of the second argument are change flags; when they equal 2 and the composer
        // allows skipping, rendering is skipped.
        if ((((Number) obj2).intValue() & 0xb) != 2 || !composerScope.isSkipping()) {
            for (ContentBlock item : holder.items) {
                // Each block renders with fixed flags 8 and default mask 3.
                ContentBlocks.render(item, null, null, composerScope, 8, 3);
            }
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
