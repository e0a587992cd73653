package app.di4;

import android.content.Context;

import java.util.List;

import app.model.AppService;

/**
 * Builds the sign-up service (SUS) request that the account screens send along with a sign-in or
 * sign-up started from a paywall (QR code, bookmarks, settings, onboarding). Koin serves it as
 * app.account.AccountComponent.
 */
public interface SignUpService {
    AppService createSusRequest(Context context, String susName, String susInterface, String susContent);

    AppService createBookmarkSusRequest(Context context, String susName, String susInterface, List<String> ids);
}
