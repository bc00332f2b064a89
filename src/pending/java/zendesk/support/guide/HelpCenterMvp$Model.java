/*
 * Declares asynchronous help-center data access: a settings lookup and an article search by
 * category, section, query and labels, each delivering its result through a Callback.
 */
package zendesk.support.guide;

import java.util.List;

import unnamed.Callback;

import zendesk.support.HelpCenterSettings;
import zendesk.support.SearchArticle;

public interface HelpCenterMvp$Model {
    void getSettings(Callback<HelpCenterSettings> callback);

    void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labelNames, Callback<List<SearchArticle>> callback);
}
