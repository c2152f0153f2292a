/*
 * Chainable setters for a text item model; each returns the builder so calls can follow one
 * another.
 */
package com.ui.uid.authenticator.ui.about.privacy;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface SimpleTextModelBuilder {
  SimpleTextModelBuilder setIssue(String key);

  /**
   * In SimpleTextModelImpl the key becomes the model's id, not its text.
   */
  SimpleTextModelBuilder setKey(CharSequence key);

  SimpleTextModelBuilder setClickListener(Function0<Unit> selectListener) ;
}
