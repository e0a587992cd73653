package app.promo.scan;

import d.j.a.d.o.j;

import q.e.b.o1;

/**
 * Closes the image proxy when the scan task finishes, whether it succeeded or failed.
 */
public final class ImageProxyCloseListener implements d.j.a.d.o.e {

    public final o1 imageProxy;

    public ImageProxyCloseListener(o1 imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void a(j it) {
        this.imageProxy.close();
    }
}
