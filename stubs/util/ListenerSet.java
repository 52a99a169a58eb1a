// Replacement of the media player's listener set: its event is mediautil.ListenerRegistry's under another name.
package util;

import mediautil.ListenerRegistry;

public final class ListenerSet {

    public interface Event<T> extends ListenerRegistry.Event<T> {
    }
}
