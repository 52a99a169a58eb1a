// Replacement of the media player's listener set: an event sent to each listener, and the call after all got it.
package mediautil;

public interface ListenerRegistry {

    interface Event<T> {
        void invoke(T listener);
    }

    interface FinishedEvent<T> {
        void onIterationFinished(T listener, EventFlags flags);
    }
}
