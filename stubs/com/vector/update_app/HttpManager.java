/* Stand-in for AppUpdate 3.5.x (com.vector.update_app), which no registry here serves: only the members this app calls. */
package com.vector.update_app;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/** The network access the app supplies (the app's UpdateAppHttpUtil implements it). */
public interface HttpManager extends Serializable {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    /** The answer to asyncGet / asyncPost. */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    /** Progress and result of download. */
    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
