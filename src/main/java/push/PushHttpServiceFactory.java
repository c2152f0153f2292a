package push;

import android.content.Context;

public final class PushHttpServiceFactory {
  /**
   * Returns a new PushHttpService; its fields are set through PushHttpServiceInjector.
   */
  public static PushHttpService create(Context context) {
    return new PushHttpService(context);
  }
}
