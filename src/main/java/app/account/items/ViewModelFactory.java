package app.account.items;

import android.app.Application;

import l.z.c.i;
import q.s.s0;
import q.s.u0;

/**
 * Simple ViewModel factory that provides the NewsletterListViewModel with the application and a token.
 */
public final class ViewModelFactory extends u0.d_2 {
    public final Application application;
    public final String token;

    public ViewModelFactory(final Application application, final String token) {
        super();
        i.e(application, "application");
        this.application = application;
        this.token = token;
    }

    @Override
    public <T extends s0> T a(final Class<T> clazz) {
        i.e(clazz, "modelClass");
        return (T)new NewsletterListViewModel(this.application, this.token);
    }
}
