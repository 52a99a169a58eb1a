// Replacement of Room's InvalidationTracker: forgets its table triggers when the database is closed.
package androidx.room;

public class InvalidationTracker {
    public volatile boolean initialized;

    public void onAutoCloseCallback() {
        initialized = false;
    }
}
