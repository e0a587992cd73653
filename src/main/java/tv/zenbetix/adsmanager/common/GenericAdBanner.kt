/*
 * Banner base in which cancel does nothing, so destroy only clears the host.
 */
package tv.zenbetix.adsmanager.common

abstract class GenericAdBanner : GenericAd() { override fun cancel() {} }
