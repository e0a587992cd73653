/*
 * Builds GraphQL bookmark requests and hands them, with a token, to the GraphQlApi that AccountApi
 * supplies. Each method first gets a token from SessionTokens.loadToken, then fills variables
 * whose names must match the $-names in its query text, and returns the Call without executing it.
 * With SessionTokenManager as the provider, loadToken may itself run a blocking refresh request
 * and can return null, which is passed on unchanged.
 */
package app.pmc;

import retrofit2.Call;

import app.api.AccountApi;
import app.api.GraphQlApi;

import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.UserBookmarks;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.util.HashMap;

public final class BookmarkRepository implements BookmarkApi {
  public final AccountApi client;
  public final SessionTokens tokens;

  @Override
  public Call<GraphResponse<GraphData<UserBookmarks>>> getBookmarks(
      String brand,
      String type,
      int offset,
      int limit) {
    String token = tokens.loadToken();
    GraphQlApi api = client.getGraphQlApi();
    HashMap variables = new HashMap<>();
    // Page numbers are sent as strings, so offset 20 and limit 10 go out as "20" and "10".
    variables.put("offset", String.valueOf(offset));
    variables.put("limit", String.valueOf(limit));
    variables.put("brand", brand);
    variables.put("bookmarkType", type);
    // The query aliases user as response, which places the result in the response field of
    // GraphData.
    return api.queryBookmarks(
        token,
        new GraphQLRequest(
            "query bookmarks($brand: String!, $bookmarkType:String!, $offset:Int!, $limit:Int!)  { response:user { bookmarks(offset:$offset, brand:$brand, bookmark_type:$bookmarkType, limit:$limit) { title, bookmark_type, content_id, content_path, canonical, category, description, image } } }",
            "bookmarks",
            variables));
  }

  @Override
  public Call<GraphResponse<GraphData<Message>>> addBookmark2(
      String brand,
      String type,
      String contentId,
      String contentPath) {
    String token = tokens.loadToken();
    GraphQlApi api = client.getGraphQlApi();
    // Adding uses the builder instead of a raw map; the four putVariable keys must match $brand,
    // $bookmarkType, $id and $path in the mutation.
    GraphQLRequest.Builder builder = new GraphQLRequest.Builder(
        "mutation addBookmark($brand:String!, $bookmarkType:String!, $id:String!, $path:String!) { response:addBookmark(input: {brand: $brand, bookmark_type: $bookmarkType, content_id: $id , content_path: $path }){ message }}",
        "addBookmark");
    builder.putVariable("brand", brand);
    builder.putVariable("bookmarkType", type);
    builder.putVariable("id", contentId);
    builder.putVariable("path", contentPath);
    return api.mutate(
        token,
        builder.build());
  }

  @Override
  public Call<GraphResponse<GraphData<Message>>> deleteBookmark2(
      String brand,
      String type,
      String contentId) {
    String token = tokens.loadToken();
    GraphQlApi api = client.getGraphQlApi();
    HashMap variables = new HashMap<>();
    variables.put("brand", brand);
    variables.put("bookmarkType", type);
    variables.put("id", contentId);
    // Deletion shares the mutate endpoint with adding; only the operation text and name,
    // deleteBookmark, tell the server which action to run.
    return api.mutate(
        token,
        new GraphQLRequest(
            "mutation deleteBookmark($brand:String!, $bookmarkType:String!, $id:String!) { response:deleteBookmark(input: {brand: $brand, bookmark_type: $bookmarkType, content_id: $id }){ message }}",
            "deleteBookmark",
            variables));
  }

  public BookmarkRepository(AccountApi pmcApiClient, SessionTokens tokenProvider) {
    client = pmcApiClient;
    tokens = tokenProvider;
  }
}
