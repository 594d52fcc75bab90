/*
 * Hosts a market price fragment for one crop and relays the chosen time range to it through
 * EventBus. When initData builds the fragment at route "/R02/R01/R0002", it forwards the six
 * routed string fields unchanged, with null replaced by "", and places the fragment in the
 * container. Menu choices for week, month and season post an EventMessage tagged with this
 * activity's route that carries the range index as text.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.pattern.R
import org.greenrobot.eventbus.EventBus

@Route(path = "/R02/R00/R0001", name = "价格动态")
class DynamicPriceActivity : BaseActivity() {
  @Autowired
  @JvmField
  var cropIconUrl: String? = null

  @Autowired
  @JvmField
  var cropId: String? = null

  @Autowired
  @JvmField
  var cropName: String? = null

  @Autowired
  @JvmField
  var posId: String? = null

  @Autowired
  @JvmField
  var posName: String? = null

  @Autowired
  @JvmField
  var serviceID: String? = null

  @SuppressLint("MissingSuperCall")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_dynamic_price)
  }

  override fun initView() {
    // A missing cropName appears as "null" in the title, because string templates render null that
    // way.
    findViewById<TorvadexToolbar>(R.id.toolbar).setTitle("$cropName 市场价格")
    setSupportActionBar(findViewById<TorvadexToolbar>(R.id.toolbar))
    if (supportActionBar != null) {
      supportActionBar?.setDisplayHomeAsUpEnabled(true) //左侧添加一个默认的返回图标
    }
  }

  override fun initData() {
    // The result of navigation() is cast directly to Fragment, so this throws if the route yields
    // null or something that is not a Fragment.
    var fragment: Fragment =
      ARouter.getInstance().build("/R02/R01/R0002").withString("serviceID", serviceID?:"")
        .withString("cropIconUrl", cropIconUrl?:"")
        .withString("cropId", cropId?:"")
        .withString("cropName", cropName?:"")
        .withString("posId", posId?:"")
        .withString("posName", posName?:"")
        .navigation() as Fragment
    // replace() removes any fragment already in the container; commit() schedules the transaction
    // rather than running it at once.
    supportFragmentManager.beginTransaction().replace(R.id.pattern_dynamic_price_fragment, fragment).commit()
  }

  /**
   * Holds the last chosen range index: 0 for week, 1 for month, 2 for season, as set in
   * onOptionsItemSelected.
   */
  private var dateInterval:Int=7
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Inflate the menu; this adds items to the action bar if it is present.
    this.menuInflater.inflate(R.menu.menu_serverproduct_dynamicprices, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
    } else if (item.itemId == R.id.serverproduct_dynamicprices_week) {
      dateInterval=0
      // Example: choosing the week item sets dateInterval to 0 and posts an EventMessage whose
      // text is "0"; every post passes 0 as the second argument.
      var message: EventMessage = EventMessage("/R02/R00/R0001", 0,dateInterval.toString())
      EventBus.getDefault().post(message)
    } else if (item.itemId == R.id.serverproduct_dynamicprices_month) {
      dateInterval=1
      var message: EventMessage = EventMessage("/R02/R00/R0001", 0,dateInterval.toString())
      EventBus.getDefault().post(message)
    } else if (item.itemId == R.id.serverproduct_dynamicprices_season) {
      dateInterval=2
      var message: EventMessage = EventMessage("/R02/R00/R0001", 0,dateInterval.toString())
      EventBus.getDefault().post(message)
    }
    // super is called for every item, including home after finish().
    return super.onOptionsItemSelected(item)
  }

}
