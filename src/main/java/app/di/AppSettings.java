package app.di;

import app.ui.activity.BaseActivity;

/**
 * The hook every activity runs once created: the app's per-activity start (push user id, CMP
 * check after the legal validation).
 */
public interface AppSettings {
    void onActivityCreated(BaseActivity<?> baseActivity);
}
