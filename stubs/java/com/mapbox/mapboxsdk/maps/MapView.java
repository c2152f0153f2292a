/*
 * Stand-in for the Mapbox map view, whose renderer is native and can't run on the JVM: a plain
 * empty view in the place the verify screen's layout gives the map.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
