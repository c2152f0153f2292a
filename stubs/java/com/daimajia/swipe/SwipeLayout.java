// Stand-in for daimajia's AndroidSwipeLayout (no registry serves it): a FrameLayout that holds a
// swipe row's views; the code only lays rows out in it, so it shows the top view and does not swipe.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
