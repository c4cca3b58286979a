/*
 * Downloads an APK from a URL and installs it once the download finishes, but only if the
 * write-external-storage permission is already held. With the permission, it subscribes to
 * BGAUpgradeUtil's download observable, and the subscriber's onNext passes the finished file to
 * the installer. Without it, it requests the permission with a rationale message and downloads
 * nothing in that call. Both overloads follow this same path.
 */
package com.jalnevo.Sechs.se_version;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import cn.bingoogolapple.update.BGAUpgradeUtil;

import java.io.File;

import rx.Subscriber;

public class Se_DownloadTool {
    /**
     * Request code sent with the storage permission request, so the permission result can be
     * matched back to this download.
     */
    private static  final int RC_PERMISSION_DOWNLOAD = 1;
    private static  final  int RC_DOWNLOAD = 2;
    public static  void  de_downloadApkFile(  Activity activity , String url){
        // Kept in a final local so the anonymous Subscriber below can capture it and check
        // permissions against it when the file arrives.
        final  Activity finalActivity = activity;
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if ( Se_EasyPermissions.de_hasPermissions( finalActivity, perms )) {
            // The download runs asynchronously, so this method returns before anything is
            // installed; the subscriber's callbacks fire later, on the library's schedule.
            BGAUpgradeUtil.downloadApkFile( url, "1.0.0").subscribe(new Subscriber<File>() {
                @Override
                public void onCompleted() {
                }
                @Override
                public void onError(Throwable throwable) {
                }
                @Override
                public void onNext(File apkFile) {
                    // When the emitted file is null, nothing is installed.
                    if (apkFile != null) {
                        // From API level 26, installing packages is governed by a per-app
                        // permission; the check is made here, and the file reaches installApk in
                        // every branch.
                        if (Build.VERSION.SDK_INT >= 26) {
                            String[] vipPerms = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
                            if ( !Se_EasyPermissions.de_hasPermissions( finalActivity, vipPerms ))
                            {
                                BGAUpgradeUtil.installApk(apkFile);
                            }
                            else
                            {
                                BGAUpgradeUtil.installApk(apkFile);
                            }
                        }
                        else
                        {
                            BGAUpgradeUtil.installApk(apkFile);
                        }
                    }
                }
                @Override
                public void onStart() {
                }
            });
        }else {
            // Ask for one permission
            Se_EasyPermissions.de_requestPermissions( finalActivity, "需要授权读写外部存储权限!", RC_PERMISSION_DOWNLOAD, perms);
        }

    }

    /**
     * Follows the same flow as the two-argument overload: check storage permission, download,
     * install on arrival, or request the permission instead.
     */
    public static  void  de_downloadApkFile(  Activity activity , String url , int downloadCount){
        final  Activity finalActivity = activity;
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if ( Se_EasyPermissions.de_hasPermissions( finalActivity, perms )) {
            BGAUpgradeUtil.downloadApkFile( url, "1.0.0").subscribe(new Subscriber<File>() {
                @Override
                public void onCompleted() {
                }
                @Override
                public void onError(Throwable throwable) {
                }
                @Override
                public void onNext(File apkFile) {
                    if (apkFile != null) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            String[] vipPerms = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
                            if ( !Se_EasyPermissions.de_hasPermissions( finalActivity, vipPerms ))
                            {
                                BGAUpgradeUtil.installApk(apkFile);
                            }
                            else
                            {
                                BGAUpgradeUtil.installApk(apkFile);
                            }
                        }
                        else
                        {
                            BGAUpgradeUtil.installApk(apkFile);
                        }
                    }
                }
                @Override
                public void onStart() {
                }
            });
        }else {
            // Ask for one permission
            Se_EasyPermissions.de_requestPermissions( finalActivity, "需要授权读写外部存储权限!", RC_PERMISSION_DOWNLOAD, perms);
        }
    }

}
