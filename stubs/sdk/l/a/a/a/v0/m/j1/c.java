package l.a.a.a.v0.m.j1;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

/**
 * Stand-in for the shrunk name of the merged helper class (Koin's top-level functions among
 * others): each member hands on to the real function.
 */
public final class c {
    private c() {
    }

    /** org.koin.dsl.module(createdAtStart, override, moduleDeclaration); mask 3 = both defaults. */
    public static Module K0(boolean createdAtStart, boolean override, Function1<? super Module, Unit> declaration, int defaults) {
        return org.koin.dsl.ModuleKt.module((defaults & 1) == 0 && createdAtStart, (defaults & 2) == 0 && override, declaration);
    }

    /** org.koin.core.module.addDefinition */
    public static void g(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition) {
        ModuleKt.addDefinition(definitions, definition);
    }

    /** GlobalContext.get() */
    public static Koin Z() {
        return GlobalContext.INSTANCE.get();
    }
}
