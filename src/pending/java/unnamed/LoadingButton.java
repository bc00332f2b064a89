/*
 * A Material button that shows an action button state and replaces its label with a looping
 * loading animation while the state is loading. Every change goes through render, which derives
 * the new state from the current one and then reapplies the text, colors, click handling, loading
 * icon and corner styling. The constructor must set a default state before the first render,
 * because render reads this.state.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoadingButton extends MaterialButton implements Renderer {

    /**
     * The loading animation is created once per button. If it is null, render returns early.
     */
    public final AnimatedIconDrawable animation;

    public final DrawableObserver drawableTarget;

    public ActionButtonRendering state;

    public LoadingButton(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        AnimatedIconDrawable loadingAnimation = AnimatedIconDrawable.create(
                com.quavora.veryable.R.drawable.zuia_animation_loading_juggle,
                context
        );

        this.animation = loadingAnimation;
        // Acts only while the current state is loading, so an attach callback that arrives after
        // loading has ended does nothing.
        this.drawableTarget = new DrawableObserver() {
            @Override
            public final void onDrawableAttached(Drawable drawable) {
                Intrinsics.checkNotNullParameter(drawable, "drawable");
                LoadingButton btn = LoadingButton.this;
                if (btn.state.buttonState.isLoading) {
                    new GroupedRunnable(btn, 8).run();
                }
            }
        };
        this.state = new ActionButtonRendering();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the button takes the full parent width and
        // the height of its content.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        render(IdentityRender.INSTANCE);
    }

    @Override
    public final void render(Function1 renderingUpdate) {
        Intrinsics.checkNotNullParameter(renderingUpdate, "renderingUpdate");
        ActionButtonRendering state = (ActionButtonRendering) renderingUpdate.invoke(this.state);
        this.state = state;
        ActionButtonState actionButtonState = state.buttonState;
        setText(actionButtonState.isLoading ? "" : actionButtonState.text);
        Integer backgroundColor = this.state.buttonState.backgroundColor;
        int intValue;
        if (backgroundColor != null) {
            intValue = backgroundColor;
        } else {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            intValue = ThemeColors.resolveColor(com.onesignal.R.attr.colorAccent, context);
        }
        setBackgroundColor(intValue);
        Number textColor = this.state.buttonState.textColor;
        // A null text color leaves the current color as it is rather than resetting it.
        if (textColor != null) {
            setTextColor(textColor.intValue());
        }

        if (this.state.buttonState.isSupported) {
            // opens the button's URL when it is valid, otherwise sends its postback payload
            final class ClickAction extends LambdaBase implements Function0 {
                public ClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    LoadingButton button = LoadingButton.this;
                    ActionButtonState buttonState = button.state.buttonState;
                    String url = buttonState.url;
                    String urlTarget;
                    String validUrl;
                    // The URL path needs a non-empty url, a non-null target and a pass from
                    // URLUtil.isValidUrl. If any of these fails, the postback path is used, and it
                    // needs a non-empty payload; otherwise the click does nothing.
                    if (url != null && url.length() != 0 && (urlTarget = buttonState.urlTarget) != null && URLUtil.isValidUrl(validUrl = buttonState.url)) {
                        button.state.onUrlClick.invoke(validUrl, urlTarget);
                    } else {
                        String payload = buttonState.payload;
                        if (payload != null && payload.length() != 0) {
                            button.state.onPostbackClick.invoke(payload, buttonState.text);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            ClickAction clickAction = new ClickAction();
            // The click action reads button.state when it runs, so it always sees the latest
            // rendering. DebouncedClickListener wraps it with a 500L interval.
            setOnClickListener(new DebouncedClickListener(500L, clickAction));
            AnimatedIconDrawable value = this.animation;
            // Returning here also skips the corner-size update that is posted at the end of
            // render.
            if (value == null) return;
            Number loadingColor = this.state.buttonState.loadingColor;
            if (loadingColor != null) {
                int color = loadingColor.intValue();
                // Posted so the tint is applied on a later pass of the view's message queue rather
                // than during render.
                post(new LoadingTintUpdater(this, color));
            }
            if (this.state.buttonState.isLoading) {
                // Pins the current width as the minimum width, so the button keeps its size after
                // the label is cleared.
                setMinimumWidth(getWidth());
                setContentDescription(getResources().getString(com.quavora.veryable.R.string.zuia_accessibility_loading_label));
                setIcon(value);
                value.registerCallback(this.drawableTarget);
                value.start();
            } else {
                setMinimumWidth(0);
                setTextScaleX(1.0f);
                setContentDescription(null);
                setIcon(null);
                // Leaving the loading state removes the callback and stops the animation once the
                // icon is taken away.
                value.setCallback(null);
                value.stop();
            }
        } else {
            // An unsupported action gets no click listener from this render and is made
            // non-clickable.
            setClickable(false);
        }
        TypedValue typedValue = new TypedValue();
        getContext().getResources().getValue(com.quavora.veryable.R.dimen.zuia_carousel_button_corner_size, typedValue, true);
        float f = typedValue.getFloat();
        int integer = getResources().getInteger(com.quavora.veryable.R.integer.zuia_button_line_count);
        // Reads the corner size as a float resource along with the line count, then posts the
        // update so it runs later on the view's thread instead of inside render.
        post(new CornerSizeUpdater(this, integer, f));
    }
}
