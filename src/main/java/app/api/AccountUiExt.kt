/*
 * Wraps AccountUiKt so that each helper can be called as an extension or, for the builder helpers,
 * also as a plain function that takes the builder first. Java sees every function here as a static
 * method of AccountUiExt. Nothing here keeps state, so each result is whatever AccountUiKt
 * returns.
 */
@file:JvmName("AccountUiExt")

package app.api

import android.content.Context
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.account.dialog.LegalDialog
import app.login.AuthNavigator
import app.login.MessageHost
import app.model.AppService
import com.torvito.android.api.pojo.LegalUserInfo
import com.torvito.android.api.pojo.reponse.GraphQLRequest

// The Kotlin forms of AccountUiKt's helpers, as the Kotlin callers import them from app.api:
// extensions on the builder, the message host and the navigator, each handing on to AccountUiKt.

fun GraphQLRequest.Builder.withEmail(email: String): GraphQLRequest.Builder = AccountUiKt.withEmail(this, email)

/**
 * The JvmName is needed because an extension compiles to a static method whose first parameter is
 * its receiver, so this plain form would otherwise clash with the withEmail extension above on the
 * JVM.
 */
@JvmName("withEmailOf")
fun withEmail(builder: GraphQLRequest.Builder, email: String): GraphQLRequest.Builder = AccountUiKt.withEmail(builder, email)

fun GraphQLRequest.Builder.withCredentials(email: String, password: String): GraphQLRequest.Builder =
    AccountUiKt.withCredentials(this, email, password)

/**
 * Renamed to avoid the same JVM signature clash as withEmailOf.
 */
@JvmName("withCredentialsOf")
fun withCredentials(builder: GraphQLRequest.Builder, email: String, password: String): GraphQLRequest.Builder =
    AccountUiKt.withCredentials(builder, email, password)

fun GraphQLRequest.Builder.withSignupService(service: AppService?): GraphQLRequest.Builder =
    AccountUiKt.withSignupService(this, service)

/**
 * Renamed to avoid the same JVM signature clash as withEmailOf.
 */
@JvmName("withSignupServiceOf")
fun withSignupService(builder: GraphQLRequest.Builder, service: AppService?): GraphQLRequest.Builder =
    AccountUiKt.withSignupService(builder, service)

fun MessageHost.showSnackbar(view: View, text: CharSequence) = AccountUiKt.showMessage(this, view, text)

fun MessageHost.showSnackbar(view: View, text: Int) = AccountUiKt.showMessage(this, view, text)

fun MessageHost.hideMessages() = AccountUiKt.hideMessages(this)

fun AuthNavigator.openUrl(context: Context, url: String) = AccountUiKt.openUrl(this, context, url)

/**
 * AccountUiKt is called again on every read, so the value is never cached.
 */
val AuthNavigator.isEmailNotVerified: Boolean
    get() = AccountUiKt.isEmailNotVerified(this)

/**
 * The receiver and hrefLinkDispatcher are separate parameters, and both go on to AccountUiKt
 * unchanged, even when they are the same navigator.
 */
fun AuthNavigator.createLegalView(
    context: Context,
    lazyScroll: Boolean,
    hrefLinkDispatcher: AuthNavigator,
    legal: LegalUserInfo?,
    listener: LegalDialog.LegalListener?
): LegalDialog = AccountUiKt.createLegalView(this, context, lazyScroll, hrefLinkDispatcher, legal, listener)

fun linkifyLegalText(view: TextView, hrefLinkDispatcher: AuthNavigator) = AccountUiKt.linkifyLegalText(view, hrefLinkDispatcher)

fun applyLinkSpan(spannable: Spannable, clickableSpan: ClickableSpan, textToLink: String) =
    AccountUiKt.applyLinkSpan(spannable, clickableSpan, textToLink)
