/*
 * Builds two Koin modules at class load by passing each ModuleDefinitions body to K0 with
 * identical other arguments.
 */
package app.di;

public final class ModuleRegistry {
    public static final org.koin.core.module.Module dataModule = l.a.a.a.v0.m.j1.c.K0(false, false, ModuleDefinitions.singleDefinitions, 3);
    public static final org.koin.core.module.Module viewModelModule = l.a.a.a.v0.m.j1.c.K0(false, false, ModuleDefinitions.factoryDefinitions, 3);
}
