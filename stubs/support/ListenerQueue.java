// Stand-in for the media player's listener queue: the event that it hands each listener.
package support;

public final class ListenerQueue {
  public interface Event<T> {
    void invoke(T listener);
  }
}
