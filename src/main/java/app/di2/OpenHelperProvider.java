package app.di2;

import android.content.Context;

import com.ui.uid.authenticator.data.DaoMaster;

import ic.a_2;

import jb.b_2;

public final class OpenHelperProvider implements a_2 {
  public static DaoMaster.OpenHelper provideOpenHelper(DaoModule module, Context context) {
    // Every call builds a new helper for the context, returned through b_2.e.
    return b_2.e(module.openHelper(context));
  }
}
