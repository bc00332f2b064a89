/*
 * Turns an image component's ImageStyle into Compose Modifier chains, and its action bindings into
 * tap and long-press handlers. Each apply method builds its piece from the empty
 * Modifier.Companion, adds layers only when the matching inputs are present, and appends the piece
 * to the incoming modifier with then. applyModalOverlay combines padding, a caller-supplied
 * modifier, applyBackground and applyShadow in that order. Style sizes are used as dp, and a width
 * of -1 means fill the available width.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageModifiers {
    /**
     * With a known imageSize, wraps the intrinsic width and height in an ImagePainter together
     * with optional target pixel sizes; style must then be non-null. Each target is the style size
     * minus twice the border width and that axis's padding, converted to px and rounded. For
     * example, width 100, border 2 and paddings 8 and 8 give 100 - (4 + 16) = 80 dp, or 160 px at
     * density 2. A null style size gives a null target.
     */
    public static final Modifier applyContentSize(Modifier modifier, ContentMode contentMode, ImageSize imageSize, ImageStyle style, Density density) {
        Modifier sizeModifier;
        if (imageSize != null) {
            float width = (float) imageSize.width;
            float height = (float) imageSize.height;
            Double borderWidth = style.borderWidth;
            Double width2 = style.width;
            Integer widthPx;
            // A width of -1 means "fill the available width", so no fixed pixel width is passed on.
            if (width2 == null || !LayoutInflaterProvider.areEqual(width2, -1.0d)) {
                Double paddingStart = style.paddingStart;
                double startPadding = paddingStart != null ? paddingStart.doubleValue() : 0.0d;
                Double paddingEnd = style.paddingEnd;
                double horizontalPadding = startPadding + (paddingEnd != null ? paddingEnd.doubleValue() : 0.0d);
                if (width2 != null) {
                    widthPx = DensityUtils.roundToInt(density.toPx((float) (width2.doubleValue() - ((borderWidth != null ? borderWidth.doubleValue() : 0.0d) * 2 + horizontalPadding))));
                } else {
                    widthPx = null;
                }
            } else {
                widthPx = null;
            }
            Double paddingTop = style.paddingTop;
            double topPadding = paddingTop != null ? paddingTop.doubleValue() : 0.0d;
            Double paddingBottom = style.paddingBottom;
            double verticalPadding = topPadding + (paddingBottom != null ? paddingBottom.doubleValue() : 0.0d);
            Double height2 = style.height;
            // Height has no -1 check, so any non-null height is converted this way.
            Integer heightPx = height2 != null
                    ? Integer.valueOf(DensityUtils.roundToInt(density.toPx((float) (height2.doubleValue() - ((borderWidth != null ? borderWidth.doubleValue() : 0.0d) * 2 + verticalPadding))))) : null;
            sizeModifier = new ImagePainter(contentMode, width, height, widthPx, heightPx);
        } else {
            // Without an intrinsic size, no sizing layer is added and style is never read.
            sizeModifier = Modifier.Companion;
        }
        return modifier.then(sizeModifier);
    }

    /**
     * Chains padding from StyleMetrics.paddingValues, then modalModifier applied to the style,
     * then background layers, then the border from applyShadow. Because padding comes first, the
     * later layers sit inside the padded area. A null style adds nothing and never invokes
     * modalModifier.
     */
    public static final Modifier applyModalOverlay(Modifier modifier, ImageStyle imageStyle, boolean darkMode, Function1<? super ImageStyle, ? extends Modifier> modalModifier) {
        Modifier.Companion companion = Modifier.Companion;
        Modifier overlay = companion;
        if (imageStyle != null) {
            overlay = applyShadow(applyBackground(PaddingKt.padding(companion, StyleMetrics.paddingValues(imageStyle, 0)).then(modalModifier.invoke(imageStyle)), imageStyle, darkMode), imageStyle, darkMode);
        }
        return modifier.then(overlay);
    }

    /**
     * Adds a solid rectangle background from backgroundColor, resolved for dark mode, then a
     * gradient brush built from backgroundGradient. The gradient is chained after the solid color,
     * so it draws on top of it. Either part may be absent; with neither, nothing is added.
     */
    public static final Modifier applyBackground(Modifier modifier, ImageStyle imageStyle, boolean darkMode) {
        Modifier background = Modifier.Companion;
        if (imageStyle != null) {
            BorderColors backgroundColor = imageStyle.backgroundColor;
            Modifier colorBackground = backgroundColor != null
                    ? BackgroundKt.background(background, ThemeColors.resolve(backgroundColor, darkMode), DefaultShapes.RECTANGLE) : background;
            List<BorderColors> backgroundGradient = imageStyle.backgroundGradient;
            if (backgroundGradient != null) {
                Iterable<BorderColors> iterable = backgroundGradient;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (BorderColors borderColors : iterable) {
                    // Gradient stops take the raw dark or light entry and convert it with
                    // ColorConverter rather than ThemeColors.
                    long color = ColorConverter.toColorLong(darkMode ? borderColors.dark : borderColors.light);
                    arrayList.add(new ColorValue(color));
                }
                background = BackgroundKt.background$default(background, GradientBrush.Companion.fromColors(arrayList), null, 6);
            }
            background = colorBackground.then(background);
        }
        return modifier.then(background);
    }

    /**
     * Adds a border only when borderWidth is non-null, differs from zero by more than 1e-6, and
     * borderColor is set. The stroke follows the style's corner radius. Padding of the same width
     * is then added so that content starts inside the stroke; a width of 2, for example, gives a 2
     * dp stroke and a 2 dp inset.
     */
    public static final Modifier applyShadow(Modifier modifier, ImageStyle imageStyle, boolean darkMode) {
        Double borderWidth = imageStyle != null ? imageStyle.borderWidth : null;
        Modifier.Companion companion = Modifier.Companion;
        Modifier border = companion;
        if (borderWidth != null && Math.abs(imageStyle.borderWidth.doubleValue() - 0.0d) > 1.0E-6d) {
            BorderColors borderColor = imageStyle.borderColor;
            if (borderColor != null) {
                Double borderWidth2 = imageStyle.borderWidth;
                Modifier outline = CommonUtils.border(companion, (float) borderWidth2.doubleValue(), ThemeColors.resolve(borderColor, darkMode), CornerShapes.rounded(StyleMetrics.cornerRadius(imageStyle)));
                border = PaddingKt.padding(outline, (float) borderWidth2.doubleValue());
            }
        }
        return modifier.then(border);
    }

    /**
     * Clips to a rounded shape using the style's corner radius. A radius that Dimensions.isEqual
     * treats as 0 skips clipping entirely.
     */
    public static final Modifier applyClip(Modifier modifier, ImageStyle style) {
        float cornerRadius = StyleMetrics.cornerRadius(style);
        boolean noCorners = Dimensions.isEqual(cornerRadius, 0);
        Modifier.Companion companion = Modifier.Companion;
        Modifier clip = companion;
        if (!noCorners) {
            clip = ClipUtils.clipToShape(companion, CornerShapes.rounded(cornerRadius));
        }
        return modifier.then(clip);
    }

    /**
     * When the style has a shadow, draws it behind the content via ShadowDrawer. It uses the
     * shadow's radius and x/y offsets, the style's corner radius, and the shadow color resolved
     * for dark mode.
     */
    public static final Modifier applyOutline(Modifier modifier, ImageStyle imageStyle, boolean darkMode) {
        Modifier.Companion companion = Modifier.Companion;
        Modifier shadowModifier = companion;
        ShadowStyle shadow = imageStyle != null ? imageStyle.shadow : null;
        if (shadow != null) {
            long color = ThemeColors.resolve(imageStyle.shadow.color, darkMode);
            ShadowStyle shadow2 = imageStyle.shadow;
            float radius = (float) shadow2.radius;
            float cornerRadius = StyleMetrics.cornerRadius(imageStyle);
            float offsetX = (float) shadow2.x;
            float offsetY = (float) shadow2.y;

            shadowModifier = DrawModifierKt.drawBehind(companion, new ShadowDrawer(radius, offsetX, offsetY, cornerRadius, color));
        }
        return modifier.then(shadowModifier);
    }

    /**
     * Inside a box scope, the image just matches the parent size and the style is ignored.
     * Otherwise, width and height together give a fixed size, or full width with a fixed height
     * when width is -1. Width alone gives a fixed or full width. Height alone gives a fixed
     * height, plus full width for the first ContentMode constant. With neither, only
     * ContentMode.FILL gets full width.
     */
    public static final Modifier applySizing(Modifier modifier, ImageStyle style, BoxLayoutScope boxScope, ContentMode contentMode) {
        Modifier.Companion companion = Modifier.Companion;
        Modifier sizing = companion;
        if (boxScope != null) {
            sizing = boxScope.matchParentSize(sizing);
        } else {
            Double width = style.width;
            Double height = style.height;
            if (width != null && height != null) {
                if (LayoutInflaterProvider.areEqual(width, -1.0)) {
                    sizing = SizeKt.fillMaxWidth(SizeKt.height(sizing, (float) height.doubleValue()), 1.0f);
                } else {
                    sizing = SizeKt.size(sizing, (float) width.doubleValue(), (float) height.doubleValue());
                }
            } else if (width != null) {
                if (LayoutInflaterProvider.areEqual(width, -1.0)) {
                    sizing = SizeKt.fillMaxWidth(sizing, 1.0f);
                } else {
                    sizing = SizeKt.width(sizing, (float) width.doubleValue());
                }
            } else if (height != null) {
                Modifier heightModifier = SizeKt.height(sizing, (float) height.doubleValue());
                int mapped = ImageModifiers.WhenMappings.$EnumSwitchMapping$0[contentMode.ordinal()];
                if (mapped == 1) {
                    sizing = SizeKt.fillMaxWidth(sizing, 1.0f);
                }
                // Height is applied before the optional full-width layer. For other modes, sizing
                // is still empty, so only the height remains.
                sizing = heightModifier.then(sizing);
            } else if (contentMode == ContentMode.FILL) {
                sizing = SizeKt.fillMaxWidth(sizing, 1.0f);
            }
        }
        return modifier.then(sizing);
    }

    /**
     * Keeps bindings whose trigger is LONG_PRESS and passes their actions, in list order, to a
     * LongPressAction. It returns null when none match. Every element must be an ActionBinding, or
     * the cast throws.
     */
    public static final LongPressAction longPressAction(ComponentModel.Image.Info info, ActionsDelegate actionsDelegate, String identifier, List list) {
        Object matching;
        ArrayList filter = new ArrayList();
        for (Object binding : (Iterable) list) {
            if (((ActionBinding) binding).trigger == ActionBinding.Trigger.LONG_PRESS) {
                filter.add(binding);
            }
        }
        LongPressAction longPress = null;
        if (!filter.isEmpty()) {
            matching = filter;
        } else {
            matching = null;
        }
        List bindings = (List) matching;
        if (bindings != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(bindings, 10));
            for (Object binding : bindings) {
                arrayList.add(((ActionBinding) binding).action);
            }
            longPress = new LongPressAction(info, actionsDelegate, identifier, arrayList);
        }
        return longPress;
    }

    /**
     * Filters the same way for TAP bindings. With no match it returns NoAction.INSTANCE rather
     * than null, so the result can always be invoked.
     */
    public static final Function0 tapAction(ComponentModel.Image.Info info, ActionsDelegate actionsDelegate, String identifier, List list) {
        Object matching;
        Function0 function0;
        ArrayList filter = new ArrayList();
        for (Object binding : (Iterable) list) {
            if (((ActionBinding) binding).trigger == ActionBinding.Trigger.TAP) {
                filter.add(binding);
            }
        }
        boolean isEmpty = filter.isEmpty();
        if (!isEmpty) {
            matching = filter;
        } else {
            matching = null;
        }
        List bindings = (List) matching;
        if (bindings != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(bindings, 10));
            for (Object binding : bindings) {
                arrayList.add(((ActionBinding) binding).action);
            }
            function0 = new TapAction(info, actionsDelegate, identifier, arrayList);
        } else {
            function0 = NoAction.INSTANCE;
        }
        return function0;
    }

    /**
     * Maps ContentMode ordinals to the case numbers used in applySizing. Unset entries stay 0 and
     * match no case.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The first ContentMode constant maps to case 1.
            int[] mapping = new int[ContentMode.values().length];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
