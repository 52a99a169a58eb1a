// Stand-in for the media player's media description.
package media;

public final class MediaInfo {}
