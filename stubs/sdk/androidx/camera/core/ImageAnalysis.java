// Stand-in for CameraX (androidx.camera, not served): a device without a camera.
package androidx.camera.core;

import java.util.concurrent.Executor;

/** Frame analysis: frames go to the analyzer on its executor (none come on this device). */
public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Analyzer analyzer;
    private Executor executor;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
