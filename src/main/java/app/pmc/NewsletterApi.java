package app.pmc;

import com.torvito.android.api.pojo.GraphDataNewsletters;
import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphResponse;

/**
 * Subscribe and unsubscribe pass ids as the mutation's [String]! list variable $id.
 */
public interface NewsletterApi {

  /** Remove user's newsletter subscriptions */
  retrofit2.Call<GraphResponse<GraphData<Message>>> unsubscribe(String[] ids);

  /** Retrieve user's newsletter subscriptions */
  retrofit2.Call<GraphResponse<GraphDataNewsletters>> getNewsletters();

  /** Subscribe to newsletter subscriptions */
  retrofit2.Call<GraphResponse<GraphData<Message>>> subscribe(String[] ids);
}
