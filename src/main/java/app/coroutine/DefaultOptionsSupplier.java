package app.coroutine;

import g.t.b.a;

import org.jetbrains.annotations.NotNull;

public final class DefaultOptionsSupplier extends g.t.c.k_2 implements a<e.b.a.r.f_2> {
    @NotNull
    public static final DefaultOptionsSupplier INSTANCE = new DefaultOptionsSupplier();

    @NotNull
    @Override
    public e.b.a.r.f_2 invoke() {
        // Each call builds new options with x(false) and strategy c, the same settings as the
        // binding's diskCache=true path.
        return new e.b.a.r.f_2().x(false).f(e.b.a.n.y.k_2.c);
    }

    public DefaultOptionsSupplier() {
        super(0);
    }
}
