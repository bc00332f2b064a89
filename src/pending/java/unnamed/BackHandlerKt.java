/*
 * Composable that registers a back-press callback with the nearest OnBackPressedDispatcher while
 * it is in the composition, running the latest onBack when back is pressed and the callback is
 * enabled. One callback instance is kept across recompositions in the composer's remembered slots,
 * and a recorded side effect copies the current enabled flag into it. A remembered effect handler
 * adds the callback to the dispatcher under the current LifecycleOwner. The dispatcher owner is
 * looked up from the composition local, then from LocalView, then along the LocalContext wrapper
 * chain, and the function throws if none is found. When a restart scope exists, it re-invokes this
 * function with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BackHandlerKt {
  public static final void BackHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaultsMask) {
    int dirty;
    ComposerImpl impl = composer.startRestartGroup(-361453782);
    // Bit 0 of defaultsMask means enabled was omitted, so its changed bits are forced to 6 without
    // comparing. Otherwise, if the caller left the bits under mask 14 at 0, the value is compared
    // with the last composition: 4 means changed and 2 means the same.
    if ((defaultsMask & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (impl.changed(enabled) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // Same scheme for onBack under mask 112: 48 when defaulted, 32 when changed, 16 when the same.
    if ((defaultsMask & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= impl.changedValue(onBack) ? 32 : 16;
    }
    // Mask 91 covers bit 0 and the relevant bits of both parameters. An enabled value compared
    // equal (2) plus an equal onBack (16), with bit 0 clear, gives exactly 18, so a skipping
    // composer can skip the whole body.
    if ((dirty & 91) == 18 && impl.isSkipping()) {
      impl.skipToGroupEnd();
    } else {
      if ((defaultsMask & 1) != 0) {
        // An omitted enabled defaults to true.
        enabled = true;
      }
      // The callback reads onBack through this State at each back press instead of holding the
      // lambda passed during the first composition.
      State<Function0<Unit>> currentOnBack = LocationUtils.rememberUpdatedState(onBack, impl);
      impl.startReplaceableGroup(-3687241);
      Object v = impl.rememberedValue();
      Composer.Companion.Empty empty = Composer.Companion.EMPTY;
      // The slot is empty only on first composition, so one callback is created and then reused.
      // Its starting enabled state comes from that first composition; later values arrive through
      // the side effect below.
      if (v == empty) {
        BackPressCallback onBackPressedCallback = new BackPressCallback(enabled) {
          @Override
          public final void handleOnBackPressed() {
            currentOnBack.getValue().invoke();
          }
        };
        impl.updateRememberedValue(onBackPressedCallback);
        v = onBackPressedCallback;
      }
      impl.endGroup(false);
      final BackPressCallback callback2 = (BackPressCallback) v;
      Boolean valueOf = Boolean.valueOf(enabled);
      impl.startReplaceableGroup(-3686552);
      boolean callbackChanged = impl.changedValue(callback2);
      // The setter lambda is rebuilt only when the callback or the enabled value differs from the
      // last composition; otherwise the remembered one is reused.
      boolean invalid = impl.changedValue(valueOf) | callbackChanged;
      Object v2 = impl.rememberedValue();
      if (invalid || v2 == empty) {
        boolean isEnabled = enabled;
        class UpdateEnabled extends LambdaBase implements Function0 {
          UpdateEnabled() {
            super(0);
          }

          @Override
          public final Object invoke() {
            callback2.setEnabled(isEnabled);
            return Unit.INSTANCE;
          }
        }
        v2 = (Function0) (new UpdateEnabled());
        impl.updateRememberedValue((Function0) v2);
      }
      impl.endGroup(false);
      final Function0 updateEnabled = (Function0) v2;
      DisposableScope unusedScope = EffectsSupport.SCOPE;
      // Recorded as a side effect, so setEnabled runs after the composition is applied rather than
      // while composing.
      impl.recordSideEffect(updateEnabled);
      Key key = LazyHolder.EMPTY_LAZY;
      impl.startReplaceableGroup(-2068013981);
      OnBackPressedDispatcherOwner onBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) impl.consume(key);
      impl.startReplaceableGroup(1680121597);
      // With no owner from the composition local, the owner is looked up from the hosting view.
      if (onBackPressedDispatcherOwner == null) {
        onBackPressedDispatcherOwner = OnBackPressedOwnerKt.findDispatcherOwner((View) impl.consume(AndroidCompositionLocals_androidKt.LocalView));
      }
      impl.endGroup(false);
      if (onBackPressedDispatcherOwner == null) {
        Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // Walk the ContextWrapper chain looking for a dispatcher owner
        while (true) {
          if (context instanceof ContextWrapper) {
            // The walk stops at the first ContextWrapper that is also a dispatcher owner; reaching
            // a context that is not a ContextWrapper ends the walk with null.
            if (context instanceof OnBackPressedDispatcherOwner) {
              break;
            }
            context = ((ContextWrapper) context).getBaseContext();
          } else {
            context = null;
            break;
          }
        }
        onBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) context;
      }
      impl.endGroup(false);
      if (onBackPressedDispatcherOwner == null) {
        throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner".toString());
      }
      final OnBackPressedDispatcher onBackPressedDispatcher = onBackPressedDispatcherOwner.getOnBackPressedDispatcher();
      final LifecycleOwner lifecycleOwner = (LifecycleOwner) impl.consume(AndroidCompositionLocals_androidKt.LocalLifecycleOwner);
      class AddCallbackEffect extends LambdaBase implements Function1 {
        AddCallbackEffect() {
          super(1);
        }

        @Override
        public final Object invoke(Object o3) {
          DisposableScope effectScope = (DisposableScope) o3;
          // Adding the callback with the lifecycle owner ties its registration to that lifecycle.
          // The RemovableDisposable built from the callback is returned to the effect machinery.
          onBackPressedDispatcher.addCallback(lifecycleOwner, callback2);
          return new RemovableDisposable(callback2);
        }
      }
      AddCallbackEffect function1 = new AddCallbackEffect();
      impl.startReplaceableGroup(1429097729);
      impl.startReplaceableGroup(511388516);
      // A new EffectHandler is remembered only when the lifecycle owner or the dispatcher differs
      // from the last composition, or on first composition.
      boolean ownersChanged = impl.changedValue(lifecycleOwner) | impl.changedValue(onBackPressedDispatcher);
      Object v3 = impl.rememberedValue();
      if (ownersChanged || v3 == empty) {
        impl.updateRememberedValue(new EffectHandler(function1));
      }
      impl.endGroup(false);
      impl.endGroup(false);
    }
    ScopeUpdateScope scope = impl.endRestartGroup();
    // A restart block is installed only when the composer returns a scope for this group.
    if (scope != null) {
      boolean restartEnabled = enabled;
      class Restart extends LambdaBase implements Function2 {
        Restart() {
          super(2);
        }

        @Override
        public final Object invoke(Object o1, Object o2) {
          Composer restartComposer = (Composer) o1;
          ((Number) o2).intValue();
          // Setting bit 0 makes dirty & 91 differ from 18, so a restart never takes the skip path.
          int i1 = changed | 1;
          BackHandlerKt.BackHandler(restartEnabled, onBack, restartComposer, i1, defaultsMask);
          return Unit.INSTANCE;
        }
      }
      scope.updateBlock = new Restart();
    }
  }
}
