/*
 * Captures one package name and returns the fragment for it from whatever provider it is given,
 * which may be null. The composite's lookup applies it across its delegates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FragmentLookupFunction extends LambdaBase implements Function1 {
    public final FqName $fqName;

    public FragmentLookupFunction(FqName fqName) {
        super(1);
        this.$fqName = fqName;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentProvider it = (FragmentProvider) obj;
        return it.getPackageFragment(this.$fqName);
    }
}
