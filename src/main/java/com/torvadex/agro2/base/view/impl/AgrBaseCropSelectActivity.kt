/*
 * Shows the crop list screen at route /R04/R00/R0002, filled through
 * AgrBaseCropSelectPresenterImpl. initData requests the system crop list and the user's own crops;
 * the system list becomes the adapter's main data, and owned crops are added as a header section.
 * Tapping a crop does one of two things. When isSelect is true, it posts the choice as a JSON
 * EventMessage and closes the screen; otherwise it opens route /R02/R00/R0009 for that crop. The
 * injector AgrBaseCropSelectActivity$$ARouter$$Autowired fills the four @Autowired fields from
 * intent extras.
 */
package com.torvadex.agro2.base.view.impl

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.base.R
import com.torvadex.agro2.base.adapter.AgrBaseCropItemAdapter
import com.torvadex.agro2.base.adapter.entity.AgrBaseCropItemEntity
import com.torvadex.agro2.base.model.back.AgrBaseCropBean
import com.torvadex.agro2.base.model.back.AgrBaseCropSystemBean
import com.torvadex.agro2.base.presenter.IAgrBaseCropSelectPresenter
import com.torvadex.agro2.base.presenter.impl.AgrBaseCropSelectPresenterImpl
import com.torvadex.agro2.base.view.IAgrBaseCropSelectView
import com.torvadex.agro2.common.base.BaseNoticeActivity
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexToast
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.agr_base_activity_crop_select.*
import me.yokeyword.indexablerv.SimpleHeaderAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@Route(path = "/R04/R00/R0002", name = "选择作物")
class AgrBaseCropSelectActivity : BaseNoticeActivity(), IAgrBaseCropSelectView {

    //选择模式：回传所选作物并关闭页面
    @JvmField
    @Autowired
    var isSelect: Boolean = false

    //基地标识（添加 or 修改）
    @JvmField
    @Autowired
    var isAdd: Boolean = false

    /**
     * Echoed back as the name field of the JSON posted in select mode; stays empty unless the
     * extra is given.
     */
    @JvmField
    @Autowired
    var name: String = ""

    /**
     * Forwarded as the type extra when a crop is opened outside select mode.
     */
    @JvmField
    @Autowired
    var type: Int = 0

    /**
     * Assigned in initView; both refresh callbacks use it, so initView must have run before any
     * presenter result arrives.
     */
    private lateinit var cropAdapter: AgrBaseCropItemAdapter //作物数据

    /**
     * Created in initData with this activity as its view.
     */
    private lateinit var presenter: IAgrBaseCropSelectPresenter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.agr_base_activity_crop_select)
    }

    override fun initView() {
        toolbar.setTitle("选择作物")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //作物列表
        crop_recycler.setLayoutManager(LinearLayoutManager(this))
        cropAdapter = AgrBaseCropItemAdapter(this)
        // The listener reads isSelect at tap time, so the mode is whatever the injector set.
        cropAdapter.setListener(object : AgrBaseCropItemAdapter.OnCropItemClickListener {
            override fun onClick(entity: AgrBaseCropItemEntity) {
                if (isSelect) {
                    // JSONObject.quote escapes and wraps each string, while isAdd goes in as a
                    // bare boolean. For example, name "A", isAdd true and crop Rice with id 7 give
                    // {"name":"A","isAdd":true,"cropName":"Rice","cropId":"7"}.
                    val json = "{\"name\":${JSONObject.quote(name)},\"isAdd\":${isAdd},\"cropName\":${JSONObject.quote(entity.getCropName())},\"cropId\":${JSONObject.quote(entity.getCropId())}}"
                    // The route path of this screen is reused as the message's first argument,
                    // alongside 0 and the JSON.
                    val eventMessage = EventMessage("/R04/R00/R0002", 0, json)
                    EventBus.getDefault().post(eventMessage)

                    // The screen is closed only after the event has been posted.
                    ActivityStackManager.instance.finishCurrentActivity()
                } else {
                    // In browse mode the crop opens on another screen, and this activity is not
                    // finished.
                    ARouter.getInstance().build("/R02/R00/R0009").withInt("type", type).withString("cropId", entity.getCropId()).navigation()
                }
            }

        })
        crop_recycler.setAdapter(cropAdapter)
    }

    override fun initData() {
        presenter = AgrBaseCropSelectPresenterImpl(this)

        // The system list is requested first and the owned crops second; each result reaches its
        // own refresh method.
        presenter.getAllCropBySystem()
        presenter.getAllCrop()
    }

    override fun refreshCropBaseView(list: ArrayList<AgrBaseCropBean>?) {
        // The work runs inside a posted Runnable, so the early exit uses return@Runnable rather
        // than leaving refreshCropBaseView.
        MainLooperManage.runOnUiThread(Runnable {
            val entities: ArrayList<AgrBaseCropItemEntity> = ArrayList()
            // A null list, as sent after a failed request, resets the adapter data and adds no
            // header.
            if (list == null) {
                cropAdapter.setDatas(null)
                return@Runnable
            }
            for (i in list.indices) {
                val entity = AgrBaseCropItemEntity()
                entity.setFieldIndexBy(list[i].getCropName())
                entity.setCropId(list[i].getCropID())
                entity.setCropUrl(list[i].getImgUrl())
                // Owned crops carry an empty classic name, unlike system crops.
                entity.setCropClassic("")

                entities.add(entity)
            }
            // Owned crops become one header section indexed by ☆ and titled 我拥有的作物, built on the
            // same adapter as the system list.
            crop_recycler.addHeaderAdapter(SimpleHeaderAdapter(cropAdapter, "☆", "我拥有的作物", entities))
        })
    }

    override fun refreshCropSystemView(list: ArrayList<AgrBaseCropSystemBean>?) {
        val entities: ArrayList<AgrBaseCropItemEntity> = ArrayList()

        // A null list, sent on failure, empties the adapter.
        if (list == null) {
            cropAdapter.setDatas(null)
            return
        }

        for (i in list.indices) {
            val entity = AgrBaseCropItemEntity()
            entity.setFieldIndexBy(list[i].getName())
            entity.setCropId(list[i].getID())
            entity.setCropUrl(list[i].getImgUrl())
            // Each entity is indexed by crop name and copies the id, image URL and class name.
            entity.setCropClassic(list[i].getClassicName())

            entities.add(entity)
        }
        // The system list replaces the adapter's data as a whole.
        cropAdapter.setDatas(entities)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes this screen through the stack manager; the item is
            // still passed on to super afterwards.
            android.R.id.home -> {
                ActivityStackManager.instance.finishCurrentActivity()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The presenter's fail callbacks call this before the matching refresh method.
     */
    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    /**
     * This screen handles no incoming events.
     */
    override fun onEvent(message: EventMessage) {
    }

}
