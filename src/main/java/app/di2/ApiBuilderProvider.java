package app.di2;

import Ne.J_2;

import ic.a_2;

import jb.b_2;

/** delegate to NetworkModule#provideRetrofitBuilder */
public final class ApiBuilderProvider implements a_2 {
  public static J_2.b_2 provideApiBuilder(NetworkModule module, com.google.gson.f_2 gson) {
    // Gson is forwarded as given; the builder passes through b_2.e.
    return b_2.e(module.provideRetrofitBuilder(gson));
  }
}
