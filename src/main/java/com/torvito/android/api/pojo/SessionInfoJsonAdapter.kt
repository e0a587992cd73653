/*
 * Reads and writes SessionInfo, where every field is optional and nullable and JSON "isSignup"
 * maps to isNewUser. Reading records in a bitmask which keys appeared. When all three appeared,
 * the plain constructor is called. Otherwise the Kotlin defaults constructor is looked up by
 * reflection, cached in constructorRef and called with the mask, so absent fields take their
 * declared defaults. Writing always emits all three keys.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SessionInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isSignup", "hasPMSAccount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSignup")

  @Volatile
  private var constructorRef: Constructor<SessionInfo>? = null

  override fun fromJson(reader: JsonReader): SessionInfo {
    var id: String? = null
    var isSignup: Boolean? = null
    var hasPMSAccount: Boolean? = null
    // The mask starts with all bits set. Bits 0, 1 and 2 are cleared when id, isSignup and
    // hasPMSAccount are seen, and any bit still set tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A present key clears its bit even when its value is null, so {"isSignup":null} gives
          // isNewUser null, not the default false.
          isSignup = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hasPMSAccount = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // With all three keys seen the mask is 0xfffffff8 (-8). With only "id" present it is
    // 0xfffffffe (-2), so both flags fall back to false.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters present - invoke the constructor directly
      SessionInfo(
          id = id,
          isNewUser = isSignup,
          hasPMSAccount = hasPMSAccount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SessionInfo> = this.constructorRef
          ?: SessionInfo::class.java.getDeclaredConstructor(
              String::class.java,
              Boolean::class.javaObjectType,
              Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          isSignup,
          hasPMSAccount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SessionInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("isSignup")
    nullableBooleanAdapter.toJson(writer, value_.isNewUser)
    writer.name("hasPMSAccount")
    nullableBooleanAdapter.toJson(writer, value_.hasPMSAccount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SessionInfo)"
}
