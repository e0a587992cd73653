/*
 * Converts between JSON objects and UserProfile without reflection, since the class declares no
 * default values. fromJson reads each known key into a nullable local and skips unknown keys.
 * After the object ends, it checks that createdAt, email and id were present before calling the
 * constructor; the other six fields are left null when absent. toJson writes all nine keys in
 * declaration order, under the same JSON names the reader accepts.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfile>() {

    /**
     * Indices 0 to 8 here match the when branches in fromJson, and the JSON names firstname,
     * lastname, _legal and _user differ from the property names.
     */
    private val options = JsonReader.Options.of(
        "createdAt",
        "avatar",
        "email",
        "id",
        "firstname",
        "lastname",
        "_legal",
        "_user",
        "verified")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "createdAt")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "avatar")

    /**
     * Non-null string adapter shared by email and id.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "email")

    private val nullableLegalUserInfoAdapter =
        moshi.adapter<LegalUserInfo?>(LegalUserInfo::class.java, emptySet(), "legal")

    private val nullableSessionInfoAdapter =
        moshi.adapter<SessionInfo?>(SessionInfo::class.java, emptySet(), "userSessionInfo")

    /**
     * javaObjectType asks for the boxed Boolean type, whose adapter accepts a JSON null for
     * verified.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "verified")

    override fun fromJson(reader: JsonReader): UserProfile {
        var createdAt: Long? = null
        var avatar: String? = null
        var email: String? = null
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var legalUserInfo: LegalUserInfo? = null
        var sessionInfo: SessionInfo? = null
        var verified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key given as JSON null fails at once with unexpectedNull, naming the
                // property and the reader's path.
                0 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt", "createdAt", reader)
                1 -> avatar = nullableStringAdapter.fromJson(reader)
                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                4 -> firstName = nullableStringAdapter.fromJson(reader)
                5 -> lastName = nullableStringAdapter.fromJson(reader)
                6 -> legalUserInfo = nullableLegalUserInfoAdapter.fromJson(reader)
                7 -> sessionInfo = nullableSessionInfoAdapter.fromJson(reader)
                8 -> verified = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys fail only here, after the whole object was consumed; for
        // {"id":"a","email":"b"} the missing createdAt throws missingProperty.
        return UserProfile(createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            avatar,
            email ?: throw Util.missingProperty("email", "email", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            firstName,
            lastName,
            legalUserInfo,
            sessionInfo,
            verified)
    }

    /**
     * A null profile throws, while null optional fields are handed to their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: UserProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("_legal")
        nullableLegalUserInfoAdapter.toJson(writer, value.legal)
        writer.name("_user")
        nullableSessionInfoAdapter.toJson(writer, value.userSessionInfo)
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value.verified)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserProfile)"
}
