/*
 * Sets up the app at startup for the EAppId.INDIVIDUAL variant. It initialises the data, common
 * and message modules, turns on log output, prepares the preference store and the Retrofit HTTP
 * client, and only then hands over to the base class.
 */
package com.torvadex.agr;

import com.torvadex.agro2.common.CommonConfig;
import com.torvadex.agro2.common.base.BaseApplication;
import com.torvadex.agro2.model.DataConfig;
import com.torvadex.agro2.model.preference.PreferenceUtils;
import com.torvadex.agro2.model.retrofit.HttpRetrofit;
import com.torvadex.agro2.tool.enums.EAppId;
import com.torvadex.agro2.tool.tool.TorvadexLog;
import com.torvadex.message.MessageConfig;

public class Agr2SApplication extends BaseApplication {
    @Override
    public void onCreate() {
        DataConfig.Companion.init(EAppId.INDIVIDUAL, false);
        CommonConfig.Companion.init(EAppId.INDIVIDUAL, false);
        MessageConfig.Companion.init(EAppId.INDIVIDUAL, false);

        TorvadexLog.Companion.setShow(true);
        PreferenceUtils.initialize(this);

        HttpRetrofit.init(this);

        // This runs after every setup call, so anything BaseApplication.onCreate does already
        // finds these modules initialised.
        super.onCreate();
    }

}
