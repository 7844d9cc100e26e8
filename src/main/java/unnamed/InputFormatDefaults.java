package unnamed;

import androidx.camera.core.impl.ImageInputConfig;

/** Helper methods for option default values. */
public final class InputFormatDefaults {
  /**
   * No default is passed, so the option must already be set on config.
   */
  public static int getInputFormat(ImageInputConfig config) {
    return config.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT);
  }
}
