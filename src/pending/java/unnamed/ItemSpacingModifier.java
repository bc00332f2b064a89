/*
 * Builds a composed modifier that bounds a text element's height to between minSpan and maxSpan
 * lines. It resolves the style and font, measures a sample text laid out as one line and as two
 * lines, and treats the difference as the height of each added line. The derived pixel heights are
 * converted to density units and passed as the minimum and maximum of a layout modifier. Each
 * resolution and measurement is remembered in its own composer group and recomputed only when one
 * of its inputs reports a change.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ItemSpacingModifier extends LambdaBase implements Function3 {
    public final int maxSpan;
    public final int minSpan;
    public final TextStyling itemSpec;

    public ItemSpacingModifier(int i, int i2, TextStyling itemSpec) {
        super(3);
        this.minSpan = i;
        this.maxSpan = i2;
        this.itemSpec = itemSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.e eVar = (androidx.compose.ui.e) obj;
        ComposerScope composerScope = (ComposerScope) obj2;
        ComposedHelpers.beginComposed((Number) obj3, eVar, "$this$composed", composerScope, 408240218);
        int i2 = this.minSpan;
        int i3 = this.maxSpan;
        LineLimits.validate(i2, i3);
        androidx.compose.ui.e eVar2 = androidx.compose.ui.e.a.c;
        // For the default range of one line to unlimited lines no bound is needed, so the
        // companion modifier is returned unchanged and no composition locals are read.
        if (i2 != 1 || i3 != Integer.MAX_VALUE) {
            ScreenDensity density = (ScreenDensity) composerScope.consume(CompositionLocals.DENSITY);
            FontFamilyRef.Resolver resolver = (FontFamilyRef.Resolver) composerScope.consume(CompositionLocals.FONT_RESOLVER);
            LayoutDirectionValue direction = (LayoutDirectionValue) composerScope.consume(CompositionLocals.LAYOUT_DIRECTION);
            composerScope.startGroup(511388516);
            TextStyling itemSpec = this.itemSpec;
            boolean styleChanged = composerScope.changed(itemSpec) | composerScope.changed(direction);
            Object styleValue = composerScope.rememberedValue();
            ComposerScope.Companion.Empty empty = ComposerScope.Companion.EMPTY;
            // The resolved style is reused across recompositions until the spec or layout
            // direction changes; the EMPTY sentinel marks a slot where nothing has been remembered
            // yet.
            if (styleChanged || styleValue == empty) {
                styleValue = TextStyles.resolveDefaults(itemSpec, direction);
                composerScope.updateRememberedValue(styleValue);
            }
            composerScope.endGroup();
            TextStyling resolvedStyle = (TextStyling) styleValue;
            composerScope.startGroup(511388516);
            boolean fontChanged = composerScope.changed(resolver) | composerScope.changed(resolvedStyle);
            Object fontValue = composerScope.rememberedValue();
            if (fontChanged || fontValue == empty) {
                SpanStyling spanStyle = resolvedStyle.spanStyle;
                FontFamilyRef fontFamily = spanStyle.fontFamily;
                FontWeightValue weight = spanStyle.fontWeight;
                // A missing weight falls back to the default weight, a missing style to 0 and a
                // missing synthesis to 1 before the resolver is called.
                FontWeightValue fontWeight = weight == null ? FontWeightValue.DEFAULT : weight;
                FontStyleValue fontStyle = spanStyle.fontStyle;
                int i5 = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
                fontValue = resolver.resolve(fontFamily, fontWeight, i5, fontSynthesis != null ? fontSynthesis.value : 1);
                composerScope.updateRememberedValue(fontValue);
            }
            composerScope.endGroup();
            // The resolved font is a readable state, and its current value is one of the keys, so
            // a change in that value triggers remeasurement.
            Object[] objArr = new Object[5];
            objArr[0] = density;
            objArr[1] = resolver;
            objArr[2] = itemSpec;
            objArr[3] = direction;
            ReadableValue resolvedFont = (ReadableValue) fontValue;
            objArr[4] = resolvedFont.getValue();
            composerScope.startGroup(-568225417);
            boolean z = false;
            for (int i7 = 0; i7 < 5; i7++) {
                z |= composerScope.changed(objArr[i7]);
            }
            Object singleLine = composerScope.rememberedValue();
            if (z || singleLine == empty) {
                // Only the low 32 bits of the packed measurement result are kept; that integer is
                // used as the one-line height.
                singleLine = (int) (TextMeasureHelper.measureDefault(resolvedStyle, density, resolver, TextMeasureHelper.SAMPLE_TEXT, 1) & 4294967295L);
                composerScope.updateRememberedValue(singleLine);
            }
            composerScope.endGroup();
            int intValue = ((Number) singleLine).intValue();
            Object[] objArr2 = {density, resolver, itemSpec, direction, resolvedFont.getValue()};
            composerScope.startGroup(-568225417);
            boolean z2 = false;
            for (int i8 = 0; i8 < 5; i8++) {
                z2 |= composerScope.changed(objArr2[i8]);
            }
            Object twoLines = composerScope.rememberedValue();
            if (z2 || twoLines == empty) {
                String str = TextMeasureHelper.SAMPLE_TEXT;
                twoLines = (int) (TextMeasureHelper.measureDefault(resolvedStyle, density, resolver, str + "\n" + str, 2) & 4294967295L);
                composerScope.updateRememberedValue(twoLines);
            }
            composerScope.endGroup();
            // The extra height added by the second line is the per-line increment. For example,
            // one line at 20 px and two lines at 46 px give 26, so a minSpan of 3 yields 20 + 2 ×
            // 26 = 72 px.
            int intValue2 = ((Number) twoLines).intValue() - intValue;
            // A bound left at its default (1 for the minimum, Integer.MAX_VALUE for the maximum)
            // is passed on as NaN instead of a height.
            Integer minHeight = i2 == 1 ? null : Integer.valueOf(((i2 - 1) * intValue2) + intValue);
            Integer maxHeight = i3 == Integer.MAX_VALUE ? null : Integer.valueOf(((i3 - 1) * intValue2) + intValue);
            eVar2 = androidx.compose.foundation.layout.f.f(minHeight != null ? density.toDp(minHeight.intValue()) : Float.NaN,
                    maxHeight != null ? density.toDp(maxHeight.intValue()) : Float.NaN);
        }
        composerScope.endGroup();
        return eVar2;
    }
}
