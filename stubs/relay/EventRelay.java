// Stand-in for the media player's event relay: the event that it hands each listener.
package relay;

public final class EventRelay {
  public interface Event<T> {
    void invoke(T listener);
  }
}
