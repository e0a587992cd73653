/*
 * Scans a promo QR code with the camera and forwards the scanned id to the main activity. On
 * creation it checks for a camera, then either starts it, asks for the permission, or shows a
 * snackbar. The permission result again either starts the camera or offers a settings action.
 * Starting the camera waits for the camera provider future, then runs CameraBindRunnable on the
 * main thread. The analyzer from createImageAnalysis runs on a single-thread executor that
 * onDestroy shuts down.
 */
package com.telsanex.bliss.ui.promo.qr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.telsanex.bliss.ui.main.MainActivity
import com.telsanex.elisa.R

import app.ui.activity.BaseActivity
import app.ui.binding.CameraBinding as ActivityQrScanBinding
import app.promo.scan.CameraBindRunnable
import app.promo.scan.OpenSettingsListener
import app.promo.scan.QrCodeAnalyzer as PromoQrScanAnalyzer

import java.util.concurrent.Executors

class PromoQrScanActivity: BaseActivity<ActivityQrScanBinding>(){
    override fun createBinding() = ActivityQrScanBinding.inflate(layoutInflater)

    override fun getPaddingViewId() = R.id.container

    override fun getToolbarId() = R.id.toolbarWrapper

    /**
     * A single background thread handles frame analysis; this activity owns it and shuts it down
     * in onDestroy.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarWrapper.secondaryToolbar.setNavigationIcon(R.drawable.ic_button_close)

        // A device without a camera only gets a snackbar; it never requests a permission or starts
        // the camera.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_PERMISSIONS.
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CODE_PERMISSIONS
                )
            }

        } else {
            makeSnackbar(R.string.snackbar__no_camera).show()
        }
    }

    fun createImageAnalysis(): UseCase {
        return ImageAnalysis.Builder().build().also {
            // This lambda receives the decoded id and runs on analysisExecutor, not on the main
            // thread.
            val analyzer = PromoQrScanAnalyzer { id ->
                getSystemService(VIBRATOR_SERVICE)
                    .let { vibrator -> vibrator as Vibrator }
                    .run {
                        // From API 26 a one-shot VibrationEffect of 500 ms at default amplitude is
                        // used; older versions call vibrate with the same duration.
                        if (Build.VERSION.SDK_INT >= 26) vibrate(
                            VibrationEffect.createOneShot(
                                VIBRATION_TIME,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                        else vibrate(VIBRATION_TIME)
                    }

                // If the extras or the "source" key are missing, an empty string is used, so
                // buildPromoIntent never gets null.
                val source = intent.extras?.getString("source") ?: ""
                startActivity(MainActivity.buildPromoIntent(this, id, source).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                // Clearing the analyzer stops later frames from launching MainActivity a second
                // time before finish takes effect.
                it.clearAnalyzer()
                this@PromoQrScanActivity.finish()
            }
            // Frame analysis runs on the activity's single-thread executor.
            it.setAnalyzer(analysisExecutor, analyzer)
        }
    }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor once the provider future completes.
        cameraProviderFuture.addListener(
            CameraBindRunnable(cameraProviderFuture, this),
            ContextCompat.getMainExecutor(this)
        )
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS -> {
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[ZERO_INDEX] == PackageManager.PERMISSION_GRANTED) {
                    startCamera()
                } else {
                    // On denial the snackbar offers an action handled by OpenSettingsListener.
                    makeSnackbar(R.string.snackbar__no_camera_permission, R.id.hint)
                        .setAction(R.string.snackbar__want_settings, OpenSettingsListener(this))
                        .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                        .show()
                }
            }
        }
    }

    override fun onDestroy() {
        // shutdown lets a running analysis finish but accepts no new tasks.
        analysisExecutor.shutdown()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 100
        private const val VIBRATION_TIME = 500L
        private const val ZERO_INDEX = 0
    }
}
