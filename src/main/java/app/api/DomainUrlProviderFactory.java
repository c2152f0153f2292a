/*
 * Returns a new DomainUrlProvider whose config DomainUrlProviderInjector sets.
 */
package app.api;

public final class DomainUrlProviderFactory {
  public static DomainUrlProvider create() {
    return new DomainUrlProvider();
  }
}
