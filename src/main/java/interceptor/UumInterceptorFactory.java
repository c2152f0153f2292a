package interceptor;

public final class UumInterceptorFactory {
  /**
   * Returns a new UumInterceptor; its fields are set through UumInterceptorInjector.
   */
  public static UumInterceptor create() {
    return new UumInterceptor();
  }
}
