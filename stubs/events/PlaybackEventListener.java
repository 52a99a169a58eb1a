// Stand-in for the media player's playback listener and the dispatcher that holds it.
package events;

import metrics.Counters;

public interface PlaybackEventListener {
  void onError(Exception error);

  void onCounters(Counters counters);

  final class Dispatcher {
    public final PlaybackEventListener listener;

    public Dispatcher(PlaybackEventListener listener) {
      this.listener = listener;
    }
  }
}
