/*
 * CameraX frame analyzer that runs each camera frame through an ML Kit barcode scanner. Results
 * are delivered on the main thread to a success listener built around this analyzer, and failures
 * to a shared failure listener. The frame is closed once the scan task completes, so the camera
 * can deliver the next one.
 */
package app.promo.scan;

import android.annotation.SuppressLint;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {
  public QrCodeAnalyzer(Function1<? super String, Unit> qrCodeIdListener) {
    this.qrCodeIdListener = (Function1<String, Unit>) qrCodeIdListener;
  }

  @SuppressLint("UnsafeExperimentalUsageError")
  @Override
  public void analyze(ImageProxy imageProxy) {
    Image image = imageProxy.getImage();
    if(image != null) {
      // One scanner with the default options is shared by every frame that has an image.
      BarcodeScanner barcodeScanner = this.barcodeScanner;

      // Get image rotation
      int mediaImageRotation = imageProxy.getImageInfo().getRotationDegrees();

      // Build the input image from the media image; the rotation is passed along
      InputImage inputImage = InputImage.fromMediaImage(image, mediaImageRotation);

      // Perform image analysis
      Task<List<Barcode>> task = barcodeScanner.process(inputImage);
      QrScanSuccessListener successListener = new QrScanSuccessListener(this);
      Executor mainExecutor = TaskExecutors.MAIN_THREAD;
      task.addOnSuccessListener(mainExecutor, successListener);
      task.addOnFailureListener(mainExecutor, QrScanFailureListener.INSTANCE);
      // Closing here rather than right after process keeps the image open while ML Kit still reads
      // it; without an executor the listener runs on the main thread.
      task.addOnCompleteListener(new ImageProxyCloseListener(imageProxy));
    } else {
      // A frame with no image is closed at once so analysis does not stall.
      imageProxy.close();
    }
  }

  public final Function1<String, Unit> qrCodeIdListener;

  private final BarcodeScanner barcodeScanner = BarcodeScanning.getClient();
}
