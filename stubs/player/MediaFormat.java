// Replacement of the media player's format: a media stream's fields, built by its Builder; -1 marks a value not set.
package player;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import video.VideoColorInfo;

/**
 * Holds a stream's fields as a record built by its Builder, where unset ints are -1,
 * subsampleOffsetUs is Long.MAX_VALUE and pixelWidthHeightRatio is 1; DEFAULT is an untouched
 * Builder's result. Keys are field indices in base 36, so initialization data entry 11 goes under
 * "c_b".
 */
public record MediaFormat(String id, String label, String language, int selectionFlags, int roleFlags, int averageBitrate,
                          int peakBitrate, String codecs, Metadata metadata, String containerMimeType, String sampleMimeType,
                          int maxInputSize, List<byte[]> initializationData, DrmInitData drmInitData, long subsampleOffsetUs,
                          int width, int height, float frameRate, int rotationDegrees, float pixelWidthHeightRatio,
                          byte[] projectionData, int stereoMode, VideoColorInfo colorInfo, int channelCount, int sampleRate,
                          int pcmEncoding, int encoderDelay, int encoderPadding, int accessibilityChannel, int cryptoType)
        implements BundleSerializable {
    public static final MediaFormat DEFAULT = new Builder().build();

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }

    public static String keyForInitializationData(int index) {
        return keyForField(12) + "_" + Integer.toString(index, 36);
    }

    public static <T> T defaultIfNull(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static final class Builder {
        public String id, label, language, codecs, containerMimeType, sampleMimeType;
        public int selectionFlags, roleFlags, rotationDegrees, encoderDelay, encoderPadding, cryptoType;
        public int averageBitrate = -1, peakBitrate = -1, maxInputSize = -1, width = -1, height = -1, stereoMode = -1;
        public int channelCount = -1, sampleRate = -1, pcmEncoding = -1, accessibilityChannel = -1;
        public Metadata metadata;
        public List<byte[]> initializationData;
        public DrmInitData drmInitData;
        public long subsampleOffsetUs = Long.MAX_VALUE;
        public float frameRate = -1f, pixelWidthHeightRatio = 1f;
        public byte[] projectionData;
        public VideoColorInfo colorInfo;

        public MediaFormat build() {
            return new MediaFormat(id, label, language, selectionFlags, roleFlags, averageBitrate, peakBitrate, codecs,
                    metadata, containerMimeType, sampleMimeType, maxInputSize, initializationData, drmInitData,
                    subsampleOffsetUs, width, height, frameRate, rotationDegrees, pixelWidthHeightRatio, projectionData,
                    stereoMode, colorInfo, channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding,
                    accessibilityChannel, cryptoType);
        }
    }
}
