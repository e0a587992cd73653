package app.promo.scan;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import d.j.a.d.k.l.ea;
import d.j.a.d.k.l.u9;
import d.j.a.d.k.n.g4;
import d.j.a.d.k.n.j6;
import d.j.a.d.k.n.k4;
import d.j.a.d.k.n.l4;
import d.j.a.d.k.n.m4;
import d.j.a.d.k.n.m6;
import d.j.a.d.k.n.q6;
import d.j.a.d.k.n.r4;
import d.j.a.d.k.n.r6;
import d.j.a.d.k.n.s4;
import d.j.a.d.k.n.x6;
import d.j.a.d.k.n.y6;
import d.j.a.d.o.j;
import d.j.a.d.o.k0;
import d.j.e.b.a.d.h;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import l.s_2;
import l.z.b.l_2;

import q.e.b.j1;
import q.e.b.o1;

/**
 * Analyzer that scans each camera frame for barcodes. The frame proxy goes to a listener that is
 * added when the scan task finishes.
 */
public final class QrCodeAnalyzer implements j1.a {
  public QrCodeAnalyzer(l_2<? super String, s_2> qrCodeIdListener) {
    this.qrCodeIdListener = (l_2<String, s_2>) qrCodeIdListener;
  }

  @SuppressLint("UnsafeExperimentalUsageError")
  @Override
  public void a(o1 imageProxy) {
    // A frame with no media image is skipped. Nothing is scanned, logged or attached to a task for
    // it.
    Image image = imageProxy.l0();
    if(image != null) {
      // Create a barcode scanner with the default scanner options
      d.j.e.b.a.d.e scannerFactory = d.j.e.a.d.i.c().a(d.j.e.b.a.d.e.class);
      d.j.e.b.a.b scannerOptions = BarcodeScannerImpl.f;
      h scannerDelegate = (h) scannerFactory.a.b(scannerOptions);
      d.j.e.a.d.d_2 executorSelector = scannerFactory.b;
      Executor executor = executorSelector.a.get();
      u9 scannerLogger = ea.a(d.j.e.b.a.d.b.b());
      // A new scanner with the default options is built for every frame that has an image.
      MobileVisionBase barcodeScanner = new BarcodeScannerImpl(scannerOptions, scannerDelegate, executor, scannerLogger);

      // Get image rotation
      int mediaImageRotation = imageProxy.W().a();

      // Build the input image from the media image
      long startMillis = SystemClock.elapsedRealtime();
      d.j.a.d.d.a.l(image, "Please provide a valid image");
      // Only right-angle rotations pass. Any other value throws before an input image is built.
      boolean validRotation = mediaImageRotation == 0 || mediaImageRotation == 90
          || mediaImageRotation == 180 || mediaImageRotation == 270;
      d.j.a.d.d.a.e(validRotation, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
      d.j.a.d.d.a.e(image.getFormat() == 256 || image.getFormat() == 35,
          "Only JPEG and YUV_420_888 are supported now");
      Image.Plane[] planes = image.getPlanes();
      d.j.e.b.b.a inputImage;
      int imageSize;
      // Format 256 takes the JPEG path named in the check above. The only other accepted format
      // goes through the plane path.
      if(image.getFormat() == 256) {
        // For JPEG, the logged size is the encoded byte count of the single plane, not a pixel
        // count.
        imageSize = image.getPlanes()[0].getBuffer().limit();
        d.j.a.d.d.a.e(image.getFormat() == 256, "Only JPEG and YUV_420_888 are supported now");
        Image.Plane[] jpegPlanes = image.getPlanes();
        if(jpegPlanes == null || jpegPlanes.length != 1) {
          throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
        }
        ByteBuffer buffer = jpegPlanes[0].getBuffer();
        ((Buffer) buffer).rewind();
        int remaining = buffer.remaining();
        byte[] bytes = new byte[remaining];
        buffer.get(bytes);
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, remaining);
        int width = image.getWidth();
        int height = image.getHeight();
        Bitmap rotated;
        if(mediaImageRotation == 0) {
          rotated = Bitmap.createBitmap(decoded, 0, 0, width, height);
        } else {
          Matrix matrix = new Matrix();
          matrix.postRotate(mediaImageRotation);
          // Rotation is applied to the pixels here, so the input image below gets rotation 0 and
          // is not rotated twice.
          rotated = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
        }
        inputImage = new d.j.e.b.b.a(rotated, 0);
      } else {
        // Each plane is rewound so the scanner reads its buffer from the start.
        for(Image.Plane plane : planes) {
          if(plane.getBuffer() != null) {
            ((Buffer) plane.getBuffer()).rewind();
          }
        }
        int width = image.getWidth();
        int height = image.getHeight();
        // On the plane path, the rotation is passed along instead of being applied to the pixels.
        inputImage = new d.j.e.b.b.a(image, width, height, mediaImageRotation);
        // The estimate assumes 4:2:0 layout, where chroma adds half the luma bytes. For example, a
        // luma limit of 307200 gives 460800.
        imageSize = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
      }

      int imageFormat = image.getFormat();
      int imageHeight = image.getHeight();
      int imageWidth = image.getWidth();
      q6 visionLogger;
      // The logger is created once under the y6 class lock and reused by later frames.
      synchronized(y6.class) {
        Boolean enableFirelog = Boolean.TRUE;
        Integer firelogEventType = 1;
        if(enableFirelog == null || firelogEventType == null) {
          StringBuilder missing = new StringBuilder();
          if(enableFirelog == null) {
            missing.append(" enableFirelog");
          }
          if(firelogEventType == null) {
            missing.append(" firelogEventType");
          }
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        j6 loggerOptions = new j6("vision-common", true, firelogEventType);
        synchronized(y6.class) {
          if(y6.a == null) {
            y6.a = new x6();
          }
          visionLogger = (q6) y6.a.b(loggerOptions);
        }
      }

      // Report the input image construction at most once every 30 seconds
      long elapsedMillis = SystemClock.elapsedRealtime() - startMillis;
      r4 event = r4.INPUT_IMAGE_CONSTRUCTION;
      long now = SystemClock.elapsedRealtime();
      // The timestamp is stored before the event is built. A failure while building still holds
      // off the next report for 30 seconds.
      if(visionLogger.i.get(event) == null || now - visionLogger.i.get(event).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
        visionLogger.i.put(event, now);
        k4 imageDetails = new k4();
        // This maps the Android format code to the logged value. -1 is logged as BITMAP and any
        // unlisted code as UNKNOWN_FORMAT.
        imageDetails.c = imageFormat != -1
            ? imageFormat != 35
            ? imageFormat != 842094169 ? imageFormat != 16 ? imageFormat != 17 ? g4.UNKNOWN_FORMAT : g4.NV21 : g4.NV16
            : g4.YV12 : g4.YUV_420_888 : g4.BITMAP;
        imageDetails.b = l4.ANDROID_MEDIA_IMAGE;
        // Masking clears the sign bit, so every logged count and duration is non-negative.
        imageDetails.d = imageSize & 0x7fffffff;
        imageDetails.f = imageHeight & 0x7fffffff;
        imageDetails.e = imageWidth & 0x7fffffff;
        imageDetails.a = elapsedMillis & 0x7fffffffffffffffL;
        imageDetails.g = mediaImageRotation & 0x7fffffff;
        m4 imageEvent = new m4(imageDetails);
        s4 eventBuilder = new s4();
        eventBuilder.c = imageEvent;
        r6 logEvent = new r6(eventBuilder, 0);
        String eventSource = visionLogger.f.m() ? visionLogger.f.i() : d.j.a.d.f.n.l_2.b.a(visionLogger.h);
        // Logging is posted rather than run inline, so analysis does not wait on it.
        d.j.e.a.d.g.a().c.post(new m6(visionLogger, logEvent, event, eventSource));
      }

      // Perform image analysis
      j task;
      // Holding the scanner lock makes the closed check and the task start one step.
      synchronized(barcodeScanner) {
        d.j.a.d.d.a.l(inputImage, "InputImage can not be null");
        if(barcodeScanner.b_4.get()) {
          task = d.j.a.d.d.a.z(new d.j.e.a.a("This detector is already closed!", 14));
        } else if(inputImage.c >= 32 && inputImage.d >= 32) {
          task = barcodeScanner.c.a(barcodeScanner.e_4, new d.j.e.b.b.b.f(barcodeScanner, inputImage), barcodeScanner.d_5.a);
        } else {
          task = d.j.a.d.d.a.z(new d.j.e.a.a("InputImage width and height should be at least 32!", 3));
        }
      }
      QrScanSuccessListener successListener = new QrScanSuccessListener(this);
      k0 scanTask = (k0) task;
      Executor mainExecutor = d.j.a.d.o.l_2.a;
      // Success and failure callbacks run on the main executor.
      scanTask.d(mainExecutor, successListener);
      scanTask.c(mainExecutor, QrScanFailureListener.INSTANCE);
      scanTask.b(new ImageProxyCloseListener(imageProxy));
    }
  }

  public final l_2<String, s_2> qrCodeIdListener;
}
