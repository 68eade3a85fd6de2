// Stand-in for the Yandex Mobile Ads SDK: the open device id service proxy over its binder.
package deviceid;

import android.os.IBinder;

public class DeviceIdServiceProxy implements DeviceIdService {
    public final IBinder remote;

    public DeviceIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
