/*
 * Tracks open activities in one shared Stack so they can be looked up or finished from anywhere.
 * The companion creates the single instance lazily on first access through instance or
 * getInstance(), and that instance's init block creates the stack, which is held in the companion.
 * Callers push each activity with addActivity, then finish them one at a time, by class, down to a
 * target, or all at once; AppExit finishes everything and then ends the process.
 */
package com.torvadex.agro2.tool.init

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack

/**
 *  des ： 管理 activity栈
 *
 */
class ActivityStackManager private constructor(){

    companion object {
        private var mInstance: ActivityStackManager? = null
            get() {
                if (field == null) {
                    field = ActivityStackManager()
                }
                return field
            }

        private lateinit var activityStack: Stack<Activity>
        val instance: ActivityStackManager
            get() = mInstance!!

        @JvmName("getStackManager")
        fun getInstance(): ActivityStackManager = instance
    }

    init {
        activityStack = Stack()
    }

    //添加 Activity 到堆栈
    fun addActivity(activity: Activity) {
        activityStack.push(activity)
    }

    //获取当前 Activity（堆栈中最后一个压入的）
    fun currentActivity(): Activity {
        // Throws NoSuchElementException if nothing has been added.
        return activityStack!!.lastElement()
    }

    //结束当前 Activity（堆栈中最后一个压入的）
    fun finishCurrentActivity() {
        // Removes the top entry and then finishes it; an empty stack throws EmptyStackException.
        activityStack!!.pop().finish()
    }

    //结束指定的 Activity
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activityStack!!.remove(activity)
            if (!activity.isFinishing)
                activity.finish()
        }
    }

    //结束指定类名的 Activity
    fun finishActivity(cls: Class<*>) {
        // 遍历副本，避免在遍历时从堆栈中移除
        for (activity in ArrayList(activityStack)) {
            // Exact class match only, so subclasses of cls are not finished.
            if (activity.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }

    //从栈顶向下结束 Activity，直到遇到指定类型的 Activity
    fun finishToActivity(actCls: Class<out Activity>, isIncludeSelf: Boolean): Boolean {
        val buffer = ArrayList<Activity>()
        val count = activityStack.size
        var i = count - 1
        while (i >= 0) {
            val activity = activityStack[i]
            // Matches when actCls is the activity's own class or a subclass of it. For stack [A,
            // B, C] with C on top, target A and isIncludeSelf false: C is skipped, B is buffered,
            // A matches, so only B is finished and true is returned.
            if (activity.javaClass.isAssignableFrom(actCls)) {
                for (ac in buffer) {
                    // Activities finished here are not removed from activityStack.
                    ac.finish()
                }
                return true
            } else if (i == count - 1 && isIncludeSelf) {
                buffer.add(activity)
            } else if (i != count - 1) {
                buffer.add(activity)
            }
            i--
        }
        return false
    }

    //结束所有 Activity
    fun finishAllActivity() {
        for (activity in activityStack!!) {
            activity?.finish()
        }
        activityStack!!.clear()
    }

    /**
     * 退出应用程序
     */
    @SuppressLint("MissingPermission")
    fun AppExit(context: Context) {
        try {
            finishAllActivity()
            val activityMgr: ActivityManager? = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityMgr?.killBackgroundProcesses(context.packageName)
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
