/*
 * Reward base that keeps the interstitial behaviour, so detachHost leaves the host untouched.
 */
package tv.zenbetix.adsmanager.common

abstract class GenericAdReward : GenericAdInterstitial() { override fun detachHost(h: Host?) {} }
