/*
 * Supplies the current title: the second element of the view model's title pair, or null while
 * that pair is unset.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class TitleProviderLambda extends LambdaBase implements Function0 {
    public final TitleViewModel viewModel;

    public TitleProviderLambda(TitleViewModel titleViewModel) {
        super(0);
        this.viewModel = titleViewModel;
    }

    @Override
    public final Object invoke() {
        Pair pair = (Pair) this.viewModel.titlePair.getValue();
        if (pair != null) {
            return (String) pair.getSecond();
        }
        return null;
    }
}
