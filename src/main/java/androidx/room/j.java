/*
 * Holds several single-method callbacks keyed by kind, which fromBundle and
 * createDefaultExtractors read. Kind 1 rebuilds a track set from bundled groups, and every other
 * kind rebuilds video dimensions. Extractor creation always goes through createDefaultExtractors,
 * so kind 3 gets a flagged extractor and other kinds a configured one. getScore ranks codecs by
 * name and platform level, apply returns the database path, and consume calls a() on the object it
 * receives.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import codec.CodecInfo;
import codec.CodecLookup;

import com.google.common.collect.ImmutableList;

import configuredextractor.ConfiguredStreamExtractor;

import extractor.ContainerExtractor;
import extractor.ExtractorFactory;

import flaggedextractor.FlaggedStreamExtractor;

import java.util.ArrayList;
import java.util.Map;

import media.BundleConvertible;
import media.TrackSet;

import mediautil.BundleConversions;
import mediautil.MediaConsumer;
import mediautil.Platform;

import playbacksupport.PlaybackHook;

import video.VideoDimensions;

/**
 * Groups several small callbacks; {@code kind} selects how a bundle is read and which extractors are made.
 */
public final class j implements Function, BundleConvertible.Factory, MediaConsumer, ExtractorFactory, CodecLookup.ScoreProvider, PlaybackHook {
    public static final j HELPER_0 = new j(0);
    public static final j HELPER_3 = new j(3);
    public static final j HELPER_4 = new j(4);
    public static final j HELPER_5 = new j(5);
    public static final j HELPER_6 = new j(6);
    public final int kind;

    public j(int i) {
        this.kind = i;
    }

    @Override
    public final BundleConvertible fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                // Integer.toString(0, 36) is "0", the key under which the group list is stored.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // A missing group list yields an empty track set rather than null.
                ImmutableList groups = parcelableArrayList == null ? ImmutableList.of() : BundleConversions.fromBundleList(TrackSet.Group.FACTORY, parcelableArrayList);
                return new TrackSet(groups);
            default:
                // Missing keys give 0 for the three integer fields and 1.0 for the float, so an
                // empty bundle yields (0, 0, 0, 1.0).
                return new VideoDimensions(
                        bundle.getInt(VideoDimensions.fieldKey(0), 0),
                        bundle.getInt(VideoDimensions.fieldKey(1), 0),
                        bundle.getInt(VideoDimensions.fieldKey(2), 0),
                        bundle.getFloat(VideoDimensions.fieldKey(3), 1.0f));
        }
    }

    @Override
    public ContainerExtractor[] createExtractors(Uri uri, Map map) {
        // The URI and header map are ignored, and the choice of extractor is left to
        // createDefaultExtractors.
        switch (this.kind) {
            case 3:
                return createDefaultExtractors();
            default:
                return createDefaultExtractors();
        }
    }

    @Override
    public Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).getPath();
    }

    public ContainerExtractor[] createDefaultExtractors() {
        switch (this.kind) {
            case 3:
                // Each call builds a new array around an extractor created with flag value 0.
                return new ContainerExtractor[]{new FlaggedStreamExtractor(0)};
            default:
                return new ContainerExtractor[]{new ConfiguredStreamExtractor(0)};
        }
    }

    @Override
    public void consume(Object obj) {
        ((com.google.android.exoplayer2.drm.e_2.a) obj).a();
    }

    @Override
    public int getScore(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        // Codec names with either prefix score 1, ranking them above all others.
        if (codecInfo.name.startsWith("OMX.google")
                || codecInfo.name.startsWith("c2.android")) {
            return 1;
        } else {
            // Any other codec scores 0, except the named raw audio decoder on platform levels
            // below 26, which scores -1 and ranks lowest; on level 26 or higher it scores 0.
            if (Platform.SDK_INT >= 26
                    || !codecInfo.name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                return 0;
            }
            return -1;
        }
    }
}
