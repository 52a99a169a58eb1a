/*
 * Gathers small callbacks behind one final class: a reflective lookup of a FLAC extractor
 * constructor, an extractor list holding a single Mp3Extractor, an edit-text binder fed from
 * AppConfig, an interpolator that delegates to Transition.d, a SQLite string query, and character
 * or address filters. Callers use one of eight shared instances, and none of the methods changes
 * any field, so call order does not matter.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.text.Editable;
import android.widget.EditText;

import androidx.arch.core.util.Function;
import androidx.preference.EditTextPreference;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.Matcher;
import cn.hutool.core.net.NetUtil;
import cn.hutool.core.util.EscapeUtil;

import config.AppConfig;

import extractor.DefaultExtractorsFactory;
import extractor.Extractor;
import extractor.ExtractorsFactory;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.util.Map;

import mp3.Mp3Extractor;

/**
 * One shared class that implements many single-method interfaces; each static instance carries a
 * mode, and only accept picks its branch from that mode.
 */
public final class b_2
        implements Interpolator,
        Function,
        Filter,
        Matcher,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        ExtractorsFactory,
        EditTextPreference.OnBindEditTextListener {

    /**
     * Modes run 0 to 7 in declaration order; mode 2 (instance d) is the one that accept treats
     * differently.
     */
    public static final b_2 b = new b_2(0);
    public static final b_2 c = new b_2(1);
    public static final b_2 d = new b_2(2);
    public static final b_2 e = new b_2(3);
    public static final b_2 f = new b_2(4);
    public static final b_2 g = new b_2(5);
    public static final b_2 h = new b_2(6);
    public static final b_2 i = new b_2(7);
    public final int mode;

    public b_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Constructor a() {
        // Loads FlacLibrary by name and calls its static isAvailable with a null receiver;
        // FlacExtractor's int-argument constructor is returned only when that call yields
        // Boolean.TRUE, otherwise null, so callers must handle a null result.
        try {
            return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                    .getMethod("isAvailable").invoke(null))
                    ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class)
                    .getConstructor(int.class) : null;
        } catch (Throwable th) {
            // Any reflection failure, such as ClassNotFoundException from Class.forName,
            // propagates unchanged instead of turning into null.
            throw rethrow(th);
        }
    }

    public final Extractor[] b() {
        // A new array and a new extractor are built on each call, so two callers never get the
        // same extractor object.
        return new Extractor[]{new Mp3Extractor(0)};
    }

    @Override
    public final Extractor[] c(Uri uri, Map map) {
        // The uri and the headers map are ignored, so every source gets the same single-extractor
        // list.
        return b();
    }

    @Override
    public final void onBindEditText(EditText editText) {
        String text = AppConfig.INSTANCE.getPreferenceText();
        Editable editable = null;
        // A null preference leaves editable null, so setText(null) clears the field instead of
        // showing the word null.
        if (text != null) {
            editable = Editable.Factory.getInstance().newEditable(text);
        }
        editText.setText(editable);
    }

    @Override
    public final boolean accept(Object obj) {
        // Mode 2 casts obj to InetAddress for NetUtil.b; every other mode casts it to Character,
        // so an argument of the wrong type throws ClassCastException.
        switch (mode) {
            case 2:
                return NetUtil.b((InetAddress) obj);
            default:
                return EscapeUtil.a((Character) obj);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Runs the compiled statement and returns its single string result; the caller keeps
        // ownership of the statement.
        return ((SupportSQLiteStatement) obj).simpleQueryForString();
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.d(f);
    }

    @Override
    public final boolean match(Object obj) {
        // Ignores mode and unboxes the Character, so a null argument throws NullPointerException.
        return Character.isDigit(((Character) obj).charValue());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
