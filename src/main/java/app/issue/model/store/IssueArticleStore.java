package app.issue.model.store;

import app.data.BillingDataSource;
import app.db.model.ArticleFavorite;
import app.db.model.SelectAllIds;
import app.db.model.ValueCallback;
import app.contact.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Maps issue/article pairs to single string keys and stores article favorites.
 */
public final class IssueArticleStore implements ValueCallback<ArticleFavorite> {
  public final BillingDataSource database;

  @Override
  public void accept(ArticleFavorite item) {
    database.getReceiptStore().saveFavorite(item.idIssue, item.idArticle, item.headline, item.favorite, item.favoriteState, item.favoriteSynced, item.lastModified);
  }

  public IssueArticleStore(BillingDataSource database) {
    this.database = database;
  }

  public final List<String> getAllIssueArticleIds() {
    Iterable issueArticleId = database.getReceiptStore().queryBrandTitles().executeAsList();
    Collection destination =  new ArrayList(AppUtils.sizeOrDefault(issueArticleId, 10));
    // For example, idIssue "12" and idArticle "7" give the key "12-7".
    for (Object item : issueArticleId) {
      SelectAllIds it = (SelectAllIds)item;
      StringBuilder builder = new StringBuilder();
      builder.append(it.idIssue);
      builder.append("-");
      builder.append(it.idArticle);
      destination.add(builder.toString());
    }
    return (List)destination;
  }

  public final String joinIssueArticleId(String idIssue, String idArticle) {
    String stringBuilder;
    StringBuilder builder = new StringBuilder();
    builder.append(idIssue);
    builder.append("-");
    builder.append(idArticle);
    stringBuilder = builder.toString();
    return stringBuilder;
  }

  public final Pair<String,String> splitIssueArticleId(String id) {
    String str = "-";
    // Issue ids may themselves hold "-" (e.g. "cf-112"): the issue id is the longest part before a
    // "-" that names a stored issue, else the part before the first "-". With no "-" at all, this
    // throws.
    int at = id.indexOf(str);
    for (int i = at; i >= 0; i = id.indexOf(str, i + 1)) {
      if (database.getUserApi().selectById(id.substring(0, i)).executeAsOneOrNull() != null) {
        at = i;
      }
    }
    return new Pair<>(id.substring(0, at), id.substring(at + 1));
  }

  // Members under the names their readers use.
  public final List<String> getAllArticlesIdsFavorite() {
    return getAllIssueArticleIds();
  }

  public final Pair<String,String> splitIssueIdArticleId(String id) {
    return splitIssueArticleId(id);
  }

  public final void insertArticleFav(ArticleFavorite item) {
    accept(item);
  }

  /** Flags the favourite as removed and unsynced; the row stays for the sync. */
  public final void deleteArticleFavorite(String idIssue, String idArticle) {
    database.getReceiptStore().removeFavorite(idIssue, idArticle);
  }
}
