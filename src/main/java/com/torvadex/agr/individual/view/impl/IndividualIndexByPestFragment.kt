/*
 * A fragment that shows a pest list for one crop and location, with loading, empty, error and
 * content states. newInstance packs an IndexProAttrEvent into arguments, and initView unpacks them
 * and wires the progress layout and recycler. initData then creates the presenter and asks it for
 * content. The presenter answers through the view callbacks, and each callback posts its work
 * through MainLooperManage. initView must run before initData, because those callbacks touch the
 * lateinit progress and adapter fields.
 */
package com.torvadex.agr.individual.view.impl

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualIndexByPestAdapter
import com.torvadex.agr.individual.event.IndexProAttrEvent
import com.torvadex.agr.individual.model.back.IndividualPestBean
import com.torvadex.agr.individual.presenter.IIndividualIndexByPestPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualIndexByPestPresenterImpl
import com.torvadex.agr.individual.view.IIndividualIndexByPestView
import com.torvadex.agr.individual.view.customize.ProgressIndexLinearLayout
import com.torvadex.agro2.common.base.BaseFragment
import com.torvadex.agro2.common.view.CustomLinearLayoutManager
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.tool.tool.MainLooperManage

@Route(path = "/R11/R01/R0003", name = "首页病虫害")
class IndividualIndexByPestFragment : BaseFragment() , IIndividualIndexByPestView {

    /**
     * These defaults stay in place when the fragment is created without arguments, so the request
     * then goes out with empty ids and 0.0 coordinates.
     */
    private var serviceId: String = ""
    private var cropId: String = ""
    private var cropName:String = ""
    private var lon:Double = 0.0
    private var lat:Double = 0.0
    private var posId:String = ""
    private var posName:String = ""
    private var appendData: String = ""

    private lateinit var adapter: IndividualIndexByPestAdapter
    private lateinit var progress: ProgressIndexLinearLayout
    private lateinit var presenter: IIndividualIndexByPestPresenter
    private lateinit var recycler: RecyclerView
    override fun getLayoutId(): Int {
        return R.layout.individual_fragment_index_by_pest
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        if (view != null){
            if (arguments!=null){
                // The getString calls with a default give "" for a missing key, and getDouble
                // gives 0.0 for a missing key.
                serviceId = arguments!!.getString("serviceId", "")
                cropId = arguments!!.getString("cropId", "")
                cropName = arguments!!.getString("cropName", "")
                lon = arguments!!.getDouble("lon")
                lat = arguments!!.getDouble("lat")
                posId = arguments!!.getString("posId", "")
                posName = arguments!!.getString("posName", "")
                appendData = arguments!!.getString("appendData", "")
            }

            progress = view.findViewById<ProgressIndexLinearLayout>(R.id.page_progress)

            recycler = view.findViewById(R.id.pest_recycler)
            // The adapter starts with no data and is filled only by updateNetData.
            adapter = IndividualIndexByPestAdapter(null)
            adapter.setOnPestClickListener {
                // The page URL is the DataConfig prefix followed directly by the clicked item's
                // PestID, and it is passed under "url" to the routed page.
                ARouter.getInstance().build("/R03/R00/R0009").withString("url", DataConfig.getKnowPestUrlPrefix() + it.PestID).navigation()
            }
            val layoutManager = CustomLinearLayoutManager(activity)
            layoutManager.setScrollEnabled(false)
            recycler.layoutManager = layoutManager
            recycler.adapter = adapter
        }
    }

    override fun initData() {
        // The presenter is given this fragment as its view, so its callbacks rely on initView
        // having already set progress and adapter.
        presenter = IndividualIndexByPestPresenterImpl(this)
        presenter.getSpecifyViewContent(cropId, lon, lat, appendData)
    }

    override fun showLoading() {
        // The presenter may call back from any thread, so each state change is posted rather than
        // applied directly.
        MainLooperManage.runOnUiThread {
            progress.showLoading()
        }
    }

    override fun showEmpty() {
        MainLooperManage.runOnUiThread {
            progress.showEmpty(null, "无病虫害预警", "")
        }
    }

    override fun showContent() {
        MainLooperManage.runOnUiThread {
            progress.showContent()
        }
    }

    override fun showError(code: Int, msg: String) {
        MainLooperManage.runOnUiThread {
            // The retry button repeats the original request with the same stored cropId, lon, lat
            // and appendData.
            progress.showError(null, "$msg 代码:$code", "", "重试",  View.OnClickListener{
                presenter.getSpecifyViewContent(cropId, lon, lat, appendData)
            })
        }
    }

    override fun updateNetData(bean: IndividualPestBean) {
        MainLooperManage.runOnUiThread {
            // On an empty list the adapter is also cleared, so rows from an earlier load are not
            // left showing. showEmpty posts again, so the empty state is applied after
            // setNewData(null) has run.
            if (bean.ViewData.size == 0){
                showEmpty()
                adapter.setNewData(null)
            }else{
                showContent()
                adapter.setNewData(bean.ViewData)
            }
        }
    }


    companion object {

        /**
         * The keys here must match the ones initView reads. lon and lat go in as doubles, and the
         * other fields go in as strings.
         */
        fun newInstance(bean: IndexProAttrEvent) = IndividualIndexByPestFragment().apply {
            arguments = Bundle().apply {
                putString("serviceId", bean.serviceId)
                putString("cropId", bean.cropId)
                putString("cropName", bean.cropName)
                putDouble("lon", bean.lon)
                putDouble("lat", bean.lat)
                putString("posId", bean.posId)
                putString("posName", bean.posName)
                putString("appendData", bean.appendData)
            }
        }

    }
}
