/*
 * Callbacks SplashPresenter delivers on the main thread: the parsed config or an error message.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.ConfigBean;

public interface SplashView {
    void getConfigInfoSuccess(ConfigBean configBean);

    void onError(String msg);
}
