package com.torvadex.agro2.common.config

import com.bumptech.glide.request.RequestOptions
import com.torvadex.agro2.common.R

/**
 * Glide request options shared by the image lists: each getter returns a new RequestOptions with
 * the placeholder and error drawables for its kind of picture.
 */
class GlideOptionsConfig {
    /**
     * Every access builds a new RequestOptions, so a caller can add to the returned options
     * without changing what other lists get.
     */
    companion object {

        /** Head portraits (users, units). */
        val headOptions: RequestOptions
            get() = RequestOptions()
                .placeholder(R.drawable.app_base_default_individual_logo)
                .error(R.drawable.app_base_default_individual_logo)

        /** Pictures in content, such as the nine-grid cells. */
        fun getContentDefaultOptions(): RequestOptions = RequestOptions()
            .placeholder(R.drawable.app_base_default_launcher_9)
            .error(R.drawable.app_base_default_launcher_9)

        /** Small icons of services, crops and experts. */
        fun getIconOptions(): RequestOptions = RequestOptions()
            .placeholder(R.drawable.app_base_default_launcher_4)
            .error(R.drawable.app_base_default_launcher_4)
    }
}
