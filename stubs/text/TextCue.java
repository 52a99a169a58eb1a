// Replacement of the media player's text cue: a subtitle's text or bitmap and its placement; -Float.MAX_VALUE and
// Integer.MIN_VALUE mark a value not set.
package text;

import android.graphics.Bitmap;
import android.text.Layout;

import player.BundleSerializable;

public record TextCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
                      float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
                      float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
                      int verticalType, float shearDegrees) implements BundleSerializable {

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
