/*
 * Stand-in for the device's position as the AMap location SDK reports it: on a device
 * AMapLocationClient asks GPS, cell and Wi-Fi; under Robolectric there is none, so this shadow
 * reports the position a run sets with setLocation (or an error 12, "no location permission", when
 * none is set). Use with @Config(shadows = ShadowAMapLocationClient.class,
 * instrumentedPackages = "com.amap.api.location"); test code only.
 */
package stubhost;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {

    private static AMapLocation location;
    private AMapLocationListener listener;
    private boolean started;

    /** The position the next startLocation reports; null reports a failure. */
    public static void setLocation(double lat, double lon, String address) {
        AMapLocation l = new AMapLocation("gps");
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAddress(address);
        l.setErrorCode(0);
        location = l;
    }

    @Resetter
    public static void reset() {
        location = null;
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    /**
     * Options are ignored. Each startLocation gives one report, while the SDK repeats at the
     * option's interval unless set to locate once.
     */
    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports the position afterwards on the main thread, as the SDK does. */
    @Implementation
    protected void startLocation() {
        started = true;
        AMapLocation set = location;
        new Handler(Looper.getMainLooper()).post(() -> {
            AMapLocation l = set;
            if (l == null) {
                l = new AMapLocation("gps");
                l.setErrorCode(12);
            }
            if (started && listener != null) {
                listener.onLocationChanged(l);
            }
        });
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected boolean isStarted() {
        return started;
    }

    @Implementation
    protected void onDestroy() {
        listener = null;
    }
}
