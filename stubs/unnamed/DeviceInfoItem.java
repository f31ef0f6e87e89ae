package unnamed;

/**
 * Stand-in for the cloud-scan SDK's device-info entry: one key and its value for the request's
 * "exif" part.
 */
public class DeviceInfoItem {

    private final String key;
    private String value;

    public DeviceInfoItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
