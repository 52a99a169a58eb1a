// Stand-in for CameraX's image analysis (a camera is a device): closes the pipeline's image readers.
package androidx.camera.core;

public final class ImageAnalysis {
  public static void c(SafeCloseImageReaderProxy reader, SafeCloseImageReaderProxy processed) {
    reader.safeClose();
    if (processed != null) processed.safeClose();
  }
}
