/*
 * Converts GetProfile to and from JSON, using a bit mask to record whether the user key appeared.
 * When it did, the constructor is called directly. When it did not, the Kotlin defaults
 * constructor is found by reflection, cached, and called, so the declared default applies.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val nullableUserProfileAdapter: JsonAdapter<UserProfile?> =
            moshi.adapter(UserProfile::class.java, emptySet(), "userProfile")

    @Volatile
    private var constructorRef: Constructor<GetProfile>? = null

    override fun fromJson(reader: JsonReader): GetProfile {
        reader.beginObject()
        var userProfile: UserProfile? = null
        // All bits start set; clearing bit 0 marks userProfile as supplied, and a bit still set
        // means use the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userProfile = nullableUserProfileAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared: the user key appeared, even with a null value, so
        // the plain constructor applies.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetProfile(
                    userProfile = userProfile
            )
        } else {
            // The lookup is cached in a volatile field. Two threads may both perform it, which
            // only repeats the same lookup.
            val localConstructor: Constructor<GetProfile> =
                    this.constructorRef ?: GetProfile::class.java.getDeclaredConstructor(UserProfile::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                    userProfile,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableUserProfileAdapter.toJson(writer, value.userProfile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetProfile)"
}
