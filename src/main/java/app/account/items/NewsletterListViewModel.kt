/*
 * Loads newsletters and the user's consents, merges them into per-brand groups and publishes them
 * through LiveData for the list screen. Loading starts in init and runs on a background
 * dispatcher, so every result is published with postValue. Changing subscriptions goes through
 * updateSubscriptions, which calls the remote update and then repeats the full load, so observers
 * receive a freshly rebuilt list rather than a patched one.
 */
package app.account.items

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.newsletter.BrandData
import app.model.newsletter.NewsletterData2
import app.pmc.TorviToImpl
import com.torvito.android.api.pojo.GraphDataNewsletters
import com.torvito.android.api.pojo.NewsletterData
import com.telsanex.elisa.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.SortComparator
import app.contact.AppUtils.hasText

class NewsletterListViewModel(
    application: Application,
    private val selectedBrand: String?
) : AndroidViewModel(application) {
    val brands = MutableLiveData<List<BrandData>>()
    val anySubscribed = MutableLiveData<Boolean>()
    /**
     * True only when selectedBrand matched a brand in the last load.
     */
    val brandSelected = MutableLiveData<Boolean>()

    init {
        loadNewsletters()
    }

    fun loadNewsletters() {
        viewModelScope.launch(Dispatchers.Default) {
            val app = getApplication<Application>()
            val newsletters: GraphDataNewsletters? = TorviToImpl.getInstance(app).getNewslettersData()

            // Newsletters of brand Listen are dropped before sorting; a null at any level of the
            // response leaves data null and yields an empty list.
            val data: List<NewsletterData>? = newsletters?.info?.data?.filterNot {
                it.brand == "Listen"
            }?.sortedWith(SortComparator(0))

            val consents = newsletters?.subscriptions?.consents

            val toShow: MutableList<NewsletterData2> = mutableListOf()
            // Without consents every newsletter is shown as unsubscribed; with consents only
            // newsletters whose id has a matching consent are shown, taking their subscription
            // state from it.
            if (consents.isNullOrEmpty()) {
                data?.forEach {
                    toShow.add(
                        NewsletterData2(
                            key = it.id,
                            name = it.name,
                            description = it.advanced.description,
                            brandName = it.brand,
                            subscribed = false
                        )
                    )
                }
            } else {
                // If two consents share an id, associateBy keeps the last one.
                val consentMap = consents.associateBy { it.id }

                data?.filter { consentMap[it.id] != null }?.forEach {
                    val consent = consentMap[it.id] ?: return@forEach
                    toShow.add(
                        NewsletterData2(
                            key = consent.id,
                            name = it.name,
                            description = it.advanced.description,
                            brandName = it.brand,
                            subscribed = consent.status
                        )
                    )
                }
            }

            anySubscribed.postValue(toShow.any { it.subscribed })

            val brandsPosted: MutableList<BrandData> = toShow.groupBy { it.brandName }.map {
                // The normalized name is used only to pick a logo; BrandData keeps the raw key,
                // and a brand with no match gets a null logo.
                val brandName = it.key.normalize()
                BrandData(
                    brandName = it.key,
                    logo = when (brandName) {
                        "Capital" -> R.drawable.pmc_ic_brand_cap
                        "Cuisine Actuelle" -> R.drawable.pmc_ic_brand_cac
                        "Business Insider" -> R.drawable.pmc_ic_brand_bi
                        "Harvard Business Review" -> R.drawable.pmc_ic_brand_hbr
                        "Geo" -> R.drawable.pmc_ic_brand_geo
                        "Gala" -> R.drawable.pmc_ic_brand_gala
                        "Neon" -> R.drawable.pmc_ic_brand_neon
                        "Voici" -> R.drawable.pmc_ic_brand_voici
                        "Femme Actuelle" -> R.drawable.pmc_ic_brand_fac
                        "Oh My Mag" -> R.drawable.pmc_ic_brand_omm
                        "Ca m'interesse" -> R.drawable.pmc_ic_brand_cam
                        "Tele Loisirs" -> R.drawable.pmc_ic_brand_tl
                        "Tele 2 Semaines" -> R.drawable.pmc_ic_brand_t2sm
                        "Gentside" -> R.drawable.pmc_ic_brand_gentside
                        else -> null
                    },
                    newsletters = it.value
                )
            }.sortedWith(SortComparator(1)).toMutableList()

            // move current brandName to top
            val hasBrand: Boolean = hasText(selectedBrand) && brandsPosted.any { it.brandName == selectedBrand }
            if (brandsPosted.isNotEmpty() && hasBrand) {
                val pos = brandsPosted.indexOfFirst { it.brandName == selectedBrand }
                // Example: with [A, B, C] and C selected, pos is 2, removeAt returns C and add
                // puts it first, giving [C, A, B].
                brandsPosted.add(0, brandsPosted.removeAt(pos))
            }

            brandSelected.postValue(hasBrand)
            brands.postValue(brandsPosted)
        }
    }

    fun updateSubscriptions(keys: MutableList<String>, isSubscribe: Boolean) {
        // Runs on the scope's default dispatcher; loadNewsletters is only called after the update
        // call returns.
        viewModelScope.launch {
            val app: Application = getApplication()

            TorviToImpl.getInstance(app).updateNewsletterSubscriptions(keys.toTypedArray(), isSubscribe)

            loadNewsletters()
        }
    }

}
