package app.stream.adapter;

/**
 * Does nothing for either kind. The two shared instances differ only in kind.
 */
public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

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
    public final Object invoke() {
        switch (kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
