// Stand-in for CameraX's camera configuration (a camera is a device): options looked up by key.
package androidx.camera.core.impl;

public interface Config {
  Object retrieveOption(Option option);

  final class Option {}

  interface OptionMatcher {
    boolean onOptionMatched(Option option);
  }
}
