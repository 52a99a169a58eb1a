// Stand-in for CameraX's camera image reader (a camera is a device): holds nothing to release.
package androidx.camera.core;

public class SafeCloseImageReaderProxy {
  /**
   * Releases nothing, unlike CameraX, which closes the reader.
   */
  public void safeClose() {}
}
