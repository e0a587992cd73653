/*
 * Turns a coroutine failure from the feedback view model into a result state. An HTTP error whose
 * body is JSON with an error string becomes an Error state carrying that text. Any other
 * exception, or a body that can't be read or parsed, becomes Idle.
 */
package app.feedback;

import retrofit2.Response;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.json.JSONObject;

import okhttp3.ResponseBody;

public final class ErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

  @Override
  public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    boolean handled = false;
    retrofit2.HttpException httpException = exception instanceof retrofit2.HttpException ? (retrofit2.HttpException)exception : null;
    if(httpException != null) {
      try {
        String body = null;
        Response response = httpException.response();
        if(response != null) {
          ResponseBody errorBody = response.errorBody();
          if(errorBody != null) {
            body = errorBody.string();
          }
        }
        // A missing body becomes an empty string, which JSONObject rejects, so it ends in the Idle
        // branch; for a body {"error":"Expired"} the posted message is Expired.
        String notnullBody = body == null ? "" : body;
        String message = new JSONObject(notnullBody).getString("error");
        viewModel.getState().postValue(new PromoResultState.Error(message));
        handled = true;
      } catch(Exception throwable) {
        // An unreadable error body falls back to the generic state below
      }
    }
    if(!handled) {
      viewModel.getState().postValue(PromoResultState.Idle.INSTANCE);
    }
  }

  public final FeedbackViewModel viewModel;
  public ErrorHandler(CoroutineExceptionHandler.Key key, FeedbackViewModel feedbackViewModel) {
    super(key);
    this.viewModel = feedbackViewModel;
  }
}
