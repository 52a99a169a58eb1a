// Stand-in for the media player's set of event flags handed to a listener after an iteration.
package mediautil;

public final class EventFlags {
}
