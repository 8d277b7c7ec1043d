// Stand-in for the device id provider: there is no device id, so info.deviceId stays null.
package app.device.id.provider.core;

public final class DeviceIdHolder {

    public final Info info = new Info();

    public static final class Info {
        public String deviceId;
    }
}
