// Stand-in for the player's DRM session events (e_2) and their dispatcher (a): records the releases sent.
package com.google.android.exoplayer2.drm;

public interface e_2 {

    final class a {
        public boolean sessionReleased;
        public boolean keysReleased;

        public void a() {
            sessionReleased = true;
        }

        public void c() {
            keysReleased = true;
        }
    }
}
