// Stand-in for the AMap map SDK's BitmapDescriptor: a marker icon. It keeps its source (a drawable id, a view or a
// bitmap); nothing draws it, since the stand-in map view renders no tiles or markers.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapDescriptor {
    final int resourceId;
    final View view;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, View view, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.view = view;
        this.bitmap = bitmap;
    }
}
