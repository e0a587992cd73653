/*
 * Builds GraphQL newsletter requests and passes them, with a token from SessionTokens.loadToken,
 * to the GraphQlApi from AccountApi; each method returns the Call without executing it. Subscribe
 * and unsubscribe send mutations that differ only in the operation name, and each takes its id
 * list through AccountUiKt.withConsentIds. getNewsletters sends one query that reads the consent
 * statuses and the preference center entries together.
 */
package app.pmc;

import retrofit2.Call;

import app.api.AccountApi;
import app.api.GraphQlApi;
import app.api.AccountUiKt;

import com.torvito.android.api.pojo.GraphDataNewsletters;
import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.util.HashMap;

public final class NewsletterRepository implements NewsletterApi {
  public final AccountApi client;
  public final SessionTokens tokens;


  @Override public Call<GraphResponse<GraphData<Message>>> unsubscribe(
      String[] ids) {
    String token = tokens.loadToken();
    GraphQlApi api = client.getGraphQlApi();
    GraphQLRequest.Builder builder = new GraphQLRequest.Builder(
        "mutation newsletterUnsubscribe($id:[String]!) { response:newsletterUnsubscribe(input: {id: $id }){ message }}",
        "newsletterUnsubscribe");
    // The ids go through AccountUiKt.withConsentIds before build; the mutation declares a required
    // $id list of strings.
    AccountUiKt.withConsentIds(builder, ids);
    return api.mutate(
        token,
        builder.build()
    );
  }

  @Override public Call<GraphResponse<GraphDataNewsletters>> getNewsletters() {
    String token = tokens.loadToken();
    GraphQlApi api = client.getGraphQlApi();
    // The query declares no variables, so an empty map is sent.
    HashMap variables = new HashMap<>();
    return api.queryNewsletters(
        token,
        new GraphQLRequest(
            "query newsletters { newsletterSubscriptions { consents { id status } } preferenceCenter { data { name label brand data { description } } } }",
            "newsletters",
            variables)
    );
  }

  @Override public Call<GraphResponse<GraphData<Message>>> subscribe(
      String[] ids) {
    String token = tokens.loadToken();
    GraphQlApi api = client.getGraphQlApi();
    GraphQLRequest.Builder builder = new GraphQLRequest.Builder(
        "mutation newsletterSubscribe($id:[String]!) { response:newsletterSubscribe(input: {id: $id }){ message }}",
        "newsletterSubscribe");
    // Same id handling as unsubscribe; only the mutation text and its operation name differ.
    AccountUiKt.withConsentIds(builder, ids);
    return api.mutate(
        token,
        builder.build()
    );
  }

  public NewsletterRepository(AccountApi pmcApiClient, SessionTokens tokenProvider) {
    client = pmcApiClient;
    tokens = tokenProvider;
  }
}
