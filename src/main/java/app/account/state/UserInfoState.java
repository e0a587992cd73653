/*
 * Immutable value holding whether the user is logged in and their profile. It provides value-based
 * equality, hashing, a text form and a copy helper that keeps selected fields.
 */
package app.account.state;

import com.torvito.android.api.pojo.UserProfile;

import l.z.c.i;

/**
 * User information state
 * @property loggedIn true if user is logged in, false otherwise
 * @property userProfile user's profile
 */
public final class UserInfoState {
    public final boolean loggedIn;
    public final UserProfile userProfile;

    public UserInfoState(final boolean loggedIn, final UserProfile userProfile) {
        this.loggedIn = loggedIn;
        this.userProfile = userProfile;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserInfoState)) {
            return false;
        }
        final UserInfoState userInfoState = (UserInfoState)o;
        return this.loggedIn == userInfoState.loggedIn && i.a(this.userProfile, userInfoState.userProfile);
    }

    @Override
    public int hashCode() {
        boolean loggedIn = this.loggedIn;
        // The hash is 31 times the login flag taken as 0 or 1, plus the profile's hash, or 0 when
        // there is no profile; e.g. logged in with no profile gives 31.
        int n = loggedIn ? 1 : 0;
        if (loggedIn) {
            n = 1;
        }
        final int n2 = n * 31;
        final UserProfile userProfile = this.userProfile;
        int hashCode;
        if (userProfile == null) {
            hashCode = 0;
        }
        else {
            hashCode = userProfile.hashCode();
        }
        return n2 + hashCode;
    }

    @Override
    public String toString() {
        return "UserInfoState(loggedIn=" + this.loggedIn + ", userProfile=" + this.userProfile + ')';
    }

    /**
     * Bit 1 of n keeps the original loggedIn and bit 2 keeps the original profile, ignoring the
     * passed values; e.g. n = 3 gives an equal copy, while n = 0 uses both arguments.
     */
    public static UserInfoState copy$default(final UserInfoState userInfoState, boolean loggedIn, UserProfile userProfile, final int n) {
        if ((n & 0x1) != 0x0) {
            loggedIn = userInfoState.loggedIn;
        }
        if ((n & 0x2) != 0x0) {
            userProfile = userInfoState.userProfile;
        }
        return new UserInfoState(loggedIn, userProfile);
    }
}
