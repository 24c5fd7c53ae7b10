/*
 * Builds Android share intents for text, files and URIs and launches them through a system
 * chooser. Files become content URIs through a FileProvider whose authority is derived from the
 * package name. shareUri sets the MIME type, grants read access to each matching receiver, then
 * starts the chooser. Each share method returns quietly when AppStateUtils reports the context
 * invalid; of the launch paths, only shareText catches exceptions.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public abstract class ShareUtils {

    public static Uri getFileUri(final Context context, final File file) {
        // For package a.b the authority is a.b.qw_cmn.fileprovider. getUriForFile throws
        // IllegalArgumentException if no provider with this authority is configured or the file
        // lies outside its paths.
        String authority = context.getApplicationContext().getPackageName() + ".qw_cmn.fileprovider";
        return FileProvider.getUriForFile(context, authority, file);
    }

    public static void shareApp(Context context) {
        shareText(context,StringIds.qw_cmn_share_app_msg);
    }

    public static void shareText(Context context, int msg) {
        if (AppStateUtils.isContextInvalid(context))
            return;
        try {
            // Exceptions such as ActivityNotFoundException are caught below and logged, so a
            // failed launch does not propagate.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, AppInfo.getAppName(context));
            // The body is a newline, the message, a blank line, the Play Store link built from the
            // package name, and a blank line.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\n"+context.getString(msg)+"\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName()+"\n\n");
            context.startActivity(Intent.createChooser(shareIntent, context.getString(StringIds.qw_cmn_share_choose_one)));
        }
        catch(Exception ex){
            Log.e("ShareUtils","",ex);
        }
    }

    public static void shareFile(Context context, File file) {
      shareFile(context, file, null);
    }

    public static void shareFile(Context context, File file, String packageName) {
        // Share the file
        if (AppStateUtils.isContextInvalid(context))
            return;
        shareUri(context, getFileUri(context, file), packageName);
    }

    public static void shareUri(Context context, Uri uri, String packageName) {
        if (AppStateUtils.isContextInvalid(context))
            return;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, AppInfo.getAppName(context));

        String scheme = uri.getScheme();
        // For content URIs the resolver supplies the type, which may be null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String type = context.getContentResolver().getType(uri);
            shareIntent.setType(type);
        }
        else {
            // A path with no extension yields an empty extension and a null MIME type. The path is
            // then rewrapped as a FileProvider URI, so file URIs are shared as content URIs.
            String type = MimeTypeMap.getFileExtensionFromUrl(uri.getPath());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
            shareIntent.setType(type);
            uri = getFileUri(context, new File(uri.getPath()));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if(packageName != null)
            shareIntent.setPackage(packageName);
        // Queried on the plain intent before it is wrapped in the chooser, so the results are the
        // actual receivers, restricted to packageName when one is given.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // Grants read access to every package that can receive the share.
        for (ResolveInfo resolveInfo : resInfoList) {
            String pkgName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(pkgName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Unlike shareText, nothing here catches a failed startActivity.
        shareIntent = Intent.createChooser(shareIntent, context.getString(StringIds.qw_cmn_share_using));
        AppStateUtils.onExternalActivityLaunch();
        context.startActivity(shareIntent);
    }
}
