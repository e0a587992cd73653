package app.feedback;

import b0.y_2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.json.JSONObject;

import y.k0;

/**
 * Turns coroutine failures into a result state. A readable HTTP error message becomes Error, and
 * anything else becomes Idle.
 */
public final class ErrorHandler extends l.w.a implements CoroutineExceptionHandler {

  @Override
  public void handleException(l.w.f context, Throwable exception) {
    boolean handled = false;
    b0.j httpException = exception instanceof b0.j ? (b0.j)exception : null;
    if(httpException != null) {
      try {
        String body = null;
        y_2 response = httpException.a;
        if(response != null) {
          k0 errorBody = response.c;
          if(errorBody != null) {
            body = errorBody.e();
          }
        }
        // A missing body becomes empty text. That is not a JSON object, so parsing throws and the
        // Idle fallback applies.
        String notnullBody = body == null ? "" : body;
        // The body must be a JSON object with an "error" field. Otherwise parsing throws and the
        // catch takes over.
        String message = new JSONObject(notnullBody).getString("error");
        viewModel.getState().l(new PromoResultState.Error(message));
        handled = true;
      } catch(Exception throwable) {
        // An unreadable error body falls back to the generic state below
      }
    }
    if(!handled) {
      viewModel.getState().l(PromoResultState.Idle.IDLE);
    }
  }

  public final FeedbackViewModel viewModel;
  public ErrorHandler(CoroutineExceptionHandler.a key, FeedbackViewModel feedbackViewModel) {
    super(key);
    this.viewModel = feedbackViewModel;
  }
}
