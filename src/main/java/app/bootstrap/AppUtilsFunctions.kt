/*
 * Java callers see these functions as static methods of a class named AppUtilsFunctions. Each one
 * passes its arguments on unchanged and returns whatever the AppUtilsKt call returns, and no state
 * is kept between calls.
 */
@file:JvmName("AppUtilsFunctions")

package app.bootstrap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.billing.MessageView
import app.billing.PurchaseTokenReceiver

// The helpers of AppUtilsKt as the Kotlin callers write them: as extensions and as plain calls
// taking the receiver first. Each hands on to AppUtilsKt.

fun Context.startActivityWithTransition(intent: Intent, sourceActivity: Activity, sourceView: View) =
    AppUtilsKt.startActivityWithTransition(this, intent, sourceActivity, sourceView)

/**
 * An extension compiles to a static method that takes its receiver first, so this plain form would
 * get the same JVM signature as the extension above. The distinct JVM name lets both live in one
 * class.
 */
@JvmName("startActivityWithTransitionFrom")
fun startActivityWithTransition(context: Context, intent: Intent, sourceActivity: Activity, sourceView: View) =
    AppUtilsKt.startActivityWithTransition(context, intent, sourceActivity, sourceView)

fun View.applyCardOutline() = AppUtilsKt.applyCardOutline(this)

@JvmName("applyCardOutlineTo")
fun applyCardOutline(cardView: View) = AppUtilsKt.applyCardOutline(cardView)

fun PurchaseTokenReceiver.logPurchaseConfirmed(sourceKey: String) =
    AppUtilsKt.logPurchaseConfirmed(this, sourceKey)

@JvmName("logPurchaseConfirmedBy")
fun logPurchaseConfirmed(receiver: PurchaseTokenReceiver, sourceKey: String) =
    AppUtilsKt.logPurchaseConfirmed(receiver, sourceKey)

fun MessageView.showErrorSnackbar(errorMessage: String?) = AppUtilsKt.showErrorSnackbar(this, errorMessage)

@JvmName("showErrorSnackbarOn")
fun showErrorSnackbar(messageView: MessageView, errorMessage: String?) =
    AppUtilsKt.showErrorSnackbar(messageView, errorMessage)

fun RecyclerView.disableItemAnimations() = AppUtilsKt.disableItemAnimations(this)

/**
 * Only the plain form exists for this helper, so no second JVM name is needed.
 */
fun parseDateToMillis(date: String): Long = AppUtilsKt.parseDateToMillis(date)
