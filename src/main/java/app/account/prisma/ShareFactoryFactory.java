package app.account.prisma;

import app.di4.SignUpService;

import a0.b.c.d.KoinComponent;
import a0.b.c.l.Qualifier;
import l.z.b.Function0;
import l.z.c.Lambda;
import l.z.c.Reflection;

public final class ShareFactoryFactory extends Lambda implements Function0 {
    public final KoinComponent koinComponent;
    
    @Override
    public final Object invoke() {
        return this.koinComponent.getKoin().a.a().a(Reflection.getOrCreateKotlinClass(SignUpService.class), (Qualifier) null, (Function0) null);
    }
    
    public ShareFactoryFactory(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
