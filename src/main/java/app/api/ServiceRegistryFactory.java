package app.api;

import ic.a_2;

public final class ServiceRegistryFactory implements a_2 {
  public static ServiceRegistry create() {
    return new ServiceRegistry();
  }
}
