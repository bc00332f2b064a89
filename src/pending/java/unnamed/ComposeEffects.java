/*
 * Records effect entries in a Compose composer's remembered slot and recreates an entry only when
 * a key has changed or nothing is stored yet. Each effect helper opens two replaceable groups,
 * checks its keys with changed, reads rememberedValue, and writes a new entry if needed. It then
 * closes both groups, so the starts and ends stay balanced. The launched variants capture the
 * composer's apply coroutine context at the moment of the call, and rememberCoroutineScope builds
 * a scope from that same context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeEffects {
   public static final EffectDisposalScope DISPOSAL_SCOPE = new EffectDisposalScope();

   // Re-creates the remembered effect whenever the key changes.
   public static final void DisposableEffect(Object key, Function1 effect, Composer composer) {
      composer.startReplaceableGroup(-1371986847);
      composer.startReplaceableGroup(1157296644);
      boolean changed = composer.changed(key);
      Object remembered = composer.rememberedValue();
      // Composer.Companion.Empty marks a slot that has never been written, so the first
      // composition stores an entry even when the key is unchanged.
      if (changed || remembered == Composer.Companion.Empty) {
         composer.updateRememberedValue(new DisposableEffectEntry(effect));
      }

      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
   }

   public static final void LaunchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
      composer.startReplaceableGroup(590241125);
      CoroutineContext context = composer.getApplyCoroutineContext();
      composer.startReplaceableGroup(511388516);
      // The non-short-circuit | makes both changed calls run every time, so each key's stored
      // value is compared and updated. With ||, a change in key1 would skip the check on key2.
      boolean changed = composer.changed(key1) | composer.changed(key2);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == Composer.Companion.Empty) {
         composer.updateRememberedValue(new LaunchedEffectEntry(context, block));
      }

      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
   }

   public static final void LaunchedEffect(Object key, Function2 block, Composer composer) {
      composer.startReplaceableGroup(1179185413);
      CoroutineContext context = composer.getApplyCoroutineContext();
      composer.startReplaceableGroup(1157296644);
      boolean changed = composer.changed(key);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == Composer.Companion.Empty) {
         composer.updateRememberedValue(new LaunchedEffectEntry(context, block));
      }

      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
   }

   // Builds a scope whose job is a child of the composition's job.
   public static final CompositionCoroutineScope rememberCoroutineScope(kotlin.coroutines.e extraContext, Composer composer) {
      kotlinx.coroutines.i.a jobKey = kotlinx.coroutines.i.M;
      extraContext.get(jobKey);
      CoroutineContext applyContext = composer.getApplyCoroutineContext();
      kotlinx.coroutines.i parentJob = applyContext.get(jobKey);
      // In plus, later elements replace earlier ones with the same key, so elements of
      // extraContext override those from the apply context and from the CompositionJob.
      return kotlinx.coroutines.e.a(applyContext.plus(new CompositionJob(parentJob)).plus(extraContext));
   }
}
