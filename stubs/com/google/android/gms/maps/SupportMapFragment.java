// Stand-in for play-services-maps' com.google.android.gms.maps.SupportMapFragment (maps is a
// stand-in: the real map tiles come from the Google Play services app, absent here, so the real
// fragment never calls onMapReady). Shows a plain map view: a grid in Web Mercator projection
// around the camera target, the markers, and taps turned into map clicks.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;
    private MapCanvas canvasView;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        canvasView = new MapCanvas(inflater.getContext());
        map = new GoogleMap(canvasView::invalidate);
        canvasView.map = map;
        return canvasView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        canvasView = null;
        map = null;
    }

    /** Calls back on the main thread once the map view exists (at once if it already does). */
    public void getMapAsync(OnMapReadyCallback callback) {
        // There is no thread check here, unlike the library's method, which throws
        // IllegalStateException when it is not called on the main thread.
        if (map != null && canvasView != null) {
            canvasView.post(() -> {
                if (map != null) {
                    callback.onMapReady(map);
                }
            });
        } else {
            pending.add(callback);
        }
    }

    static final class MapCanvas extends View {
        private static final double TILE = 256d;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        GoogleMap map;
        private float downX;
        private float downY;

        MapCanvas(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            setClickable(true);
        }

        private double worldSize() {
            return TILE * density * Math.pow(2, map.getZoom());
        }

        private double[] project(LatLng latLng) {
            double size = worldSize();
            double x = (latLng.longitude + 180d) / 360d * size;
            double sin = Math.sin(Math.toRadians(Math.max(-85d, Math.min(85d, latLng.latitude))));
            double y = (0.5d - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
            return new double[]{x, y};
        }

        private LatLng unproject(double x, double y) {
            double size = worldSize();
            double lng = x / size * 360d - 180d;
            double n = Math.PI - 2 * Math.PI * y / size;
            double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
            return new LatLng(lat, lng);
        }

        private float[] toScreen(LatLng latLng) {
            double[] p = project(latLng);
            double[] c = project(map.getTarget());
            return new float[]{(float) (p[0] - c[0] + getWidth() / 2d), (float) (p[1] - c[1] + getHeight() / 2d)};
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (map == null) {
                return super.onTouchEvent(event);
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                double[] c = project(map.getTarget());
                LatLng point = unproject(c[0] + event.getX() - getWidth() / 2d, c[1] + event.getY() - getHeight() / 2d);
                // Any short tap becomes a map click, even on a marker; the library's map hands
                // marker taps to the marker. Drags and pinches, which pan and zoom the library's
                // map, do nothing here.
                float slop = 8 * density;
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    map.performClick(point);
                }
            }
            super.onTouchEvent(event);
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(232, 236, 226));
            if (map == null) {
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.rgb(200, 204, 196));
            double[] c = project(map.getTarget());
            float step = (float) (TILE * density / 2);
            float offX = (float) (((getWidth() / 2d - c[0]) % step + step) % step);
            float offY = (float) (((getHeight() / 2d - c[1]) % step + step) % step);
            for (float x = offX; x < getWidth(); x += step) {
                canvas.drawLine(x, 0, x, getHeight(), paint);
            }
            for (float y = offY; y < getHeight(); y += step) {
                canvas.drawLine(0, y, getWidth(), y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(12 * density);
            for (Marker marker : map.getMarkers()) {
                if (!marker.isVisible() || marker.getPosition() == null) {
                    continue;
                }
                float[] p = toScreen(marker.getPosition());
                paint.setColor(Color.rgb(219, 68, 55));
                canvas.drawCircle(p[0], p[1] - 12 * density, 8 * density, paint);
                canvas.drawLine(p[0], p[1] - 12 * density, p[0], p[1], paint);
                if (marker.getTitle() != null) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(marker.getTitle(), p[0] + 10 * density, p[1] - 12 * density, paint);
                }
            }
        }
    }
}
