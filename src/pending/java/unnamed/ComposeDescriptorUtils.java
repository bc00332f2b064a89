/*
 * Groups unrelated static helpers: attribute ID tables for vector drawable elements, a composable
 * that emits a sized and colored Spacer, builders for serial descriptors, and two factories that
 * wrap flows in ChannelStateFlow. The composable follows the Compose restart-group protocol. It
 * folds change and default bits into one flags word, skips when every argument is unchanged,
 * resolves defaults, then registers a block that reruns it with the resolved arguments. The
 * descriptor builders reject blank names and run the caller's builder action before counting the
 * element names it collected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ComposeDescriptorUtils {
    /**
     * Attribute ID sets for the root, group, path and clip-path elements of a vector drawable;
     * each set starts with android:name.
     */
    public static final int[] VECTOR_ROOT_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};

    /**
     * In changedFlags, modifier uses bits 1 to 3 (mask 0xE), thickness bits 4 to 6 (0x70) and
     * color bits 7 to 9 (0x380). In defaultFlags, modifier uses bit value 1, thickness 2 and color
     * 4.
     */
    public static final void DrawOutlinedIcon(float thickness, int changedFlags, int defaultFlags, long color, ComposerScope composer, androidx.compose.ui.e modifier) {
        ComposerImpl composerImpl = composer.startRestartGroup(1562471785);
        // Each parameter owns a bit group in the change flags; bits of defaultFlags mark parameters left at their defaults.
        int modifierDefault = defaultFlags & 1;
        int flags;
        androidx.compose.ui.e currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets slot value 6, which passes the skip test below, so it
            // never forces drawing.
            flags = changedFlags | 6;
            currentModifier = modifier;
        }
        else if ((changedFlags & 0xE) == 0) {
            currentModifier = modifier;
            flags = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        }
        else {
            currentModifier = modifier;
            flags = changedFlags;
        }
        int thicknessDefault = defaultFlags & 2;
        if (thicknessDefault != 0) {
            flags |= 0x30;
        }
        else if ((changedFlags & 0x70) == 0) {
            // The thickness slot gets 32 when the composer sees a new value and 16 when it does
            // not. Only 16 (or 0x30 for a default) lets the call be skipped.
            flags |= composerImpl.changed(thickness) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            int colorFlag;
            // A defaulted color is always marked 128, as unchanged, without consulting the
            // composer.
            if ((defaultFlags & 4) == 0 && composerImpl.changed(color)) {
                colorFlag = 256;
            }
            else {
                colorFlag = 128;
            }
            flags |= colorFlag;
        }
        // Skipping needs each slot's low bit set, its high bit clear and bit 0 clear. For example,
        // a defaulted modifier (6), an unchanged thickness (16) and an unchanged color (128) give
        // 150 = 0x96, and 0x96 & 0x2DB = 0x92, so the body is skipped when the composer allows it.
        if ((flags & 0x2DB) == 0x92 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            composerImpl.startDefaults();
            // If bit 0 of changedFlags is set and the composer reports its defaults still valid,
            // default resolution is skipped and the passed values are used unchanged.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.e.a.c;
                }
                if (thicknessDefault != 0) {
                    thickness = DividerDefaults.thickness;
                }
                // The default color is looked up from the OutlineVariant token inside its own
                // replaceable group.
                if ((defaultFlags & 4) != 0) {
                    float defaultThickness = DividerDefaults.thickness;
                    composerImpl.startReplaceableGroup(77461041);
                    float tokenThickness = DividerTokens.thickness;
                    color = ColorSchemes.fromToken(ColorToken.OutlineVariant, composerImpl);
                    composerImpl.end(false);
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceableGroup(1232935509);
            // A zero thickness is drawn as a single pixel.
            float height;
            if (Dp.isEqual(thickness, 0.0f)) {
                // Dividing 1 by the density gives one pixel in density-independent units; at
                // density 2.0 the height is 0.5.
                height = 1.0f / ((Density) composerImpl.consume(CompositionLocals.localDensity)).getDensity();
            }
            else {
                height = thickness;
            }
            composerImpl.end(false);
            Spacers.spacer(androidx.compose.foundation.c.b(androidx.compose.foundation.layout.f.e(androidx.compose.foundation.layout.f.d(currentModifier,
                    1.0f), height), color, Shapes.rectangle), composerImpl, 0);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures thickness and modifier after defaults were applied,
            // together with the original flags, so a recomposition calls back with those values.
            scope.updateBlock = new DrawOutlinedIconRestart(thickness, changedFlags, defaultFlags, color, currentModifier);
        }
    }

    /**
     * Runs builderAction on a fresh DescriptorBuilder, then builds a descriptor of ClassKind whose
     * element count is the number of names the builder collected.
     */
    public static final SerialDescriptorImpl buildPrimitiveDescriptor(final String name, final TypeDescriptor[] typeParameters, final Function1 builderAction) {
        // XOR with true negates isBlank, so a blank name throws before builderAction ever runs.
        if (StringChecks.isBlank(name) ^ true) {
            final DescriptorBuilder builder = new DescriptorBuilder(name);
            builderAction.invoke(builder);
            return new SerialDescriptorImpl(name, StructureKinds.ClassKind.INSTANCE, builder.elementNames.size(), ArrayConversions.toList(typeParameters), builder);
        }
        throw new IllegalArgumentException("Blank serial names are prohibited".toString());
    }

    /**
     * Same construction, but with a caller-chosen kind. Blankness is checked first, so a blank
     * name paired with ClassKind reports the blank-name error rather than the kind error.
     */
    public static final SerialDescriptorImpl buildSerialDescriptorWithKind(final String serialName, final KeyedObject kind, final TypeDescriptor[] typeParameters, final Function1 builder) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(builder, "builder");
        if (StringChecks.isBlank(serialName) ^ true) {
            if (Intrinsics.areEqual(kind, StructureKinds.ClassKind.INSTANCE) ^ true) {
                final DescriptorBuilder descriptorBuilder = new DescriptorBuilder(serialName);
                builder.invoke(descriptorBuilder);
                return new SerialDescriptorImpl(serialName, kind, descriptorBuilder.elementNames.size(), ArrayConversions.toList(typeParameters), descriptorBuilder);
            }
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead".toString());
        }
        throw new IllegalArgumentException("Blank serial names are prohibited".toString());
    }

    /**
     * The value object, the suspend transform wrapper and the combined source are all built from
     * the same transform and the two flows. As a result, both halves of the returned
     * ChannelStateFlow compute from identical inputs.
     */
    public static final ChannelStateFlow combineFlows(final Function2 transform, final CoroutineScope3 flow1, final CoroutineScope3 flow2) {
        Intrinsics.checkNotNullParameter(flow2, "flow2");
        Intrinsics.checkNotNullParameter(transform, "transform");
        final CombineValueFlow valueFlow = new CombineValueFlow(transform, flow1, flow2);
        final CombineSuspendTransform combineTransform = new CombineSuspendTransform(transform, null);
        final CombinedFlowSource source = new CombinedFlowSource(flow1, flow2, combineTransform);
        return new ChannelStateFlow<>(valueFlow, source);
    }

    /**
     * Single-input counterpart of combineFlows: the mapped value and the mapped source both wrap
     * the same transform and flow.
     */
    public static final ChannelStateFlow transformFlow(final Function1 transform, final CoroutineScope3 flow) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        return new ChannelStateFlow<>(new MappedValueFlow(transform, flow), new MappedFlowSource(flow, transform));
    }
}
