/*
 * Activity that inflates a FrameLayout root, makes it the content view, and asks the TorviToImpl
 * instance to show newsletters into a container view id.
 */
package com.torvito.android.ui.newsletter

import android.os.Bundle
import android.widget.FrameLayout
import app.newsletters.navigation.showNewsletters
import app.pmc.ConfigDefaults
import app.pmc.TorviToImpl
import androidx.appcompat.app.AppCompatActivity
import com.telsanex.elisa.R

public class PMCNewslettersActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The root is inflated with a null parent, so layout params on the root tag are not applied;
    // the cast throws if the root is not a FrameLayout.
    val root: FrameLayout = (layoutInflater.inflate(R.layout.pmc_newsletters_activity, null, false)
      ?: throw NullPointerException("rootView")) as FrameLayout
    setContentView(root)

    val defaultValue = ConfigDefaults.DEFAULT_VALUE
    TorviToImpl.getInstance(this).showNewsletters(this, com.batch.android.R.id.container)
  }
}
