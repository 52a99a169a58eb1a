// Replacement of the media player's bundle creator: a Bundleable.Creator under its other name.
package creators;

import player.Bundleable;

public interface BundleCreator<T extends Bundleable> extends Bundleable.Creator<T> {
}
