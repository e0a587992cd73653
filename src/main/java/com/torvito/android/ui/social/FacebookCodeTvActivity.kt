/*
 * Activity that shows a Facebook login code over a plain colored background, which is later
 * replaced by a blurred remote image. The image is loaded and blurred on an IO thread and
 * crossfaded in on the UI thread, and any failure is only logged. Meanwhile the view model fetches
 * the code, and an observer on its LiveData drives the progress bar, the content layout and the
 * code text.
 */
package com.torvito.android.ui.social

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.common.image.blurBitmap
import app.pmc.TorviToImpl
import app.social.facebook.CrossfadeRunnable
import app.social.facebook.FacebookCodeResponseObserver
import app.social.facebook.SocialLoginViewModel
import app.social.facebook.obtainTvCode
import app.text.ImageLoader
import app.text.PrismaLog.logException
import com.telsanex.elisa.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Facebook login screen showing the code to enter, over a blurred background image.
 */
public class FacebookCodeTvActivity : AppCompatActivity() {
  companion object {
    const val RESULT_CANCELED = 0
  }

  val viewModel: SocialLoginViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The result is set to canceled first, so backing out returns canceled unless later code sets
    // another result.
    setResult(RESULT_CANCELED)
    setContentView(R.layout.pmc_activity_facebook_login_with_code)

    val defaultBackgroundDrawable = ColorDrawable(Color.parseColor("#1877F2"))
    window.setBackgroundDrawable(defaultBackgroundDrawable)

    val progressBar = findViewById<View>(R.id.progress_bar)!!
    val contentLayout = findViewById<ViewGroup>(R.id.pmc_login_code_content)!!
    val tvNextStep = contentLayout.findViewById<TextView>(R.id.pmc_login_tv_nextstep)!!
    val code = contentLayout.findViewById<TextView>(R.id.pmc_login_tv_code)!!
    val ivBackground = findViewById<ImageView>(R.id.pmc_login_tv_background)!!

    // Appending the current time makes the URL differ on each launch.
    val imageUrl: String =
      "https://source.unsplash.com/collection/3694365/1920x1280/?t=${System.currentTimeMillis()}"

    lifecycleScope.launchWhenCreated {
      // Both the network load and the blur run here, off the main thread.
      withContext(Dispatchers.IO) {
        try {
          val imageLoader: ImageLoader? =
            TorviToImpl.getInstance(this@FacebookCodeTvActivity).config.accountProvider
          val backgroundBitmap =
            imageLoader?.loadBitmap(imageUrl, this@FacebookCodeTvActivity)
          if (backgroundBitmap != null) {
            val blurredBackgroundBitmap = blurBitmap(backgroundBitmap, 1f, 30)
            if (blurredBackgroundBitmap != null) {
              // View changes must happen on the main thread, so the crossfade is posted there.
              runOnUiThread(
                CrossfadeRunnable(
                  defaultBackgroundDrawable,
                  this@FacebookCodeTvActivity,
                  blurredBackgroundBitmap,
                  ivBackground
                )
              )
            }
          }
        } catch (exception: Throwable) {
          // Any throwable, including a failed load, is only logged, and the plain color background
          // stays.
          logException(exception, "FacebookCodeTvActivity error")
        }
      }
    }

    // The request runs in the view model's scope, so it is cancelled when the view model is
    // cleared rather than tied to this activity's scope.
    viewModel.viewModelScope.launch { viewModel.obtainTvCode() }

    // Observing with the activity as owner delivers updates only while it is active and removes
    // the observer when it is destroyed.
    viewModel.codeLiveData.observe(
      this,
      FacebookCodeResponseObserver(
        progressBar, contentLayout, tvNextStep, this@FacebookCodeTvActivity, code
      )
    )
  }
}
