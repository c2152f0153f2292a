/*
 * GuideActivityBase casts its component to this type to inject GuideActivity.
 */
package com.ui.uid.authenticator.ui.guide;

public interface GuideActivityInjector {
  void inject(GuideActivity activity);
}
