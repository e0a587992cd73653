/*
 * Covers how SessionTokenManager uses the exp claim of stored JWTs to return, refresh or clear
 * tokens. jwt builds a three-part token whose payload holds only a subject and an expiry in epoch
 * seconds. Store is an in-memory AccountRepository that records whether clearTokens ran. The first
 * two tests pass a null client, so any refresh attempt would fail. The third goes through
 * TorviToImpl's own storage and then reads it again from a new instance.
 */
package app.pmc

import android.app.Application
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.account2.AccountRepository
import com.torvito.android.api.LoginType
import com.torvito.android.api.pojo.TokenUser
import com.torvito.android.api.pojo.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The JWT expiry rule of SessionTokenManager: a live access token is used as is, no request made. */
@RunWith(RobolectricTestRunner::class)
class SessionTokenManagerTest {

    /**
     * Header and payload are Base64URL-encoded without padding or line breaks, as JWT segments
     * are; the third segment is a fixed string and is not checked here. Example: expSeconds = now
     * + 3600 gives an exp one hour ahead.
     */
    private fun jwt(expSeconds: Long): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"sub":"u1","exp":$expSeconds}""") + ".c2ln"
    }

    /**
     * isLoggedIn depends on the refresh token alone, and clearTokens nulls both tokens and sets
     * cleared so a test can tell that a clear happened.
     */
    private class Store(var access: String?, var refresh: String?) : AccountRepository {
        var cleared = false
        override fun getAccessToken() = access
        override fun isLoggedIn() = refresh != null
        override fun getRefreshToken() = refresh
        override fun getUserName(): String? = null
        override fun getUserData(id: String?): String? = null
        override fun clearTokens() { cleared = true; access = null; refresh = null }
        override fun hasAccount() = true
        override fun saveTokens(data: TokenUser?) {}
        override fun saveUserProfile(profile: UserProfile?, type: LoginType?) {}
        override fun removeAccount() {}
        override fun setUserData(key: String?, userId: String?) {}
    }

    /**
     * Epoch seconds, the unit of exp; taken once per test instance, so all tokens in a test are
     * relative to the same instant.
     */
    private val now = System.currentTimeMillis() / 1000

    @Test
    fun liveAccessTokenIsUsedWithoutRefresh() {
        val token = jwt(now + 3600)
        val store = Store(token, jwt(now + 86400))
        // No API client: a refresh would fail on it.
        assertEquals(token, SessionTokenManager(store, null).loadToken())
        assertFalse(store.cleared)
    }

    @Test
    fun expiredAccessAndRefreshTokensAreCleared() {
        // Both tokens expired a minute ago, so neither can be used; null and a cleared store are
        // expected.
        val store = Store(jwt(now - 60), jwt(now - 60))
        assertNull(SessionTokenManager(store, null).loadToken())
        assertTrue(store.cleared)
    }

    @Test
    fun refreshRefusedByTheServerStaysSignedOutAfterARestart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connection = TorviToImpl.getInstance(app)
        connection.storage.saveUserProfile(
            UserProfile(0, null, "paul@mail.example", "user-paul", "Paul", null, null, null, true), LoginType.Email)
        // Access token expired, refresh token valid for a day, so loadToken cannot return the
        // stored access token as is.
        connection.storage.saveTokens(TokenUser(jwt(now - 60), jwt(now + 86400)))

        assertNull(connection.loadToken())
        // A second TorviToImpl on the same application reads the stored state anew, which is how
        // the test stands for a restart.
        assertFalse(TorviToImpl(app).storage.isLoggedIn)
    }
}
