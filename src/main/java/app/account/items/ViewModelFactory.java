/*
 * Builds NewsletterListViewModel instances carrying the application and a token.
 */
package app.account.items;

import android.app.Application;

import l.z.c.i;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Simple ViewModel factory that provides the NewsletterListViewModel with the application and a token.
 */
public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String token;

    public ViewModelFactory(final Application application, final String token) {
        super();
        i.e(application, "application");
        this.application = application;
        this.token = token;
    }

    @Override
    public <T extends ViewModel> T create(final Class<T> clazz) {
        i.e(clazz, "modelClass");
        // The requested class is ignored and the cast is unchecked, so asking for any other
        // ViewModel type fails at the caller. The token is passed on as stored, null included.
        return (T)new NewsletterListViewModel(this.application, this.token);
    }
}
