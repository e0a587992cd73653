/*
 * Opens an error-report screen from the result dialog and then dismisses the dialog. The intent
 * comes from an IntentFactory resolved through Koin, and any error code stored in the session
 * preferences is passed to it as a header.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.contact.AppUtils;
import app.di.IntentFactory;
import app.prefs.session.SessionPreferences;

import java.util.HashMap;

public final class ErrorReportClickListener implements View.OnClickListener {
  public ErrorReportClickListener(PromoResultFragment resultFragment) {
   fragment = resultFragment;
  }

  @Override
  public final void onClick(View view) {
   PromoResultFragment resultFragment = fragment;
   Context context = view.getContext();
   Intent intent = null;
   if(context != null) {
     // Both dependencies are wrapped in new synchronized lazies on each click, with the fragment
     // as the Koin component; each lookup happens on the first getValue below.
     kotlin.Lazy sessionPreferences$delegate = AppUtils.lazyWithMode(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesLazy(resultFragment, null, null));

     kotlin.Lazy intentFactory$delegate = AppUtils.lazyWithMode(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new IntentFactoryLazy(resultFragment, null, null));
    HashMap<String, String> headers = new HashMap<String, String>();
    String code = ((SessionPreferences)sessionPreferences$delegate.getValue()).getPreferences().getString("key_pref_x_error_code", null);
    // With no stored code the header map stays empty.
    if(code != null) {
      headers.put("x_elisa_errorcode", code);
    }
    intent = ((IntentFactory)intentFactory$delegate.getValue()).createIntent(context, headers);
   }
   resultFragment.startActivity(intent);

   resultFragment.dismiss();
  }

  public final PromoResultFragment fragment;
}
