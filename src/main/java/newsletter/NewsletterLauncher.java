package newsletter;

import androidx.fragment.app.FragmentActivity;

import app.model.AppService;
import app.pmc.TorviToImpl;

/** Opens the newsletters screen (TorviToImpl.showNewsletters with its Kotlin defaults). */
public final class NewsletterLauncher {
    private NewsletterLauncher() {
    }

    /** The mask and marker are Kotlin's default-argument ones: the nulls stand for the defaults. */
    public static void openNewsletters(TorviToImpl connect, FragmentActivity activity, Integer container,
            AppService signupService, String welcomeTitle, String welcomeSubtitle, int mask, Object marker) {
        connect.showNewsletters(activity, container, signupService, welcomeTitle, welcomeSubtitle);
    }
}
