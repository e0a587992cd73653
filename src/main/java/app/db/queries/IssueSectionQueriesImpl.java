/*
 * Runs SQL against asso_issue_section, the table that links issues to sections. selectAll lists
 * every link, selectMoreSection joins the links for one section to their issue and brand rows, and
 * insertLink writes a link and then notifies listening queries. Each returned query registers in
 * its own listener list. insertLink's notification combines the three lists read through
 * database.issueSectionQueries, so every reader of the table re-runs.
 */
package app.db.queries;

import app.db.model.IssueLinkQueries;
import app.db.model.IssueSectionLink;
import app.db.model.SelectMoreSectionItem;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IssueSectionQueriesImpl extends TransacterImpl implements IssueLinkQueries {
  public final IssueDatabase database;
  public final SqlDriver driver;
  public final List<Query<?>> issueSectionListeners;
  public final List<Query<?>> sectionQueryListeners;
  public final List<Query<?>> selectAllListeners;
  /** select_more_section's list under the name brand and issue writes read. */
  public final List<Query<?>> brandIdListeners;

  public IssueSectionQueriesImpl(IssueDatabase database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    this.issueSectionListeners = new CopyOnWriteArrayList<>();
    this.sectionQueryListeners = new CopyOnWriteArrayList<>();
    this.selectAllListeners = new CopyOnWriteArrayList<>();
    // This is the same list object as sectionQueryListeners, not a copy, so a query added under
    // either name is seen under both.
    this.brandIdListeners = this.sectionQueryListeners;
  }

  @Override
  public Query<IssueSectionLink> selectAll() {
    // select_all registers in selectAllListeners and maps each row by position through
    // IssueSectionRowMapper.
    return QueryKt.Query(-1574444074, selectAllListeners, driver, "IssueSection.sq", "select_all", "SELECT * FROM asso_issue_section", new IssueSectionRowMapper(IssueSectionCreator.INSTANCE));
  }

  @Override
  public Query<SelectMoreSectionItem> selectMoreSection(String sectionId) {
    // A new query object is made on each call; it holds sectionId and runs nothing until executed.
    return new SelectMoreSectionQuery<>(sectionId, new IssueDetailRowMapper(IssueDetailCreator.INSTANCE));
  }

  @Override
  public void insertLink(String issueId, String sectionId, long lastModified) {
    // A write that conflicts with an existing row on a unique key replaces that row rather than
    // failing.
    driver.execute(1846906124, "INSERT OR REPLACE INTO asso_issue_section(issue_id, section_id, last_modified) VALUES(?, ?, ?)", 3, new InsertIssueSectionBinder(issueId, sectionId, lastModified));
    // Refresh every query that reads asso_issue_section
    notifyQueries(1846906124, () -> CollectionsKt.plus(CollectionsKt.plus(database.issueSectionQueries.issueSectionListeners, database.issueSectionQueries.sectionQueryListeners), database.issueSectionQueries.selectAllListeners));
  }

  /**
   * Parameterised select for one section. It registers in sectionQueryListeners, which insertLink
   * includes in its notification.
   */
  public final class SelectMoreSectionQuery<T> extends Query<T> {
    public final String queryId;

    public SelectMoreSectionQuery(String sectionId, Function1<? super SqlCursor, ? extends T> mapper) {
      super(IssueSectionQueriesImpl.this.sectionQueryListeners, mapper);
      this.queryId = sectionId;
    }

    @Override
    public SqlCursor execute() {
      // Inner joins drop any link whose issue row or brand row is missing. The order of the
      // selected columns is what IssueDetailRowMapper reads by position.
      return IssueSectionQueriesImpl.this.driver.executeQuery(-2077917850, "SELECT issue.id, issue.release_date, issue.format_ratio, issue.is_free, brand.name AS brandName\nFROM asso_issue_section JOIN issue ON issue.id = asso_issue_section.issue_id\nJOIN brand ON issue.brand_id = brand.id\nWHERE section_id = ?", 1, statement -> {
        statement.bindString(1, queryId);
        return Unit.INSTANCE;
      });
    }

    @Override
    public String toString() {
      return "IssueSection.sq:select_more_section";
    }
  }
}
