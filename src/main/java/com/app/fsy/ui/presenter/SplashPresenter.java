/*
 * Fetches the server config for a SplashView over OkHttp and reports back on the main thread.
 * config enqueues one asynchronous GET; a non-2xx status, a read error or a parse exception is
 * routed into onFailure, so the view receives either getConfigInfoSuccess or onError. mView must
 * be attached before config runs.
 */
package com.app.fsy.ui.presenter;

import androidx.annotation.NonNull;

import com.app.fsy.bean.ConfigBean;
import com.app.fsy.ui.view.SplashView;
import com.base.basemvp.BasePresenter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * GETs the server's config from the API base in the system property fsy.api; the answer
     * reaches the view on the main thread.
     */
    public void config() {
        // The tests set fsy.api to a MockWebServer address; whatever base is used must end with a
        // slash, since "config" is appended directly.
        String api = System.getProperty("fsy.api", "https://portal.example/app/api/");
        new OkHttpClient().newCall(new Request.Builder().url(api + "config").build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadUtils.runOnUiThread(() -> mView.onError(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the response on every path, including when the status
                // check throws.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    ConfigBean configBean = GsonUtils.fromJson(r.body().string(), ConfigBean.class);
                    ThreadUtils.runOnUiThread(() -> mView.getConfigInfoSuccess(configBean));
                } catch (IOException | RuntimeException e) {
                    // Wrapping keeps the original exception as the cause while matching
                    // onFailure's signature.
                    onFailure(call, new IOException(e.getMessage(), e));
                }
            }
        });
    }
}
