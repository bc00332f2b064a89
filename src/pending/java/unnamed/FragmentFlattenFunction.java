/*
 * Maps a fragment provider to a sequence of its own items. CompositePackageFragmentProvider uses
 * this to join all delegates when iterating.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FragmentFlattenFunction extends LambdaBase implements Function1 {
    public static final FragmentFlattenFunction INSTANCE = new FragmentFlattenFunction(1);

    public FragmentFlattenFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentProvider it = (FragmentProvider) obj;
        return SequenceUtils.asSequence(it);
    }
}
