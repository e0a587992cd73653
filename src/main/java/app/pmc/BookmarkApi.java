/*
 * Declares bookmark calls that each return an unexecuted Retrofit Call: a paged list, plus add and
 * delete under two pairs of names. The default addBookmark and deleteBookmark forward their
 * arguments unchanged to addBookmark2 and deleteBookmark2, so an implementer supplies only
 * getBookmarks and the two numbered methods.
 */
package app.pmc;

import retrofit2.Call;

import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.UserBookmarks;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphResponse;

public interface BookmarkApi {
  /**
   * offset and limit select one page of bookmarks of the given brand and type.
   */
  Call<GraphResponse<GraphData<UserBookmarks>>> getBookmarks(String brand,
      String type, int offset, int limit);

  Call<GraphResponse<GraphData<Message>>> addBookmark2(String brand,
      String type, String contentId, String contentPath);

  /**
   * Unlike adding, deleting needs no content path; the content id alone names the bookmark.
   */
  Call<GraphResponse<GraphData<Message>>> deleteBookmark2(String brand,
      String type, String contentId);

  /** addBookmark2 and deleteBookmark2 under the names the rights provider calls. */
  default Call<GraphResponse<GraphData<Message>>> addBookmark(String brand, String type,
      String contentId, String contentPath) {
    return addBookmark2(brand, type, contentId, contentPath);
  }

  default Call<GraphResponse<GraphData<Message>>> deleteBookmark(String brand, String type,
      String contentId) {
    return deleteBookmark2(brand, type, contentId);
  }
}
