/*
 * Declares a success flag and a result wrapping a graph response of T.
 */
package app.api.response;

import app.api.result.ApiResult;

import com.torvito.android.api.pojo.reponse.GraphResponse;

public interface ResponseProvider<T> {

    boolean isSuccessful();

    ApiResult<GraphResponse<? extends T>> getResponseFlow();
}
