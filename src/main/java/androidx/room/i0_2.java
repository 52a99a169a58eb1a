package androidx.room;

/**
 * Runnable whose action is chosen by {@code kind} and performed on the stored {@code target}.
 */
public final class i0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public i0_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kind 0 needs a QueryInterceptorStatement as target; any other kind casts it to
        // InvalidationTracker.
        switch (this.kind) {
            case 0:
                QueryInterceptorStatement.d((QueryInterceptorStatement) this.target);
                return;
            default:
                ((InvalidationTracker) this.target).onAutoCloseCallback();
                return;
        }
    }
}
