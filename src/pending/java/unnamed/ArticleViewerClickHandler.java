/*
 * A one-argument callback that takes a click event, passes it to viewer.l.a_4, and then calls the
 * static ArticleViewer.a with the viewer, its o field and false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.articleviewer.ArticleViewer;

public final class ArticleViewerClickHandler extends LambdaBase implements Function1 {
    public final ArticleViewer viewer;

    public ArticleViewerClickHandler(ArticleViewer viewer) {
        super(1);
        this.viewer = viewer;
    }

    @Override
    public final Object invoke(Object value) {
        // An argument that is not a ClickEvent fails this cast with a ClassCastException.
        ClickEvent event = (ClickEvent) value;
        Intrinsics.checkNotNullParameter(event, "it");
        this.viewer.l.a_4.invoke(event);
        ArticleViewer.a(this.viewer, this.viewer.o, this.viewer, false);
        return Unit.INSTANCE;
    }
}
