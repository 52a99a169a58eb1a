// Stand-in for the media player's tracking listener: what it is told of events and errors.
package tracking;

public interface TrackingListener {
  void onEvent(EventInfo info);

  void onError(EventInfo info, Exception error);

  final class EventInfo {}
}
