package com.torvadex.agr.batch.adapter.entity;

import com.luck.picture.lib.entity.LocalMedia;
import com.torvadex.agro2.model.back.base.CommonResultImage;

/**
 * A picked picture of a job or log record: the local media, and once uploaded, the server's result.
 */
public class JobLocalMedia {

    private LocalMedia localMedia;
    /**
     * This starts false. KtLogAddActivity refuses to save the log while any picture still has this
     * flag false.
     */
    private boolean isUpload = false;
    private CommonResultImage resultImage;

    public JobLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public CommonResultImage getResultImage() {
        return resultImage;
    }

    public void setResultImage(CommonResultImage resultImage) {
        this.resultImage = resultImage;
    }

    /**
     * The file to upload: the compressed one, then the cropped one, then the original.
     */
    public String getFinalPath() {
        // Compression is checked before cropping, so a picture that is both cropped and compressed
        // uploads the compressed file.
        if (localMedia.isCompressed()) {
            return localMedia.getCompressPath();
        } else if (localMedia.isCut()) {
            return localMedia.getCutPath();
        }
        return localMedia.getPath();
    }
}
