/*
 * A vertical LinearLayout that shows a form response as a title and a subtitle. The constructor
 * inflates the layout, looks up both text views and renders the default update once. Each render
 * applies an update function to the stored state, copies the new content's colour and texts onto
 * both views, then keeps the new state for the next update.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavora.veryable.R;

import kotlin.jvm.functions.Function1;

public final class FieldResponseView extends LinearLayout implements RenderableView {
    public FieldResponseState state;
    public final TextView subtitleView;
    public final TextView titleView;

    public FieldResponseView(Context context) {
        super(context, null, 0, 0);
        // The state and both text views must be assigned before the render call at the end of the
        // constructor, which reads all three.
        this.state = new FieldResponseState();
        View.inflate(context, R.layout.zuia_view_field_response, this);
        // Orientation 1 is LinearLayout.VERTICAL, which stacks the title above the subtitle.
        setOrientation(1);
        View findViewById = findViewById(R.id.zuia_form_response_title);
        NullChecks.checkExpression(findViewById, "findViewById(UiAndroidR.\u2026zuia_form_response_title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.zuia_form_response_subtitle);
        NullChecks.checkExpression(findViewById2, "findViewById(UiAndroidR.\u2026a_form_response_subtitle)");
        this.subtitleView = (TextView) findViewById2;
        render(DefaultFieldResponseUpdate.INSTANCE);
    }

    @Override
    public final void render(Function1 renderingUpdate) {
        NullChecks.checkParameter(renderingUpdate, "renderingUpdate");
        FieldResponseState invoke = (FieldResponseState) renderingUpdate.invoke(this.state);
        this.titleView.setTextColor(invoke.content.textColor);
        this.subtitleView.setTextColor(invoke.content.textColor);
        this.titleView.setText(invoke.content.title);
        this.subtitleView.setText(invoke.content.subtitle);
        this.state = invoke;
    }
}
