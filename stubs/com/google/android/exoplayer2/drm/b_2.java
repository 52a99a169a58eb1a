// Stand-in for the player's DRM session manager (b_2): while prepared (p > 0) on its looper (t) it acquires a
// session for a format; its pre-acquired references (e_2) are kept in n. No DRM scheme is run.
package com.google.android.exoplayer2.drm;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import media.TrackFormat;

public class b_2 {
    public int p;
    public Looper t;
    public final Set<e_2> n = new HashSet<>();

    /** A session for the format, acquired on the looper. */
    public record Session(Looper looper, com.google.android.exoplayer2.drm.e_2.a events, TrackFormat format) {
    }

    public Session e(Looper looper, com.google.android.exoplayer2.drm.e_2.a events, TrackFormat format, boolean placeholder) {
        return new Session(looper, events, format);
    }

    /** A reference pre-acquired for a session: a, its events; b, the session; c, whether it was released. */
    public static final class e_2 {
        public final b_2 this$0;
        public final com.google.android.exoplayer2.drm.e_2.a a;
        public Session b;
        public boolean c;

        public e_2(b_2 manager, com.google.android.exoplayer2.drm.e_2.a a) {
            this.this$0 = manager;
            this.a = a;
        }
    }
}
