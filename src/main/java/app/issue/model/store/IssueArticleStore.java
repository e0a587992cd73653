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
    // This splits on every "-", so joinIssueArticleId round-trips only when neither id contains
    // "-". With no "-" at all, get(1) throws.
    List<String> parts = StringsKt.split(id, new String[]{str}, false, 0);
    return new Pair<>(parts.get(0), parts.get(1));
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
