/*
 * Singleton initializer that returns a new empty MutableLiveData each time it is invoked;
 * FeedbackViewModel passes it to a lazy for its result state.
 */
package app.feedback;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class ResultStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final ResultStateFactory INSTANCE = new ResultStateFactory();

  public ResultStateFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
   return new MutableLiveData<PromoResultState>();
  }
}
