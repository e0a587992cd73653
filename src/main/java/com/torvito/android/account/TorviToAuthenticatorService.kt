/*
 * Hosts an account authenticator as a bound Android service: onCreate builds it with this service
 * as context, and onBind hands out its binder. If construction throws NameNotFoundException, the
 * error is logged and every bind gets null.
 */
package com.torvito.android.account

import android.accounts.AbstractAccountAuthenticator
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder
import app.account.PrismaAuthenticator as AccountAuthenticator
import app.text.PrismaLog as ErrorLog

class TorviToAuthenticatorService : Service() {

    @JvmField
    var authenticator: AbstractAccountAuthenticator? = null

    override fun onBind(intent: Intent): IBinder? {
        return authenticator?.iBinder
    }

    override fun onCreate() {
        super.onCreate()
        try {
            authenticator = AccountAuthenticator(this)
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorLog.logException(e, "TorviToAuthenticatorService")
        }
    }
}
