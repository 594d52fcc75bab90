/*
 * Shows a single fragment, fetched from ARouter by route path, under a toolbar with a back arrow.
 * onCreate sets the layout that holds the toolbar and the fragment container. initView then styles
 * the toolbar, and initData creates the presenter and replaces the container's content with the
 * routed fragment.
 */
package com.torvadex.agr.batch.view.impl

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.batch.R
import com.torvadex.agr.batch.presenter.IKtFramingInfoPresenter
import com.torvadex.agr.batch.presenter.impl.KtFramingInfoPresenterImpl
import com.torvadex.agr.batch.view.IKtFramingInfoView
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.TorvadexToolbar

/**
 * 农事建议（整页）：承载农事建议页面 /R05/R01/R0001
 */
@Route(path = "/R05/R00/R0001", name = "农事建议")
class KtFramingInfoActivity : BaseActivity(), IKtFramingInfoView {

    private lateinit var presenter: IKtFramingInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_kt_framing_info)
    }

    override fun initView() {
        val toolbar = findViewById<TorvadexToolbar>(R.id.toolbar)
        toolbar.title = "农事建议"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun initData() {
        presenter = KtFramingInfoPresenterImpl(this)
        // For a fragment route, navigation() returns a new instance. A null result, as for an
        // unknown route, makes the cast throw.
        val fragment = ARouter.getInstance().build("/R05/R01/R0001").navigation() as Fragment
        supportFragmentManager.beginTransaction().replace(R.id.batch_framing_info_fragment, fragment).commit()
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and closes the page; any other item goes
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
