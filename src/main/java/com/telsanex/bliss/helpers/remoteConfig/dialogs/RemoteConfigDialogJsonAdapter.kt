/*
 * Converts RemoteConfigDialog to and from a JSON object by hand. It reads each of the seven known
 * keys into a local variable and hands each section's value to a per-type adapter taken from the
 * Moshi passed to the constructor. The key order in options fixes the index that fromJson switches
 * on, and toJson writes the keys in that same order. The two preview sections share one adapter
 * because their declared type is the same.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteConfigDialogJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteConfigDialog>() {
    /**
     * Capacity 40 is the exact length: 21 chars for the prefix, 18 for the class name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RemoteConfigDialog").append(')')
    }

    /**
     * Positions here are the indices selectName returns, so 0 is show_first and 6 is
     * subscribe_preview_pms. Reordering this list without reordering the when branches in fromJson
     * would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show_first", "login",
            "login_post_billing", "login_for_subscribed", "subscribe", "subscribe_preview",
            "subscribe_preview_pms")

    /**
     * The third argument is the field name Moshi uses in error messages; it does not choose which
     * key is read.
     */
    private val nullableRemoteConfigDialogShowFirstAdapter:
            JsonAdapter<RemoteConfigDialogShowFirst?> = moshi.adapter(RemoteConfigDialogShowFirst::class.java,
            emptySet(), "show_first")

    private val nullableRemoteConfigDialogLoginAdapter: JsonAdapter<RemoteConfigDialogLogin?> =
            moshi.adapter(RemoteConfigDialogLogin::class.java, emptySet(), "login")

    private val nullableRemoteConfigDialogLoginPostBillingAdapter:
            JsonAdapter<RemoteConfigDialogLoginPostBilling?> =
            moshi.adapter(RemoteConfigDialogLoginPostBilling::class.java, emptySet(),
            "login_post_billing")

    private val nullableRemoteConfigDialogLoginForSubscribedAdapter:
            JsonAdapter<RemoteConfigDialogLoginForSubscribed?> =
            moshi.adapter(RemoteConfigDialogLoginForSubscribed::class.java, emptySet(),
            "login_for_subscribed")

    private val nullableRemoteConfigDialogSubscribeAdapter:
            JsonAdapter<RemoteConfigDialogSubscribe?> =
            moshi.adapter(RemoteConfigDialogSubscribe::class.java, emptySet(), "subscribe")

    /**
     * Serves both preview keys; its field name labels only subscribe_preview in errors.
     */
    private val nullableRemoteConfigDialogSubscribePreviewAdapter:
            JsonAdapter<RemoteConfigDialogSubscribePreview?> =
            moshi.adapter(RemoteConfigDialogSubscribePreview::class.java, emptySet(),
            "subscribe_preview")

    /**
     * A key absent from the JSON leaves its variable null, so {} yields an instance with all seven
     * sections null. A key repeated in the object is read each time, and the last value wins.
     */
    public override fun fromJson(reader: JsonReader): RemoteConfigDialog {
        var showFirst: RemoteConfigDialogShowFirst? = null
        var login: RemoteConfigDialogLogin? = null
        var loginPostBilling: RemoteConfigDialogLoginPostBilling? = null
        var loginForSubscribed: RemoteConfigDialogLoginForSubscribed? = null
        var subscribe: RemoteConfigDialogSubscribe? = null
        var subscribePreview: RemoteConfigDialogSubscribePreview? = null
        var subscribePreviewPms: RemoteConfigDialogSubscribePreview? = null
        // The reader fails here if the next token is not an object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    showFirst = this.nullableRemoteConfigDialogShowFirstAdapter.fromJson(reader)
                }
                1 -> {
                    login = this.nullableRemoteConfigDialogLoginAdapter.fromJson(reader)
                }
                2 -> {
                    loginPostBilling =
                            this.nullableRemoteConfigDialogLoginPostBillingAdapter.fromJson(reader)
                }
                3 -> {
                    loginForSubscribed =
                            this.nullableRemoteConfigDialogLoginForSubscribedAdapter.fromJson(reader)
                }
                4 -> {
                    subscribe = this.nullableRemoteConfigDialogSubscribeAdapter.fromJson(reader)
                }
                5 -> {
                    subscribePreview =
                            this.nullableRemoteConfigDialogSubscribePreviewAdapter.fromJson(reader)
                }
                6 -> {
                    subscribePreviewPms =
                            this.nullableRemoteConfigDialogSubscribePreviewAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are consumed, name then value, so extra keys in the remote
                    // config do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object after the loop leaves the reader positioned past it, ready for the
        // caller's next token.
        reader.endObject()
        return RemoteConfigDialog(
                show_first = showFirst,
                login = login,
                login_post_billing = loginPostBilling,
                loginForSubscribed = loginForSubscribed,
                subscribe = subscribe,
                subscribe_preview = subscribePreview,
                subscribe_preview_pms = subscribePreviewPms,
                )
    }

    /**
     * Writes all seven names every time. Each section's value, null or not, is handed to its
     * adapter, so how a null section appears in the output depends on that adapter and on the
     * writer.
     */
    public override fun toJson(writer: JsonWriter, value_: RemoteConfigDialog?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_first")
        this.nullableRemoteConfigDialogShowFirstAdapter.toJson(writer, value_.show_first)
        writer.name("login")
        this.nullableRemoteConfigDialogLoginAdapter.toJson(writer, value_.login)
        writer.name("login_post_billing")
        this.nullableRemoteConfigDialogLoginPostBillingAdapter.toJson(writer, value_.login_post_billing)
        writer.name("login_for_subscribed")
        this.nullableRemoteConfigDialogLoginForSubscribedAdapter.toJson(writer, value_.loginForSubscribed)
        writer.name("subscribe")
        this.nullableRemoteConfigDialogSubscribeAdapter.toJson(writer, value_.subscribe)
        writer.name("subscribe_preview")
        this.nullableRemoteConfigDialogSubscribePreviewAdapter.toJson(writer, value_.subscribe_preview)
        writer.name("subscribe_preview_pms")
        this.nullableRemoteConfigDialogSubscribePreviewAdapter.toJson(writer, value_.subscribe_preview_pms)
        writer.endObject()
    }
}
