/*
 * Groups small callbacks behind one kind field, which only fromBundle reads. Kind 1 rebuilds
 * device details from three integers, kind 2 rebuilds a track group with per-track support and
 * selection flags, and every other kind rebuilds a selection override. The remaining methods
 * ignore kind: getScore ranks codecs by name prefix, consume releases a holder's queue,
 * createExtractors always returns one new basic extractor, and apply runs a database integrity
 * check.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import basicextractor.BasicStreamExtractor;

import codec.CodecInfo;
import codec.CodecLookup;

import com.google.common.base.MoreObjects;

import extractor.ContainerExtractor;
import extractor.ExtractorFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import media.BundleConvertible;
import media.DeviceDetails;
import media.TrackSet;

import mediautil.MediaConsumer;

import primitives.IntLists;

import selection.SelectionOverride;

import source.LoadingPeriod;
import source.MediaTrackGroup;

/**
 * Groups several small callbacks; {@code kind} selects how a bundle is decoded.
 */
public final class i_2 implements Function, BundleConvertible.Factory, ExtractorFactory, CodecLookup.ScoreProvider, MediaConsumer {
    public static final i_2 DECODER_0 = new i_2(0);
    public static final i_2 DECODER_1 = new i_2(1);
    public static final i_2 DECODER_2 = new i_2(2);
    public static final i_2 DECODER_3 = new i_2(3);
    public static final i_2 DECODER_4 = new i_2(4);
    public static final i_2 DECODER_5 = new i_2(5);
    public static final i_2 DECODER_6 = new i_2(6);
    public final int kind;

    public i_2(int i) {
        this.kind = i;
    }

    @Override
    public int getScore(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        // Codecs whose name begins with the prefix score 1 and all others 0, so a higher score
        // favours them in the ranking.
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * Releases the queue held by the loading-period holder passed in.
     */
    @Override
    public void consume(Object obj) {
        ((LoadingPeriod.Holder) obj).queue.release();
    }

    @Override
    public final BundleConvertible fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                // Missing keys read as 0, so an empty bundle yields details with all three values
                // zero.
                return new DeviceDetails(
                        bundle.getInt(DeviceDetails.fieldKey(0), 0),
                        bundle.getInt(DeviceDetails.fieldKey(1), 0),
                        bundle.getInt(DeviceDetails.fieldKey(2), 0)
                );
            case 2:
                BundleConvertible.Factory<TrackSet.Group> groupFactory = TrackSet.Group.FACTORY;
                BundleConvertible.Factory<MediaTrackGroup> trackGroupFactory = MediaTrackGroup.FACTORY;
                Bundle groupBundle = bundle.getBundle(TrackSet.Group.fieldKey(0));
                // The nested track group is required; without it requireNonNull throws before any
                // array is read.
                Objects.requireNonNull(groupBundle);
                MediaTrackGroup group = (MediaTrackGroup) trackGroupFactory.fromBundle(groupBundle);
                // Absent arrays become zero-filled ones sized to the group, so a group of three
                // tracks gets {0, 0, 0} and {false, false, false}.
                int[] trackSupport = MoreObjects.firstNonNull(bundle.getIntArray(TrackSet.Group.fieldKey(1)), new int[group.length]);
                boolean[] trackSelected = MoreObjects.firstNonNull(bundle.getBooleanArray(TrackSet.Group.fieldKey(3)), new boolean[group.length]);
                // Adaptive support defaults to false when the key is absent.
                boolean adaptiveSupported = bundle.getBoolean(TrackSet.Group.fieldKey(4), false);
                return new TrackSet.Group(group, adaptiveSupported, trackSupport, trackSelected);
            default:
                Bundle trackGroupBundle = bundle.getBundle(SelectionOverride.fieldKey(0));
                // Both the track group and the index array are required here, unlike the optional
                // arrays of kind 2.
                Objects.requireNonNull(trackGroupBundle);
                MediaTrackGroup trackGroup = (MediaTrackGroup) MediaTrackGroup.FACTORY.fromBundle(trackGroupBundle);
                int[] trackIndices = bundle.getIntArray(SelectionOverride.fieldKey(1));
                Objects.requireNonNull(trackIndices);
                // An empty index array maps to the shared empty list; otherwise the indices are
                // wrapped, so {2, 0} becomes a list of 2 and 0.
                return new SelectionOverride(trackGroup, trackIndices.length == 0 ? Collections.emptyList() : new IntLists.IntArrayList(trackIndices));
        }
    }

    @Override
    public ContainerExtractor[] createExtractors(Uri uri, Map map) {
        // The URI and header map are ignored; each call builds a new single-extractor array.
        return createDefaultExtractors();
    }

    public ContainerExtractor[] createDefaultExtractors() {
        return new ContainerExtractor[]{new BasicStreamExtractor()};
    }

    @Override
    public Object apply(Object obj) {
        // The integrity result is boxed so apply can return an Object.
        return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk());
    }
}
