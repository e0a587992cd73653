/*
 * Converts between JSON objects and TokenUserSignUp, reading the keys jwt, jwtRefresh, _user and
 * _legal into the four constructor arguments and writing them back under the same keys. fromJson
 * collects the values into locals and tracks in a bit mask which of the last two keys appeared. It
 * then calls the constructor directly, or goes through a cached reflective constructor that also
 * takes the mask. toJson reads the properties accessToken, refreshToken, sessionInfo and legals
 * from the instance.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenUserSignUpJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenUserSignUp>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options = JsonReader.Options.of("jwt", "jwtRefresh", "_user", "_legal")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "accessToken")

    private val nullableSessionInfoAdapter =
        moshi.adapter<SessionInfo?>(SessionInfo::class.java, emptySet(), "sessionInfo")

    private val nullableLegalUserInfoAdapter =
        moshi.adapter<LegalUserInfo?>(LegalUserInfo::class.java, emptySet(), "legals")

    /**
     * Cached after the first lookup; two threads racing may each look it up, which only repeats
     * the work.
     */
    @Volatile
    private var constructorRef: Constructor<TokenUserSignUp>? = null

    override fun fromJson(reader: JsonReader): TokenUserSignUp {

        var jwt: String? = null
        var jwtRefresh: String? = null
        var sessionInfo: SessionInfo? = null

        var legals: LegalUserInfo? = null
        // Bits still set in mask0 mark parameters left to their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> jwt = nullableStringAdapter.fromJson(reader)
                1 -> jwtRefresh = nullableStringAdapter.fromJson(reader)
                2 -> {
                    sessionInfo = nullableSessionInfoAdapter.fromJson(reader)
                    // Bit 2 stands for the third argument and bit 3 for the fourth; only these two
                    // keys clear a bit, so jwt and jwtRefresh never change the mask.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    legals = nullableLegalUserInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, reached only when both _user and _legal were
        // read; if only _user appears the mask is 0xfffffffb and the reflective path runs.
        return if (mask0 == 0xfffffff3.toInt()) {
            TokenUserSignUp(
                jwt,
                jwtRefresh,
                sessionInfo,
                legals
            )
        } else {
            // The extra int and marker parameters select the constructor that receives the mask,
            // so arguments whose bits are still set can be filled by the class itself.
            val localConstructor =
                constructorRef
                    ?: TokenUserSignUp::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        SessionInfo::class.java,
                        LegalUserInfo::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also {
                            constructorRef = it
                        }
            localConstructor.newInstance(
                jwt,
                jwtRefresh,
                sessionInfo,
                legals,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written, with nulls passed to the nullable adapters, so the writer's
     * serializeNulls setting decides whether null entries appear.
     */
    override fun toJson(writer: JsonWriter, value: TokenUserSignUp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jwt")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("jwtRefresh")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("_user")
        nullableSessionInfoAdapter.toJson(writer, value.sessionInfo)
        writer.name("_legal")
        nullableLegalUserInfoAdapter.toJson(writer, value.legals)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenUserSignUp)"
}
