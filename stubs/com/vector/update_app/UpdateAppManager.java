/* Stand-in for AppUpdate 3.5.x (com.vector.update_app), which no registry here serves: only the members this app calls. */
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the update URL through the app's HttpManager, lets UpdateCallback parse the answer and
 * either reports a new version (whose dialog opens the apk URL) or no new version.
 */
public class UpdateAppManager {

    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final boolean post;
    private final int themeColor;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        post = builder.post;
        themeColor = builder.themeColor;
    }

    public void checkNewApp(final UpdateCallback callback) {
        // Missing settings are reported through noNewApp here, whereas the library's Builder.build
        // throws a NullPointerException for them, so no manager is built there.
        if (activity == null || httpManager == null || TextUtils.isEmpty(updateUrl)) {
            callback.noNewApp("activity, httpManager and updateUrl must be set");
            return;
        }
        callback.onBefore();
        Map<String, String> params = new HashMap<String, String>();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(final String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAfter();
                        UpdateAppBean bean = callback.parseJson(result);
                        if (bean != null && bean.isUpdate()) {
                            updateApp = bean;
                            callback.hasNewApp(bean, UpdateAppManager.this);
                        } else {
                            callback.noNewApp("没有新版本");
                        }
                    }
                });
            }

            @Override
            public void onError(final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAfter();
                        callback.noNewApp(error);
                    }
                });
            }
        };
        if (post) {
            httpManager.asyncPost(updateUrl, params, answer);
        } else {
            httpManager.asyncGet(updateUrl, params, answer);
        }
    }

    /** Shows the new version's dialog; "升级" opens the apk URL. A forced update cannot be dismissed. */
    public void showDialogFragment() {
        if (updateApp == null || activity == null || activity.isFinishing()) {
            return;
        }
        final UpdateAppBean bean = updateApp;
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getTargetSize())) {
            message.append("新版本大小：").append(bean.getTargetSize()).append("\n\n");
        }
        if (!TextUtils.isEmpty(bean.getUpdateLog())) {
            message.append(bean.getUpdateLog());
        }
        // A plain AlertDialog stands in for the library's own dialog fragment, so the theme colour
        // reaches only the upgrade button.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + (bean.getNewVersion() != null ? bean.getNewVersion() : "") + "版本？")
                .setMessage(message.toString())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The library downloads the apk itself through the HttpManager's download,
                        // with progress, and then installs it; this stub only hands the URL to
                        // whatever activity views it, so download is never called.
                        openApkUrl(bean.getApkFileUrl());
                    }
                });
        if (!bean.isConstraint()) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        Button upgrade = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (upgrade != null && themeColor != 0) {
            upgrade.setTextColor(themeColor);
        }
    }

    private void openApkUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void runOnUiThread(Runnable action) {
        activity.runOnUiThread(action);
    }

    /** The settings of an update check. */
    public static class Builder {

        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private int topPic;
        private int themeColor;
        private boolean dismissNotificationProgress;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        /** No download notification is shown by this stand-in anyway. */
        public Builder dismissNotificationProgress() {
            dismissNotificationProgress = true;
            return this;
        }

        /** Kept; the dialog here has no header picture. */
        public Builder setTopPic(int topPic) {
            this.topPic = topPic;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
