// Stand-in for the Mapbox map view (the Mapbox SDK is not served and renders natively): an empty
// area in the layout where the sign-in request's location map would be drawn.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
