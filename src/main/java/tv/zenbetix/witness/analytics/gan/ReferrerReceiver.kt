/*
 * Broadcast receiver that takes the referrer extra delivered with an install, logs the intent and
 * its extras, and saves the known UTM campaign keys into the REF shared preferences. When the
 * intent has extras, it is always passed on to the Google Analytics CampaignTrackingReceiver
 * afterwards. Without extras, nothing happens at all.
 */
package tv.zenbetix.witness.analytics.gan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.analytics.CampaignTrackingReceiver

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class ReferrerReceiver : BroadcastReceiver() {
    /**
     * Only these keys are saved; other referrer pairs are only logged.
     */
    private val campaignKeys = arrayOf("utm_campaign", "utm_source", "utm_medium", "utm_term", "utm_content", "utm_tag")
    companion object {
        @Throws(UnsupportedEncodingException::class)
        fun parseQuery(query: String): Map<String, String> {
            val params = mutableMapOf<String, String>()
            for (p in query.split(Regex("&")).dropLastWhile { it.isEmpty() }) {
                val idx = p.indexOf("=")
                if (idx > -1) params[URLDecoder.decode(p.substring(0, idx), "UTF-8")] = URLDecoder.decode(p.substring(idx + 1), "UTF-8")
            }
            return params
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.extras?.also { extras ->

            Log.d("TAG-ReferrerReceiver",""+intent.toString())
            Log.d("TAG-ReferrerReceiver",intent.action.toString()+"" )
            Log.d("TAG-ReferrerReceiver",intent.dataString.toString()+"" )
            Log.d("TAG-ReferrerReceiver",intent.getStringExtra("referrer").toString()+"" )

            Log.d("TAG-ReferrerReceiver","EXTRAS  INSTALL RECEIVED : " + extras)
            for (key in extras.keySet()) {
                Log.d("TAG-ReferrerReceiver","extras : $key / ${extras.get(key)}")
            }

            val refParam = extras.getString("referrer")

            Log.d("TAG-ReferrerReceiver","REFERRER INSTALL RECEIVED : " + refParam)

            // This try exists for its finally, which forwards the intent even when parsing throws
            // something other than UnsupportedEncodingException. Such an exception still
            // propagates afterwards.
            try {
                try {
                    if (!TextUtils.isEmpty(refParam)) {
                        val params = parseQuery(refParam!!)
                        for ((key, value) in params) {
                            Log.d("TAG-ReferrerReceiver","ref : $key / $value")
                        }
                        // Keys missing from this referrer keep any earlier stored value, and apply
                        // writes asynchronously.
                        context.getSharedPreferences("REF", Context.MODE_PRIVATE).edit().also { editor ->
                            campaignKeys.forEach { key -> params[key]?.let { value -> editor.putString(key, value) } }
                        }.apply()
                    }
                    else {
                        Log.d("TAG-ReferrerReceiver","no referrer")
                    }
                }
                catch (e: UnsupportedEncodingException) {
                    Log.e("TAG-ReferrerReceiver","ReferrerReceiver: onReceiver", e)
                }
            }
            finally { CampaignTrackingReceiver().onReceive(context, intent) }
        }
    }
}
