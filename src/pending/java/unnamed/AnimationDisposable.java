/*
 * Disposable handle that, when disposed, removes one animation state from the animations held by
 * its group.
 */
package unnamed;

public final class AnimationDisposable implements DisposableResult {

    public final AnimationGroup animator;
    public final AnimationGroup.AnimationState animation;

    public AnimationDisposable(AnimationGroup animator, AnimationGroup.AnimationState animation) {
        this.animator = animator;
        this.animation = animation;
    }

    @Override
    public final void dispose() {
        AnimationGroup group = this.animator;
        AnimationGroup.AnimationState state = this.animation;
        // The getClass call fails fast with a NullPointerException if the group is null, before
        // the state is removed.
        group.getClass();

        Intrinsics.f(state, "animation");
        group.animations.remove(state);
    }
}
