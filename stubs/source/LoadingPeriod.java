// Stand-in for the media player's loading period: a holder of its sample queue, released when done.
package source;

public final class LoadingPeriod {

    public static final class Queue {
        public boolean released;

        public void release() {
            released = true;
        }
    }

    public static final class Holder {
        public final Queue queue = new Queue();
    }
}
