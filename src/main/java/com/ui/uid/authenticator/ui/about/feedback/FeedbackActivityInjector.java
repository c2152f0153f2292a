/*
 * Lets the injection component fill a FeedbackActivity instance's dependencies.
 */
package com.ui.uid.authenticator.ui.about.feedback;

public interface FeedbackActivityInjector {
    void injectFeedbackActivity(FeedbackActivity instance);
}
