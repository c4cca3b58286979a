/*
 * Opens a file through b and throws a when d() is false. When c() is true it supplies the
 * password, and it calls a(dest) on a destination directory that it creates if missing. The
 * synchronous unzip overloads then return File objects for the items listed by a(), skipping those
 * where q() is true. The Handler variant instead posts START, HANDLING percentages, and COMPLETED
 * or ERROR while a(dest) runs on the calling thread.
 */
package com.pridalia.obaus.se_utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import i.a.a.a.b;
import i.a.a.c.a;
import i.a.a.e.f_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompressUtil {
  /**
   * Reads only the first item from a(): filePath is desPath plus "/" plus its k() value, so
   * "/data/out" and "a.txt" give "/data/out/a.txt". If a is thrown, COMPLETED is still sent, with
   * an empty Bundle.
   */
  public static void returnFile(final Handler handler, final String desPath, final b zipFile) {

    Bundle bData = new Bundle();
    Message msg = new Message();
    try {
      List fs = zipFile.a();
      bData.putString("filePath", desPath + "/" + ((f_2) fs.get(0)).k());
      bData.putString("fileName", ((f_2) fs.get(0)).k());
    } catch (a e) {
      e.printStackTrace();
    }
    msg = new Message();
    msg.what = CompressStatus.COMPLETED;
    msg.setData(bData);
    handler.sendMessage(msg);
  }

  public static File[] unzip(String zipFilePath, String destDir, String passwd) throws a {
    File zipFile = new File(zipFilePath);
    return unzip(zipFile, destDir, passwd);
  }

  public static File[] unzip(String zipFilePath, String passwd) throws a {
    File zipFile = new File(zipFilePath);
    // The file's parent directory is the destination, so "/x/y/f.zip" gives "/x/y".
    String destDir = zipFile.getParentFile().getAbsolutePath();
    return unzip(zipFile, destDir, passwd);
  }

  public static File[] unzip(File zipFile, String dest, String passwd) throws a {
    b zFile = new b(zipFile);
    zFile.b("GBK");
    if (!zFile.d()) {
      throw new a("\u538b\u7f29\u6587\u4ef6\u4e0d\u5408\u6cd5,\u53ef\u80fd\u88ab\u635f\u574f.");
    }
    File desDir = new File(dest);
    if (!desDir.exists()) {
      // mkdir creates only the last directory level, so the parent of dest must already exist.
      desDir.mkdir();
    }
    if (zFile.c()) {
      // The password is read only when c() is true, so passwd may be null otherwise.
      zFile.a(passwd.toCharArray());
    }

    zFile.a(dest);

    List<f_2> fileHeaderList = zFile.a();

    List<File> extractedFileList = new ArrayList<File>();

    for (f_2 fh : fileHeaderList) {
      if (!fh.q()) {
        // Builds File objects from the destination and each k() value without checking that those
        // files exist.
        extractedFileList.add(new File(desDir, fh.k()));
      }
    }

    File[] extractedFiles = new File[extractedFileList.size()];
    extractedFileList.toArray(extractedFiles);
    return extractedFiles;
  }

  public static void unzip(final File zipFile, final String dest, final String passwd, final Handler handler) throws a {

    final b zFile = new b(zipFile);
    zFile.b("GBK");
    if (!zFile.d()) {
      throw new a("\u538b\u7f29\u6587\u4ef6\u4e0d\u5408\u6cd5,\u53ef\u80fd\u88ab\u635f\u574f.");
    }
    final File desDir = new File(dest);
    if (!desDir.exists()) {
      desDir.mkdir();
    }
    if (zFile.c()) {
      zFile.a(passwd.toCharArray());
    }

    // Taken before a(dest) starts, so the polling thread can read b() while that call runs.
    final i.a.a.f.a progressMonitor = zFile.b();

    // If handler is null this thread ends at once, but zFile.a(dest) still runs. If that call
    // fails, the thread is interrupted and posts ERROR instead of polling on.
    Thread progressThread = new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          if (handler == null) {
            return;
          }
          handler.sendEmptyMessage(CompressStatus.START);
          while (true) {
            Thread.sleep(50);
            int percentDone = progressMonitor.b();
            Bundle bData = new Bundle();
            bData.putInt(CompressStatus.PERCENT, percentDone);
            Message msg = new Message();
            msg.what = CompressStatus.HANDLING;
            msg.setData(bData);
            handler.sendMessage(msg);
            if (percentDone >= 100) {
              break;
            }
          }
          // After the message that reaches 100 percent, the thread waits one second before sending
          // COMPLETED.
          Thread.sleep(1000);
          returnFile(handler, dest, zFile);
        } catch (InterruptedException e) {
          Bundle bData = new Bundle();
          bData.putString(CompressStatus.ERROR_COM, e.getMessage());
          Message msg = new Message();
          msg.what = CompressStatus.ERROR;
          msg.setData(bData);
          handler.sendMessage(msg);
          e.printStackTrace();
        }
      }
    });
    progressThread.start();
    try {
      zFile.a(dest);
    } catch (a e) {
      progressThread.interrupt();
      throw e;
    }
  }


}
