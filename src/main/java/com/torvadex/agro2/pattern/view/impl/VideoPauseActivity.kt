/*
 * Shows crop growth information for the frame where a video was paused. It converts the pause
 * position into an image index, builds a growth-data tab and a production-diary tab from routed
 * fragments, and asks the presenter for that image's batch data. The presenter answers through
 * refreshCycleData, which stores the cycle start, and refreshView, which stores the image, updates
 * the index and shows the growth day and the picture. The up and down buttons request neighbouring
 * images through the same presenter call, and tapping the picture opens a full-screen preview.
 */
package com.torvadex.agro2.pattern.view.impl

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.util.Util
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.config.GlideOptionsConfig
import com.torvadex.agro2.common.event.EventMessage
import com.torvadex.agro2.common.view.TorvadexToolbar
import com.torvadex.agro2.common.view.picture.GlideEngine
import com.torvadex.agro2.model.DataConfig
import com.torvadex.agro2.pattern.R
import com.torvadex.agro2.pattern.model.back.PatternCapCurIndexBean
import com.torvadex.agro2.pattern.model.back.PatternCapCycleBean
import com.torvadex.agro2.pattern.presenter.IPatternVideoPausePresenter
import com.torvadex.agro2.pattern.presenter.impl.PatternVideoPausePresenterImpl
import com.torvadex.agro2.pattern.view.IVideoPauseView
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.init.BaseContextHandler
import com.torvadex.agro2.tool.tool.TorvadexNetDate
import com.torvadex.agro2.tool.tool.TorvadexToast
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType

/**
 * The same path string is reused as the tag of the EventBus message posted in refreshView.
 */
@Route(path = "/R02/R00/R0010", name = "视频暂停时作物生长信息")
class VideoPauseActivity : BaseActivity(), IVideoPauseView {
    private var strTitle: Array<String>? = null
    private var fragments: Array<Fragment>? = null
    private var adapter: BatchPagerAdapter? = null
    /**
     * Starts false, so the first request in initData passes false; refreshView sets it to true, so
     * every later button request passes true.
     */
    private var isNight = false

    /**
     * Filled from the Intent and passed on only to the diary fragment.
     */
    @Autowired
    @JvmField
    var batchID = ""

    @Autowired
    @JvmField
    var capID = ""

    /**
     * Playback position, divided in initData by the per-image duration to find the image index.
     */
    @Autowired
    @JvmField
    var pauseTime = 0

    /**
     * initData divides 1000 by this and then divides pauseTime by the result, so a speed of 0, or
     * one whose magnitude exceeds 1000, makes a divisor zero.
     */
    @Autowired
    @JvmField
    var speed = 0
    /**
     * Set only by refreshCycleData and read by refreshView, so the cycle data must arrive before
     * the first image or the lateinit access throws.
     */
    private lateinit var cycleBean:PatternCapCycleBean

    /**
     * Current image position; buttons request index ± 1, and refreshView overwrites it with the
     * returned nightIndex.
     */
    private var index = 0

    private lateinit var bean:PatternCapCurIndexBean

    private lateinit var presenter:IPatternVideoPausePresenter

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_video_pause)
    }

    override fun initView() {
        findViewById<TorvadexToolbar>(R.id.toolbar).title = ""
        setSupportActionBar(findViewById<TorvadexToolbar>(R.id.toolbar))
        if (supportActionBar!=null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        findViewById<ImageButton>(R.id.pattern_video_pause_up).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Only the lower bound is checked here; the down button sends index + 1 with no
                // upper check.
                if (index <= 0) {
                    showToast("当前是首站图片")
                    return
                }
                // index is not changed here; it moves only when refreshView receives the reply.
                presenter.getCurImageUrl(capID, index - 1,isNight)
            }
        })

        findViewById<ImageButton>(R.id.pattern_video_pause_down).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                presenter.getCurImageUrl(capID, index + 1,isNight)
            }
        })

        // Long presses are consumed so they do nothing
        findViewById<ImageButton>(R.id.pattern_video_pause_up).setOnLongClickListener(object :View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                return true
            }
        })

        findViewById<ImageButton>(R.id.pattern_video_pause_down).setOnLongClickListener(object :View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                return true
            }
        })
    }

    override fun initData() {
        // Image index at the paused playback position
        val value = 1000 / speed
        val index = pauseTime / value
        // A negative pauseTime would give a negative index, so it is clamped to 0.
        this.index = if (index < 0) 0 else index
         // Must run after index is set, because the data fragment receives index as an argument.
         initTabLayout()
        presenter = PatternVideoPausePresenterImpl(this)
        presenter.getBatchInfoByCap(capID, this.index,this.isNight)
    }

    private fun initTabLayout() {
        // Clears any tabs before the two fixed ones are added again.
        findViewById<TabLayout>(R.id.product_pause_info_tab).removeAllTabs()
        strTitle = arrayOf("生长数据","生产履历")
        // Both fragments are created by route path, and the data fragment gets the index only
        // once, at creation.
        val dataF = ARouter.getInstance().build("/R02/R01/R0003").withString("capID",capID).withInt("index",index).navigation() as Fragment
        val diaryF = ARouter.getInstance().build("/R05/R01/R0005").withString("batchID",batchID).withBoolean("isVideo",true).navigation() as Fragment
        // Order must match strTitle, since the adapter pairs titles and fragments by position.
        fragments = arrayOf(dataF,diaryF)
        findViewById<TabLayout>(R.id.product_pause_info_tab).addTab(findViewById<TabLayout>(R.id.product_pause_info_tab).newTab().setText(strTitle!![0]))
        findViewById<TabLayout>(R.id.product_pause_info_tab).addTab(findViewById<TabLayout>(R.id.product_pause_info_tab).newTab().setText(strTitle!![1]))
        adapter = BatchPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.product_pause_info_viewPager).adapter = adapter
        // The two listeners keep the tabs and pager in step in both directions.
        findViewById<ViewPager>(R.id.product_pause_info_viewPager)
            .addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.product_pause_info_tab)))
        findViewById<TabLayout>(R.id.product_pause_info_tab)
            .addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPager>(R.id.product_pause_info_viewPager)))
        findViewById<ImageView>(R.id.toolbar_content).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Preview opens only once an image URL has arrived. bean is lateinit, so a tap
                // before the first refreshView is ignored.
                if (!this@VideoPauseActivity::bean.isInitialized || TextUtils.isEmpty(bean.imgUrl)){
                    return
                }
                val images = arrayListOf<LocalMedia>()
                val media = LocalMedia()
                media.mimeType = "image"
                // The stored imgUrl is relative and is joined to the base resource prefix.
                media.path = DataConfig.getBaseResUrlPrefix() + bean!!.imgUrl
                media.position = 0
                images.add(media)
                PictureSelector.create(this@VideoPauseActivity)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, images)
            }
        })
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.pattern_cutting_toolbar_bg).init()
    }

    override fun refreshView(bean: PatternCapCurIndexBean) {
        // From the first reply on, all further requests ask for the night sequence.
        this.isNight = true
        this.bean = bean
        this.index = bean.nightIndex
        // The whole bean is posted as JSON under this screen's route path.
        EventBus.getDefault().post(EventMessage("/R02/R00/R0010",0,Gson().toJson(bean)))
        val days = Period.ZERO
        // With PeriodType.days the full span is counted in whole days, so a start of 10 days and 5
        // hours earlier gives 10.
        val period: Period = Period(DateTime(TorvadexNetDate.getLongDates(cycleBean.stTime)), DateTime(TorvadexNetDate.getLongDates(bean.curTime)), PeriodType.days())
        // Reply callbacks may arrive off the main thread, so view updates are posted to it.
        MainLooperManage.runOnUiThread(Runnable {
            val days = period.days
            findViewById<TextView>(R.id.pattern_video_pause_cycle).text = "生长期第" + days + "天"
            Glide.with(BaseContextHandler.getApplication().applicationContext)
                .load(if (TextUtils.isEmpty(bean.imgUrl)) "" else DataConfig.getBaseResUrlPrefix() + bean.imgUrl)
                .apply(GlideOptionsConfig.getContentDefaultOptions())
                .into(findViewById<ImageView>(R.id.toolbar_content))
        })
    }

    override fun refreshCycleData(bean: PatternCapCycleBean) {
        cycleBean = bean
    }

    /**
     * Toasts go through the main looper because the presenter may call this from a background
     * thread.
     */
    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= 17) {
            // Glide requests are paused only on the main thread while the activity is neither
            // finishing nor destroyed; isDestroyed exists only from API 17, so older versions
            // check isFinishing alone.
            if (Util.isOnMainThread() && !isFinishing && !isDestroyed ) {
                Glide.with(this).pauseRequests()
            }
        } else {
            if (Util.isOnMainThread() && !isFinishing) {
                Glide.with(this).pauseRequests()
            }
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home closes the top activity through the stack manager before the default handling
            // runs.
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Serves pages straight from strTitle and fragments, so both arrays must be filled before it
     * is attached.
     */
    inner class BatchPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence {
            return strTitle!![position]
        }

        override fun getCount(): Int {
            return strTitle!!.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }
    }


}
