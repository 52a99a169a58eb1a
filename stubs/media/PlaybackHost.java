// Stand-in for the media player's host: what its listeners are told.
package media;

import com.google.android.exoplayer2.metadata.Metadata;
import java.util.List;

public final class PlaybackHost {
  public interface Listener {
    void onMetadata(Metadata metadata);

    void onItemsChanged(List<?> items);

    void onSettingsChanged(float speed);

    void onInfoChanged(MediaInfo info);
  }
}
