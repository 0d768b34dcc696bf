/*
 * Single function object that takes a number, unboxes it and returns Unit; an argument that is not
 * a Number throws ClassCastException. CommentAdapter gives it to the timestamp linker for replies.
 */
package app.stream.adapter;

public final class IgnoreLongCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Built with arity 1 because invoke takes one argument.
     */
    public static final IgnoreLongCallback INSTANCE = new IgnoreLongCallback(1);

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();


        return kotlin.Unit.INSTANCE;
    }

    public IgnoreLongCallback(int arity) {
        super(arity);
    }
}
