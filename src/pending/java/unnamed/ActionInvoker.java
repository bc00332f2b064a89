/*
 * Binds an ActionSource and an item list; invoking it with a ResumeCallback passes all three to
 * ActionRunner.Shared.run and returns that result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function1 {
    public ActionInvoker(ActionSource actionSource, List list){
        this.source = actionSource;
        this.items = list;
    }
    public final ActionSource source;
    public final List items;
    @Override
    public final Object invoke(Object obj) {
        ResumeCallback cont = (ResumeCallback) obj;
        // getClass on a null source throws NullPointerException here, before the run starts.
        source.getClass();
        return ActionRunner.Shared.run(source, this.items, cont);

    }
}
