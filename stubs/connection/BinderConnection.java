// Stand-in for the Yandex Mobile Ads SDK: the connection to the open device id service; each bound binder is queued.
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

import deviceid.DeviceIdService;
import deviceid.DeviceIdServiceProxy;

public class BinderConnection implements ServiceConnection {
    public final LinkedBlockingQueue<DeviceIdService> binders = new LinkedBlockingQueue<>();

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(new DeviceIdServiceProxy(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
