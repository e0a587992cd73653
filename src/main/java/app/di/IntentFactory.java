/*
 * Contract for building an Android Intent from a Context and a map of string pairs.
 */
package app.di;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public interface IntentFactory {
    Intent createIntent(Context context, HashMap<String, String> hashMap);
}
