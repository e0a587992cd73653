package app.pmc;

import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.UserBookmarks;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphResponse;

public interface BookmarkApi {
  /**
   * offset and limit page the results; the repository sends both as strings.
   */
  retrofit2.Call<GraphResponse<GraphData<UserBookmarks>>> getBookmarks(String brand,
      String type, int offset, int limit);

  /**
   * Add takes contentPath as well as contentId; delete needs only the id.
   */
  retrofit2.Call<GraphResponse<GraphData<Message>>> addBookmark2(String brand,
      String type, String contentId, String contentPath);

  retrofit2.Call<GraphResponse<GraphData<Message>>> deleteBookmark2(String brand,
      String type, String contentId);
}
