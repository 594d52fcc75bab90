/*
 * Base for the app's fragments. onCreate injects routed arguments, and onCreateView inflates the
 * layout named by getLayoutId. onViewCreated passes that view to initView and then calls initData.
 * Both therefore run each time the view is created, not once per fragment instance.
 */
package com.torvadex.agro2.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agro2.tool.tool.TorvadexToast

/**
 * Fragment基类：注入路由参数，按 getLayoutId 创建布局，随后调用 initView、initData
 */
abstract class BaseFragment : Fragment(), IBaseView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View?, savedInstanceState: Bundle?)

    abstract fun initData()

    override fun showToast(msg: String?) {
        TorvadexToast.TextToast(msg)
    }
}
