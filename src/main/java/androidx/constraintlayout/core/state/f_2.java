/*
 * Supplies ten shared callbacks with modes 0 to 5 and 7 to 10. Both b and apply switch on mode: b
 * rebuilds either Player.Commands or an AdPlaybackState.AdGroup from a Bundle, and apply reads a
 * database's read-only flag or runs an insert statement. The other methods ignore mode and cover
 * an extractor list with one TsExtractor, an edit-text binder fed from AppConfig, character and
 * blank-text tests, an exception wrapper and an interpolator.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseBooleanArray;
import android.widget.EditText;

import ads.AdPlaybackState;

import androidx.arch.core.util.Function;
import androidx.preference.EditTextPreference;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.Matcher;
import cn.hutool.core.lang.func.Supplier1;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.EscapeUtil;

import config.AppConfig;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.Map;

import player.Bundleable;
import player.Player;

import ts.TsExtractor;

import util.FlagSet;

public final class f_2
        implements Interpolator,
        Function,
        Supplier1,
        Matcher,
        Filter,
        Bundleable.Creator,
        ExtractorsFactory,
        EditTextPreference.OnBindEditTextListener {

    public static final f_2 b = new f_2(0);
    public static final f_2 c = new f_2(1);
    public static final f_2 d = new f_2(2);
    public static final f_2 e = new f_2(3);
    public static final f_2 f = new f_2(4);
    public static final f_2 g = new f_2(5);
    public static final f_2 h = new f_2(7);
    public static final f_2 i = new f_2(8);
    public static final f_2 j = new f_2(9);
    public static final f_2 k = new f_2(10);
    public final int mode;

    public f_2(int mode) {
        this.mode = mode;
    }

    public final Extractor[] a() {
        return new Extractor[]{new TsExtractor(1, 0, 112800)};
    }

    @Override
    public final Bundleable b(Bundle bundle) {
        int j = 0;
        switch (this.mode) {
            // Mode 6 reads an Integer list under key "0", which is Integer.toString(0, 36); every
            // other mode decodes an ad group.
            case 6:
                ArrayList integerArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));
                // An absent list returns the shared Player.Commands.EMPTY instead of building an
                // empty set.
                if (integerArrayList == null) {
                    return Player.Commands.EMPTY;
                }
                SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                // Each listed command id becomes a true entry; for example, [1, 5] sets keys 1 and
                // 5, a repeated id sets the same key again, and a null element throws
                // NullPointerException on unboxing.
                while (j < integerArrayList.size()) {
                    sparseBooleanArray.append(((Integer) integerArrayList.get(j)).intValue(), true);
                    j++;
                }
                return new Player.Commands(new FlagSet(sparseBooleanArray, null), null);
            default:
                // Fields are read with keyForField(0) to keyForField(7); absent long and boolean
                // fields take the Bundle defaults 0 and false, while count and originalCount
                // default to -1.
                long timeUs = bundle.getLong(AdPlaybackState.AdGroup.keyForField(0));
                int count = bundle.getInt(AdPlaybackState.AdGroup.keyForField(1), -1);
                int originalCount = bundle.getInt(AdPlaybackState.AdGroup.keyForField(7), -1);
                ArrayList uriList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.keyForField(2));
                int[] states = bundle.getIntArray(AdPlaybackState.AdGroup.keyForField(3));
                long[] durationsUs = bundle.getLongArray(AdPlaybackState.AdGroup.keyForField(4));
                long contentResumeOffsetUs = bundle.getLong(AdPlaybackState.AdGroup.keyForField(5));
                boolean isServerSideInserted = bundle.getBoolean(AdPlaybackState.AdGroup.keyForField(6));
                // Absent arrays become empty ones, so the AdGroup constructor never receives null
                // states, uris or durations.
                if (states == null) {
                    states = new int[0];
                }
                Uri[] uris;
                if (uriList == null) {
                    uris = new Uri[0];
                } else {
                    // toArray with a zero-length Uri array allocates a Uri[] of the right size; an
                    // element that is not a Uri would throw ArrayStoreException.
                    uris = (Uri[]) uriList.toArray(new Uri[0]);
                }
                if (durationsUs == null) {
                    durationsUs = new long[0];
                }
                return new AdPlaybackState.AdGroup(timeUs, count, originalCount, states, uris, durationsUs, contentResumeOffsetUs, isServerSideInserted);
        }
    }

    @Override
    public final Extractor[] c(Uri uri, Map map) {
        return a();
    }

    @Override
    public final void onBindEditText(EditText editText) {
        // Same binding as in b_2, but the text comes from getOtherPreferenceText; null text clears
        // the field.
        String text = AppConfig.INSTANCE.getOtherPreferenceText();
        Editable editable = null;
        if (text != null) {
            editable = Editable.Factory.getInstance().newEditable(text);
        }
        editText.setText(editable);
    }

    @Override
    public final boolean accept(Object obj) {
        // Ignores mode; an argument that is not a Character throws ClassCastException.
        return EscapeUtil.b((Character) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 1 (instance c) boxes the database's read-only flag; other modes run an insert
        // statement and box the row id it returns.
        switch (this.mode) {
            case 1:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
            default:
                return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
        }
    }

    @Override
    public final Object get(Object obj) {
        // Returns, rather than throws, a RuntimeException whose cause is obj.
        return new RuntimeException((Exception) obj);
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.c(f);
    }

    @Override
    public final boolean match(Object obj) {
        // isNotBlank rejects null, empty and all-whitespace text, so "  " fails while " a" passes.
        return CharSequenceUtil.isNotBlank((CharSequence) obj);
    }

    @Override
    public final Supplier toSupplier(Object obj) {
        return Supplier1.super.toSupplier(obj);
    }
}
