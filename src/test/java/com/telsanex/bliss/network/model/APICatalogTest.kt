package com.telsanex.bliss.network.model

import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class APICatalogTest {

    @Test
    fun catalogAnswerParsesIntoItsModel() {
        val catalog = APICatalog.jsonAdapter.fromJson(
            """{"brands":[{"id":"b1"}],"lastParutions":[{"id":"p1"},{"id":"p2"}],
               "themes":null,"data":{"parutions":[],"brands":null},"unknown":1}"""
        )!!
        assertEquals(listOf(APIItem("b1")), catalog.brands)
        assertEquals(listOf("p1", "p2"), catalog.lastParutions.map { it.id })
        assertNull(catalog.themes)
        assertEquals(emptyList<APIParution>(), catalog.data.parutions)
    }

    @Test(expected = JsonDataException::class)
    fun catalogAnswerWithoutItsDataIsRefused() {
        APICatalog.jsonAdapter.fromJson("""{"brands":[],"lastParutions":[]}""")
    }
}
