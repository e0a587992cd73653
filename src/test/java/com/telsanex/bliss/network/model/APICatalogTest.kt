/*
 * Parses sample JSON answers into the catalogue, issue and legal models, to fix their field
 * mapping and which missing fields are refused. Catalogue JSON goes through
 * APICatalog.jsonAdapter. Issue JSON goes through APIParutionElisaJsonAdapter on a plain Moshi.
 * Legal JSON goes through Moshi's adapter for LegalsContent.
 */
package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.torvito.android.api.pojo.LegalsContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class APICatalogTest {

    @Test
    fun catalogAnswerParsesIntoItsModel() {
        // The JSON has an unknown key and null themes and brands, so parsing must skip unknown
        // keys and accept those nulls. The JSON keys map to differently named properties such as
        // parutionId and forSale.
        val catalog = APICatalog.jsonAdapter.fromJson(
            """{"brands":[{"id":"b1"}],"lastParutions":[{"id":"p1"},{"id":"p2"}],
               "themes":null,"unknown":1,"data":{"brands":null,"parutions":[{"id":"p1","title":"T","titleUUID":"u",
               "cover":"c","numParution":3,"numParutionInt":3,"nbPages":20,"availableForSale":false,
               "dateParution":"d","lastUpload":"l"}]}}"""
        )!!
        assertEquals(listOf(APIItem("b1")), catalog.brands)
        assertEquals(listOf("p1", "p2"), catalog.lastParutions.map { it.id })
        assertNull(catalog.themes)
        val parution = catalog.data.parutions!!.single()
        assertEquals("p1", parution.parutionId)
        assertFalse(parution.forSale)
        // hasToc is true though the JSON has no table-of-contents key.
        assertTrue(parution.hasToc)
    }

    @Test(expected = JsonDataException::class)
    fun catalogAnswerWithoutItsDataIsRefused() {
        APICatalog.jsonAdapter.fromJson("""{"brands":[],"lastParutions":[]}""")
    }

    private val moshi = Moshi.Builder().build()
    /**
     * One issue with nbPages 48 and a single page; the refusal test removes the nbPages pair by
     * string replacement.
     */
    private val issue = """{"hash":"h1","title":"T","titleUUID":"u1","numParution":7,"dateParution":"2024-01-02",
        "nbPages":48,"availableForSale":true,"lastUpload":"x","zip":[{"page":1,"urlImage":"p1.jpg"}]}"""

    @Test
    fun issueAnswerParsesIntoItsModel() {
        val elisa = APIParutionElisaJsonAdapter(moshi).fromJson(issue)!!
        assertEquals("h1", elisa.elisaHash)
        assertEquals("u1", elisa.titleUuid)
        assertEquals(48, elisa.pageCount)
        assertTrue(elisa.forSale)
        assertEquals(listOf(APIPage(1, "p1.jpg")), elisa.pages)
        // The JSON has no ratio key, so aspectRatio is null.
        assertNull(elisa.aspectRatio)
    }

    @Test(expected = JsonDataException::class)
    fun issueAnswerWithoutPageCountIsRefused() {
        APIParutionElisaJsonAdapter(moshi).fromJson(issue.replace("\"nbPages\":48,", ""))
    }

    @Test
    fun legalAnswerWithOnlyTermsIsAdultButNotAccepted() {
        // Only a cgu entry with a tag and a version is present, and primaryLegal is read from it.
        val legals = moshi.adapter(LegalsContent::class.java).fromJson("""{"_legal":{"cgu":{"tag":"t","version":2}}}""")!!
        assertEquals("t", legals.getUserInfo()!!.primaryLegal!!.tag)
        assertTrue(legals.isAdult())
        assertFalse(legals.isLegalAccepted())
        assertNull(legals.userSessionInfo)
    }
}
