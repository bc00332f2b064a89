/*
 * Builds the navigation graph when invoked on a nav-host scope. It registers five destinations
 * (Home, Detail, Session, Messages, MessageDetail), each as a ComposableBlock that wraps a content
 * object. The four captured values are shared among screens: the screen-state holder feeds Home
 * and Detail, and the chat-message holder feeds Messages and MessageDetail. The session object
 * goes to Home, Session and Messages, and the context delegate goes to all five.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavHostGraphBuilder extends LambdaBase implements Function1 {
    public final DebuggerSession navigator;
    public final MutableValue<ScreenState> userRepoProvider;
    public final ContextDelegate navOptionsFactory;
    public final MutableValue<ChatMessage> profileProvider;

    public NavHostGraphBuilder(DebuggerSession debuggerSession, MutableValue<ScreenState> mutableValue, ContextDelegate navOptionsFactory, MutableValue<ChatMessage> mutableValue2) {
        // Arity 1: invoke takes the NavGraphScope being configured.
        super(1);
        this.navigator = debuggerSession;
        this.userRepoProvider = mutableValue;
        this.navOptionsFactory = navOptionsFactory;
        this.profileProvider = mutableValue2;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphScope navHost = (NavGraphScope) obj;
        RuntimeChecks.checkNotNullParameter(navHost, "$this$NavHost");
        NavigationRoute.Home homeRoute = NavigationRoute.Home.INSTANCE;
        MutableValue<ScreenState> mutableValue = this.userRepoProvider;
        ContextDelegate contextDelegate = this.navOptionsFactory;
        DebuggerSession debuggerSession = this.navigator;
        ComposableContent composableContent = new ComposableContent(mutableValue, contextDelegate, debuggerSession);
        // Each block gets its own fixed integer; the five used in this method are all distinct,
        // and every block is created with true.
        NavDestinations.add(navHost, homeRoute, new ComposableBlock(-354227451, composableContent, true));
        NavigationRoute.Detail detailRoute = NavigationRoute.Detail.INSTANCE;
        DetailContent detailContent = new DetailContent(mutableValue, contextDelegate);
        // Detail shares Home's screen-state holder but gets no session object.
        NavDestinations.add(navHost, detailRoute, new ComposableBlock(1464328046, detailContent, true));
        NavigationRoute.Session sessionRoute = NavigationRoute.Session.INSTANCE;
        SessionContent sessionContent = new SessionContent(debuggerSession, contextDelegate);
        NavDestinations.add(navHost, sessionRoute, new ComposableBlock(1158693517, sessionContent, true));
        NavigationRoute.Messages messagesRoute = NavigationRoute.Messages.INSTANCE;
        MutableValue<ChatMessage> mutableValue2 = this.profileProvider;
        MessagesContent messagesContent = new MessagesContent(mutableValue2, contextDelegate, debuggerSession);
        // Messages gets the chat-message holder plus the session, while MessageDetail below gets
        // only the holder and the context delegate.
        NavDestinations.add(navHost, messagesRoute, new ComposableBlock(853058988, messagesContent, true));
        NavigationRoute.MessageDetail messageDetailRoute = NavigationRoute.MessageDetail.INSTANCE;
        MessageDetailContent messageDetailContent = new MessageDetailContent(mutableValue2, contextDelegate);
        NavDestinations.add(navHost, messageDetailRoute, new ComposableBlock(547424459, messageDetailContent, true));
        return Unit.INSTANCE;
    }
}
