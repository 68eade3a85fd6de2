// Stand-in for the Yandex Mobile Ads SDK: the open device id service interface.
package deviceid;

public interface DeviceIdService {
}
