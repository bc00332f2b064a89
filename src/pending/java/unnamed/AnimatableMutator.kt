package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class AnimatableMutator {
	var isMutating = false
	var velocityVector = ZeroVector
	var lastFrameTime = Long.MIN_VALUE
	var velocity = 0f
	
	suspend fun mutate(
		block: () -> Unit,
		onCancel: (Float) -> Unit
	) {
		// Only one mutation may run at a time; a second call while one is running throws
		// IllegalStateException.
		check(isMutating.not())
		// Uses a scale of 1 when the context has no az6.a element.
		val durationScale = coroutineContext[az6.a]?.E() ?: 1f
		isMutating = true
		try {
			// Run frames until the velocity settles; a zero duration scale runs only one frame.
			while (abs(velocity) >= 0.01f) {
				dy6.a(coroutineContext).X(VelocityFrameStep(this, durationScale, onCancel))
				block()
				if (durationScale == 0f) break
			}
			// A velocity that is nonzero but below 0.01 still gets one final frame.
			if (abs(velocity) != 0f) {
				dy6.a(coroutineContext).X(FinalVelocityFrame(this, onCancel))
				block()
			}
		} finally {
			// Reset the state so that a later run starts fresh.
			lastFrameTime = Long.MIN_VALUE
			velocityVector = ZeroVector
			isMutating = false
		}
	}
	
	companion object {
		val ZeroVector = vq(0f)
		val DefaultSpringSpec: ilb<vq> = oq.c(0f, null, 7).a(ikb.b(hz3.a))
	}
}
