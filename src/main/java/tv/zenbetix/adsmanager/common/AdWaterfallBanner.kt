/*
 * Banner built on GenericAdBanner whose restore, suspend, cancel and toString all throw
 * NullPointerException when called.
 */
package tv.zenbetix.adsmanager.common

class AdWaterfallBanner : GenericAdBanner() {
    override fun restore() {
        throw NullPointerException()
    }

    override fun suspend() {
        throw NullPointerException()
    }

    override fun cancel() {
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }
}
