// Stand-in for the version-check library's download task, which no registry serves. It asks with
// a dialog of the title and content; confirming downloads the url into the app's cache folder.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final UIData uiData;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** This stand-in shows no progress while it downloads, whatever is asked. */
    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        return this;
    }

    public void executeMission(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.title)
                .setMessage(uiData.content)
                .setNegativeButton("取消", null)
                .setPositiveButton("下载", (dialog, which) -> download(context))
                .show();
    }

    private void download(Context context) {
        File file = new File(context.getCacheDir(), Uri.parse(uiData.downloadUrl).getLastPathSegment());
        new OkHttpClient().newCall(new Request.Builder().url(uiData.downloadUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ToastUtils.showShort("下载失败");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        FileIOUtils.writeFileFromIS(file, r.body().byteStream());
                    } else {
                        onFailure(call, new IOException("HTTP " + r.code()));
                    }
                }
            }
        });
    }
}
