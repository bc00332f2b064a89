/*
 * Declares asynchronous loading of help content: the articles of one section, or help items across
 * lists of category and section ids, both taking label names and delivering results through a
 * Callback.
 */
package zendesk.support.guide;

import java.util.List;

import unnamed.Callback;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public interface HelpMvp$Model {
    void getArticlesForSection(SectionItem sectionItem, String[] labelNames, Callback<List<ArticleItem>> callback);

    void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labelNames, Callback<List<HelpItem>> callback);
}
