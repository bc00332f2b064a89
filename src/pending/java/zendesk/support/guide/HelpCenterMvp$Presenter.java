/*
 * Declares the help-center presenter: init receives a configuration and a list of engines,
 * onResume hands it a view, and the other methods handle loading, search, errors with a retry
 * action and which menu items show.
 */
package zendesk.support.guide;

import java.util.List;

import zendesk.classic.messaging.a;
import zendesk.core.RetryAction;

public interface HelpCenterMvp$Presenter {
    void init(HelpCenterConfiguration configuration, List<a> engines);

    void onResume(HelpCenterMvp$View view);

    void onPause();

    void onLoad();

    void onErrorWithRetry(HelpCenterMvp$ErrorType errorType, RetryAction retryAction);

    void onSearchSubmit(String query);

    boolean shouldShowConversationsMenuItem();

    boolean shouldShowSearchMenuItem();
}
