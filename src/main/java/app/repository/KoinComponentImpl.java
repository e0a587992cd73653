/*
 * KoinComponent whose getKoin returns the result of one static call.
 */
package app.repository;

public final class KoinComponentImpl implements org.koin.core.component.KoinComponent {
    @Override
    public org.koin.core.Koin getKoin() {
        return l.a.a.a.v0.m.j1.c.Z();
    }
}
