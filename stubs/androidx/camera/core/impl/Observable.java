// Stand-in for CameraX's observable camera state: the observer side.
package androidx.camera.core.impl;

public interface Observable<T> {
  interface Observer<T> {
    void onNewData(T value);
  }
}
