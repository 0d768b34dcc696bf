package app.stream.adapter;

/**
 * Holds no state, so one shared instance serves every reply. The argument must be a Number.
 */
public final class IgnoreLongCallback extends I7.j_2 implements H7.l {

    public static final IgnoreLongCallback INSTANCE = new IgnoreLongCallback(1);

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();


        return t7.k.a;
    }

    public IgnoreLongCallback(int arity) {
        super(arity);
    }
}
