/*
 * Interstitial base whose detachHost ignores its argument and leaves the host set.
 */
package tv.zenbetix.adsmanager.common

abstract class GenericAdInterstitial : GenericAd() { override fun detachHost(h: Host?) {} }
