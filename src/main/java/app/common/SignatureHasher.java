/*
 * Returns the app's first signing certificate as a lowercase hex SHA-256 string, or null after
 * logging when the package or the algorithm is not found.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public final class SignatureHasher {
    
    public static String getSignatureSha256(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only signatures[0] is hashed, even if the package lists more.
            byte[] signatureBytes = packageInfo.signatures[0].toByteArray();
            
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(signatureBytes);
            byte[] hashBytes = digest.digest();
            
            StringBuilder builder = new StringBuilder();
            for (byte hashByte : hashBytes) {
                // %02x gives two hex digits per byte with a leading zero, so 32 bytes become 64
                // characters; byte -1 prints as ff, 10 as 0a.
                builder.append(String.format("%02x", hashByte));
            }
            
            return builder.toString();
            
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Timber.tag("TAG").e(e, "Error retrieving APK signature SHA-256 hash");
            return null;
        }
    }
}
