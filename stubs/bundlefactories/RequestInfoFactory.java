// Replacement of the media player's request metadata decoder: the media uri.
package bundlefactories;

import android.os.Bundle;

import media.BundleConvertible;
import media.MediaEntry;

public enum RequestInfoFactory implements BundleConvertible.Factory<MediaEntry.RequestInfo> {
    INSTANCE;

    @Override
    public MediaEntry.RequestInfo fromBundle(Bundle bundle) {
        return new MediaEntry.RequestInfo(bundle.getParcelable(MediaEntry.fieldKey(0)));
    }
}
