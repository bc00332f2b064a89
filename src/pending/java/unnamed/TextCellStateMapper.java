/*
 * Maps the incoming ActionButtonState to a new one built almost entirely from the captured
 * ActionContent and TextCellView; only loadingColor is carried over from the input.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.textcell.TextCellView;

public final class TextCellStateMapper extends LambdaBase implements Function1 {
    public final ActionContent content;
    public final TextCellView cellView;

    public TextCellStateMapper(ActionContent content, TextCellView cellView) {
        super(1);
        this.content = content;
        this.cellView = cellView;
    }

    @Override
    public final Object invoke(Object value) {
        ActionButtonState state = (ActionButtonState) value;
        Intrinsics.checkNotNullParameter(state, "state");
        ActionContent content = this.content;
        String text = content.text;
        boolean useAlternate = content.useAlternate;
        TextCellView view = this.cellView;
        // useAlternate picks which of two color pairs on the cell view supplies the text and
        // background colors.
        Integer textColor = useAlternate ? view.a.f.l : view.a.f.n;
        Integer backgroundColor = useAlternate ? view.a.f.k : view.a.f.m;
        Intrinsics.checkNotNullParameter(text, "text");
        Integer loadingColor = state.loadingColor;
        String uri = content.uri;
        String urlSource = content.urlSource;
        String actionId = content.actionId;
        boolean isLoading = content.isLoading;
        // In this constructor call the background color comes before the text color, and the
        // loading flag comes from content, not from the input state.
        return new ActionButtonState(text, uri, useAlternate, urlSource, backgroundColor, textColor, actionId, isLoading, loadingColor);
    }
}
