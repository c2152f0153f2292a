/*
 * Builds paths to app-owned directories, a client identification string, and simple URI and host
 * checks from Android context and build data. The three directory getters use the same fallback
 * chain: the external files dir, then the internal files dir, then a path built under external
 * storage. Each getter calls mkdirs on its subdirectory when that subdirectory is missing, and
 * then returns the path. getVerifyLogPath builds on getLogDir, and getUserAgent builds on
 * getAppVersion.
 */
package account.restore;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class AppUtils {

  public static boolean matchesIssuerOrPath(Uri uri, String str) {
    if (uri.getQueryParameter("issuer") != null) {
      return uri.getQueryParameter("issuer").contains(str) || uri.getPath().contains(str);
    }
    return uri.getPath().contains(str);
  }

  public static String getBackupDir(Context context) {
    File externalFilesDir = context.getExternalFilesDir(null);
    if (externalFilesDir == null) {
      externalFilesDir = context.getFilesDir();
    }
    // Reached only when both context lookups gave null. The directory is then assembled by hand
    // from the package name.
    if (externalFilesDir == null) {
      externalFilesDir = new File(Environment.getExternalStorageDirectory()
        + "/Android/data/" + context.getPackageName() + "/backup" + "/files");
    }
    File file = new File(externalFilesDir, "backup");
    if (!file.exists()) {
      file.mkdirs();
    }
    return file.getPath();
  }

  public static String getCloudBackupDir(Context context) {
    File externalFilesDir = context.getExternalFilesDir(null);
    if (externalFilesDir == null) {
      externalFilesDir = context.getFilesDir();
    }
    if (externalFilesDir == null) {
      externalFilesDir = new File(Environment.getExternalStorageDirectory()
        + "/Android/data/" + context.getPackageName() + "/backup" + "/files");
    }
    File file = new File(externalFilesDir, "cloud_backup");
    if (!file.exists()) {
      file.mkdirs();
    }
    return file.getPath();
  }

  public static String getLogDir(Context context) {
    File externalFilesDir = context.getExternalFilesDir(null);
    if (externalFilesDir == null) {
      externalFilesDir = context.getFilesDir();
    }
    // Unlike the two backup getters, this hand-built fallback has no "/backup" segment.
    if (externalFilesDir == null) {
      externalFilesDir = new File(Environment.getExternalStorageDirectory()
        + "/Android/data/" + context.getPackageName() + "/files");
    }
    File file = new File(externalFilesDir, "log");
    if (!file.exists()) {
      file.mkdirs();
    }
    return file.getPath();
  }

  public static String getVerifyLogPath(Context context) {
    return getLogDir(context) + ("/verify.log");
  }

  public static String getUserAgent(Context context) {
    Object[] objArr = new Object[6];
    objArr[0] = "Verify";
    objArr[1] = getAppVersion(context);
    objArr[2] = "787";
    // Each ';', '/', '(' and ')' in the model becomes '-', so the model cannot split the
    // parenthesised, semicolon-separated segment. For example, "X(1)" becomes "X-1-".
    objArr[3] = Build.MODEL.replace(";", "-").replace("/", "-").replace("(", "-").replace(")", "-");
    objArr[4] = "Android";
    objArr[5] = Build.VERSION.RELEASE;
    // For example, version "1.2.3", model "Pixel 7" and release "14" give "Verify/1.2.3/787(Pixel
    // 7;Android;14)".
    return String.format("%s/%s/%s(%s;%s;%s)", objArr);
  }

  public static String getAppVersion(Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      // The fixed string is returned both when the lookup gives no PackageInfo and when the
      // package name is not found. Otherwise versionName is returned as stored.
      return packageInfo != null ? packageInfo.versionName : "0.85.1";
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return "0.85.1";
    }
  }

  public static boolean isSsoHost(String host) {
    if (TextUtils.isEmpty(host)) {
      return false;
    }
    // Only exact, case-sensitive matches against these four hostnames count, so a subdomain or a
    // trailing dot returns false.
    return host.equals("sso.dev.login.example") || host.equals("sso.stg.login.example") || host.equals("sso.login.example") || host.equals("sso.df.login.example");
  }
}
