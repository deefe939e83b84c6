package com.draravik.solritix.groupdetail

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.logging.Logger
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.solritix.SolriTixProtoHelper
import com.yy.huanju.solritix.task.TaskSubFragment
import dora.voice.changer.R
import kotlinx.coroutines.launch
import service.plugin.Plugin

/**
 * Guard group detail page, opened by the "solriTixMyJoinedDetail" deep link with its extras flat in
 * the intent: "groupId" and "type" (the kind of id, 1 for a group id) name the group. Once the
 * group's base info is loaded, its task list is shown as TaskSubFragment on the detail path.
 */
class SolriTixDetailActivity : BaseActivity<Plugin>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.solri_tix_detail_activity)
        val groupId = intent.getLongExtra("groupId", 0L)
        val type = intent.getIntExtra("type", 1)
        lifecycleScope.launch {
            val res = SolriTixProtoHelper.getSolriTixBaseInfo(groupId, type)
            // No response or a rescode other than 200 leaves the page without a task list.
            if (res == null || res.rescode != 200) {
                Logger.e(TAG, "getSolriTixBaseInfo failed, groupId:$groupId, res:$res")
                return@launch
            }
            val info = res.baseInfo
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.frame_container,
                    TaskSubFragment.newInstance(info.roomId, info.groupId, info.uid, TaskSubFragment.PATH_DETAIL)
                ).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "SolriTixDetailActivity"
    }
}
