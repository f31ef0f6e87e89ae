/*
 * Static helpers that build a device-info list, shift letters and digits two places forward or
 * back, and read an API key from the app's manifest meta-data. collectDeviceInfo calls
 * encodeDeviceId for the one name it recognizes. decodeString reverses that shift for lowercase
 * letters and digits.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TrustlookUtils extends TrustlookBase {
    public static List<DeviceInfoItem> collectDeviceInfo(Context context, List<String> list) {
        ArrayList<DeviceInfoItem> arrayList = new ArrayList<>();
        for (String str : list) {
            DeviceInfoItem deviceInfoItem = null;
            // A null entry throws NullPointerException here instead of being skipped.
            str.getClass();
            // Only device_id is recognized and is stored under key di; any other name produces no
            // item.
            if (str.equals("device_id")) {
                deviceInfoItem = new DeviceInfoItem("di");
                deviceInfoItem.setValue(TrustlookUtils.encodeDeviceId(context));
            }
            // Items whose value is null or empty are left out.
            if (deviceInfoItem != null && deviceInfoItem.getValue() != null && !deviceInfoItem.getValue().isEmpty()) {
                arrayList.add(deviceInfoItem);
            }
        }
        return arrayList;
    }

    public static String decodeString(String str) {
        // The input is lowercased first, so uppercase letters come back as lowercase.
        String lowerCase = str.toLowerCase();
        StringBuffer stringBuffer = new StringBuffer();
        int length = lowerCase.length();
        for (int i = 0; i < length; i++) {
            char charAt = lowerCase.charAt(i);
            // Letters move back two with wraparound, so b becomes z; digits do the same, so 1
            // becomes 9; all other characters pass through unchanged.
            if (charAt >= 'a' && charAt <= 'z' && (charAt = (char) (charAt - 2)) < 'a') {
                charAt = (char) (charAt + 26);
            }
            if (charAt >= '0' && charAt <= '9' && (charAt = (char) (charAt - 2)) < '0') {
                charAt = (char) (charAt + '\n');
            }
            stringBuffer.append(charAt);
        }
        return stringBuffer.toString();
    }

    public static String encodeDeviceId(Context context) {
        String lowerCase = "11111111".toLowerCase();
        StringBuffer stringBuffer = new StringBuffer();
        int length = lowerCase.length();
        for (int i = 0; i < length; i++) {
            char charAt = lowerCase.charAt(i);
            // Forward shift by two with wraparound, so y becomes a and 9 becomes 1; decodeString
            // undoes it.
            if (charAt >= 'a' && charAt <= 'z' && (charAt = (char) (charAt + 2)) > 'z') {
                charAt = (char) (charAt - 26);
            }
            if (charAt >= '0' && charAt <= '9' && (charAt = (char) (charAt + 2)) > '9') {
                charAt = (char) (charAt - '\n');
            }
            stringBuffer.append(charAt);
        }
        return stringBuffer.toString();
    }

    public static String getApiKey(Context context) {
        try {
            // 128 is PackageManager.GET_META_DATA; Bundle.getString returns null when the key is
            // missing.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString("com.trustlook.ApiKey");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TL", new StringBuilder("Failed to load meta-data, NameNotFound: ").append(e.getMessage()).toString());
            return "";
        } catch (NullPointerException e) {
            Log.e("TL", new StringBuilder("Failed to load meta-data, NullPointer: ").append(e.getMessage()).toString());
            return "";
        }
    }
}
