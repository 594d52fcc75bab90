/*
 * Offers a choice between two registration routes, /R03/R00/R0005 and /R03/R00/R0006, each opened
 * through ARouter. Both navigation callbacks finish this screen in onArrival and leave the other
 * callbacks empty. The index_register_ent option also calls finish right after starting
 * navigation.
 */
package com.torvadex.agro2.index.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.index.R
import com.torvadex.agro2.index.view.IPlantRegisterView
import com.torvadex.agro2.tool.init.ActivityStackManager

@Route(path = "/R03/R00/R0004", name = "注册选择")
class PlantRegisterActivity : BaseActivity(), IPlantRegisterView {
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_plant_register)
    }

    /**
     * Nothing to load; this screen has no presenter.
     */
    override fun initData() {

    }

    override fun initView() {
        findViewById<TorvadexToolbar>(R.id.toolbar).setTitle("注册类型")
        setSupportActionBar(findViewById(R.id.toolbar))


        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        // The callback is passed together with this activity as context, so onArrival can close
        // the chooser once the target screen opens.
        findViewById<LinearLayout>(R.id.index_register_ent).setOnClickListener {
            ARouter.getInstance().build("/R03/R00/R0005")
                    .navigation(this, object : NavigationCallback {
                        override fun onFound(postcard: Postcard) {

                        }

                        override fun onLost(postcard: Postcard) {

                        }

                        override fun onArrival(postcard: Postcard) {
                            this@PlantRegisterActivity.finish()
                        }

                        override fun onInterrupt(postcard: Postcard) {

                        }
                    })
            // This runs right after navigation is requested, so this option closes the chooser
            // even if the route is lost or interrupted.
            this.finish()
        }

        // Unlike the option above, this one closes the chooser only in onArrival; if navigation
        // fails, the chooser stays open.
        findViewById<LinearLayout>(R.id.index_register_user).setOnClickListener {
            ARouter.getInstance().build("/R03/R00/R0006")
                    .navigation(this, object : NavigationCallback {
                        override fun onFound(postcard: Postcard) {

                        }

                        override fun onLost(postcard: Postcard) {

                        }

                        override fun onArrival(postcard: Postcard) {
                            this@PlantRegisterActivity.finish()
                        }

                        override fun onInterrupt(postcard: Postcard) {

                        }
                    })
        }
    }

    /**
     * No-op, since nothing on this screen reports messages.
     */
    override fun showToast(msg: String?) {

    }

    /**
     * Up navigation closes this screen through the shared activity stack before the superclass
     * handles the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            ActivityStackManager.getInstance().finishCurrentActivity()
        return super.onOptionsItemSelected(item)
    }
}
