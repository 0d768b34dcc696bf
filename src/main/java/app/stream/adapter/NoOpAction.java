package app.stream.adapter;

/**
 * Does nothing for either kind. The two shared instances differ only in kind.
 */
public final class NoOpAction extends I7.j_2 implements H7.a_2 {

    public static final NoOpAction FIRST = new NoOpAction(0, 0);

    public static final NoOpAction SECOND = new NoOpAction(0, 1);
    /** The no-op the reply menu passes where a reply has no thread to open. */
    public static final NoOpAction NO_OP_DEFAULT = FIRST;

    public final int kind;

    public NoOpAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return t7.k.a;
            default:
                return t7.k.a;
        }
    }
}
