/*
 * Holds appModule, the Koin module created by K0 with ModuleDefinition.INSTANCE.
 */
package app.di2;

public final class DiModules {
    public static final org.koin.core.module.Module appModule = l.a.a.a.v0.m.j1.c.K0(false, false, ModuleDefinition.INSTANCE, 3);
}
