/*
 * Loads the image at imageUrl into the holder fragment's avatarView through Glide and returns
 * Unit, taking the Context as its single argument. Before the request it tints the circle drawable
 * with the theme's colorDisabled value. The request is cropped to a circle.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.quavora.veryable.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each call starts a fresh Glide request, so it can run many times. It reads holder.binding at
 * call time, not at construction.
 */
public final class CircleImageLoader extends LambdaBase implements Function1 {

	public final String imageUrl;
	public final ChannelInfoFragment holder;

	public CircleImageLoader(ChannelInfoFragment holder, String imageUrl) {
		super(1);
		this.imageUrl = imageUrl;
		this.holder = holder;
	}

	@Override
	public final Object invoke(Object o) {
		Context context = (Context) o;
		Intrinsics.checkNotNullParameter(context, "it");
		Drawable drawable = ContextDrawables.getDrawable(context, R.drawable.circle_view);
		if (drawable != null) {
			TypedArray array = context.obtainStyledAttributes(new int[]{R.attr.colorDisabled});
			Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttributes(intArrayOf(attrId))");
			// The fallback color is used only when the theme does not resolve colorDisabled;
			// recycle must follow the read.
			int color = array.getColor(0, -65281);
			array.recycle();
			drawable.setTint(color);
		} else {
			drawable = null;
		}
		// The same tinted drawable, or null, goes to both j and errorDrawable.
		ImageRequest requestBuilder = (ImageRequest) ((ImageRequest) ((ImageRequest) ((ImageRequest) com
				.bumptech.glide.a.c(context)
				.e(context)
				.k(imageUrl)
				.j(drawable)).errorDrawable(drawable)).circleCrop())
				.set(ImageOptionKeys.BOOLEAN_OPTION, Boolean.TRUE);
		MessageListScreenBinding binding = holder.binding;
		// The binding must be set before this runs, or the call throws instead of loading.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		requestBuilder.into(binding.avatarView);
		return Unit.INSTANCE;
	}
}
