/*
 * Draws text-selection handles in Compose popups and renders a cached shadow bitmap.
 * selectionHandle picks the popup corner from the handle's side, direction and crossed state, then
 * calls handlePopup, whose content either runs the caller's lambda or falls back to drawHandle
 * with a remembered semantics action. Each composable builds dirty flags by comparing its
 * arguments through the composer, skips its body when nothing changed, and on exit registers a
 * restart block that calls itself again with the same arguments. renderShadowBitmap keeps one
 * bitmap, canvas and draw store in DbUtil static fields and redraws into them.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeOverlayKt {
    /**
     * The float parameter acts as a radius: 10.3 rounds up to 11 and is doubled, so the bitmap
     * must be at least 22 pixels on each side.
     */
    public static final ChatConfig renderShadowBitmap(DrawCacheScope container, float debugName) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        int size = (int) (float) Math.ceil(debugName) * 2;
        ChatConfig bitmap = DbUtil.store;
        ChatLogger3 canvasHolder = DbUtil.logger;
        CacheStore cacheStore = DbUtil.cache;
        // The shared bitmap and its canvas are replaced only when missing or too small on either
        // side, so the bitmap grows but never shrinks. The returned bitmap is that shared object,
        // and the next call draws over it.
        if (bitmap == null || canvasHolder == null || size > bitmap.getWidth() || size > bitmap.getHeight()) {
            BitmapImage newBitmap = RadarStorage.createBitmap2(size, size, 1, 24);
            bitmap = newBitmap;
            DbUtil.store = bitmap;
            canvasHolder = CursorUtil.createCanvasHolder(newBitmap);
            DbUtil.logger = canvasHolder;
        }
        if (cacheStore == null) {
            cacheStore = new CacheStore();
            DbUtil.cache = cacheStore;
        }
        DrawLayoutDirection layoutDirection = container.cacheParams.getLayoutDirection();
        long bitmapSize = LayoutHelper.packFloats(bitmap.getWidth(), bitmap.getHeight());
        CacheStore.Params drawParams = cacheStore.drawParams;
        Density previousDensity = drawParams.density;
        DrawLayoutDirection previousDirection = drawParams.layoutDirection;
        ChatLogger3 previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        // The store's density, direction, canvas and size are pointed at the shared bitmap for
        // drawing and put back afterwards, so its earlier settings survive the call.
        drawParams.density = container;
        drawParams.setLayoutDirection(layoutDirection);
        drawParams.canvas = canvasHolder;
        drawParams.size = bitmapSize;
        // Draws a Color2.Black rect from offset 0 over cacheStore.getSize(), then a square with
        // sides of the radius at the origin, then a circle of that radius centred at (radius,
        // radius). Save and restore keep canvas changes inside this block.
        canvasHolder.save();
        DrawHelpers.drawRect(cacheStore, Color2.Black, 0L, cacheStore.getSize(), 0.0F, null, 58);
        DrawHelpers.drawRect(cacheStore, ColorFactory.fromArgb(4278190080L), Offset.Zero, LayoutHelper.packFloats(debugName, debugName), 0.0F, null, 120);
        DrawHelpers.drawCircle(cacheStore, ColorFactory.fromArgb(4278190080L), debugName, PointPacker.pack(debugName, debugName), null, 120);
        canvasHolder.restore();
        // Putting the settings back needs the saved density and canvas to be non-null; otherwise
        // these checks throw.
        Intrinsics.checkNotNullParameter(previousDensity, "<set-?>");
        drawParams.density = previousDensity;
        drawParams.setLayoutDirection(previousDirection);
        Intrinsics.checkNotNullParameter(previousCanvas, "<set-?>");
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
        return bitmap;
    }

    public static final void drawHandle(Modifier modifier, boolean isStartHandle, HandleDirection direction, boolean handlesCrossed, ComposerScope composerScope, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(direction, "direction");
        ComposerImpl composer = composerScope.startRestartGroup(47957398);
        int dirty;
        // Each argument owns a three-bit slot of changed. When the caller left a slot at zero, the
        // composer is asked, and the slot becomes 4 if the value differs from the last run or 2 if
        // it is the same.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(direction) ? 256 : 128;
        }
        // The body is skipped only when all four slots read unchanged, contributing 2, 16, 128 and
        // 1024, which masks to 1170, with bit 0 of changed clear and the composer allowing skips.
        if ((((changed & 0x1c00) == 0 ? dirty | (composer.changed(handlesCrossed) ? 2048 : 1024) : dirty) & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sizedModifier = androidx.compose.foundation.layout.f.k(modifier, HandleDimensions.width, HandleDimensions.height);
            // HandleDrawer is rebuilt from the three handle flags on every run of the body.
            HandleDrawer drawer = new HandleDrawer(isStartHandle, direction, handlesCrossed);
            DateFormatUtils2.emptyLayout(androidx.compose.ui.c.a(sizedModifier, InspectorDefaults.noInspector, drawer), composer);
        }
        // When endRestartGroup returns a scope, the block stored on it runs drawHandle again with
        // the same arguments and with bit 0 of changed set before updateChangedFlags.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class ContentOverlayContent extends LambdaBase implements Function2 {
                public ContentOverlayContent() {
                    super(2);
                }

                @Override  // kotlin.jvm.functions.Function2
                public final Object invoke(Object object0, Object object1) {
                    ComposerScope scope = (ComposerScope) object0;
                    ((Number) object1).intValue();
                    int flags = LocalBroadcastHelper.updateChangedFlags(changed | 1);
                    ComposeOverlayKt.drawHandle(modifier, isStartHandle, direction, handlesCrossed, scope, flags);
                    return Unit.INSTANCE;
                }
            }

            recomposeScope.block = new ContentOverlayContent();
        }
    }

    public static final void handlePopup(long offset, ReferenceCorner handleReferencePoint, Function2<? super ComposerScope, ? super Integer, Unit> content, ComposerScope composerScope, int changed) {
        Intrinsics.checkNotNullParameter(handleReferencePoint, "handleReferencePoint");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composer = composerScope.startRestartGroup(-1409050158);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(offset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(handleReferencePoint) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Same skip scheme with three slots: an unchanged offset, reference point and content give
        // 2, 16 and 128, which masks to 146.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The offset's x and y are rounded to whole pixels and packed. Boxing the packed value
            // lets the composer compare it as an object against the last run.
            long popupOffset = IntOffsets.pack(Rounding.round(Offset.getX(offset)), Rounding.round(Offset.getY(offset)));
            IntOffsetBox boxedOffset = new IntOffsetBox(popupOffset);
            composer.startReplaceableGroup(511388516);
            boolean referenceChanged = composer.changed(handleReferencePoint);
            boolean invalid = composer.changed(boxedOffset) | referenceChanged;
            Object provider = composer.rememberedValue();
            // The position provider is rebuilt only when the reference corner or the rounded
            // offset changed, or when nothing is remembered yet. Otherwise the stored one is
            // reused.
            if (invalid || provider == ComposerScope.Companion.EMPTY) {
                provider = new HandlePositionProvider(handleReferencePoint, popupOffset);
                composer.updateRememberedValue(provider);
            }
            composer.end(false);
            // dirty << 3 moves the content slot from the third position (0x380) to the fourth
            // (0x1c00), matching content's place among popup's arguments.
            PopupHost.popup((HandlePositionProvider) provider, null, new PopupConfig(false, true, 15), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class ReferencePointContent extends LambdaBase implements Function2 {
                public ReferencePointContent() {
                    super(2);
                }

                @Override  // kotlin.jvm.functions.Function2
                public final Object invoke(Object object0, Object object1) {
                    ComposerScope scope = (ComposerScope) object0;
                    ((Number) object1).intValue();
                    int flags = LocalBroadcastHelper.updateChangedFlags(changed | 1);
                    ComposeOverlayKt.handlePopup(offset, handleReferencePoint, content, scope, flags);
                    return Unit.INSTANCE;
                }
            }

            recomposeScope.block = new ReferencePointContent();
        }
    }

    public static final void selectionHandle(long offset, boolean isStartHandle, HandleDirection direction, boolean handlesCrossed, Modifier modifier,
            Function2<? super ComposerScope, ? super Integer, Unit> content, ComposerScope composerScope, int changed) {
        // dirty starts as changed, so slots the caller already filled are kept. Six slots cover
        // offset, start flag, direction, crossed flag, modifier and content.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composer = composerScope.startRestartGroup(-616295642);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(offset) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(direction) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(handlesCrossed) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int dirtyFlags = (0x70000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 131072 : 65536) : dirty;
        // With all six unchanged, the slots contribute 2, 16, 128, 1024, 8192 and 65536, which
        // masks to 74898; only then may the body be skipped.
        if ((dirtyFlags & 0x5b6db) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HandleDirection rtl = HandleDirection.Rtl;
            HandleDirection ltr = HandleDirection.Ltr;
            final class DirectionalContent extends LambdaBase implements Function2 {
                public DirectionalContent() {
                    super(2);
                }

                @Override  // kotlin.jvm.functions.Function2
                public final Object invoke(Object object0, Object object1) {
                    ComposerScope scope = (ComposerScope) object0;
                    if ((((Number) object1).intValue() & 0xb) == 2 && scope.getSkipping()) {
                        scope.skipToGroupEnd();
                    } else {
                        int flags = dirtyFlags;
                        Function2<? super ComposerScope, ? super Integer, Unit> handleContent = content;
                        // With no custom content the default handle is drawn, and its semantics
                        // action is remembered and recreated only when the start flag or offset
                        // changes.
                        if (handleContent == null) {
                            scope.startReplaceableGroup(386443790);
                            boolean start = isStartHandle;
                            Boolean boxedStart = start;
                            long position = offset;
                            Offset boxedOffset = new Offset(position);
                            scope.startReplaceableGroup(511388516);
                            boolean invalid = scope.changed(boxedStart) | scope.changed(boxedOffset);
                            Object semantics = scope.rememberedValue();
                            if (invalid || semantics == ComposerScope.Companion.EMPTY) {
                                semantics = new SelectionSemanticsAction(start, position);
                                scope.updateRememberedValue(semantics);
                            }
                            scope.endReplaceableGroup();
                            Function1 semanticsBlock = (Function1) semantics;
                            Modifier handleModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock);
                            boolean crossed = handlesCrossed;
                            // The start flag, direction and crossed flag slots sit at the same
                            // positions in drawHandle's arguments, so they pass through as they
                            // are. The modifier slot stays zero because handleModifier is a new
                            // object the composer has to compare itself.
                            ComposeOverlayKt.drawHandle(handleModifier, isStartHandle, direction, crossed, scope, flags & 0x70 | flags & 0x380 | flags & 0x1c00);
                            scope.endReplaceableGroup();
                        } else {
                            scope.startReplaceableGroup(386444465);
                            // flags >> 15 & 0xe moves the content slot (0x70000) down to the
                            // lowest slot for the custom lambda.
                            handleContent.invoke(scope, flags >> 15 & 0xe);
                            scope.endReplaceableGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }

            // Start and end handles always get opposite corners: a start handle with Ltr and no
            // crossing uses TopRight and the end handle TopLeft; crossing or Rtl flips both, and
            // both together flip back. The offset slot passes through unchanged because offset
            // comes first in both functions.
            handlePopup(offset,
                    (isStartHandle ? (direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed) : direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) ? ReferenceCorner.TopLeft : ReferenceCorner.TopRight,
                    ComposableLambdas.composableLambda(composer, 732099485, new DirectionalContent()), composer, dirtyFlags & 0xe | 0x180);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class DirectionalContainerContent extends LambdaBase implements Function2 {
                public DirectionalContainerContent() {
                    super(2);
                }

                @Override  // kotlin.jvm.functions.Function2
                public final Object invoke(Object object0, Object object1) {
                    ComposerScope scope = (ComposerScope) object0;
                    ((Number) object1).intValue();
                    int flags = LocalBroadcastHelper.updateChangedFlags(changed | 1);
                    ComposeOverlayKt.selectionHandle(offset, isStartHandle, direction, handlesCrossed, modifier, content, scope, flags);
                    return Unit.INSTANCE;
                }
            }

            recomposeScope.block = new DirectionalContainerContent();
        }
    }
}
