// Stand-in for the media player's decoder counters.
package metrics;

public final class Counters {}
