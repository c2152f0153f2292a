package app.core;

public final class FileFactory {
  /**
   * Returns a new ErrorCodeUtils; its fields are set through FileHelper.
   */
  public static ErrorCodeUtils create() {
    return new ErrorCodeUtils();
  }
}
