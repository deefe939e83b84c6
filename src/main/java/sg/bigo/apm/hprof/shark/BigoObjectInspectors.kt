/*
 * Labels View instances in heap-analysis reports with their mID value, adding nothing for views
 * whose id equals View.NO_ID.
 */
package sg.bigo.apm.hprof.shark

import android.view.View
import shark.ObjectInspector
import shark.ObjectReporter

/**
 * 添加关键信息的inspector
 */
enum class BigoObjectInspectors : ObjectInspector {
    VIEW {
        override fun inspect(reporter: ObjectReporter) {
            // The field read and the int value are both force-unwrapped, so a View instance
            // without a readable int mID throws during inspection.
            return reporter.whenInstanceOf("android.view.View") { instance ->
                var r = instance.readField("android.view.View", "mID")!!.value.asInt!!
                if (r == View.NO_ID) {
                    return@whenInstanceOf
                }
                labels.add("View.mID = $r")
            }
        }
    };

    companion object {

    }
}
