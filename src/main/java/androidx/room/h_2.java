/*
 * Gathers many single-method callbacks under one class, and only fromBundle reads the kind field.
 * fromBundle rebuilds a media entry for kind 5, audio settings for kind 6, and a caption group for
 * every other kind. Missing nested bundles or keys are replaced with fixed defaults. The other
 * methods are independent of kind: apply reports a database page size, accept and match test
 * strings and characters, hash32 feeds a consistent hash, invoke reports an unexpected player
 * error, and onActivityResult stores a picked document URI in app settings.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import appconfig.AppSettings;

import audio.AudioSettings;

import bundlefactories.RequestInfoFactory;

import cn.hutool.core.lang.ConsistentHash;
import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.Matcher;
import cn.hutool.core.lang.hash.Hash32;
import cn.hutool.core.text.CharSequenceUtil;

import com.google.common.collect.ImmutableList;

import defaultextractor.DefaultStreamExtractor;

import extractor.ContainerExtractor;
import extractor.ExtractorFactory;

import io.legado.app.ui.document.HandleFileContract;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import media.BundleConvertible;
import media.MediaEntry;
import media.MetadataInfo;
import media.OperationException;
import media.PlaybackError;
import media.PlayerEvents;

import mediautil.BundleConversions;
import mediautil.ListenerRegistry;

import subtitle.Caption;
import subtitle.CaptionGroup;

/**
 * Groups several small callbacks; {@code kind} selects how a bundle is read.
 */
public final class h_2 implements Function, Filter, Hash32, Matcher, ListenerRegistry.Event, BundleConvertible.Factory, ExtractorFactory, ActivityResultCallback {
    public static final h_2 VALUE_READER_0 = new h_2(0);
    public static final h_2 VALUE_READER_1 = new h_2(1);
    public static final h_2 VALUE_READER_2 = new h_2(2);
    public static final h_2 VALUE_READER_3 = new h_2(3);
    public static final h_2 VALUE_READER_4 = new h_2(4);
    public static final h_2 VALUE_READER_5 = new h_2(5);
    public static final h_2 VALUE_READER_7 = new h_2(7);
    public static final h_2 VALUE_READER_9 = new h_2(9);
    public final int kind;

    public h_2(int i) {
        this.kind = i;
    }

    /**
     * Returns a fresh single-element array on each call, so callers never share extractor
     * instances.
     */
    public ContainerExtractor[] createDefaultExtractors() {
        return new ContainerExtractor[]{new DefaultStreamExtractor()};
    }

    @Override
    public final BundleConvertible fromBundle(Bundle bundle) {
        MediaEntry.LiveSettings liveSettings;
        switch (this.kind) {
            case 5:
                // getString with a default returns an empty string instead of null when the id key
                // is absent.
                String mediaId = bundle.getString(MediaEntry.fieldKey(0), "");
                Objects.requireNonNull(mediaId);
                Bundle liveSettingsBundle = bundle.getBundle(MediaEntry.fieldKey(1));
                // Each optional nested bundle is decoded through its own factory only when
                // present; absent parts use the shared UNSET or EMPTY constants.
                if (liveSettingsBundle == null) {
                    liveSettings = MediaEntry.LiveSettings.UNSET;
                } else {
                    liveSettings = (MediaEntry.LiveSettings) MediaEntry.LiveSettings.FACTORY.fromBundle(liveSettingsBundle);
                }
                Bundle metadataBundle = bundle.getBundle(MediaEntry.fieldKey(2));
                MetadataInfo metadata = metadataBundle == null ? MetadataInfo.EMPTY : (MetadataInfo) MetadataInfo.FACTORY.fromBundle(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(MediaEntry.fieldKey(3));
                // The clipping part is decoded through the Clipping factory and cast to
                // ClippingValues.
                MediaEntry.ClippingValues clipping = clippingBundle == null ? MediaEntry.ClippingValues.UNSET : (MediaEntry.ClippingValues) MediaEntry.Clipping.FACTORY.fromBundle(clippingBundle);
                Bundle requestInfoBundle = bundle.getBundle(MediaEntry.fieldKey(4));
                MediaEntry.RequestInfo requestInfo;
                if (requestInfoBundle == null) {
                    requestInfo = MediaEntry.RequestInfo.EMPTY;
                } else {
                    requestInfo = (MediaEntry.RequestInfo) RequestInfoFactory.INSTANCE.fromBundle(requestInfoBundle);
                }
                // The third constructor argument is always null on this path, and only the decoded
                // parts above are passed through.
                return new MediaEntry(mediaId, clipping, null, liveSettings, metadata, requestInfo);
            case 6:
                // Each field is read only if its key exists, so a missing key gives 0 for the
                // first, second and fifth fields and 1 for the third and fourth; an empty bundle
                // yields settings (0, 0, 1, 1, 0).
                return new AudioSettings(bundle.containsKey(AudioSettings.fieldKey(0)) ? bundle.getInt(AudioSettings.fieldKey(0)) : 0, bundle.containsKey(AudioSettings.fieldKey(1)) ? bundle.getInt(AudioSettings.fieldKey(1)) : 0, bundle.containsKey(AudioSettings.fieldKey(2)) ? bundle.getInt(AudioSettings.fieldKey(2)) : 1, bundle.containsKey(AudioSettings.fieldKey(3)) ? bundle.getInt(AudioSettings.fieldKey(3)) : 1, bundle.containsKey(AudioSettings.fieldKey(4)) ? bundle.getInt(AudioSettings.fieldKey(4)) : 0, null);
            default:
                ArrayList captionBundles = bundle.getParcelableArrayList(CaptionGroup.fieldKey(0));
                // A missing caption list decodes as an empty list, and a missing timestamp key
                // reads as 0 through Bundle.getLong.
                ImmutableList captions = captionBundles == null ? ImmutableList.of() : BundleConversions.fromBundleList(Caption.FACTORY, captionBundles);
                return new CaptionGroup(captions, bundle.getLong(CaptionGroup.fieldKey(1)));
        }
    }

    @Override
    public ContainerExtractor[] createExtractors(Uri uri, Map map) {
        // The URI and response header map are ignored; the extractor choice never depends on the
        // source.
        return createDefaultExtractors();
    }

    @Override
    public Object apply(Object obj) {
        // The page size is widened to a boxed Long so apply can return an Object.
        return Long.valueOf(((SupportSQLiteDatabase) obj).getPageSize());
    }

    @Override
    public boolean accept(Object obj) {
        // Rejects both null and zero-length character sequences.
        return CharSequenceUtil.isNotEmpty((CharSequence) obj);
    }

    @Override
    public int hash32(Object obj) {
        return ConsistentHash.a(obj);
    }

    @Override
    public Number hash(Object obj) {
        // Delegates to the Hash32 default method, which builds its result from hash32.
        return Hash32.super.hash(obj);
    }

    @Override
    public boolean match(Object obj) {
        // The argument must be a non-null Character, since unboxing null throws; digits and
        // punctuation do not match.
        return Character.isLetter(((Character) obj).charValue());
    }

    @Override
    public void invoke(Object obj) {
        PlayerEvents.Listener listener = (PlayerEvents.Listener) obj;
        // Every listener receives a newly built error wrapping an operation exception; the code
        // 1003 is passed through unchanged.
        listener.onPlayerError(PlaybackError.createForUnexpected(new OperationException(1), 1003));
    }

    @Override
    public void onActivityResult(Object obj) {
        HandleFileContract.Result result = (HandleFileContract.Result) obj;
        Uri uri = result.uri;
        // A cancelled or empty pick leaves the URI null, in which case the stored setting is left
        // as it was.
        if (uri != null) {
            AppSettings.INSTANCE.saveSelectedUri(uri.toString());
        }
    }
}
