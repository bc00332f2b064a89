/*
 * Function that, given a package view, returns its contributed variables matching the stored item
 * name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContributedVariablesFilter extends Lambda implements Function1 {
    public final ItemName itemName;

    public ContributedVariablesFilter(ItemName itemName) {
        super(1);
        this.itemName = itemName;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        PackageView packageView = (PackageView) scopeArg;
        Intrinsics.checkNotNullParameter(packageView, "it");
        // The lookup location is a fixed constant rather than something supplied by the caller.
        LookupLocation location = LookupLocation.WHEN_GET_SUPER_MEMBERS;
        return packageView.getContributedVariables(itemName, location);
    }
}
