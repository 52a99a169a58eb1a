// Stand-in for CameraX's pending camera result (a camera is a device): the value it resolves to.
package futures;

public final class PendingFuture {
  public final Object value;

  public PendingFuture(Object value) {
    this.value = value;
  }
}
