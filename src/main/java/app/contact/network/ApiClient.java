/*
 * Static holder sharing one Retrofit instance and its RestInterface across the process.
 */
package app.contact.network;

import retrofit2.Retrofit;

import com.telsanex.contact.data.network.RestInterface;

public final class ApiClient {

    public static RestInterface restApi;
    public static Retrofit retrofit;
    public static final ApiClient INSTANCE = new ApiClient();

}
