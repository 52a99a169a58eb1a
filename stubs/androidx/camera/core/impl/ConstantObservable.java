// Stand-in for CameraX's observable of a fixed value: hands the value to an observer.
package androidx.camera.core.impl;

public final class ConstantObservable<T> implements Observable<T> {
  private final T value;

  public ConstantObservable(T value) {
    this.value = value;
  }

  public static <T> void a(ConstantObservable<T> observable, Observer<? super T> observer) {
    observer.onNewData(observable.value);
  }
}
