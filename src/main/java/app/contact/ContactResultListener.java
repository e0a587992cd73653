/*
 * Callback for a contact API call, receiving an APIResult or an error message.
 */
package app.contact;

import com.telsanex.contact.data.models.APIResult;

public interface ContactResultListener {

    void onResult(APIResult result);

    void onError(String error);
}
