/*
 * Bundles thirteen shared callbacks for media playback and app settings: rebuilding a
 * Player.PositionInfo from a Bundle, supplying a MIDI extractor constructor or a BasicExtractor
 * list, filtering ID3 frames, notifying player listeners, recording a picked backup location in
 * AppConfig, and simple null, text and address checks. The methods share no mutable state, so they
 * can be called in any order.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import basic.BasicExtractor;

import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.Matcher;
import cn.hutool.core.net.NetUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.google.android.material.textfield.TextInputLayout;

import config.AppConfig;

import extractor.DefaultExtractorsFactory;
import extractor.Extractor;
import extractor.ExtractorsFactory;

import id3.Id3Decoder;

import io.legado.app.ui.document.HandleFileContract;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.util.Map;

import player.Bundleable;
import player.MediaItem;
import player.Player;

import util.ListenerSet;

import utils.UriExtensions;

/**
 * Same pattern as b_2: fixed instances 0 to 12, with accept and match switching on mode and every
 * other method ignoring it.
 */
public final class c_2
        implements Interpolator,
        Function,
        Filter,
        Matcher,
        ListenerSet.Event,
        Bundleable.Creator,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        Id3Decoder.FramePredicate,
        ExtractorsFactory,
        TextInputLayout.e_2,
        ActivityResultCallback {

    public static final c_2 b = new c_2(0);
    public static final c_2 c = new c_2(1);
    public static final c_2 d = new c_2(2);
    public static final c_2 e = new c_2(3);
    public static final c_2 f = new c_2(4);
    public static final c_2 g = new c_2(5);
    public static final c_2 h = new c_2(6);
    public static final c_2 i = new c_2(7);
    public static final c_2 j = new c_2(8);
    public static final c_2 k = new c_2(9);
    public static final c_2 l = new c_2(10);
    public static final c_2 m = new c_2(11);
    public static final c_2 n = new c_2(12);
    public final int mode;

    public c_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Constructor a() {
        try {
            // Looks up the MIDI extractor by name and returns its no-argument constructor; there
            // is no availability check or null fallback, so a missing class surfaces through
            // rethrow as ClassNotFoundException.
            return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class)
                    .getConstructor();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Bundleable b(Bundle bundle) {
        // Fields are read under keyForField(0) to keyForField(6); absent int fields default to -1
        // and absent positions to -9223372036854775807, so a Bundle with no keys at all still
        // yields a PositionInfo.
        int mediaItemIndex = bundle.getInt(Player.PositionInfo.keyForField(0), -1);
        Bundle mediaItemBundle = bundle.getBundle(Player.PositionInfo.keyForField(1));
        // The nested media item is optional: a missing sub-bundle leaves mediaItem null, and
        // otherwise MediaItem.CREATOR rebuilds it.
        MediaItem mediaItem = mediaItemBundle == null ? null : (MediaItem) ((androidx.room.h_2) MediaItem.CREATOR).fromBundle(mediaItemBundle);
        int periodIndex = bundle.getInt(Player.PositionInfo.keyForField(2), -1);
        long positionMs = bundle.getLong(Player.PositionInfo.keyForField(3), -9223372036854775807L);
        long contentPositionMs = bundle.getLong(Player.PositionInfo.keyForField(4), -9223372036854775807L);
        int adGroupIndex = bundle.getInt(Player.PositionInfo.keyForField(5), -1);
        // The two uid arguments are passed as null because the bundle does not carry them; field 6
        // supplies the last int argument, again with a default of -1.
        return new Player.PositionInfo(null, mediaItemIndex, mediaItem, null, periodIndex, positionMs, contentPositionMs, adGroupIndex, bundle.getInt(Player.PositionInfo.keyForField(6), -1));
    }

    @Override
    public final Extractor[] c(Uri uri, Map map) {
        // Ignores uri and headers; each call returns a fresh one-element array built by e().
        return e();
    }

    public final Extractor[] e() {
        return new Extractor[]{new BasicExtractor()};
    }

    @Override
    public final void onActivityResult(Object obj) {
        HandleFileContract.Result result = (HandleFileContract.Result) obj;
        Uri uri = result.uri;
        // A null uri leaves the stored backup path unchanged.
        if (uri != null) {
            // Content URIs are stored whole through toString, while other schemes store only the
            // path component, so a file URI with path /a/b stores /a/b.
            if (UriExtensions.isContentScheme(uri)) {
                AppConfig.INSTANCE.setBackupPath(uri.toString());
            } else {
                AppConfig.INSTANCE.setBackupPath(uri.getPath());
            }
        }
    }

    @Override
    public final boolean accept(Object obj) {
        // Mode 2 (instance d) only tests for non-null; every other mode casts to InetAddress for
        // NetUtil.c, so an object of any other type throws ClassCastException.
        switch (mode) {
            case 2:
                return obj != null;
            default:
                return NetUtil.c((InetAddress) obj);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // executeUpdateDelete returns the affected row count as an int, which is autoboxed to
        // Integer here.
        return ((SupportSQLiteStatement) obj).executeUpdateDelete();
    }

    // Matches the COMM and MLLT frames (COM and MLL in version 2 tags).
    @Override
    public final boolean d(int i, int i2, int i3, int i4, int i5) {
        // The first argument selects the version rule: when it is 3, the values 67, 79, 77, 77
        // pass and 67, 79, 77, 0 fail, but when it is 2 the fourth value is not checked, so 67,
        // 79, 77, 0 also passes.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.a(f);
    }

    /**
     * Casts the argument to Player.Listener and calls onNotify; an object of any other type throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onNotify();
    }

    @Override
    public final boolean match(Object obj) {
        boolean z;
        switch (this.mode) {
            // Mode 3 (instance e) accepts any non-null object; other modes need a non-empty
            // CharSequence, and hutool's isNotEmpty returns false for null.
            case 3:
                z = obj != null;
                break;
            default:
                z = CharSequenceUtil.isNotEmpty((CharSequence) obj);
        }
        return z;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
