/*
 * Shows the account settings as a fixed list and carries out each row's action. A tap is
 * dispatched on the row's itemType: nickname edit, avatar pick, logout or the change-password
 * route. Nickname and avatar changes go to the presenter, which answers through updateNameSure or
 * updateIconSure. Those methods write the new value to PreferenceUtils and redraw the list.
 * newName carries the nickname from the dialog to updateNameSure, and ICON_REQUEST links the
 * gallery launch to onActivityResult.
 */
package com.torvadex.agr.individual.view.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.torvadex.agr.individual.R
import com.torvadex.agr.individual.adapter.IndividualUserInfoAdapter
import com.torvadex.agr.individual.adapter.entity.UserInfoEntity
import com.torvadex.agr.individual.presenter.IIndividualUserInfoPresenter
import com.torvadex.agr.individual.presenter.impl.IndividualUserInfoPresenterImpl
import com.torvadex.agr.individual.view.IIndividualUserInfoView
import com.torvadex.agr.model.back.UserInfoBean
import com.torvadex.agr.model.impl.Agr2sModelImpl
import com.torvadex.agro2.common.base.BaseActivity
import com.torvadex.agro2.common.view.LoadingDialog
import com.torvadex.agro2.common.view.TorvadexEditDialog
import com.torvadex.agro2.common.view.TorvadexTextDialog
import com.torvadex.agro2.common.view.picture.GlideEngine
import com.torvadex.agro2.model.preference.PreferenceUtils
import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.tool.init.ActivityStackManager
import com.torvadex.agro2.tool.tool.MainLooperManage
import com.torvadex.agro2.tool.tool.TorvadexToast
import kotlinx.android.synthetic.main.individual_activity_user_info.*

/**
 * 用户信息：头像、昵称、手机号，修改密码，退出登录
 */
@Route(path = "/R11/R00/R0007", name = "个人信息设置页")
class IndividualUserInfoActivity : BaseActivity(), IIndividualUserInfoView {

    // Request code for the gallery. onActivityResult acts only on a result that has this code and
    // RESULT_OK.
    private val ICON_REQUEST = 0xbc

    private lateinit var presenter: IIndividualUserInfoPresenter
    private lateinit var adapter: IndividualUserInfoAdapter
    // Shown and hidden through showLoading and dismissLoading.
    private lateinit var loadingDialog: LoadingDialog

    /**
     * 提交中的新昵称，成功后存入偏好
     */
    private var newName = ""

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual_activity_user_info)
    }

    override fun initView() {
        toolbar.setTitle("个人信息")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadingDialog = LoadingDialog(this)
        individual_recycler.layoutManager = LinearLayoutManager(this)
        adapter = IndividualUserInfoAdapter(null)
        adapter.setOnUserInfoClickListener(object : IndividualUserInfoAdapter.OnUserInfoClickListener {
            override fun onClick(item: UserInfoEntity) {
                // Types 0 and 2 have no action, so the blank rows and the phone number row ignore
                // taps.
                when (item.itemType) {
                    1 -> editName()
                    // Picks a single image from the gallery or the camera, cropped to 1:1 with a
                    // circular dim layer and then compressed. The result comes back under
                    // ICON_REQUEST.
                    3 -> PictureSelector.create(this@IndividualUserInfoActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()).imageSpanCount(4).selectionMode(PictureConfig.SINGLE).previewImage(false).isCamera(true).enableCrop(true)
                        .compress(true).withAspectRatio(1, 1).freeStyleCropEnabled(true).circleDimmedLayer(true).showCropFrame(false).showCropGrid(false).scaleEnabled(true).forResult(ICON_REQUEST)
                    4 -> logout()
                    5 -> ARouter.getInstance().build("/R03/R00/R0008").navigation()
                }
            }
        })
        individual_recycler.adapter = adapter
    }

    override fun initData() {
        // The presenter is created here, after initView, so the click actions that use it only
        // work once initData has run.
        presenter = IndividualUserInfoPresenterImpl(this)
        val list = ArrayList<UserInfoEntity>()
        // Rows are in display order. Type 0 rows have no name, and the type values must match the
        // click dispatch in initView.
        list.add(item(0, ""))
        list.add(item(3, "头像"))
        list.add(item(1, "昵称"))
        list.add(item(2, "手机号"))
        list.add(item(0, ""))
        list.add(item(5, "修改密码"))
        list.add(item(0, ""))
        list.add(item(4, "退出登录"))
        adapter.setNewData(list)
    }

    private fun item(type: Int, name: String): UserInfoEntity {
        val entity = UserInfoEntity()
        entity.itemType = type
        entity.name = name
        return entity
    }

    private fun editName() {
        // The field starts with the stored UserName. A null or blank entry shows a toast and
        // leaves the dialog open. Otherwise the trimmed text is kept in newName and sent to the
        // presenter; for example, "  abc  " becomes "abc".
        TorvadexEditDialog.Builder(this)
            .setTitle("修改昵称")
            .setMessage(PreferenceUtils.getParam("UserName"), null)
            .setButton1("取消", TorvadexEditDialog.OnClickListener { dialog, _, _ ->
                dialog.dismiss()
            })
            .setButton2("确定", TorvadexEditDialog.OnClickListener { dialog, _, content ->
                if (content.isNullOrBlank()) {
                    showToast("昵称不能为空")
                } else {
                    dialog.dismiss()
                    newName = content.toString().trim()
                    presenter.updateUserName(newName)
                }
            })
            .show()
    }

    private fun logout() {
        TorvadexTextDialog.Builder(this)
            .setTitle("退出登录")
            .setMessage("确定退出当前账号？", null)
            .setButton1("取消", TorvadexTextDialog.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
            .setButton2("退出", TorvadexTextDialog.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // Stored preferences are cleared first. Then every activity on the stack is
                // finished before the next route is opened.
                PreferenceUtils.clearData()
                ActivityStackManager.getInstance().finishAllActivity()
                ARouter.getInstance().build("/R03/R00/R0001").navigation()
            })
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ICON_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first picked file is used; a null or empty result does nothing.
            if (selectList != null && selectList.size > 0) {
                val file = selectList[0]
                // Compression takes priority over cropping. Since the picker enables both, a
                // cropped and compressed file sends compressPath. cutPath is used only when the
                // file is not compressed, and the original path only when it is neither.
                val path = if (file.isCompressed) file.compressPath else if (file.isCut) file.cutPath else file.path
                presenter.updateUserIcon(path)
            }
        }
    }

    override fun showLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            loadingDialog.show()
        })
    }

    override fun dismissLoading() {
        MainLooperManage.runOnUiThread(Runnable {
            loadingDialog.dismiss()
        })
    }

    /**
     * 上传成功后重新读取用户信息，取得服务器上的头像路径
     */
    override fun updateIconSure() {
        // User info is fetched again here through the model rather than through the presenter. On
        // success with a null response, the stored icon stays as it was, yet the success toast and
        // redraw still happen. A failure shows the error code and message through showToast.
        Agr2sModelImpl().getUserInfo(object : OnDataListener<UserInfoBean> {
            override fun success(response: UserInfoBean?) {
                if (response != null) {
                    PreferenceUtils.putParam("UserIcon", response.icon)
                }
                MainLooperManage.runOnUiThread(Runnable {
                    TorvadexToast.TextToast("头像修改成功")
                    adapter.notifyDataSetChanged()
                })
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                showToast("$errCode ${msg ?: ""}")
            }
        })
    }

    override fun updateNameSure() {
        // Writes the nickname kept when the dialog was confirmed. The write happens before the
        // posted redraw, so the redrawn rows can read it.
        PreferenceUtils.putParam("UserName", newName)
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast("昵称修改成功")
            adapter.notifyDataSetChanged()
        })
    }

    override fun showToast(msg: String?) {
        MainLooperManage.runOnUiThread(Runnable {
            TorvadexToast.TextToast(msg)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ActivityStackManager.getInstance().finishCurrentActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
