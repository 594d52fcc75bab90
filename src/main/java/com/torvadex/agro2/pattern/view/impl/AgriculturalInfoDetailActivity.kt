/*
 * Shows one agricultural information record, fetched by the id passed in through routing, on a
 * page that switches between loading, empty, error and content states. initData creates the
 * presenter and requests the record for id_2. Each callback below implements
 * IPatternAgriculturalInfoView and wraps its UI work in MainLooperManage.runOnUiThread.
 * refreshPolicyInfo fills the four text views from the returned bean. The presenter field is
 * shared by initData and the error page's retry button, so it must be assigned before that button
 * can be tapped.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.page.ProgressLinearLayout
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.model.back.CommonAgriculturalinfoDetailBean
import com.torvadex.agro2.pattern.presenter.IPatternAgriculturalInfoPresenter
import com.torvadex.agro2.pattern.presenter.impl.PatternAgriculturalInfoPresenterImpl
import com.torvadex.agro2.pattern.view.IPatternAgriculturalInfoView
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import org.joda.time.DateTime

@Route(path = "/R02/R00/R0006",name = "农业资讯详情")
class AgriculturalInfoDetailActivity:BaseActivity(),IPatternAgriculturalInfoView{
  @SuppressLint("MissingSuperCall")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_agricultural_detail_info)
  }

  override fun initView() {
    findViewById<TorvadexToolbar>(R.id.toolbar).setTitle("农业资讯详情")
    // The toolbar becomes the action bar, so the up icon enabled below sends the android.R.id.home
    // item that onOptionsItemSelected handles.
    setSupportActionBar(findViewById<TorvadexToolbar>(R.id.toolbar))
    if (supportActionBar != null) {
      supportActionBar?.setDisplayHomeAsUpEnabled(true) //左侧添加一个默认的返回图标
    }
  }

  /**
   * Filled by the generated ARouter injector from the intent extra named "id", not "id_2". It
   * stays 0 when that extra is absent, and that 0 is then sent to the presenter.
   */
  @Autowired
  @JvmField
  var id_2: Int = 0

  private lateinit var presenter:IPatternAgriculturalInfoPresenter
  override fun initData() {
    presenter= PatternAgriculturalInfoPresenterImpl(this)
    presenter.getAgriculturalDetailInfo(id_2)
  }

  override fun refreshPolicyInfo(bean: CommonAgriculturalinfoDetailBean) {
    MainLooperManage.runOnUiThread(
      object :Runnable
      {
        override fun run() {
          // TextUtils.isEmpty treats null and "" alike, so a missing title shows as blank text
          // instead of "null".
          findViewById<TextView>(R.id.content_title).text = if(TextUtils.isEmpty(bean.title)) "" else bean.title
          // Falls back to the fixed unknown-source label when infoSource is null or empty.
          findViewById<TextView>(R.id.content_source).text = if(TextUtils.isEmpty(bean.infoSource)) "来源：未知" else "来源：${bean.infoSource}"
          // publishTime is turned into epoch millis by TorvadexNetDate.getLongDates, then
          // formatted by Joda in the default time zone, so only year, month and day are shown.
          findViewById<TextView>(R.id.content_time).text = if(TextUtils.isEmpty(bean.publishTime)) "" else DateTime(TorvadexNetDate.getLongDates(bean.publishTime)).toString("yyyy-MM-dd")
          findViewById<TextView>(R.id.content_content).text = if(TextUtils.isEmpty(bean.txtContent)) "" else bean.txtContent
        }
      }
    )
  }

  override fun showLoading() {
    MainLooperManage.runOnUiThread(
      object :Runnable
      {
        override fun run() {
          findViewById<ProgressLinearLayout>(R.id.page_progress).showLoading()
        }
      }
    )
  }

  override fun showEmpty() {
    MainLooperManage.runOnUiThread(
      object :Runnable
      {
        override fun run() {
          findViewById<ProgressLinearLayout>(R.id.page_progress).showEmpty("没有数据哦，返回看看其他政策法规吧","")
        }
      }
    )
  }

  override fun showContent() {
    MainLooperManage.runOnUiThread(
      object :Runnable
      {
        override fun run() {
          findViewById<ProgressLinearLayout>(R.id.page_progress).showContent()
        }
      }
    )
  }

  override fun showError(code: Int, msg: String) {
    MainLooperManage.runOnUiThread(
      object :Runnable
      {
        override fun run() {
          // The retry button reuses the same presenter and id_2, repeating the request made in
          // initData.
          findViewById<ProgressLinearLayout>(R.id.page_progress).showError("$msg 代码:$code","","重试",View.OnClickListener {
            presenter.getAgriculturalDetailInfo(id_2)
          })
        }
      }
    )
  }

  /**
   * 页面返回
   */
  override  fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // Closes the page through ActivityStackManager rather than finish(); the super call below
      // still runs for every item.
      ActivityStackManager.getInstance().finishCurrentActivity()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun showToast(msg: String?) {
    MainLooperManage.runOnUiThread(
      object :Runnable{
        override fun run() {
          // msg may be null and is passed on to TorvadexToast.TextToast unchanged.
          TorvadexToast.TextToast(msg)
        }

      }
    )
  }
}
