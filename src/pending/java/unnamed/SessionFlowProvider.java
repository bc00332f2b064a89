/*
 * Zero-argument lambda that gets a session flow from the flow cache of the view model's host
 * component. On each call it passes getOrCreate a new SessionFlowFactory built from the view
 * model, data source and scope it holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionFlowProvider extends LambdaBase implements Function0 {
    public final SessionDataSource dataSource;
    public final FlowScope scope;
    public final SessionViewModel viewModel;

    public SessionFlowProvider(SessionViewModel viewModel, SessionDataSource dataSource, FlowScope scope) {
        super(0);
        this.viewModel = viewModel;
        this.dataSource = dataSource;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        SessionViewModel viewModel = this.viewModel;
        // The whole chain from viewModel to flowCache is read when the lambda runs, not when it is
        // built.
        return viewModel.host.component.flowCache.getOrCreate(new SessionFlowFactory(viewModel, this.dataSource, this.scope));
    }
}
